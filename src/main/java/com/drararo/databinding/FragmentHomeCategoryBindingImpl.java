/*
 * Maps the two views of the home category layout into the base class fields and keeps a dirty flag
 * that the rest of the class only sets and clears. setViewModel stores the model without marking
 * anything dirty or requesting a rebind. executeBindings merely resets the flag, so no view in
 * this layout takes a value from the model.
 */
package com.drararo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.R;

public class FragmentHomeCategoryBindingImpl extends FragmentHomeCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view needs an id slot. Slot 0 is the root, which is the
        // SwipeRefreshLayout itself.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (me.jingbin.library.ByRecyclerView) bindings[1]
            );
        // Clears the root's tag through the base-class field, because the root view is the same
        // object as swipeRefresh.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single full-refresh bit, so
                // hasPendingBindings stays true until the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and a non-CategoryTabModel object fails the cast.
        // Other ids return false.
        if (1 == variableId) {
            setViewModel((com.drararo.ui.vm.CategoryTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.ui.vm.CategoryTabModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is enough to make hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
