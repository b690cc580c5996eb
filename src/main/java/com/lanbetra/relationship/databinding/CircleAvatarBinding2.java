/*
 * Attaches a layout holding a guideline, two text views and two circular images to the fields of
 * AvatarPairBindingBase, and binds no variables. The public constructor collects the views into a
 * six-slot array and passes them on typed. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, tells whether a rebind is pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class CircleAvatarBinding2 extends AvatarPairBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 is the root, so
    // civImgStart lands in bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_hr_0_6, 1);
    sViewsWithIds.put(R.id.tvContentStart, 2);
    sViewsWithIds.put(R.id.tvContentEnd, 3);
    sViewsWithIds.put(R.id.civImgStart, 4);
    sViewsWithIds.put(R.id.civImgEnd, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CircleAvatarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
          View root) {
    // The array length 6 covers slots 0 through 5, the highest slot used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CircleAvatarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1 so the binding reads as pending until invalidateAll sets it to a single nonzero
   * bit.
   */
  private long mDirtyFlags = -1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
