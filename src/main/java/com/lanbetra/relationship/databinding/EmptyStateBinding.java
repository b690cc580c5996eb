/*
 * Binds the empty-state layout, a root plus two id-tagged views, into the SwitchListBinding
 * fields. State is one dirty flag, guarded by the instance lock, that tracks whether a rebind is
 * pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class EmptyStateBinding extends SwitchListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.empty_title, 1);
    sViewsWithIds.put(R.id.stvBtn, 2);
  }

  /**
   * Nonzero means a rebind is pending. Zero is reached only through executeBindings.
   */
  private long dirtyFlags = -1;

  public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, R.id.empty_title at 1, R.id.stvBtn at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EmptyStateBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // The root itself, bindings[0], goes to the base as a LinearLayoutCompat. The cast throws if
    // the layout's root is another type.
    super(bindingComponent, root, 0 , (AppCompatTextView) bindings[1], (LinearLayoutCompat) bindings[0], (SuperTextView) bindings[2]);
    this.linearLayout.setTag(null);
    setRootTag(root);
    // Runs last, so any rebind it schedules sees every field already assigned.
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
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: zero local fields were passed to the base, so there is nothing to observe.
    return false;
  }
}
