/*
 * Concrete login binding that only tracks dirty state: the view model is stored and announced, but
 * executeBindings writes nothing to the views.
 */
package com.drararo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drararo.R;
import com.drararo.ui.custom.TextViewDrawable;
import com.drararo.ui.vm.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 hold the container and the rules view; slot 0 is the root.
        sViewsWithIds.put(R.id.loginLayout, 1);
        sViewsWithIds.put(R.id.rulesView, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextViewDrawable) bindings[2]);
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
        // Only id 2 is accepted here, unlike the other bindings; any other id returns false,
        // reporting that the variable does not belong to this layout.
        if (2 == variableId) {
            setViewmodel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 2 before requesting the rebind, matching the id that setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only clears the flags, which makes hasPendingBindings
        // false until the next change.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
