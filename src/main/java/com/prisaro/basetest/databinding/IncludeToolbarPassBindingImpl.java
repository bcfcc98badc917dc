/*
 * Keeps the pass toolbar in step with PassViewModel.interactor. Five observables (study-mode
 * availability, current number, study mode, question count and current test) each own a dirty bit
 * from 0x1 to 0x10, the view model owns 0x20 and a full refresh owns 0x40. Setters and observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits, re-reads and re-registers only the chains whose masks match, then updates the matching
 * views. The switch also writes back: its inverse listener copies the checked state into
 * interactor.studyMode.
 */
package com.prisaro.basetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.BR;
import com.prisaro.basetest.R;
import com.prisaro.basetest.domain.interactor.TestPassInteractor;
import com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel;

public class IncludeToolbarPassBindingImpl extends IncludeToolbarPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Back carries only an id, so it lands in slot 4. Slots 0 to 3 hold the root and the three
        // bound views.
        sViewsWithIds.put(R.id.back, 4);
    }
    /**
     * Reverse half of the switch binding. On each checked change it walks viewModel, interactor
     * and studyMode, stops quietly at the first null and sets studyMode to the switch state. That
     * set then arrives as local field 2 and marks 0x4, so the switch is rebound from the stored
     * value.
     */
    private androidx.databinding.InverseBindingListener stadyswitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into viewModel.interactor.studyMode
            boolean studyMode = stadyswitch.isChecked();
            // viewModel
            PassViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.interactor
            TestPassInteractor viewModelInteractor = null;
            // viewModel.interactor.studyMode
            androidx.databinding.ObservableBoolean viewModelInteractorStudyMode = null;
            // viewModel.interactor != null
            boolean viewModelInteractorJavaLangObjectNull = false;
            // viewModel.interactor.studyMode != null
            boolean viewModelInteractorStudyModeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInteractor = viewModel.interactor;

                viewModelInteractorJavaLangObjectNull = (viewModelInteractor) != (null);
                if (viewModelInteractorJavaLangObjectNull) {


                    viewModelInteractorStudyMode = viewModelInteractor.studyMode;

                    viewModelInteractorStudyModeJavaLangObjectNull = (viewModelInteractorStudyMode) != (null);
                    if (viewModelInteractorStudyModeJavaLangObjectNull) {




                        viewModelInteractorStudyMode.set(((boolean) (studyMode)));
                    }
                }
            }
        }
    };
    /**
     * The constructor's call to invalidateAll overwrites this, leaving only bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public IncludeToolbarPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots for the mapped views: 0 toolbar root, 1 title, 2 subtitle, 3 switch and 4
        // back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the observable ids 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.stadyswitch.setTag(null);
        this.toolbar.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x40, which refreshes every view and installs the
        // switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and the only one that installs the switch listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows it was
        // not handled.
        if (BR.viewModel == variableId) {
            setViewModel((PassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read mask, so a new model re-reads every interactor chain. It
            // does not reinstall the switch listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable, by its local id, to the handler that sets
        // the matching bit, from 0x1 for id 0 to 0x10 for id 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInteractorIsStudyModeAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInteractorCurrentNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelInteractorStudyMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInteractorQuestionsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInteractorCurrentTest((androidx.databinding.ObservableField<com.prisaro.basetest.models.TestModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInteractorIsStudyModeAvailable(androidx.databinding.ObservableBoolean ViewModelInteractorIsStudyModeAvailable, int fieldId) {
        // Only whole-value notices (BR._all) set the bit. Any other field id returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorCurrentNumber(androidx.databinding.ObservableInt ViewModelInteractorCurrentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorStudyMode(androidx.databinding.ObservableBoolean ViewModelInteractorStudyMode, int fieldId) {
        // A write made by the switch's inverse listener also arrives here, so the next pass
        // re-applies studyMode to the switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorQuestionsCount(androidx.databinding.ObservableInt ViewModelInteractorQuestionsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorCurrentTest(androidx.databinding.ObservableField<com.prisaro.basetest.models.TestModel> ViewModelInteractorCurrentTest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0. A missing model or interactor therefore leaves the
        // switch unchecked, computes its visibility from false and builds the title from 0 and 0.
        com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel viewModel = mViewModel;
        int viewModelInteractorCurrentNumberGet = 0;
        androidx.databinding.ObservableBoolean viewModelInteractorIsStudyModeAvailable = null;
        androidx.databinding.ObservableInt viewModelInteractorCurrentNumber = null;
        boolean viewModelInteractorIsStudyModeAvailableGet = false;
        boolean viewModelInteractorStudyModeGet = false;
        androidx.databinding.ObservableBoolean viewModelInteractorStudyMode = null;
        int viewModelInteractorQuestionsCountGet = 0;
        java.lang.String viewModelInteractorCurrentTestHeader = null;
        com.prisaro.basetest.domain.interactor.TestPassInteractor viewModelInteractor = null;
        com.prisaro.basetest.models.TestModel viewModelInteractorCurrentTestGet = null;
        androidx.databinding.ObservableInt viewModelInteractorQuestionsCount = null;
        androidx.databinding.ObservableField<com.prisaro.basetest.models.TestModel> viewModelInteractorCurrentTest = null;

        // 0x7f is the union of all seven bits, so the reads run whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interactor
                        viewModelInteractor = viewModel.interactor;
                    }


                    // 0x61 combines full refresh, new model and an availability change. Only these
                    // re-read and re-register the availability observable.
                    if ((dirtyFlags & 0x61L) != 0) {

                            if (viewModelInteractor != null) {
                                // read viewModel.interactor.isStudyModeAvailable
                                viewModelInteractorIsStudyModeAvailable = viewModelInteractor.isStudyModeAvailable;
                            }
                            // Re-registers slot 0 on the current observable and drops any earlier
                            // one, so a replaced interactor stops notifying this binding. A null
                            // argument just removes the registration.
                            updateRegistration(0, viewModelInteractorIsStudyModeAvailable);


                            if (viewModelInteractorIsStudyModeAvailable != null) {
                                // read viewModel.interactor.isStudyModeAvailable.get()
                                viewModelInteractorIsStudyModeAvailableGet = viewModelInteractorIsStudyModeAvailable.get();
                            }
                    }
                    // 0x6a is 0x40, 0x20, 0x8 and 0x2 together. Because the title needs both
                    // values, a change to either re-reads both. For example, a questionsCount
                    // change marks 0x8, which matches here but not 0x61, 0x64 or 0x70.
                    if ((dirtyFlags & 0x6aL) != 0) {

                            if (viewModelInteractor != null) {
                                // read viewModel.interactor.currentNumber
                                viewModelInteractorCurrentNumber = viewModelInteractor.currentNumber;
                                // read viewModel.interactor.questionsCount
                                viewModelInteractorQuestionsCount = viewModelInteractor.questionsCount;
                            }
                            updateRegistration(1, viewModelInteractorCurrentNumber);
                            updateRegistration(3, viewModelInteractorQuestionsCount);


                            if (viewModelInteractorCurrentNumber != null) {
                                // read viewModel.interactor.currentNumber.get()
                                viewModelInteractorCurrentNumberGet = viewModelInteractorCurrentNumber.get();
                            }
                            if (viewModelInteractorQuestionsCount != null) {
                                // read viewModel.interactor.questionsCount.get()
                                viewModelInteractorQuestionsCountGet = viewModelInteractorQuestionsCount.get();
                            }
                    }
                    // 0x64 covers a study-mode change, a new model or a full refresh.
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (viewModelInteractor != null) {
                                // read viewModel.interactor.studyMode
                                viewModelInteractorStudyMode = viewModelInteractor.studyMode;
                            }
                            updateRegistration(2, viewModelInteractorStudyMode);


                            if (viewModelInteractorStudyMode != null) {
                                // read viewModel.interactor.studyMode.get()
                                viewModelInteractorStudyModeGet = viewModelInteractorStudyMode.get();
                            }
                    }
                    // 0x70 covers a new current test. Its header is read only when the test itself
                    // is non-null, and otherwise the subtitle gets null.
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (viewModelInteractor != null) {
                                // read viewModel.interactor.currentTest
                                viewModelInteractorCurrentTest = viewModelInteractor.currentTest;
                            }
                            updateRegistration(4, viewModelInteractorCurrentTest);


                            if (viewModelInteractorCurrentTest != null) {
                                // read viewModel.interactor.currentTest.get()
                                viewModelInteractorCurrentTestGet = viewModelInteractorCurrentTest.get();
                            }
                            if (viewModelInteractorCurrentTestGet != null) {
                                // read viewModel.interactor.currentTest.get().header
                                viewModelInteractorCurrentTestHeader = viewModelInteractorCurrentTestGet.getHeader();
                            }
                    }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, viewModelInteractorCurrentTestHeader);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Forward half of the two-way switch binding, fed from studyMode.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stadyswitch, viewModelInteractorStudyModeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh, normally once. It installs the inverse listener and
            // leaves no plain checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.stadyswitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, stadyswitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Visibility is whatever DataBindingAdaptors.convertBooleanToVisibility returns for
            // isStudyModeAvailable.
            this.stadyswitch.setVisibility(com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.convertBooleanToVisibility(viewModelInteractorIsStudyModeAvailableGet));
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // DataBindingAdaptors.setQuestionTitle fills the title from the current number and
            // question count, which are 0 and 0 when no interactor is set.
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setQuestionTitle(this.txtTitle, viewModelInteractorCurrentNumberGet, viewModelInteractorQuestionsCountGet);
        }
    }
}
