/*
 * Binds the mine layout to a MineViewModel by routing clicks on boundView1, a SettingItem, to the
 * model's toQA method. The constructor maps thirteen views, gives eleven to the base class, keeps
 * the ScrollView root and boundView1, and then runs invalidateAll so the listener state is settled
 * on the first pass. setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings swaps those bits out under the lock. When either bit is set, it attaches the
 * cached QAClickListener, or clears the listener if there is no model.
 */
package com.drararo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 12 in the order the constructor casts them. Slots 0 and 1 are the
        // root and boundView1, which need no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.accumulatedIncomeBox, 4);
        sViewsWithIds.put(R.id.accumulatedIncome, 5);
        sViewsWithIds.put(R.id.mayWithdraw, 6);
        sViewsWithIds.put(R.id.withdraw, 7);
        sViewsWithIds.put(R.id.inAccountBox, 8);
        sViewsWithIds.put(R.id.inAccount, 9);
        sViewsWithIds.put(R.id.myOrder, 10);
        sViewsWithIds.put(R.id.setting, 11);
        sViewsWithIds.put(R.id.ads, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;
    @NonNull
    private final com.drararo.ui.custom.SettingItem boundView1;
    // variables
    private QAClickListener toQAListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, boundView1 and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.drararo.ui.custom.SettingItem) bindings[10]
            , (com.drararo.ui.custom.SettingItem) bindings[11]
            , (com.drararo.ui.custom.GridViewInScrollView) bindings[12]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the two views this class keeps, after they have been captured.
        this.rootLayout.setTag(null);
        this.boundView1 = (com.drararo.ui.custom.SettingItem) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing replaces the all-ones starting value of the
                // field, leaving only the full-refresh bit.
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
        // Only id 1 is handled, and the cast requires a MineViewModel. Other ids report false.
        if (1 == variableId) {
            setViewModel((com.drararo.ui.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.ui.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a model change. notifyPropertyChanged(1) then tells observers that
            // property 1 changed, before the rebind is queued.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so bits set during this pass trigger a later
            // one rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.ui.vm.MineViewModel viewModel = mViewModel;
        QAClickListener toQAListener = null;
        // Runs for a model change (0x1) or a full refresh (0x2). With a null model the local
        // listener stays null, and the call below removes any click handler set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // One QAClickListener per binding is created lazily and repointed at the current
                // model on each pass.
                toQAListener = ((this.toQAListener == null) ? (this.toQAListener = new QAClickListener()) : this.toQAListener).setValue(viewModel);
            }
            this.boundView1.setOnClickListener(toQAListener);
        }
    }
    // Listener Stub Implementations
    public static class QAClickListener implements android.view.View.OnClickListener{
        private com.drararo.ui.vm.MineViewModel value;
        public QAClickListener setValue(com.drararo.ui.vm.MineViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toQA(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
