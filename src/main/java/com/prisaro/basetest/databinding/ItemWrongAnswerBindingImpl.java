/*
 * Concrete binding for item_wrong_answer. On rebind it shows a numbered question heading, the
 * question, its comment and the answer choices with the user's answer. Submit-button clicks go to
 * the callback with the question's id and test id. The dirty mask follows the same scheme as the
 * test item: 0x1 callback, 0x2 data, 0x4 full refresh. Views are rewritten under 0x6 and the
 * listener is attached under 0x4. Nested objects are not observed, so a changed question shows
 * only after setData is called again.
 */
package com.prisaro.basetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWrongAnswerBindingImpl extends ItemWrongAnswerBinding implements com.prisaro.basetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Indices 1, 2 and 4 have no public field: the heading, the question text and the comment
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWrongAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWrongAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the submit button and 3 the radio group. Indices 0, 1, 2 and 4 are kept in
        // the private fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.btnSubmitErrorFromResult.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.prisaro.basetest.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x4 set, so the listener is attached and every view filled
        // before data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, because 0x4 already triggers every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, even a callback-only change that redraws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the callback and id 2 the data. Any other id returns false without changes.
        boolean variableSet = true;
        if (com.prisaro.basetest.BR.callback == variableId) {
            setCallback((com.prisaro.basetest.presentation.screens.errors.adaptor.ErrorAnswerCallback) variable);
        }
        else if (com.prisaro.basetest.BR.data == variableId) {
            setData((com.prisaro.basetest.models.WrongAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.prisaro.basetest.presentation.screens.errors.adaptor.ErrorAnswerCallback Callback) {
        // Bit 0x1 lies outside both masks, so nothing is redrawn. Clicks read mCallback directly.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prisaro.basetest.BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.prisaro.basetest.models.WrongAnswer Data) {
        // Bit 0x2 triggers the text and answer rewrite but does not reattach the listener.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prisaro.basetest.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a change made during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.prisaro.basetest.models.AnswerModel> dataAnswers = null;
        com.prisaro.basetest.presentation.screens.errors.adaptor.ErrorAnswerCallback callback = mCallback;
        com.prisaro.basetest.models.QuestionModel dataQuestion = null;
        com.prisaro.basetest.models.WrongAnswer data = mData;
        java.lang.String javaLangStringResourcesGetStringR_string_question_n = null;
        java.lang.String dataQuestionComment = null;
        java.lang.Integer dataQuestionNumber = null;
        com.prisaro.basetest.models.AnswerModel dataUserAnswer = null;

        // Each read is guarded by a null check. A null WrongAnswer or question leaves the derived
        // answers, question, comment and number null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.answers
                    dataAnswers = data.getAnswers();
                    // read data.question
                    dataQuestion = data.getQuestion();
                    // read data.userAnswer
                    dataUserAnswer = data.getUserAnswer();
                }


                // The question object itself goes to setQuestion, and its comment and number are
                // read here. The heading is the question_n resource text with the number appended
                // directly, with no separator added here. For number 12 the heading ends in 12.
                if (dataQuestion != null) {
                    // read data.question.comment
                    dataQuestionComment = dataQuestion.getComment();
                    // read data.question.number
                    dataQuestionNumber = dataQuestion.getNumber();
                }
            // read android.content.res.Resources.getString(com.prisaro.basetest.R.string.question_n)
            javaLangStringResourcesGetStringR_string_question_n = mboundView1.getResources().getString(com.prisaro.basetest.R.string.question_n);


                // read (android.content.res.Resources.getString(com.prisaro.basetest.R.string.question_n)) + (data.question.number)
                javaLangStringResourcesGetStringR_string_question_n = (javaLangStringResourcesGetStringR_string_question_n) + (dataQuestionNumber);
        }
        // The listener never changes after construction, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmitErrorFromResult.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The heading reads resources through mboundView1, so it uses that view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringResourcesGetStringR_string_question_n);
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setQuestion(this.mboundView2, dataQuestion);
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setHtmlText(this.mboundView4, dataQuestionComment);
            // The answers, the user's answer and the fixed true and null arguments are handed to
            // setAnswers along with the radio group.
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setAnswers(this.radioGroup, dataAnswers, true, dataUserAnswer, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.prisaro.basetest.presentation.screens.errors.adaptor.ErrorAnswerCallback callback = mCallback;
        // data
        com.prisaro.basetest.models.WrongAnswer data = mData;

        // sourceId is ignored because this binding has only one listener. Callback, data and
        // question must all be non-null, or the click is dropped. The locals give one consistent
        // snapshot of the fields.
        if ((callback != null) && (data != null)) {
            // data.question
            com.prisaro.basetest.models.QuestionModel dataQuestion = data.getQuestion();
            if (dataQuestion != null) {
                // callback.onClick(id, testId)
                callback.onClick(dataQuestion.getId(), dataQuestion.getTestId());
            }
        }
    }
}
