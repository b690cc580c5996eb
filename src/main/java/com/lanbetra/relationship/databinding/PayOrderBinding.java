/*
 * Binds the payment-order layout, a ConstraintLayout root and twelve id-tagged views, into
 * ProfileInfoBinding's fields. mapBindings fills a thirteen-slot array. The private constructor
 * casts each slot to its view type and hands them to the base. The binding keeps no variables;
 * dirtyFlags alone records whether a rebind is pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class PayOrderBinding extends ProfileInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table read by mapBindings. Slot numbers 1 to 12 are array indexes, and 0 is kept
   * for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.space, 1);
    sViewsWithIds.put(R.id.pay_order_title_txt, 2);
    sViewsWithIds.put(R.id.pay_price_top_txt, 3);
    sViewsWithIds.put(R.id.title_group, 4);
    sViewsWithIds.put(R.id.pay_way_ali, 5);
    sViewsWithIds.put(R.id.pay_way_ali_point, 6);
    sViewsWithIds.put(R.id.pay_way_ali_point_check, 7);
    sViewsWithIds.put(R.id.pay_way_wechat, 8);
    sViewsWithIds.put(R.id.pay_way_wechat_point, 9);
    sViewsWithIds.put(R.id.pay_way_wechat_point_check, 10);
    sViewsWithIds.put(R.id.pay_submit_txt, 11);
    sViewsWithIds.put(R.id.pay_way_tip_img, 12);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public PayOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is twelve ids plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PayOrderBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Slot order differs from argument order. bindings[2] (R.id.pay_order_title_txt) is first, and
    // bindings[4] (R.id.title_group, a Group) is last. The two point views, bindings[6] and
    // bindings[9], are typed as plain View.
    super(bindingComponent, root, 0 , (TextView) bindings[2], (TextView) bindings[3], (SuperTextView) bindings[11], (SuperTextView) bindings[5], (View) bindings[6], (ImageView) bindings[7], (ImageView) bindings[12], (SuperTextView) bindings[8], (View) bindings[9], (ImageView) bindings[10], (Space) bindings[1], (Group) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind once every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    // Called outside the synchronized block, so the lock is not held while the rebind is
    // scheduled.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            // True for both the initial -1 and the 1 set by invalidateAll.
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        // No view is written during a rebind; the pass only marks the binding clean.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
