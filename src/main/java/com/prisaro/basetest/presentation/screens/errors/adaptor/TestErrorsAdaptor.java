/*
 * RecyclerView adapter for the list of wrong answers. It hands the base adapter an array built
 * from the list. For each row it binds the shared callback and picks one of two layouts depending
 * on whether the answer was entered manually.
 */
package com.prisaro.basetest.presentation.screens.errors.adaptor;

import com.prisaro.basetest.BR;
import com.prisaro.basetest.R;
import com.prisaro.basetest.models.WrongAnswer;
import com.prisaro.basetest.presentation.base.adapter.recyclerview.DataBoundViewHolder;
import com.prisaro.basetest.presentation.base.adapter.recyclerview.MultiTypeDataBoundAdapter;

import java.util.List;

public class TestErrorsAdaptor extends MultiTypeDataBoundAdapter {
    private ErrorAnswerCallback mCallback;

    public TestErrorsAdaptor(List<WrongAnswer> data, ErrorAnswerCallback callback){
        // toArray copies the list into a new array, so later changes to the caller's list do not
        // reach the adapter.
        super(data.toArray());
        mCallback = callback;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);


        // This runs after the base binding, so every row's layout gets the same callback variable
        // and can report clicks through it.
        holder.binding.setVariable(BR.callback, mCallback);

    }

    @Override
    public int getItemLayoutId(int position) {
        Object item = getItem(position);
        // Every item comes from the WrongAnswer list given to the constructor. Any other item type
        // throws instead of falling back to a layout.
        if (item instanceof WrongAnswer) {
            WrongAnswer wrongAnswer = (WrongAnswer)item;
            if(wrongAnswer.isManualAnswer()){
                return R.layout.item_wrong_manual_answer;
            }else{
                return R.layout.item_wrong_answer;
            }
        }
        else {
            throw new IllegalArgumentException("unknown item type " + item);
        }
    }
}
