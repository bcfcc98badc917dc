/*
 * Static helpers that return newly built platform objects (a priority queue with a given
 * comparator, an audio track builder, and a video codec performance point), while the remaining
 * methods do nothing.
 */
package com.google.firebase

import android.media.AudioTrack
import android.media.MediaCodecInfo
import java.util.Comparator
import java.util.PriorityQueue

object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun <T> m(comparator: Comparator<in T>?): PriorityQueue<T> {
        // A null comparator makes the queue order its elements by their natural ordering.
        return PriorityQueue<T>(comparator)
    }

    @JvmStatic
    fun m(): AudioTrack.Builder {
        return AudioTrack.Builder()
    }

    @JvmStatic
    fun noOpSecond() {
    }

    @JvmStatic
    fun m(width: Int, height: Int, frameRate: Int): MediaCodecInfo.VideoCapabilities.PerformancePoint {
        // Width, height and frame rate pass through unchanged and in the same order.
        return MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
    }

    @JvmStatic
    fun noOpThird() {
    }

    @JvmStatic
    fun noOpFourth() {
    }
}
