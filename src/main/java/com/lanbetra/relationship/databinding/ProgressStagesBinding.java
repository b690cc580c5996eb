/*
 * Binds the progress-stages layout into ProgressPagerBinding: a ConstraintLayout root plus
 * fourteen id-tagged views, including four JProgressViews, their images, a Group and a
 * NoScrollViewPager. The public constructor builds a fifteen-slot array with mapBindings, and the
 * private one casts the slots into the base fields. Its only mutable state is dirtyFlags, changed
 * under the instance lock by invalidateAll and executeBindings.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.NoScrollViewPager;

public class ProgressStagesBinding extends ProgressPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot table for mapBindings. Ids take 1 to 14 in the order listed, and 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgFullBg, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.jpvProgress, 5);
    sViewsWithIds.put(R.id.img, 6);
    sViewsWithIds.put(R.id.jpvProgressOne, 7);
    sViewsWithIds.put(R.id.imgOne, 8);
    sViewsWithIds.put(R.id.jpvProgressTwo, 9);
    sViewsWithIds.put(R.id.imgTwo, 10);
    sViewsWithIds.put(R.id.jpvProgressThree, 11);
    sViewsWithIds.put(R.id.imgThree, 12);
    sViewsWithIds.put(R.id.groupJpvProgressStage, 13);
    sViewsWithIds.put(R.id.viewPager, 14);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds -1 before construction finishes and 1 after invalidateAll. Only executeBindings brings
   * it to 0.
   */
  private long dirtyFlags = -1;

  public ProgressStagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 = fourteen ids + the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ProgressStagesBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Arguments are not in slot order. bindings[13] (R.id.groupJpvProgressStage) comes first. The
    // progress views are passed as slots 5, 7, 11, 9, so R.id.jpvProgressThree precedes
    // R.id.jpvProgressTwo. The images are passed as 6, 2, 1, 8, 12, 10. bindings[14], the pager,
    // is last.
    super(bindingComponent, root, 0 , (Group) bindings[13], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10], (JProgressView) bindings[5], (JProgressView) bindings[7], (JProgressView) bindings[11], (JProgressView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (NoScrollViewPager) bindings[14]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so a scheduled rebind sees a complete binding.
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
        // True until a rebind has run.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because zero local fields were registered with the base.
    return false;
  }
}
