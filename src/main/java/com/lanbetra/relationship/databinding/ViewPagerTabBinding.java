/*
 * Binds a layout of a custom tab layout and a no-scroll view pager to typed references, with no
 * variables or expressions. Mapping fills three slots, the tab layout and pager go to the
 * superclass, and the root stays here. The dirty-flag methods only track whether the first pass is
 * due.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.CustomTabLayout;
import com.lanbetra.relationship.view.NoScrollViewPager;

public class ViewPagerTabBinding extends TabPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The pager takes slot 1 and the tab layout slot 2, so the constructor below passes
    // bindings[2] then bindings[1] to match the superclass order.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
  }


  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1;

  public ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CustomTabLayout) bindings[2], (NoScrollViewPager) bindings[1]
      );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag once mapping has found it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is nonzero from construction until executeBindings runs, because invalidateAll sets
      // it to 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
