/*
 * Binds a layout whose root is a SmartRefreshLayout and whose one id-tagged child is a
 * RecyclerView into RefreshRecyclerBinding. Construction maps two slots, passes them to the base
 * and marks the binding dirty. Later calls only toggle the pending flag.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshRecyclerBinding2 extends RefreshRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * One id, R.id.recyclerView, in slot 1; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  /**
   * Nonzero while a rebind is pending.
   */
  private long dirtyFlags = -1;

  public RefreshRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and R.id.recyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // bindings[0], the root, must be a SmartRefreshLayout, or the cast throws.
    super(bindingComponent, root, 0 , (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
    // Clears refreshLayout's tag before setRootTag records this binding on root.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    // Schedules the rebind after the flag is set, outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        // Only marks the binding clean.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
