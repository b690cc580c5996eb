/*
 * Data-binding implementation for the edit dialog layout, with no variables to bind. The public
 * constructor maps five IDs plus the root into a six-slot array and hands five of those views to
 * AbstractEditDialogBinding by position. After that, the only state is a dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings checks.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class EditDialogBinding extends AbstractEditDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Values are slots in the array that mapBindings fills; slot 0 is the root, so five IDs give the
   * count of 6 below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
      sViewsWithIds.put(R.id.close_img, 1);
      sViewsWithIds.put(R.id.title_txt, 2);
      sViewsWithIds.put(R.id.sub_title_txt, 3);
      sViewsWithIds.put(R.id.date_how_edit, 4);
      sViewsWithIds.put(R.id.submit_txt, 5);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public EditDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EditDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's parameter order (closeImg, titleTxt, dateHowEdit,
      // submitTxt, subTitleTxt), so each slot number must match the view intended for that
      // parameter.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
      this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Replaces the all-ones initial flags with 0x2 before requestRebind(); any nonzero value keeps hasPendingBindings()
          // true until executeBindings() clears it.
          mDirtyFlags = 0x2L;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any ID without storing a value; executeBindings reads no variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
