/*
 * Concrete QA binding with one clickable view that forwards to the view model's back handler.
 * Dirty bits set by setViewModel or invalidateAll make executeBindings replace that listener, or
 * clear it when the view model is null.
 */
package com.drararo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drararo.ui.vm.QAViewModel;

public class ActivityQaBindingImpl extends ActivityQaBinding {
    // slots 1..1, each calling one view model handler on click
    private final View[] clickViews;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the click view; no view needs mapping by id, so the id table is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        clickViews = new View[] {(View) bindings[1]};
        // Clears the tags on slots 0 and 1, the root and the click view.
        for (int i = 0; i <= 1; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops a pending 0x1 bit; either bit triggers the
            // same rebinding, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((QAViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QAViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both the view model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            for (int i = 0; i < clickViews.length; i++) {
                clickViews[i].setOnClickListener(mViewModel == null ? null : new ClickListener(i, mViewModel));
            }
        }
    }

    // calls the handler of the view at clickViews[which]
    static class ClickListener implements View.OnClickListener {
        private final int which;
        private final QAViewModel value;

        ClickListener(int which, QAViewModel value) {
            this.which = which;
            this.value = value;
        }

        @Override
        public void onClick(View view) {
            // With a single slot, which is always 0, every click calls onClickBack.
            value.onClickBack(view);
        }
    }
}
