/*
 * Binds a search screen whose input and list swap visibility on the hasItems flag, and which
 * includes a common title layout with its own binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to titleBinding, and executeBindings runs the title binding's
 * pending work at the end of each pass. Flags are read and cleared under the lock, and the views
 * are set outside it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;

public class SearchBinding extends BaseSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Root slot 0 includes layout_common_title at slot 3, which mapBindings fills with a
    // TitleBarBinding; the array size 4 matches the count passed below.
    sIncludes.setIncludes(0, new String[] {"layout_common_title"}, new int[] {3}, new int[] {R.layout.layout_common_title});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1;

  public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the input, slot 2 the list and slot 3 the included title binding, passed in the
    // superclass order of input, title, list.
    super(bindingComponent, root, 1
      , (AppCompatEditText) bindings[1], (TitleBarBinding) bindings[3], (RecyclerView) bindings[2]
      );
    this.searchInput.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 lies inside the 0x6 mask checked in executeBindings(), so a full invalidation always reapplies
      // the visibility.
      mDirtyFlags = 4;
    }
    // Marks the included title dirty too, so a full refresh also redraws it.
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset in one locked step, so an invalidation that lands during
      // the pass sets fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so that both views are set from the same value.
    boolean hasItems = this.hasItems;
    int hasItemsViewGONEViewVISIBLE = 0;
    int searchInputViewGONESearchInputViewVISIBLE = 0;

    if ((dirtyFlags & 0x6L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (hasItems) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }


      // The search input and the list are shown alternately
      hasItemsViewGONEViewVISIBLE = ((hasItems) ? (8) : (0));
      // Worked case: hasItems true gives the input 0 (View.VISIBLE) and the list 8 (View.GONE);
      // false gives the reverse.
      searchInputViewGONESearchInputViewVISIBLE = ((hasItems) ? (0) : (8));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.searchInput.setVisibility(searchInputViewGONESearchInputViewVISIBLE);
      this.recyclerView.setVisibility(hasItemsViewGONEViewVISIBLE);
    }
    // Runs whatever the title binding has pending, whether or not this binding's own flags
    // changed.
    ViewDataBinding.executeBindingsOn(titleBinding);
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
