/*
 * Binds the main screen's layout, whose LinearLayout root holds an included toolbar layout and a
 * RecyclerView with id tests. The constructor maps the inflated views into an array, hands the
 * list and the toolbar binding to ScreenMainBinding, and marks everything dirty. Bits in
 * mDirtyFlags, guarded by this, record what needs a rebind. The layout binds no variables, so
 * executeBindings only clears the flags and runs the toolbar's pending bindings.
 */
package com.prisaro.basetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;

public class ScreenMainBindingImpl extends ScreenMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has three slots: 0 is the root, 1 the included toolbar and 2 the
        // list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains the include_toolbar_main layout, and that layout's binding
        // goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar_main"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // The view with id tests lands in slot 2, which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.tests, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, so a binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ScreenMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prisaro.basetest.databinding.IncludeToolbarMainBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so that its changes are driven through
        // this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so that a later bind on the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full rebind; the toolbar is invalidated separately on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending when any bit of this binding is set; otherwise the answer
            // depends on the toolbar's own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included toolbar's bindings follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed. A change to all of its properties (BR._all) sets
        // bit 0x1, and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == com.prisaro.basetest.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during binding sets
            // them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
