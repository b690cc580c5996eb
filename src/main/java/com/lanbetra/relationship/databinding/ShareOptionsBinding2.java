/*
 * Attaches a layout of seven share-option labels under a ConstraintLayout root to
 * StatusTextBindingBase, and binds no variables. The views are collected into an eight-slot array,
 * with the root in slot 0, and passed to the base in its parameter order. The dirty flag then
 * records whether a rebind is pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ShareOptionsBinding2 extends StatusTextBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 through 7 go to the labels in this order; slot 0 stays for the root.
    sViewsWithIds.put(R.id.share_download_txt, 1);
    sViewsWithIds.put(R.id.share_wechat_txt, 2);
    sViewsWithIds.put(R.id.share_wechat_moments_txt, 3);
    sViewsWithIds.put(R.id.share_qq_txt, 4);
    sViewsWithIds.put(R.id.share_weibo_txt, 5);
    sViewsWithIds.put(R.id.share_enterprise_we_chat, 6);
    sViewsWithIds.put(R.id.share_copy_link_txt, 7);
  }

  public ShareOptionsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
          View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ShareOptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in bindings[0] is passed to the base rather than kept here; the labels then follow
    // the base's order, so share_copy_link_txt from slot 7 comes second.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // rootLayout is not assigned in this class; its tag is cleared before setRootTag stores this
    // binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
