/*
 * Binds a layout holding a title text and a recycler view to typed references, with no variables
 * or expressions. Construction maps three slots, passes the list and title to the superclass and
 * keeps the root here. invalidateAll, hasPendingBindings and executeBindings then only track
 * whether the first pass has run.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;

public class ExploreListBinding extends ExploreThematicDialogueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root, so the two ids take slots 1 and 2, which matches the array size
    // 3 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }


  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public ExploreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ExploreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the tag used to locate the root during mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so that the first scheduled pass clears the flags.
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing a value, because there are no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }
}
