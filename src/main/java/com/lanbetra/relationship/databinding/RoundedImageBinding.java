/*
 * Binds a layout whose roots are given as an array to its one rounded image, with no variables or
 * expressions. Mapping fills a single slot and the first root becomes the binding's root. The
 * dirty-flag methods only track whether the first pass has run.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedImageBinding extends RoundedAvatarBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;


  private long mDirtyFlags = -1;

  public RoundedImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // With no id map, the image lands in slot 0 through its layout tag. roots must hold at least
    // one view, since roots[0] is read below.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private RoundedImageBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (RoundedImageView) bindings[0]
      );
    this.avatarImage.setTag(null);
    // Tags every root in the array with this binding, not just roots[0].
    setRootTag(roots);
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
