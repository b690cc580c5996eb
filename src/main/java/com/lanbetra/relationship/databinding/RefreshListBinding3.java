/*
 * Binds a list layout with a toolbar, container, refresh layout and recycler into
 * RefreshListBinding2. mapBindings fills seven slots from a ConstraintLayout root and six
 * id-tagged views, and the private constructor passes them to the base. The binding carries no
 * variables; dirtyFlags records only whether a rebind is still pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding3 extends RefreshListBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 6. The two guidelines are slots 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.gl_vt_start_20, 1);
    sViewsWithIds.put(R.id.gl_vt_end_20, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.flContainer, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Nonzero means a rebind is pending; executeBindings sets it to 0.
   */
  private long dirtyFlags = -1;

  public RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RefreshListBinding3(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // The end guideline, bindings[2] (R.id.gl_vt_end_20), is passed before the start guideline,
    // bindings[1]. bindings[6] is the FrameLayout container, and bindings[5], the Toolbar, is
    // last.
    super(bindingComponent, root, 0 , (FrameLayout) bindings[6], (Guideline) bindings[2], (Guideline) bindings[1], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (Toolbar) bindings[5]);
    // The cast throws if the layout root is not a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind once construction is complete.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    // Runs after releasing the lock.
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
        // Resets the flag; no views are updated.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are tracked.
    return false;
  }
}
