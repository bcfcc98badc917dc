/*
 * Concrete binding for item_wrong_manual_answer. On rebind it shows a numbered question heading,
 * the question, the right manual answer and the user's manual answer, and it forwards
 * submit-button clicks with the question's id and test id. Bit 0x1 marks a new callback, 0x2 new
 * data and 0x4 a full refresh. Mask 0x6 rewrites the texts and 0x4 alone attaches the single
 * listener. Nested objects are not observed, so changes inside the WrongAnswer appear only after
 * setData is called again.
 */
package com.prisaro.basetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWrongManualAnswerBindingImpl extends ItemWrongManualAnswerBinding implements com.prisaro.basetest.generated.callback.OnClickListener.Listener {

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
     * Indices 1, 2 and 4 have no public field: the heading, the question text and the right-answer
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
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWrongManualAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWrongManualAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the submit button and index 3 the user-answer text. The other indices are
        // stored privately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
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
        this.txtUserAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.prisaro.basetest.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x4 set, so the listener is attached and the texts are
        // written before any data is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, including a callback-only change that redraws
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the callback and id 2 the data. Any other id returns false and changes nothing.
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
        // Bit 0x1 matches neither mask, so no view is redrawn. The next click reads the new
        // callback.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prisaro.basetest.BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.prisaro.basetest.models.WrongAnswer Data) {
        // Bit 0x2 matches mask 0x6 but not 0x4, so the texts are redrawn and the listener is left
        // as it is.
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
        // Copies and clears the flags under the lock, so a setter running during this pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisaro.basetest.presentation.screens.errors.adaptor.ErrorAnswerCallback callback = mCallback;
        com.prisaro.basetest.models.QuestionModel dataQuestion = null;
        java.lang.String dataRightManualAnswer = null;
        java.lang.String dataUserManualAnswer = null;
        com.prisaro.basetest.models.WrongAnswer data = mData;
        java.lang.String javaLangStringResourcesGetStringR_string_question_n = null;
        java.lang.Integer dataQuestionNumber = null;

        // Each read is guarded by a null check. A null WrongAnswer or question leaves the derived
        // answers, question and number null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.rightManualAnswer
                    dataRightManualAnswer = data.getRightManualAnswer();
                    // read data.question
                    dataQuestion = data.getQuestion();
                    // read data.userManualAnswer
                    dataUserManualAnswer = data.getUserManualAnswer();
                }


                // Only the number is read from the question here; the whole question goes to
                // setQuestion. The heading is question_n's text with the number appended directly,
                // so number 5 adds 5 to the end of that text.
                if (dataQuestion != null) {
                    // read data.question.number
                    dataQuestionNumber = dataQuestion.getNumber();
                }
            // read android.content.res.Resources.getString(com.prisaro.basetest.R.string.question_n)
            javaLangStringResourcesGetStringR_string_question_n = mboundView1.getResources().getString(com.prisaro.basetest.R.string.question_n);


                // read (android.content.res.Resources.getString(com.prisaro.basetest.R.string.question_n)) + (data.question.number)
                javaLangStringResourcesGetStringR_string_question_n = (javaLangStringResourcesGetStringR_string_question_n) + (dataQuestionNumber);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmitErrorFromResult.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The heading reads resources through mboundView1, so it uses that view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringResourcesGetStringR_string_question_n);
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setQuestion(this.mboundView2, dataQuestion);
            // The right and the user's manual answers both go through setHtmlText, into
            // mboundView4 and txtUserAnswer respectively.
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setHtmlText(this.mboundView4, dataRightManualAnswer);
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setHtmlText(this.txtUserAnswer, dataUserManualAnswer);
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

        // Only one listener exists, so sourceId is not checked. The click is dropped unless
        // callback, data and question are all non-null. The locals keep one snapshot of the fields
        // for the whole check.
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
