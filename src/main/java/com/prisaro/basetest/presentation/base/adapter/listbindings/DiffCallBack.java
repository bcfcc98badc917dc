/*
 * A DiffUtil callback over two lists that ListBinder hands in before each diff: the last snapshot
 * and the new list. Subclasses tell which items are the same and whether their contents match.
 */
package com.prisaro.basetest.presentation.base.adapter.listbindings;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class DiffCallBack<E> extends DiffUtil.Callback {

	protected List<E> oldList;
	protected List<E> newList;

	public void setData(List<E> oldList, List<E> newList) {
		this.oldList = oldList;
		this.newList = newList;
	}

	@Override
	public int getOldListSize() {
		return oldList.size();
	}

	@Override
	public int getNewListSize() {
		return newList.size();
	}
}
