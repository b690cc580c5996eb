/*
 * Data-binding implementation for a flip-number layout whose binding is built from an array of
 * root views. The public constructor maps two IDs across the roots into a three-slot array. It
 * passes roots[0] as the binding's root, together with both FlipNumberViews and the container, and
 * after that keeps only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class FlipNumberBindingImpl extends AbstractFlipNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.flipNumberViewOne, 1);
      sViewsWithIds.put(R.id.flipNumberViewTwo, 2);
  }

  /**
   * mapBindings walks the views under every entry in roots; the count of 3 is the container in
   * slot 0 plus the two mapped IDs.
   */
  public FlipNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private FlipNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      super(bindingComponent, roots[0], 0
            , (com.lanbetra.relationship.view.FlipNumberView) bindings[1]
            , (com.lanbetra.relationship.view.FlipNumberView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
      this.container.setTag(null);
      // Tags every root in the array, not only the roots[0] passed to the base constructor.
      setRootTag(roots);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
