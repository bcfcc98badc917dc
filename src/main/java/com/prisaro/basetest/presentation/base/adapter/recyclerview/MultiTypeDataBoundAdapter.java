/*
 * Holds a list of arbitrary items and binds each one, by position, into its row's binding. Items
 * added through addItem tell RecyclerView which index was inserted.
 */
package com.prisaro.basetest.presentation.base.adapter.recyclerview;

import com.prisaro.basetest.BR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter for data binding which works with multiple viewtypes
 */
public abstract class MultiTypeDataBoundAdapter extends BaseDataBoundAdapter {

	private List <Object> mItems;

	public MultiTypeDataBoundAdapter(List items) {
		this.mItems = new ArrayList<>();
		// The caller's list is kept as is, not copied, so addItem also changes that list.
		this.mItems = items;
	}

	public MultiTypeDataBoundAdapter(Object... items) {
		this.mItems = new ArrayList<>();
		Collections.addAll(this.mItems, items);
		// Null items are dropped, and the next line drops every item equal to an empty list, such
		// as any empty List.
		this.mItems.removeAll(Collections.singleton(null));
		this.mItems.removeAll(Collections.singleton(new ArrayList()));
	}

	@Override
	protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
		holder.binding.setVariable(BR.data, mItems.get(position));
	}

	@Override public int getItemCount() {
		return mItems.size();
	}

	public Object getItem(int position) {
		return mItems.get(position);
	}

	public Object getItems() {
		return mItems;
	}

	public void addItem(Object newItem) {
		mItems.add(newItem);
		// The new item goes at the end: adding to three items gives size 4, so index 3 is
		// reported.
		notifyItemInserted(mItems.size() - 1);
	}

	public void addItem(int position, Object newItem) {
		mItems.add(position, newItem);
		notifyItemInserted(position);
	}

}
