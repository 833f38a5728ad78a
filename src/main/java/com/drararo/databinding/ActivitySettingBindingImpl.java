/*
 * Concrete settings binding that routes ten clickable views to distinct view model handlers.
 * setViewModel and invalidateAll set dirty bits under the instance lock and schedule a rebind.
 * executeBindings takes and clears the bits and gives each click view a listener that carries its
 * index. The listener's switch turns that index into a handler call, so the order of clickViews
 * and the order of the switch cases must match.
 */
package com.drararo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drararo.R;
import com.drararo.ui.vm.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The version view sits in slot 11, after the root and the ten click views found by tag.
        sViewsWithIds.put(R.id.version, 11);
    }
    // slots 1..10, each calling one view model handler on click
    private final View[] clickViews;
    /**
     * 0x1 flags a new view model and 0x2 a full invalidation; the constructor overwrites this
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, ten click views and the version view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[11]);
        clickViews = new View[] {(View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5],
            (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10]};
        // The loop bound of 10 covers the root plus all ten click views.
        for (int i = 0; i <= 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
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
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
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
        if ((dirtyFlags & 0x3L) != 0) {
            for (int i = 0; i < clickViews.length; i++) {
                // Each listener holds the view model current at this pass; a null model removes
                // all ten listeners.
                clickViews[i].setOnClickListener(mViewModel == null ? null : new ClickListener(i, mViewModel));
            }
        }
    }

    // calls the handler of the view at clickViews[which]
    static class ClickListener implements View.OnClickListener {
        private final int which;
        private final SettingViewModel value;

        ClickListener(int which, SettingViewModel value) {
            this.which = which;
            this.value = value;
        }

        @Override
        public void onClick(View view) {
            // Index i belongs to the view in slot i + 1; for example, index 2, the view in slot 3,
            // calls toSummary.
            switch (which) {
                case 0: value.onClickBack(view); break;
                case 1: value.checkVersion(view); break;
                case 2: value.toSummary(view); break;
                case 3: value.toUserAgreement(view); break;
                case 4: value.toPolicy(view); break;
                case 5: value.toOtherSDK(view); break;
                case 6: value.toPersonalInfo(view); break;
                case 7: value.toSuggestion(view); break;
                case 8: value.toWroteOff(view); break;
                // Only index 9, the last slot, reaches the default; any larger index would also
                // call exit.
                default: value.exit(view);
            }
        }
    }
}
