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
    fun m(i: Int, i1: Int, intValue: Int): MediaCodecInfo.VideoCapabilities.PerformancePoint {
        return MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i1, intValue)
    }

    @JvmStatic
    fun noOpThird() {
    }

    @JvmStatic
    fun noOpFourth() {
    }
}
