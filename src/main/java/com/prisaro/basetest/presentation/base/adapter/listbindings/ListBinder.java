/*
 * Keeps a snapshot of the last list it was given. For each new list, it computes a DiffUtil result
 * between that snapshot and the new list using the supplied callback. It then stores the new list
 * as the snapshot and hands the result to the listener.
 */
package com.prisaro.basetest.presentation.base.adapter.listbindings;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ListBinder<E> {

	private final DiffCallBack<E> diffCallBack;

	private List<E> current = new ArrayList<>();
	private OnDataChangeListener onDataChangeListener;

	public interface OnDataChangeListener {
		void onChange(DiffUtil.DiffResult diffResult);
	}

	public ListBinder(DiffCallBack<E> diffCallBack) {
		this.diffCallBack = diffCallBack;
	}

	public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
		this.onDataChangeListener = onDataChangeListener;
	}

	@MainThread
	public void notifyDataChange(List<E> target) {
		verifyMainThread();
		DiffUtil.DiffResult diffResult = calculateDiff(target);
		Timber.d("DiffResult " + diffResult);
		// With no listener the snapshot still moves on, so this diff is never delivered.
		if (onDataChangeListener != null) {
			Timber.d("onDataChangeListener != null");
			onDataChangeListener.onChange(diffResult);
		}
	}

	private DiffUtil.DiffResult calculateDiff(List<E> target) {
		// The copy keeps the snapshot fixed even if the caller later changes its own list.
		ArrayList<E> copy = new ArrayList<>(target);
		diffCallBack.setData(current, copy);
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallBack);
		current = copy;
		return diffResult;
	}

	private static void verifyMainThread() {
		// Any other thread gets IllegalStateException before the snapshot is touched.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Expected to be called on the main thread but was "
					+ Thread.currentThread().getName());
		}
	}
}
