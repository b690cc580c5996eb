/*
 * Data-binding implementation for the share-poster layout, which includes the share
 * bottom-navigation layout. The public constructor maps the root, one included binding and fifteen
 * tagged views into a seventeen-slot array and hands them to UserProfileBinding by position. With
 * no variables, the pending state is this binding's dirty flag plus the avatarHeader binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on both, which
 * keeps avatarHeader in step with this binding.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class SharePosterBinding extends UserProfileBinding {

  /**
   * The 17 slots are the root in slot 0, the included layout in slot 1 and fifteen tagged views in
   * slots 2 to 16, matching the count passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Declares that the view in slot 0 includes layout_view_common_share_bottom_navigation, whose
    // binding mapBindings places in slot 1.
    sIncludes.setIncludes(0, new String[]{"layout_view_common_share_bottom_navigation"},
            new int[]{1}, new int[]{R.layout.layout_view_common_share_bottom_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.clContainer, 3);
    sViewsWithIds.put(R.id.rivBg, 4);
    sViewsWithIds.put(R.id.imgTopBg, 5);
    sViewsWithIds.put(R.id.civStart, 6);
    sViewsWithIds.put(R.id.img, 7);
    sViewsWithIds.put(R.id.civEnd, 8);
    sViewsWithIds.put(R.id.imgCrownStart, 9);
    sViewsWithIds.put(R.id.imgCrownEnd, 10);
    sViewsWithIds.put(R.id.tvContentStart, 11);
    sViewsWithIds.put(R.id.tvContentEnd, 12);
    sViewsWithIds.put(R.id.together_view, 13);
    sViewsWithIds.put(R.id.together_count_day_txt, 14);
    sViewsWithIds.put(R.id.imgBgBottom, 15);
    sViewsWithIds.put(R.id.tvAppName, 16);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public SharePosterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SharePosterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow UserProfileBinding's parameter order rather than slot order; slot 1 is
      // the included layout's binding, cast to AbstractShareOptionsBinding.
      super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.lanbetra.relationship.databinding.AbstractShareOptionsBinding) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
      this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0x2 marks this binding dirty. avatarHeader gets its own invalidateAll() before requestRebind() runs.
          mDirtyFlags = 0x2L;
      }
      avatarHeader.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Pending if this binding's flag is set or avatarHeader still has work, so a caller
          // waiting on hasPendingBindings also waits for it.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (avatarHeader.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner on to avatarHeader after setting it on this binding.
      avatarHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Flags are cleared before avatarHeader runs, so an invalidateAll that comes during that
          // call leaves this binding pending again instead of being reset afterwards.
          mDirtyFlags = 0;
      }
      // the included layout carries out its own pending bindings
      ViewDataBinding.executeBindingsOn(avatarHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable ID and stores nothing; executeBindings reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so no field triggers a rebind here.
    return false;
  }
}
