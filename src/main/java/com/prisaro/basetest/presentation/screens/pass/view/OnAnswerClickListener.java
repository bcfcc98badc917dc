/*
 * Declares a single callback that receives the clicked AnswerModel.
 */
package com.prisaro.basetest.presentation.screens.pass.view;

import com.prisaro.basetest.models.AnswerModel;

public interface OnAnswerClickListener {

    void onAnswerClick(AnswerModel answer);
}
