/*
 * Binds a slide layout of four guidelines, three images and a next button to typed references,
 * with no variables or expressions to evaluate. The public constructor maps nine slots by id, and
 * the private one orders them for GuidelineBinding. The dirty flag only records whether a pass is
 * still due.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class ImageSlideBinding extends GuidelineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 8 and slot 0 is the root, which is why mapBindings is asked for nine
    // slots.
    sViewsWithIds.put(R.id.gl_hr_26, 1);
    sViewsWithIds.put(R.id.gl_hr_3, 2);
    sViewsWithIds.put(R.id.gl_hr_71, 3);
    sViewsWithIds.put(R.id.gl_hr_7, 4);
    sViewsWithIds.put(R.id.imgContent, 5);
    sViewsWithIds.put(R.id.imgBg, 6);
    sViewsWithIds.put(R.id.imgBottom, 7);
    sViewsWithIds.put(R.id.stvBtnNext, 8);
  }


  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public ImageSlideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ImageSlideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, so gl_hr_7 in slot 4 goes to glHr7 and gl_hr_71 in slot
    // 3 goes to glHr71, which swaps positions 3 and 4. The images likewise go in the order 6, 7,
    // 5.
    super(bindingComponent, root, 0
      , (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[4], (Guideline) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (SuperTextView) bindings[8]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag now that mapping has found it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks this binding dirty before calling requestRebind().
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
      // There are no expressions, so a pass only resets the flag that hasPendingBindings reads.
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
