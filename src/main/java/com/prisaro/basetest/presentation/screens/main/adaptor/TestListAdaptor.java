/*
 * RecyclerView adapter for the list of tests. It wraps a copy of the TestModel list in the base
 * data-bound adapter and gives each row the shared click callback.
 */
package com.prisaro.basetest.presentation.screens.main.adaptor;

import com.prisaro.basetest.BR;
import com.prisaro.basetest.R;
import com.prisaro.basetest.models.TestModel;
import com.prisaro.basetest.presentation.base.adapter.recyclerview.DataBoundViewHolder;
import com.prisaro.basetest.presentation.base.adapter.recyclerview.MultiTypeDataBoundAdapter;

import java.util.List;

public class TestListAdaptor extends MultiTypeDataBoundAdapter {
    private TestClickCallback mCallback;

    public TestListAdaptor(List<TestModel> data, TestClickCallback callback){
        super(data.toArray());
        mCallback = callback;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);


        // Set after the base binding so each row can call onTestClick or onTestCommentsClick
        // through the layout.
        holder.binding.setVariable(BR.callback, mCallback);

    }

    @Override
    public int getItemLayoutId(int position) {
        // Every position uses the same row layout, whatever the item.
        return R.layout.item_test;
    }
}
