/*
 * Binds fragment_tab_bar_2, whose only mapped view is a root LinearLayout. The constructor maps
 * one view slot, tags the root and calls invalidateAll. That sets a dirty bit and requests a
 * rebind. executeBindings later zeroes the flags, and hasPendingBindings reports whether any bit
 * is still set in between. No view is ever updated from the view model.
 */
package com.drararo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTabBar2BindingImpl extends FragmentTabBar2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because the layout has no included layouts and no extra views with IDs, so
    // mapBindings fills only slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;

  public FragmentTabBar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    // The 1 asks mapBindings for a one-element array, whose slot 0 holds the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentTabBar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit any method here sets. Any nonzero value keeps hasPendingBindings true
      // until executeBindings zeroes it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ID 1 is routed to setViewModel; any other ID returns false so the caller knows it was
    // not accepted.
    if (1 == variableId) {
      setViewModel((com.qualarix.mvvmx.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.qualarix.mvvmx.base.BaseViewModel ViewModel) {
    // Stores the reference only, without marking anything dirty, since executeBindings reads
    // nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
