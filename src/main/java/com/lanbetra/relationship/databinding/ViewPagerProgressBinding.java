/*
 * Data-binding implementation for a pager screen with a JProgressView, a NoScrollViewPager and
 * header views. The public constructor maps seven IDs plus the root into an eight-slot array and
 * passes seven views to ProgressPagerBinding2 by position. With no variables, the rest of the
 * class only keeps a dirty flag that invalidateAll sets to 0x1, executeBindings clears and
 * hasPendingBindings tests.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ViewPagerProgressBinding extends ProgressPagerBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is a slot in the mapped array; slot 0 holds the root ConstraintLayout, so seven IDs
   * make the count of 8 below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
      sViewsWithIds.put(R.id.imgBg, 1);
      sViewsWithIds.put(R.id.imgBack, 2);
      sViewsWithIds.put(R.id.tvType, 3);
      sViewsWithIds.put(R.id.tvTitle, 4);
      sViewsWithIds.put(R.id.jpvProgress, 5);
      sViewsWithIds.put(R.id.viewLine, 6);
      sViewsWithIds.put(R.id.viewPager, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewPagerProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewPagerProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order follows ProgressPagerBinding2's parameters, so imgBack's slot 2 comes before
      // imgBg's slot 1.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.hi.dhl.jprogressview.JProgressView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.lanbetra.relationship.view.NoScrollViewPager) bindings[7]
            );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the root's plain tag left from the layout; setRootTag then links the root to this
      // binding.
      this.mboundView0.setTag(null);
      setRootTag(root);
      // The field initializer has already set mDirtyFlags to all ones; invalidateAll() replaces that with 0x1
      // before requestRebind().
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any nonzero flag means pending, so a fresh binding reports pending until its first
          // executeBindings.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any ID and stores nothing, since executeBindings reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }
}
