/*
 * Binds the write-off screen to a WroteOffViewModel. There are no id mappings, so all four views
 * (root, back image, confirm button and back button) are found by tag, and each tag is cleared in
 * the constructor. setViewModel stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock and attaches cached listeners that forward
 * to the model. One BackClickListener instance serves both the back image and the back button, so
 * both run onClickBack.
 */
package com.drararo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWroteOffBindingImpl extends ActivityWroteOffBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view here is found by id; mapBindings fills every slot from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView backImage;
    // variables
    private com.drararo.databinding.ActivityWroteOffBindingImpl.ConfirmClickListener viewModelConfirmAndroidViewViewOnClickListener;
    private com.drararo.databinding.ActivityWroteOffBindingImpl.BackClickListener viewModelClickBackAndroidViewViewOnClickListener;

    public ActivityWroteOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: root at 0, back image at 1, confirm button at 2, back
        // button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWroteOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Tags are cleared on all four views once they have been located.
        this.confirmButton.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.backButton.setTag(null);
        // Links the root view to this binding for later lookups.
        setRootTag(root);
        // Sets flag 0x2 so a first pass runs even if no model is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; this still passes the 0x3 mask, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set.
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
     * Accepts only variable id 1; any other id returns false with no side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.drararo.ui.vm.WroteOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies observers of property 1, then schedules
     * executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.drararo.ui.vm.WroteOffViewModel ViewModel) {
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
        // Reading and zeroing the flags together under the lock keeps a concurrent setViewModel
        // from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.ui.vm.WroteOffViewModel viewModel = mViewModel;
        com.drararo.databinding.ActivityWroteOffBindingImpl.ConfirmClickListener viewModelConfirmAndroidViewViewOnClickListener = null;
        com.drararo.databinding.ActivityWroteOffBindingImpl.BackClickListener viewModelClickBackAndroidViewViewOnClickListener = null;

        // Runs when a new model (0x1) or an invalidate (0x2) is pending. For example, after
        // construction 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, and all three views lose their click
                // listeners below.
                if (viewModel != null) {
                    // read viewModel::confirm
                    viewModelConfirmAndroidViewViewOnClickListener = (((this.viewModelConfirmAndroidViewViewOnClickListener == null) ? (this.viewModelConfirmAndroidViewViewOnClickListener = new com.drararo.databinding.ActivityWroteOffBindingImpl.ConfirmClickListener()) : this.viewModelConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickBack
                    viewModelClickBackAndroidViewViewOnClickListener = (((this.viewModelClickBackAndroidViewViewOnClickListener == null) ? (this.viewModelClickBackAndroidViewViewOnClickListener = new com.drararo.databinding.ActivityWroteOffBindingImpl.BackClickListener()) : this.viewModelClickBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The same back listener is attached to two views, so a change to it affects both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.backImage.setOnClickListener(viewModelClickBackAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(viewModelClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model that confirm clicks go to.
         */
        private com.drararo.ui.vm.WroteOffViewModel value;
        /**
         * Returns this only for a non-null model; null lets the caller clear the button's
         * listener.
         */
        public ConfirmClickListener setValue(com.drararo.ui.vm.WroteOffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while attached, because executeBindings passes only non-null
            // models.
            this.value.confirm(arg0);
        }
    }
    /**
     * Forwards clicks from both back views to onClickBack; it follows the same null rule as
     * ConfirmClickListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.drararo.ui.vm.WroteOffViewModel value;
        public BackClickListener setValue(com.drararo.ui.vm.WroteOffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
