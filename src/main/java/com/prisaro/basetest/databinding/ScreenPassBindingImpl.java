/*
 * Binds the pass screen's layout to a PassViewModel and its TestPassInteractor. The interactor's
 * observable fields feed the question text, answer radio group, segmented progress bar, timer and
 * manual answer field, and clicks and typing flow back into the interactor or view model. Changes
 * are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the onChange handlers
 * reached through onFieldChange set bits, and requestRebind later runs executeBindings.
 * executeBindings snapshots and clears those bits, rereads only the affected values, moves
 * listener registrations to the current observables and updates only the affected views. The
 * included toolbar binding shares this binding's view model, lifecycle owner, pending state and
 * execution pass.
 */
package com.prisaro.basetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.BR;
import com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors;

public class ScreenPassBindingImpl extends ScreenPassBinding implements com.prisaro.basetest.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include under the root: slot 10 of the 12-slot bindings array receives
     * the included layout's own binding, which the constructor passes to the superclass as the
     * toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no expression of their own;
     * here only edtManualAnswer, at slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the array that mapBindings fills, slots 0 through 11, and must match
        // the count passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0 is the root layout, so the include sits directly under it; the three arrays are
        // parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_pass"},
            new int[] {10},
            new int[] {com.prisaro.basetest.R.layout.include_toolbar_pass});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prisaro.basetest.R.id.edtManualAnswer, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Filled from the current question through DataBindingAdaptors.setQuestion whenever bit
     * 0x1000, a full pass or a new view model is pending.
     */
    @NonNull
    private final android.widget.TextView questionView;
    /**
     * Taken from slot 4. It is set from interactor.manualAnswer and read back by
     * manualAnswerTextListener, and its visibility follows interactor.manualTest.
     */
    @NonNull
    private final android.widget.EditText manualAnswerEdit;
    /**
     * Its visibility follows isUserCanOmitQuestions, and its clicks go to callback id 2.
     */
    @NonNull
    private final android.widget.Button omitButton;
    /**
     * Section count comes from questionsCount, and progress is answeredCount minus one.
     */
    @NonNull
    private final com.prisaro.basetest.presentation.screens.pass.view.SegmentedProgressBar progressBar;
    // callbacks
    private final android.view.View.OnClickListener nextClickListener;
    /**
     * Routes clicks on testComments to source id 3, which calls viewModel.toTestComments().
     */
    private final android.view.View.OnClickListener commentsClickListener;
    /**
     * Routes omit button clicks to source id 2, which calls interactor.omit().
     */
    private final android.view.View.OnClickListener omitClickListener;
    // listeners
    private androidx.databinding.InverseBindingListener manualAnswerTextListener = new androidx.databinding.InverseBindingListener() {
        // Copies the edit field's current text into interactor.manualAnswer after each change.
        // Setting that field notifies local id 11 and marks 0x800, which pushes the same text back
        // through TextViewBindingAdapter.setText. That adapter leaves the view alone when the text
        // already matches, so the round trip stops after one pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.interactor.manualAnswer
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(manualAnswerEdit);
            // localize variables for thread safety
            // viewModel
            com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel viewModel = mViewModel;

            // Each link in viewModel.interactor.manualAnswer is null-checked; if any is missing,
            // the typed text is simply not stored and no error is raised.
            if (viewModel != null) {
                com.prisaro.basetest.domain.interactor.TestPassInteractor interactor = viewModel.interactor;
                if (interactor != null) {
                    // viewModel.interactor.manualAnswer
                    androidx.databinding.ObservableField<java.lang.String> viewModelInteractorManualAnswer = interactor.manualAnswer;
                    if (viewModelInteractorManualAnswer != null) {
                        viewModelInteractorManualAnswer.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-element array using the include and id
     * tables; the private constructor then picks views out of it by slot.
     */
    public ScreenPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * 15 is the number of local observable ids, 0 through 14, that updateRegistration and
     * onFieldChange use.
     */
    private ScreenPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 11, 2, 9, 10, 3 and 8 become the superclass fields in parameter order, with the
        // included binding coming from slot 10.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (com.prisaro.basetest.databinding.IncludeToolbarPassBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find views, so
        // they do not remain as view tags.
        this.button.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionView = (android.widget.TextView) bindings[1];
        this.questionView.setTag(null);
        this.manualAnswerEdit = (android.widget.EditText) bindings[4];
        this.manualAnswerEdit.setTag(null);
        this.omitButton = (android.widget.Button) bindings[6];
        this.omitButton.setTag(null);
        this.progressBar = (com.prisaro.basetest.presentation.screens.pass.view.SegmentedProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.radioGroup.setTag(null);
        this.testComments.setTag(null);
        // Registers the toolbar as a child binding, so its pending work and rebinds are tied to
        // this binding.
        setContainedBinding(this.toolbar);
        this.txtComment.setTag(null);
        this.txtTestTimer.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up again from the
        // root view.
        setRootTag(root);
        // listeners
        nextClickListener = new com.prisaro.basetest.generated.callback.OnClickListener(this, 1);
        commentsClickListener = new com.prisaro.basetest.generated.callback.OnClickListener(this, 3);
        omitClickListener = new com.prisaro.basetest.generated.callback.OnClickListener(this, 2);
        // Starts with a full pass, so every view gets its initial state and the click and text
        // listeners are attached by the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10000, which every branch mask in executeBindings includes, so the next pass
     * rereads every value and reattaches the listeners. Assigning rather than OR-ing drops other
     * pending bits, which the full pass covers anyway; the toolbar is invalidated too because it
     * keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks both this binding's bits and the toolbar's pending state, since the two keep separate
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable; any other id returns false, so a caller setting
     * variables by id can tell that the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x8000, which every value mask in executeBindings
     * includes, so the next pass rereads all interactor fields and moves registrations to the new
     * model's observables. With a null model, every read value stays at its default of 0, false or
     * null.
     */
    @Override
    public void setViewModel(@Nullable com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding learn that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to the toolbar binding as well, so both bindings observe lifecycle-aware
     * data under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the first argument given to updateRegistration in executeBindings. Each case
     * marks dirty bit 1 shifted left by that id; for example, id 9 (timerTime) sets 0x200.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInteractorQuestionsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInteractorCurrentTest((androidx.databinding.ObservableField<com.prisaro.basetest.models.TestModel>) object, fieldId);
            case 2 :
                return onChangeViewModelInteractorShowErrorsWithoutComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInteractorIsShowTimerExpiredToast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelInteractorShowErrors((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelInteractorShowTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelInteractorManualTest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeToolbar((com.prisaro.basetest.databinding.IncludeToolbarPassBinding) object, fieldId);
            case 8 :
                return onChangeViewModelInteractorSelectedAnswer((androidx.databinding.ObservableField<com.prisaro.basetest.models.AnswerModel>) object, fieldId);
            case 9 :
                return onChangeViewModelInteractorTimerTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelInteractorIsUserCanOmitQuestions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelInteractorManualAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelInteractorCurrentQuestion((androidx.databinding.ObservableField<com.prisaro.basetest.models.QuestionModel>) object, fieldId);
            case 13 :
                return onChangeViewModelInteractorAnsweredCount((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelInteractorAnswers((androidx.databinding.ObservableField<java.util.List<com.prisaro.basetest.models.AnswerModel>>) object, fieldId);
        }
        // Ids outside 0–14 are never registered by this binding, so nothing is marked dirty.
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableInt and ObservableField send on set, marks the
     * bit. Any other property id returns false and is ignored; every handler below follows the
     * same rule.
     */
    private boolean onChangeViewModelInteractorQuestionsCount(androidx.databinding.ObservableInt ViewModelInteractorQuestionsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 causes the timer-expired message to be rebuilt from the current test's timerMinutes.
     */
    private boolean onChangeViewModelInteractorCurrentTest(androidx.databinding.ObservableField<com.prisaro.basetest.models.TestModel> ViewModelInteractorCurrentTest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the next button's enabled state and, when showErrors is false, the error flag
     * passed to setAnswers.
     */
    private boolean onChangeViewModelInteractorShowErrorsWithoutComment(androidx.databinding.ObservableBoolean ViewModelInteractorShowErrorsWithoutComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is paired with 0x2 in mask 0x1800a, so the toast flag and its message are always
     * passed together.
     */
    private boolean onChangeViewModelInteractorIsShowTimerExpiredToast(androidx.databinding.ObservableBoolean ViewModelInteractorIsShowTimerExpiredToast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects both the radio group's error display and txtComment's visibility.
     */
    private boolean onChangeViewModelInteractorShowErrors(androidx.databinding.ObservableBoolean ViewModelInteractorShowErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorShowTimer(androidx.databinding.ObservableBoolean ViewModelInteractorShowTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorManualTest(androidx.databinding.ObservableBoolean ViewModelInteractorManualTest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is left out of the 0x1ff7f mask, so a toolbar change reads no values here; the
     * toolbar's own bindings run through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.prisaro.basetest.databinding.IncludeToolbarPassBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorSelectedAnswer(androidx.databinding.ObservableField<com.prisaro.basetest.models.AnswerModel> ViewModelInteractorSelectedAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorTimerTime(androidx.databinding.ObservableField<java.lang.String> ViewModelInteractorTimerTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorIsUserCanOmitQuestions(androidx.databinding.ObservableBoolean ViewModelInteractorIsUserCanOmitQuestions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is also set after the user types, through the inverse listener writing
     * manualAnswer.
     */
    private boolean onChangeViewModelInteractorManualAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelInteractorManualAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorCurrentQuestion(androidx.databinding.ObservableField<com.prisaro.basetest.models.QuestionModel> ViewModelInteractorCurrentQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes only the progress bar's current position.
     */
    private boolean onChangeViewModelInteractorAnsweredCount(androidx.databinding.ObservableInt ViewModelInteractorAnsweredCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorAnswers(androidx.databinding.ObservableField<java.util.List<com.prisaro.basetest.models.AnswerModel>> ViewModelInteractorAnswers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so notifications that arrive while views
     * are being updated set fresh bits for the next pass instead of being lost. Locals start at 0,
     * false or null and keep those values when the view model, interactor or an observable is
     * null. Each masked block reads one group of values, and the view updates further down reuse
     * the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel viewModel = mViewModel;
        com.prisaro.basetest.presentation.screens.pass.view.OnAnswerClickListener viewModelOnAnswerClickListener = null;
        com.prisaro.basetest.domain.interactor.TestPassInteractor viewModelInteractor = null;
        int viewModelInteractorQuestionsCountGetValue = 0;
        boolean viewModelInteractorIsShowTimerExpiredToast1 = false;
        java.lang.String viewModelInteractorCurrentTestTimerMinutesJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean viewModelInteractorShowErrorsWithoutComment = null;
        boolean viewModelInteractorShowErrorsWithoutCommentGetValue = false;
        boolean notViewModelInteractorShowErrorsWithoutComment = false;
        boolean viewModelInteractorShowErrors = false;
        com.prisaro.basetest.models.AnswerModel viewModelInteractorSelectedAnswer = null;
        java.util.List<com.prisaro.basetest.models.AnswerModel> viewModelInteractorAnswersGetValue = null;
        boolean viewModelInteractorShowTimer = false;
        boolean viewModelInteractorManualTest1 = false;
        java.lang.String viewModelInteractorTimerTime = null;
        boolean viewModelInteractorIsUserCanOmitQuestions1 = false;
        java.lang.String viewModelInteractorManualAnswer = null;
        com.prisaro.basetest.models.QuestionModel viewModelInteractorCurrentQuestionGetValue = null;
        java.lang.String viewModelInteractorCurrentQuestionComment = null;
        int answeredCountMinus1 = 0;
        boolean showErrorsOrShowErrorsWithoutComment = false;

        // 0x1ff7f covers bits 0–6 and 8–16; bit 7, the toolbar, needs no reads here.
        if ((dirtyFlags & 0x1ff7fL) != 0) {

            // The answer click listener is used only by setAnswers, so it is read under the same
            // 0x1c114 mask as the radio group update.
            if ((dirtyFlags & 0x1c114L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onAnswerClickListener
                    viewModelOnAnswerClickListener = viewModel.onAnswerClickListener;
                }
            }

            // Read whenever any value may be needed, because every block below starts from the
            // interactor.
            if (viewModel != null) {
                // read viewModel.interactor
                viewModelInteractor = viewModel.interactor;
            }

            // Each block's mask is its own bit ORed with 0x18000, which covers a full pass or a
            // new view model. updateRegistration moves the listener for local id 0 to the current
            // observable, or drops it when that observable is null.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.databinding.ObservableInt viewModelInteractorQuestionsCount = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.questionsCount
                    viewModelInteractorQuestionsCount = viewModelInteractor.questionsCount;
                }
                updateRegistration(0, viewModelInteractorQuestionsCount);
                if (viewModelInteractorQuestionsCount != null) {
                    // read viewModel.interactor.questionsCount.get()
                    viewModelInteractorQuestionsCountGetValue = viewModelInteractorQuestionsCount.get();
                }
            }

            // Example: with timerMinutes 20, the message is the fixed prefix, then 20, then the
            // fixed suffix. If currentTest or its value is null, Java string concatenation puts
            // the text null where the number would be.
            if ((dirtyFlags & 0x1800aL) != 0) {
                androidx.databinding.ObservableField<com.prisaro.basetest.models.TestModel> viewModelInteractorCurrentTest = null;
                androidx.databinding.ObservableBoolean viewModelInteractorIsShowTimerExpiredToast = null;
                com.prisaro.basetest.models.TestModel viewModelInteractorCurrentTestGetValue = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.currentTest
                    viewModelInteractorCurrentTest = viewModelInteractor.currentTest;
                    // read viewModel.interactor.isShowTimerExpiredToast
                    viewModelInteractorIsShowTimerExpiredToast = viewModelInteractor.isShowTimerExpiredToast;
                }
                updateRegistration(1, viewModelInteractorCurrentTest);
                updateRegistration(3, viewModelInteractorIsShowTimerExpiredToast);

                if (viewModelInteractorCurrentTest != null) {
                    // read viewModel.interactor.currentTest.get()
                    viewModelInteractorCurrentTestGetValue = viewModelInteractorCurrentTest.get();
                }
                if (viewModelInteractorIsShowTimerExpiredToast != null) {
                    // read viewModel.interactor.isShowTimerExpiredToast.get()
                    viewModelInteractorIsShowTimerExpiredToast1 = viewModelInteractorIsShowTimerExpiredToast.get();
                }

                // read ("Вы не уложились в ") + (viewModel.interactor.currentTest.get().timerMinutes)
                viewModelInteractorCurrentTestTimerMinutesJavaLangObjectNull = ("Вы не уложились в ") + (viewModelInteractorCurrentTestGetValue != null ? viewModelInteractorCurrentTestGetValue.getTimerMinutes() : null);

                // read (("Вы не уложились в ") + (viewModel.interactor.currentTest.get().timerMinutes)) + (" минут!")
                viewModelInteractorCurrentTestTimerMinutesJavaLangObjectNull = (viewModelInteractorCurrentTestTimerMinutesJavaLangObjectNull) + (" минут!");
            }

            // The negation enables the next button only while showErrorsWithoutComment is false;
            // with no interactor the read value stays false, so the button is enabled.
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.showErrorsWithoutComment
                    viewModelInteractorShowErrorsWithoutComment = viewModelInteractor.showErrorsWithoutComment;
                }
                updateRegistration(2, viewModelInteractorShowErrorsWithoutComment);
                if (viewModelInteractorShowErrorsWithoutComment != null) {
                    // read viewModel.interactor.showErrorsWithoutComment.get()
                    viewModelInteractorShowErrorsWithoutCommentGetValue = viewModelInteractorShowErrorsWithoutComment.get();
                }

                // read !viewModel.interactor.showErrorsWithoutComment.get()
                notViewModelInteractorShowErrorsWithoutComment = !viewModelInteractorShowErrorsWithoutCommentGetValue;
            }

            // Mask 0x1c114 joins showErrors, selectedAnswer, answers, showErrorsWithoutComment and
            // the view model, all of which feed the single setAnswers call.
            if ((dirtyFlags & 0x1c114L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInteractorShowErrors1 = null;
                androidx.databinding.ObservableField<com.prisaro.basetest.models.AnswerModel> viewModelInteractorSelectedAnswer1 = null;
                androidx.databinding.ObservableField<java.util.List<com.prisaro.basetest.models.AnswerModel>> viewModelInteractorAnswers = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.showErrors
                    viewModelInteractorShowErrors1 = viewModelInteractor.showErrors;
                    // read viewModel.interactor.selectedAnswer
                    viewModelInteractorSelectedAnswer1 = viewModelInteractor.selectedAnswer;
                    // read viewModel.interactor.answers
                    viewModelInteractorAnswers = viewModelInteractor.answers;
                }
                updateRegistration(4, viewModelInteractorShowErrors1);
                updateRegistration(8, viewModelInteractorSelectedAnswer1);
                updateRegistration(14, viewModelInteractorAnswers);

                if (viewModelInteractorShowErrors1 != null) {
                    // read viewModel.interactor.showErrors.get()
                    viewModelInteractorShowErrors = viewModelInteractorShowErrors1.get();
                }
                // Records in the local copy which side of showErrors ? true :
                // showErrorsWithoutComment is needed: 0x40000 when showErrors holds, and 0x20000
                // when showErrorsWithoutComment must still be read. These bits live only in this
                // pass and are never written back to mDirtyFlags.
                if (viewModelInteractorShowErrors) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }

                if (viewModelInteractorSelectedAnswer1 != null) {
                    // read viewModel.interactor.selectedAnswer.get()
                    viewModelInteractorSelectedAnswer = viewModelInteractorSelectedAnswer1.get();
                }
                if (viewModelInteractorAnswers != null) {
                    // read viewModel.interactor.answers.get()
                    viewModelInteractorAnswersGetValue = viewModelInteractorAnswers.get();
                }
            }

            // With no interactor, showTimer stays false and the timer view is hidden through
            // convertBooleanToVisibility.
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInteractorShowTimer1 = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.showTimer
                    viewModelInteractorShowTimer1 = viewModelInteractor.showTimer;
                }
                updateRegistration(5, viewModelInteractorShowTimer1);
                if (viewModelInteractorShowTimer1 != null) {
                    // read viewModel.interactor.showTimer.get()
                    viewModelInteractorShowTimer = viewModelInteractorShowTimer1.get();
                }
            }

            // manualTest controls only the manual answer field's visibility; its text comes from
            // the separate 0x800 block.
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInteractorManualTest = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.manualTest
                    viewModelInteractorManualTest = viewModelInteractor.manualTest;
                }
                updateRegistration(6, viewModelInteractorManualTest);
                if (viewModelInteractorManualTest != null) {
                    // read viewModel.interactor.manualTest.get()
                    viewModelInteractorManualTest1 = viewModelInteractorManualTest.get();
                }
            }

            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInteractorTimerTime1 = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.timerTime
                    viewModelInteractorTimerTime1 = viewModelInteractor.timerTime;
                }
                updateRegistration(9, viewModelInteractorTimerTime1);
                if (viewModelInteractorTimerTime1 != null) {
                    // read viewModel.interactor.timerTime.get()
                    viewModelInteractorTimerTime = viewModelInteractorTimerTime1.get();
                }
            }

            // isUserCanOmitQuestions controls only the omit button's visibility; clicks still
            // reach interactor.omit() whenever the view model and interactor are present.
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInteractorIsUserCanOmitQuestions = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.isUserCanOmitQuestions
                    viewModelInteractorIsUserCanOmitQuestions = viewModelInteractor.isUserCanOmitQuestions;
                }
                updateRegistration(10, viewModelInteractorIsUserCanOmitQuestions);
                if (viewModelInteractorIsUserCanOmitQuestions != null) {
                    // read viewModel.interactor.isUserCanOmitQuestions.get()
                    viewModelInteractorIsUserCanOmitQuestions1 = viewModelInteractorIsUserCanOmitQuestions.get();
                }
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInteractorManualAnswer1 = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.manualAnswer
                    viewModelInteractorManualAnswer1 = viewModelInteractor.manualAnswer;
                }
                updateRegistration(11, viewModelInteractorManualAnswer1);
                if (viewModelInteractorManualAnswer1 != null) {
                    // read viewModel.interactor.manualAnswer.get()
                    viewModelInteractorManualAnswer = viewModelInteractorManualAnswer1.get();
                }
            }

            // The comment text is taken from the same question value, so both views refresh
            // together under 0x19000; a null question leaves the comment null.
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.databinding.ObservableField<com.prisaro.basetest.models.QuestionModel> viewModelInteractorCurrentQuestion = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.currentQuestion
                    viewModelInteractorCurrentQuestion = viewModelInteractor.currentQuestion;
                }
                updateRegistration(12, viewModelInteractorCurrentQuestion);

                if (viewModelInteractorCurrentQuestion != null) {
                    // read viewModel.interactor.currentQuestion.get()
                    viewModelInteractorCurrentQuestionGetValue = viewModelInteractorCurrentQuestion.get();
                }

                if (viewModelInteractorCurrentQuestionGetValue != null) {
                    // read viewModel.interactor.currentQuestion.get().comment
                    viewModelInteractorCurrentQuestionComment = viewModelInteractorCurrentQuestionGetValue.getComment();
                }
            }

            // Example: answeredCount 3 gives progress 2. Without an interactor the read is
            // skipped, so 0 minus 1 gives -1.
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.databinding.ObservableInt viewModelInteractorAnsweredCount = null;
                if (viewModelInteractor != null) {
                    // read viewModel.interactor.answeredCount
                    viewModelInteractorAnsweredCount = viewModelInteractor.answeredCount;
                }
                updateRegistration(13, viewModelInteractorAnsweredCount);
                if (viewModelInteractorAnsweredCount != null) {
                    // read viewModel.interactor.answeredCount.get()
                    answeredCountMinus1 = viewModelInteractorAnsweredCount.get();
                }

                // read viewModel.interactor.answeredCount.get() - 1
                answeredCountMinus1 = (answeredCountMinus1) - (1);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20000L) != 0) {
            // Reached only when showErrors was read as false. The reread and the registration of
            // local id 2 are needed because the 0x18004 block may not have run in this pass; for
            // example, when only showErrors changed, the dirty bits are just 0x10.
            if (viewModelInteractor != null) {
                // read viewModel.interactor.showErrorsWithoutComment
                viewModelInteractorShowErrorsWithoutComment = viewModelInteractor.showErrorsWithoutComment;
            }
            updateRegistration(2, viewModelInteractorShowErrorsWithoutComment);
            if (viewModelInteractorShowErrorsWithoutComment != null) {
                // read viewModel.interactor.showErrorsWithoutComment.get()
                viewModelInteractorShowErrorsWithoutCommentGetValue = viewModelInteractorShowErrorsWithoutComment.get();
            }
        }

        // Example: showErrors true gives true without using the other flag; showErrors false with
        // showErrorsWithoutComment true also gives true; both false gives false.
        if ((dirtyFlags & 0x1c114L) != 0) {
            // read viewModel.interactor.showErrors ? true : viewModel.interactor.showErrorsWithoutComment
            showErrorsOrShowErrorsWithoutComment = viewModelInteractorShowErrors ? true : viewModelInteractorShowErrorsWithoutCommentGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x18004L) != 0) {
            // api target 1

            this.button.setEnabled(notViewModelInteractorShowErrorsWithoutComment);
        }
        // Listeners are attached only on a full pass, which the constructor triggers. A new view
        // model alone does not reattach them, because the callbacks read mViewModel when they
        // fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.button.setOnClickListener(nextClickListener);
            // Only the after-change inverse listener is installed; the three null adapters leave
            // the before, on and after text callbacks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.manualAnswerEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, manualAnswerTextListener);
            this.omitButton.setOnClickListener(omitClickListener);
            this.testComments.setOnClickListener(commentsClickListener);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // api target 1

            DataBindingAdaptors.setQuestion(this.questionView, viewModelInteractorCurrentQuestionGetValue);
            DataBindingAdaptors.setHtmlText(this.txtComment, viewModelInteractorCurrentQuestionComment);
        }
        // Pushes the model's text into the field, and the adapter skips the write when the text is
        // already the same.
        if ((dirtyFlags & 0x18800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualAnswerEdit, viewModelInteractorManualAnswer);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // api target 1

            this.manualAnswerEdit.setVisibility(DataBindingAdaptors.convertBooleanToVisibility(viewModelInteractorManualTest1));
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // api target 1

            this.omitButton.setVisibility(DataBindingAdaptors.convertBooleanToVisibility(viewModelInteractorIsUserCanOmitQuestions1));
        }
        // The section count equals questionsCount; for example, 10 questions give 10 sections, and
        // without an interactor it is 0.
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            this.progressBar.setBarSections(viewModelInteractorQuestionsCountGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // api target 1

            this.progressBar.setProgress(answeredCountMinus1);
        }
        // Runs when any of its five inputs may have changed, including the answer click listener
        // read from the view model.
        if ((dirtyFlags & 0x1c114L) != 0) {
            // api target 1

            DataBindingAdaptors.setAnswers(this.radioGroup, viewModelInteractorAnswersGetValue, showErrorsOrShowErrorsWithoutComment, viewModelInteractorSelectedAnswer, viewModelOnAnswerClickListener);
        }
        // Under 0x18000 only: the toolbar receives the view model on a full pass or when the view
        // model changes, then evaluates its own expressions.
        if ((dirtyFlags & 0x18000L) != 0) {
            // api target 1

            this.toolbar.setViewModel(viewModel);
        }
        // txtComment follows showErrors alone, while the radio group's error flag also considers
        // showErrorsWithoutComment.
        if ((dirtyFlags & 0x18010L) != 0) {
            // api target 1

            this.txtComment.setVisibility(DataBindingAdaptors.convertBooleanToVisibility(viewModelInteractorShowErrors));
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTestTimer, viewModelInteractorTimerTime);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // api target 1

            this.txtTestTimer.setVisibility(DataBindingAdaptors.convertBooleanToVisibility(viewModelInteractorShowTimer));
        }
        // The flag and message are passed together whenever currentTest or the flag changes;
        // whether a toast appears is decided inside DataBindingAdaptors.showToastMessage.
        if ((dirtyFlags & 0x1800aL) != 0) {
            // api target 1

            DataBindingAdaptors.showToastMessage(this.txtTestTimer, viewModelInteractorIsShowTimerExpiredToast1, viewModelInteractorCurrentTestTimerMinutesJavaLangObjectNull);
        }
        // Runs the toolbar's pending bindings last, after it has received the view model above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id set in the constructor. mViewModel is copied to a local, so
        // a concurrent setViewModel cannot swap it between the null check and the call; a null
        // model or interactor turns the click into a no-op.
        switch(sourceId) {
            // Id 1, the button bound as next, calls interactor.next().
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    com.prisaro.basetest.domain.interactor.TestPassInteractor interactor = viewModel.interactor;
                    if (interactor != null) {
                        interactor.next();
                    }
                }
                break;
            }
            // Id 2, the omit button, calls interactor.omit(), regardless of the button's current
            // visibility.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    com.prisaro.basetest.domain.interactor.TestPassInteractor interactor = viewModel.interactor;
                    if (interactor != null) {
                        interactor.omit();
                    }
                }
                break;
            }
            // Id 3, testComments, goes to the view model rather than the interactor, so only the
            // model must be non-null.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.toTestComments();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.interactor.questionsCount
        flag 1 (0x2L): viewModel.interactor.currentTest
        flag 2 (0x4L): viewModel.interactor.showErrorsWithoutComment
        flag 3 (0x8L): viewModel.interactor.isShowTimerExpiredToast
        flag 4 (0x10L): viewModel.interactor.showErrors
        flag 5 (0x20L): viewModel.interactor.showTimer
        flag 6 (0x40L): viewModel.interactor.manualTest
        flag 7 (0x80L): toolbar
        flag 8 (0x100L): viewModel.interactor.selectedAnswer
        flag 9 (0x200L): viewModel.interactor.timerTime
        flag 10 (0x400L): viewModel.interactor.isUserCanOmitQuestions
        flag 11 (0x800L): viewModel.interactor.manualAnswer
        flag 12 (0x1000L): viewModel.interactor.currentQuestion
        flag 13 (0x2000L): viewModel.interactor.answeredCount
        flag 14 (0x4000L): viewModel.interactor.answers
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.interactor.showErrors ? true : viewModel.interactor.showErrorsWithoutComment == false
        flag 18 (0x40000L): viewModel.interactor.showErrors ? true : viewModel.interactor.showErrorsWithoutComment == true
    */
}
