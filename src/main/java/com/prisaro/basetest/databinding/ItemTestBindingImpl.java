/*
 * Concrete binding for item_test. It locates the inflated views, tracks which inputs changed in a
 * bit mask, and on each rebind writes the model's logo, error count and header into the views. In
 * mDirtyFlags, 0x1 marks a new callback, 0x2 new data and 0x4 a full refresh. The setters set bits
 * and request a rebind, and executeBindings consumes them. Two click listeners are built once with
 * ids 1 and 2, and both report to _internalCallbackOnClick, which reads the current callback and
 * data at click time.
 */
package com.prisaro.basetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTestBindingImpl extends ItemTestBinding implements com.prisaro.basetest.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no extra id-to-index table
     * for this layout.
     */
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
     * The root FrameLayout (index 0) and the image button (index 1) are not exposed as public
     * fields, so they are kept here for listener setup.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Never replaced after the constructor. The ids 1 and 2 given there are the sourceId values
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 5 tells mapBindings to return five bound views, indices 0 to 4, which the private
     * constructor unpacks.
     */
    public ItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes logo (index 2), errors (index 4), then header (index 3). The local
        // field count is 0 because no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag once mapBindings has used it to find the view.
        this.imgLogo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.txtErrors.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prisaro.basetest.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prisaro.basetest.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass. The listeners are therefore attached and the views filled even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone passes both the 0x6 and 0x4 tests in
        // executeBindings and so covers any earlier pending bits.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any pending bit, including 0x1 alone, even though a callback-only
            // change updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the callback and id 2 the data. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (com.prisaro.basetest.BR.callback == variableId) {
            setCallback((com.prisaro.basetest.presentation.screens.main.adaptor.TestClickCallback) variable);
        }
        else if (com.prisaro.basetest.BR.data == variableId) {
            setData((com.prisaro.basetest.models.TestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.prisaro.basetest.presentation.screens.main.adaptor.TestClickCallback Callback) {
        // No view reads the callback during binding. Bit 0x1 matches neither mask in
        // executeBindings, so a new callback simply takes effect on the next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prisaro.basetest.BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.prisaro.basetest.models.TestModel Data) {
        // Bit 0x2 falls under mask 0x6 (0x2 & 0x6 = 0x2). The next pass rewrites logo, errors and
        // header but leaves the click listeners alone.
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
        // The flags are read and cleared under the lock. A setter that runs while the views are
        // being written sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataErrors = null;
        java.lang.String dataLogo = null;
        int dataErrorsUnboxed = 0;
        com.prisaro.basetest.presentation.screens.main.adaptor.TestClickCallback callback = mCallback;
        java.lang.String dataHeader = null;
        com.prisaro.basetest.models.TestModel data = mData;

        // Model values are read only when data changed or a full refresh is pending. With null
        // data, logo and header stay null, and safeUnbox turns the null count into 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.errors
                    dataErrors = data.getErrors();
                    // read data.logo
                    dataLogo = data.getLogo();
                    // read data.header
                    dataHeader = data.getHeader();
                }


                // read ViewDataBinding.safeUnbox(data.errors)
                dataErrorsUnboxed = ViewDataBinding.safeUnbox(dataErrors);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The unboxed count and four fixed Russian strings are passed to setNumericString,
            // which decides the text shown.
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setDrawable(this.imgLogo, dataLogo);
            com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors.setNumericString(this.txtErrors, dataErrorsUnboxed, "ошибка", "ошибки", "ошибок", "Еще не пройден");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, dataHeader);
        }
        // Only the full-refresh bit reattaches the listeners. Since the listener objects never
        // change, attaching them after construction or invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the root FrameLayout and 2 is the image button. Each case copies callback
        // and data into locals, so a concurrent setter cannot null them between the check and the
        // call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.prisaro.basetest.presentation.screens.main.adaptor.TestClickCallback callback = mCallback;
                // data
                com.prisaro.basetest.models.TestModel data = mData;

                // If either the callback or the data is null, the click is dropped.
                if ((callback != null) && (data != null)) {
                    // Only the model's id is passed on, not the model itself.
                    callback.onTestClick(data.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.prisaro.basetest.presentation.screens.main.adaptor.TestClickCallback callback = mCallback;
                // data
                com.prisaro.basetest.models.TestModel data = mData;

                if ((callback != null) && (data != null)) {
                    callback.onTestCommentsClick(data.getId());
                }
                break;
            }
        }
    }
}
