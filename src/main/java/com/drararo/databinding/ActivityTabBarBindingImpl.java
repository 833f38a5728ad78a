/*
 * Concrete tab bar binding with three slots: the root at 0 and the two id-mapped views at 1 and 2.
 * Dirty bits track invalidation (0x2) and a new view model (0x1), and each change calls
 * requestRebind. executeBindings only clears the flags, because nothing in this layout is written
 * from TabBarViewModel. Only variable id 1 is accepted.
 */
package com.drararo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drararo.R;
import com.drararo.ui.vm.TabBarViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ActivityTabBarBindingImpl extends ActivityTabBarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomNavigationView, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTabBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 3 must exceed the highest index in sViewsWithIds, which is 2, so the
        // array has room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityTabBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: slot 1 is the navigation view and slot 2 is the frame.
        super(bindingComponent, root, 0, (PageNavigationView) bindings[1], (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((TabBarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TabBarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending 0x2, so after construction and a view model set the flags
            // read 0x3 until executeBindings clears them.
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
        // Clearing to 0 is all that a rebind does here, and it makes hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
