/*
 * A RecyclerView row that keeps the data binding of its inflated layout.
 */
package com.prisaro.basetest.presentation.base.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBoundViewHolder extends RecyclerView.ViewHolder {

	public final ViewDataBinding binding;

	/**
	 * Private, so instances come only from create and the row's view is always the binding's root.
	 */
	private DataBoundViewHolder(ViewDataBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public static DataBoundViewHolder create(ViewGroup parent, @LayoutRes int layoutId) {
		// attachToRoot is false because RecyclerView adds the row itself; parent is still passed
		// so that the layout params from the row's XML apply.
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				layoutId, parent, false);
		return new DataBoundViewHolder(binding);
	}
}
