/*
 * Binds a layout with a background image, a share thumbnail and a banner with a circle indicator
 * to typed view references, with no variables or expressions to evaluate. The public constructor
 * maps the view tree into six slots and the private one hands those slots to the superclass. The
 * dirty-flag methods only track whether the first pass is still pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class BannerBinding extends BannerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot from 1 to 5, and slot 0 of the six-slot array from mapBindings is
    // left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_img, 1);
    sViewsWithIds.put(R.id.thumb_share_img, 2);
    sViewsWithIds.put(R.id.gallery_banner_content, 3);
    sViewsWithIds.put(R.id.gallery_banner, 4);
    sViewsWithIds.put(R.id.gallery_banner_indicator, 5);
  }


  private long mDirtyFlags = -1;

  public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the Banner comes from slot
    // 4 because gallery_banner was mapped to 4 above.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1], (Banner) bindings[4], (ConstraintLayout) bindings[3], (CircleIndicator) bindings[5], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2]
      );
    // Clears the tag that mapBindings used to find this view.
    this.container2.setTag(null);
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
