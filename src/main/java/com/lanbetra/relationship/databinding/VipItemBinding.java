/*
 * Binds an item layout's background, tag, title, price and subtitle views to typed references,
 * with no variables or expressions. The public constructor maps six slots and the private one
 * orders them for the superclass. The dirty-flag methods only track whether a pass is still due.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class VipItemBinding extends ItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 5 and the root takes slot 0, six slots in all.
    sViewsWithIds.put(R.id.item_view_bg, 1);
    sViewsWithIds.put(R.id.vip_tag_txt, 2);
    sViewsWithIds.put(R.id.vip_title_txt, 3);
    sViewsWithIds.put(R.id.vip_price_txt, 4);
    sViewsWithIds.put(R.id.vip_sub_title_txt, 5);
  }


  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work before the first pass.
   */
  private long mDirtyFlags = -1;

  public VipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: for instance, the price text from slot 4 is the
    // third view argument, and the ConstraintLayout root in slot 0 is the second.
    super(bindingComponent, root, 0
      , (SuperTextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (SuperTextView) bindings[5], (SuperTextView) bindings[2], (TextView) bindings[3]
      );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with a single bit; any nonzero value counts as pending.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
