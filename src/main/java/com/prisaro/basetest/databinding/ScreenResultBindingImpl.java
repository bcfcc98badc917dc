/*
 * Connects the screen_result views to a TestResultViewModel. It watches the interactor's errors
 * and result observables and the viewModel variable, and records each change as a bit in
 * mDirtyFlags; the bit meanings are listed at the end of the class. setViewModel, onFieldChange
 * and invalidateAll each set a bit and request a rebind, and executeBindings then re-reads only
 * the values whose bits are set and pushes them into views through DataBindingAdaptors. Clicks on
 * errorsButton and testComments reach _internalCallbackOnClick by source id and call the current
 * view model. The included toolbar binding is invalidated, rebound, checked for pending work and
 * given the lifecycle owner together with this one.
 */
package com.prisaro.basetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisaro.basetest.R;
import com.prisaro.basetest.domain.interactor.TestResultInteractor;

public class ScreenResultBindingImpl extends ScreenResultBinding implements com.prisaro.basetest.generated.callback.OnClickListener.Listener {

    /**
     * Records that the root in slot 0 contains the include_toolbar layout, whose binding goes in
     * slot 7 of the 17-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.prisaro.basetest.R.layout.include_toolbar});
        // Views found by resource id rather than by binding tag, placed in slots 8 to 16; no
        // expression writes to them, and they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prisaro.basetest.R.id.scrollView, 8);
        sViewsWithIds.put(com.prisaro.basetest.R.id.share_title, 9);
        sViewsWithIds.put(com.prisaro.basetest.R.id.buttons_layout, 10);
        sViewsWithIds.put(com.prisaro.basetest.R.id.share_vk, 11);
        sViewsWithIds.put(com.prisaro.basetest.R.id.share_ok, 12);
        sViewsWithIds.put(com.prisaro.basetest.R.id.share_fb, 13);
        sViewsWithIds.put(com.prisaro.basetest.R.id.share_twitter, 14);
        sViewsWithIds.put(com.prisaro.basetest.R.id.share_g_plus, 15);
        sViewsWithIds.put(com.prisaro.basetest.R.id.share_other, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Expression-bound views without ids, kept only as private fields: slot 1 shows the
     * time-expired state and slot 2 the result content.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click listeners with source ids 1 and 2; both forward to _internalCallbackOnClick, so one
     * method dispatches both buttons.
     */
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root once and fills a 17-slot array with views and the included
     * binding, using sIncludes and sViewsWithIds to choose each slot.
     */
    public ScreenResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScreenResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, matching the observable ids 0 to 2 handled in onFieldChange, and
        // gives the base class each public view by its slot.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (com.prisaro.basetest.databinding.IncludeToolbarBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to find these expression-bound views.
        this.errors.setTag(null);
        this.errorsButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.resultImage.setTag(null);
        this.testComments.setTag(null);
        // Links the toolbar binding to this one, so it is rebound from here through
        // executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback4 = new com.prisaro.basetest.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prisaro.basetest.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidateAll bit 0x10, which executeBindings treats as a full refresh
        // because every mask it tests includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, or its title would not be refreshed with this screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because executeBindings also rebinds
        // the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, which tells the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prisaro.basetest.BR.viewModel == variableId) {
            setViewModel((com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every view-model mask in executeBindings, so a new model
            // refreshes all dependent views but skips the 0x10-only block that sets the listeners
            // and the toolbar title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prisaro.basetest.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is interactor.errors, 2 is
        // interactor.result and 1 is the toolbar; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInteractorErrors((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((com.prisaro.basetest.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInteractorResult((androidx.databinding.ObservableField<com.prisaro.basetest.models.ResultModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInteractorErrors(androidx.databinding.ObservableInt ViewModelInteractorErrors, int fieldId) {
        // Only a change reported as BR._all marks the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == com.prisaro.basetest.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.prisaro.basetest.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.prisaro.basetest.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractorResult(androidx.databinding.ObservableField<com.prisaro.basetest.models.ResultModel> ViewModelInteractorResult, int fieldId) {
        if (fieldId == com.prisaro.basetest.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updating sets a fresh bit and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelInteractorErrors = null;
        com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.prisaro.basetest.models.ResultModel> viewModelInteractorResult = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInteractorResultGetJavaLangObjectNullIntNullGetMinPoints = 0;
        boolean viewModelInteractorShowResultImage = false;
        com.prisaro.basetest.models.ResultModel viewModelInteractorResultJavaLangObjectNull = null;
        TestResultInteractor viewModelInteractor = null;
        boolean viewModelInteractorShowErrorsCount = false;
        int viewModelInteractorErrorsJavaLangObjectNull = 0;
        boolean viewModelInteractorShowTimeExpired = false;
        java.lang.String viewModelInteractorResultGetContentJavaLangObjectNull = null;

        // 0x1d covers the errors, result, viewModel and invalidateAll bits, so the toolbar bit 0x2
        // on its own never re-reads the view model.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (viewModel != null) {
                // read viewModel.interactor
                viewModelInteractor = viewModel.interactor;
            }


            // Example: a set on errors raises only 0x1, so this block and the matching errors
            // update run, while the time-expired and result blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelInteractor != null) {
                        // read viewModel.interactor.errors
                        viewModelInteractorErrors = viewModelInteractor.errors;
                        // read viewModel.interactor.showErrorsCount
                        viewModelInteractorShowErrorsCount = viewModelInteractor.isShowErrorsCount();
                    }
                    // Moves slot 0's listener to the current errors observable and drops it from
                    // any earlier one; with no interactor, null is passed and nothing is observed.
                    updateRegistration(0, viewModelInteractorErrors);


                    if (viewModelInteractorErrors != null) {
                        // read viewModel.interactor.errors.get()
                        viewModelInteractorErrorsJavaLangObjectNull = viewModelInteractorErrors.get();
                    }
            }
            // Time-expired has no observable of its own, so it is re-read only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel.interactor.showTimeExpired
                    viewModelInteractorShowTimeExpired = (viewModelInteractor != null) ? viewModelInteractor.isShowTimeExpired() : false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if(viewModelInteractor != null) {
                    // read viewModel.interactor.result
                    viewModelInteractorResult = viewModelInteractor.result;
                    // read viewModel.interactor.showResultImage
                    viewModelInteractorShowResultImage = viewModelInteractor.isShowResultImage();
                }
                // Slot 2 follows the current result observable, so a later set on it raises 0x4
                // through onChangeViewModelInteractorResult.
                updateRegistration(2, viewModelInteractorResult);


                if (viewModelInteractorResult != null) {
                    // read viewModel.interactor.result.get()
                    viewModelInteractorResultJavaLangObjectNull = viewModelInteractorResult.get();
                }


                // With no result, the minimum points stay 0 and the content stays null; safeUnbox
                // also gives 0 for a null boxed value.
                if (viewModelInteractorResultJavaLangObjectNull != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.interactor.result.get().getMinPoints())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInteractorResultGetJavaLangObjectNullIntNullGetMinPoints = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInteractorResultJavaLangObjectNull.getMinPoints());
                    // read viewModel.interactor.result.get().getContent()
                    viewModelInteractorResultGetContentJavaLangObjectNull = viewModelInteractorResultJavaLangObjectNull.getContent();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setErrorsCountToVisibility(this.errors, viewModelInteractorShowErrorsCount, viewModelInteractorErrorsJavaLangObjectNull);
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setVisibleIfGreaterThanZero(this.errorsButton, viewModelInteractorShowErrorsCount, viewModelInteractorErrorsJavaLangObjectNull);
        }
        // The listeners and the toolbar title are set only on a full invalidation because they do
        // not depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.errorsButton.setOnClickListener(mCallback3);
            this.testComments.setOnClickListener(mCallback4);
            // Sets the toolbar's title variable from the result string resource; the toolbar
            // applies it when executeBindingsOn runs below.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.result));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.convertBooleanToVisibility(viewModelInteractorShowTimeExpired));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setHtmlText(this.mboundView2, viewModelInteractorResultGetContentJavaLangObjectNull);
            // The result image receives the showResultImage switch and the current result's
            // minimum points, or 0 when there is no result.
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setErrorsCount(this.resultImage, viewModelInteractorShowResultImage, androidxDatabindingViewDataBindingSafeUnboxViewModelInteractorResultGetJavaLangObjectNullIntNullGetMinPoints);
        }
        // Runs the toolbar's pending bindings after this layout's, so the title set above takes
        // effect in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from errorsButton through mCallback3, and source 2 from testComments
        // through mCallback4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a concurrent setViewModel cannot make
                // it null between the check and the call; with no model, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toErrorsScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same guard as source 1, but opens the test comments.
                    viewModel.toTestComments();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.interactor.errors
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.interactor.result
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
