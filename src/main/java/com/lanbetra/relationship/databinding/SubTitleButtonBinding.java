/*
 * Binds a title, subtitle, image and button layout into DialogueHeaderBinding. mapBindings places
 * the ConstraintLayout root and seven id-tagged views in an eight-slot array. The private
 * constructor casts each slot to the type the base expects, clears the root tag and marks the
 * binding dirty. After that, dirtyFlags is the only state that changes.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class SubTitleButtonBinding extends DialogueHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot table: three guidelines in 1 to 3, then R.id.img, R.id.tvTitle, R.id.tvSubTitle and
   * R.id.stvBtn in 4 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.gl_hr_0_5_6, 1);
    sViewsWithIds.put(R.id.gl_vt_start_30, 2);
    sViewsWithIds.put(R.id.gl_vt_end_30, 3);
    sViewsWithIds.put(R.id.img, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvSubTitle, 6);
    sViewsWithIds.put(R.id.stvBtn, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 until invalidateAll sets 1; 0 only after executeBindings.
   */
  private long dirtyFlags = -1;

  public SubTitleButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: seven ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SubTitleButtonBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Not in slot order. The guidelines go 1, 3, 2, so R.id.gl_vt_end_30 precedes
    // R.id.gl_vt_start_30. After the image, the button (bindings[7]) comes before the subtitle (6)
    // and the title (5).
    super(bindingComponent, root, 0 , (Guideline) bindings[1], (Guideline) bindings[3], (Guideline) bindings[2], (AppCompatImageView) bindings[4], (SuperTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after all fields are assigned.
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
            // True for both -1 and 1.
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
    // Accepts every variable id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
