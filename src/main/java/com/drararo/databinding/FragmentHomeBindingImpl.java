/*
 * Binds the home layout's views to a HomeViewModel so that a click on boundView1 reaches the
 * model's clickToSearch method. The constructor collects five views with mapBindings. It hands
 * three of them to the base class, keeps the root and boundView1 itself, and then calls
 * invalidateAll. setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the same lock; if either bit was
 * set, it installs the shared SearchClickListener on boundView1 or removes the click handler.
 */
package com.drararo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slots 0 and 1 hold the root and
        // boundView1, so the id-only views start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saveMoneyEntry, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView boundView1;
    // variables
    private SearchClickListener clickToSearchListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, boundView1 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to settle the click listener even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Assigning rather than OR-ing also replaces the
                // all-ones starting value of the field.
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
        // Only variable id 1 is accepted, and the cast throws ClassCastException if the object is
        // not a HomeViewModel. Any other id returns false so the caller can tell the value was
        // ignored.
        if (1 == variableId) {
            setViewModel((com.drararo.ui.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.ui.vm.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed; the lock pairs with the read-and-clear in
            // executeBindings.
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
            // Snapshots and resets the flags in one locked step, so a flag set while bindings run
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.ui.vm.HomeViewModel viewModel = mViewModel;
        SearchClickListener clickToSearchListener = null;
        // The mask 0x3 covers both the model bit and the full-refresh bit. Example:
        // setViewModel(null) sets 0x1, the local listener stays null, and setOnClickListener(null)
        // removes any earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Reuses one listener instance per binding, creating it on first use and pointing
                // it at the current model each pass.
                clickToSearchListener = ((this.clickToSearchListener == null) ? (this.clickToSearchListener = new SearchClickListener()) : this.clickToSearchListener).setValue(viewModel);
            }
            this.boundView1.setOnClickListener(clickToSearchListener);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.drararo.ui.vm.HomeViewModel value;
        /**
         * Returns null for a null model, so the caller clears the view's listener instead of
         * installing one.
         */
        public SearchClickListener setValue(com.drararo.ui.vm.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToSearch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
