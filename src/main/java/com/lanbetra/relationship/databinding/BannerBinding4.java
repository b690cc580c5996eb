/*
 * Data-binding implementation for a banner layout with no bound variables. The public constructor
 * maps the tagged views into a four-slot array, and the private one passes the Banner, the
 * CircleIndicator and the SuperTextView to the base class. The remaining methods keep only a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class BannerBinding4 extends BannerBinding3 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each view ID maps to its slot in the array that mapBindings fills; slot 0 is the root, so
   * three IDs plus the root give the count of 4 passed below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.banner, 1);
      sViewsWithIds.put(R.id.bannerCircleIndicator, 2);
      sViewsWithIds.put(R.id.stvBtnNext, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BannerBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BannerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.indicator.CircleIndicator) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the root's plain tag once mapping is done; setRootTag then links the root to this
      // binding.
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Overwrites the all-ones initial flags with 0x1 before requestRebind(); hasPendingBindings() stays true until executeBindings() clears
      // them.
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
    // Accepts any variable ID and stores nothing, since executeBindings reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
