/*
 * Binds the withdraw history screen to a WithdrawHistoryViewModel. The constructor pulls four
 * views into an array: the recycler view and swipe refresh layout by id, and the root and a back
 * image by tag. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock and attaches one cached click listener to
 * the back image, so clicks reach the model's onClickBack. With no model set, the image gets a
 * null listener.
 */
package com.drararo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.R;

import me.jingbin.library.ByRecyclerView;

public class ActivityWithdrawHistoryBindingImpl extends ActivityWithdrawHistoryBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the swipe refresh layout to slot 2 and the recycler view to slot 3; slots 0 and 1 are
     * found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private com.drararo.databinding.ActivityWithdrawHistoryBindingImpl.BackClickListener viewModelClickBackAndroidViewViewOnClickListener;

    public ActivityWithdrawHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: two views mapped by id plus two found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, so onFieldChange always returns false. Slot 3 must come
        // first here because it is the recycler view parameter.
        super(bindingComponent, root, 0
            , (ByRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // The root layout and back image are located by tag, and each tag is cleared afterwards.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so a later bind on it can find it.
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs even without a view model.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, which still satisfies the 0x3 mask, so the next pass redoes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is recognised. Other ids return false and leave state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.drararo.ui.vm.WithdrawHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x1. notifyPropertyChanged(1) alerts observers, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.drararo.ui.vm.WithdrawHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one lock means changes made during this pass trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.ui.vm.WithdrawHistoryViewModel viewModel = mViewModel;
        com.drararo.databinding.ActivityWithdrawHistoryBindingImpl.BackClickListener viewModelClickBackAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 for a new model or 0x2 for an invalidate, recomputes the listener. For
        // example, flags 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the local null, which removes the back image's listener
                // below.
                if (viewModel != null) {
                    // read viewModel::onClickBack
                    viewModelClickBackAndroidViewViewOnClickListener = (((this.viewModelClickBackAndroidViewViewOnClickListener == null) ? (this.viewModelClickBackAndroidViewViewOnClickListener = new com.drararo.databinding.ActivityWithdrawHistoryBindingImpl.BackClickListener()) : this.viewModelClickBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Applies the listener, or null, under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; it is swapped on each pass with a non-null
         * model.
         */
        private com.drararo.ui.vm.WithdrawHistoryViewModel value;
        /**
         * Returns null for a null model, so the caller sets no listener rather than one that would
         * call into null.
         */
        public BackClickListener setValue(com.drararo.ui.vm.WithdrawHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while attached, since only non-null models are passed by
            // executeBindings.
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
