/*
 * Binds the withdraw screen's views to a WithdrawViewModel. The constructor collects eight views
 * into an array, passes five to the parent and keeps three, then calls invalidateAll to schedule a
 * first pass. setViewModel stores the model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then reads and clears the dirty flags under the lock, and if either bit is set
 * it attaches three click listeners that forward to the model. The listener objects are cached in
 * fields and reused on later passes, and a null model leaves all three views with no click
 * listener.
 */
package com.drararo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 3 have no entry here and are
     * filled from view tags, which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdrawAmount, 4);
        sViewsWithIds.put(R.id.grid, 5);
        sViewsWithIds.put(R.id.withdrawBtn, 6);
        sViewsWithIds.put(R.id.withdrawAccount, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private com.drararo.databinding.ActivityWithdrawBindingImpl.BackClickListener viewModelClickBackAndroidViewViewOnClickListener;
    private com.drararo.databinding.ActivityWithdrawBindingImpl.RecordClickListener viewModelOnClickToRecordAndroidViewViewOnClickListener;
    private com.drararo.databinding.ActivityWithdrawBindingImpl.AlipaySettingClickListener viewModelToAlipaySettingAndroidViewViewOnClickListener;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7: the four views mapped by id plus the
        // four found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are watched, which matches onFieldChange always
        // returning false. The casts must follow the parent constructor's parameter order; slot 3
        // is the view used later as withdrawFee.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slots 0, 1, 2 and 3 are the tagged views; each tag is cleared once the view has been
        // located.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.withdrawFee.setTag(null);
        // Links the root view to this binding so that a later bind on the same root can find it.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass runs even if no view model is ever set;
        // in that case the listeners stay null.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2 instead of OR-ing. A pending 0x1 is dropped, but 0x2 alone still
     * passes the 0x3 mask in executeBindings, so the next pass still recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, for example after setViewModel and before
     * executeBindings has run.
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
     * Only variable id 1 is accepted. Any other id returns false and changes nothing. A non-null
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.drararo.ui.vm.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set. notifyPropertyChanged(1) informs observers of
     * this binding, and requestRebind schedules executeBindings, where the new model is read.
     */
    @Override
    public void setViewModel(@Nullable com.drararo.ui.vm.WithdrawViewModel ViewModel) {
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
        // Reading and zeroing the flags inside one synchronized block means a setViewModel that
        // arrives during this pass sets a fresh bit and causes another pass, not a lost update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.ui.vm.WithdrawViewModel viewModel = mViewModel;
        com.drararo.databinding.ActivityWithdrawBindingImpl.BackClickListener viewModelClickBackAndroidViewViewOnClickListener = null;
        com.drararo.databinding.ActivityWithdrawBindingImpl.RecordClickListener viewModelOnClickToRecordAndroidViewViewOnClickListener = null;
        com.drararo.databinding.ActivityWithdrawBindingImpl.AlipaySettingClickListener viewModelToAlipaySettingAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both flags, so either a new model (0x1) or a full invalidate (0x2)
        // recomputes the listeners. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the three locals stay null, and the calls below remove any
                // listeners set before.
                if (viewModel != null) {
                    // read viewModel::onClickBack
                    viewModelClickBackAndroidViewViewOnClickListener = (((this.viewModelClickBackAndroidViewViewOnClickListener == null) ? (this.viewModelClickBackAndroidViewViewOnClickListener = new com.drararo.databinding.ActivityWithdrawBindingImpl.BackClickListener()) : this.viewModelClickBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickToRecord
                    viewModelOnClickToRecordAndroidViewViewOnClickListener = (((this.viewModelOnClickToRecordAndroidViewViewOnClickListener == null) ? (this.viewModelOnClickToRecordAndroidViewViewOnClickListener = new com.drararo.databinding.ActivityWithdrawBindingImpl.RecordClickListener()) : this.viewModelOnClickToRecordAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toAlipaySetting
                    viewModelToAlipaySettingAndroidViewViewOnClickListener = (((this.viewModelToAlipaySettingAndroidViewViewOnClickListener == null) ? (this.viewModelToAlipaySettingAndroidViewViewOnClickListener = new com.drararo.databinding.ActivityWithdrawBindingImpl.AlipaySettingClickListener()) : this.viewModelToAlipaySettingAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Applies the listeners under the same mask. Passing null here clears a view's click
        // handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnClickToRecordAndroidViewViewOnClickListener);
            this.withdrawFee.setOnClickListener(viewModelToAlipaySettingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; it is replaced on each pass that has a
         * non-null model.
         */
        private com.drararo.ui.vm.WithdrawViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public BackClickListener setValue(com.drararo.ui.vm.WithdrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // calls setValue with a non-null model.
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same pattern as BackClickListener, but it forwards clicks on mboundView2 to onClickToRecord.
     */
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private com.drararo.ui.vm.WithdrawViewModel value;
        public RecordClickListener setValue(com.drararo.ui.vm.WithdrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickToRecord(arg0);
        }
    }
    /**
     * Same pattern as BackClickListener, but it forwards clicks on withdrawFee to toAlipaySetting.
     */
    public static class AlipaySettingClickListener implements android.view.View.OnClickListener{
        private com.drararo.ui.vm.WithdrawViewModel value;
        public AlipaySettingClickListener setValue(com.drararo.ui.vm.WithdrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAlipaySetting(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
