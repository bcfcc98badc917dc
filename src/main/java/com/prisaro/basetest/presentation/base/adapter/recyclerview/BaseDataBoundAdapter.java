/*
 * A RecyclerView adapter whose rows are data-bound layouts. The view type of a position is the
 * layout id that getItemLayoutId gives for it; each row binds its item and then runs its pending
 * bindings at once, so the row shows its data before it is laid out.
 */
package com.prisaro.basetest.presentation.base.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseDataBoundAdapter extends RecyclerView.Adapter<DataBoundViewHolder> {

	@NonNull
	@Override
	public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return DataBoundViewHolder.create(parent, viewType);
	}

	@Override
	public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position, @NonNull List<Object> payloads) {
		bindItem(holder, position, payloads);
		holder.binding.executePendingBindings();
	}

	@Override
	public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
		onBindViewHolder(holder, position, Collections.emptyList());
	}

	@Override
	public int getItemViewType(int position) {
		return getItemLayoutId(position);
	}

	protected abstract void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads);

	@LayoutRes
	public abstract int getItemLayoutId(int position);
}
