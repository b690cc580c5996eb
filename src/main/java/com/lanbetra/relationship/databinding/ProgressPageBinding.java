/*
 * Binds the progress page layout into YunYangProgressBaseBinding. mapBindings fills eleven slots
 * from a ConstraintLayout root and ten id-tagged views, and the private constructor routes each
 * slot to the matching base parameter. Beyond the view references, the binding only tracks a
 * pending-rebind flag under its own lock.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.YunYangProgressView;

public class ProgressPageBinding extends YunYangProgressBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids get slots 1 to 10. R.id.progressView, for example, is slot 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.guide_hr_2, 2);
    sViewsWithIds.put(R.id.guide_vt_2, 3);
    sViewsWithIds.put(R.id.guide_vt_8, 4);
    sViewsWithIds.put(R.id.progressView, 5);
    sViewsWithIds.put(R.id.tvSpeedOfProgress, 6);
    sViewsWithIds.put(R.id.tvContentTop, 7);
    sViewsWithIds.put(R.id.tvContentCenter, 8);
    sViewsWithIds.put(R.id.tvContentBottom, 9);
    sViewsWithIds.put(R.id.tvContent, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Nonzero while a rebind is pending.
   */
  private long dirtyFlags = -1;

  public ProgressPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: ten ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ProgressPageBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Maps slots to base parameters in the base's order, as in guideHr2 = bindings[2] and
    // progressView = bindings[5]. The four content texts run backwards: contentText is
    // bindings[10] (R.id.tvContent), then contentBottomText 9, contentCenterText 8, contentTopText
    // 7. speedText is bindings[6] and tvTitle is bindings[1].
    super(bindingComponent, root, 0 , (Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4], (YunYangProgressView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    // Schedules a rebind after the flag is set, outside the lock.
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
        // Only the flag changes in a rebind; the views keep whatever state the caller gave them.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
