/*
 * Binds the ad timer layout to its views. The public constructor has ViewDataBinding.mapBindings
 * collect the root and eight id-tagged views into a nine-slot array. The private constructor then
 * casts those slots into the base class fields. No variables are held, so the only state is
 * dirtyFlags: invalidateAll raises it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdTimerBinding extends AdTimerBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so numbering
   * starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.custom_ad_img, 1);
    sViewsWithIds.put(R.id.timer_layout_view, 2);
    sViewsWithIds.put(R.id.timer1_txt, 3);
    sViewsWithIds.put(R.id.minutes_split_txt, 4);
    sViewsWithIds.put(R.id.timer2_txt, 5);
    sViewsWithIds.put(R.id.second_split_txt, 6);
    sViewsWithIds.put(R.id.timer3_txt, 7);
    sViewsWithIds.put(R.id.custom_ad_close_img, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts nonzero, so hasPendingBindings is already true before the constructor's invalidateAll
   * sets it to 1.
   */
  private long dirtyFlags = -1;

  public AdTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 9 is the root slot plus the eight ids above. Adding an id to sViewsWithIds means
    // raising this count with it, or the new slot falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AdTimerBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // bindings[8] (R.id.custom_ad_close_img) comes first and bindings[2] (R.id.timer_layout_view,
    // a LinearLayout) comes last.
    super(bindingComponent, root, 0 , (ImageView) bindings[8], (RoundedImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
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
        // Only resets the flag; a rebind writes no view property here.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Answers true for any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
