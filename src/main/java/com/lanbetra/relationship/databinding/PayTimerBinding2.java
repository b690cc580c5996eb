/*
 * Binds the pay-timer layout, whose root is a LinearLayoutCompat, to twelve id-tagged views held
 * by LottieOverlayBinding. The public constructor maps the view tree into a thirteen-slot array.
 * The private one casts slots into the base fields, clears the root tag and marks the binding
 * dirty. Afterwards, dirtyFlags is the only mutable state, switched between pending and clean
 * under the instance lock.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class PayTimerBinding2 extends LottieOverlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here are array indexes, not the digits in the ids. For example,
   * R.id.pay_timer5_txt sits in slot 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pay_title_view, 1);
    sViewsWithIds.put(R.id.line_left_view, 2);
    sViewsWithIds.put(R.id.title_txt, 3);
    sViewsWithIds.put(R.id.line_right_view, 4);
    sViewsWithIds.put(R.id.pay_timer_view, 5);
    sViewsWithIds.put(R.id.pay_timer1_txt, 6);
    sViewsWithIds.put(R.id.minutes_split_txt, 7);
    sViewsWithIds.put(R.id.pay_timer3_txt, 8);
    sViewsWithIds.put(R.id.second_split_txt, 9);
    sViewsWithIds.put(R.id.pay_timer5_txt, 10);
    sViewsWithIds.put(R.id.pay_submit_view, 11);
    sViewsWithIds.put(R.id.pay_submit_lottie, 12);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * -1 until the constructor's invalidateAll sets it to 1; any nonzero value means pending.
   */
  private long dirtyFlags = -1;

  public PayTimerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve ids plus the root gives 13 slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PayTimerBinding2(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // The three timer digit views, slots 6, 8 and 10, are SuperTextViews, while the split views,
    // slots 7 and 9, are TextViews. bindings[12] is the LottieAnimationView and bindings[11] its
    // RelativeLayout container.
    super(bindingComponent, root, 0 , (View) bindings[2], (View) bindings[4], (TextView) bindings[7], (LottieAnimationView) bindings[12], (RelativeLayout) bindings[11], (SuperTextView) bindings[6], (SuperTextView) bindings[8], (SuperTextView) bindings[10], (LinearLayout) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[3]);
    // Slot 0 is the root. This cast fails unless the layout root is a LinearLayoutCompat.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Last step, so requestRebind runs only after all fields are assigned.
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
        // Clears the pending state; there are no expressions to evaluate.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding observes no fields.
    return false;
  }
}
