/*
 * Attaches a share result layout to ProfileBindingBase: a LinearLayoutCompat root, an included
 * bottom share-navigation layout and twenty-three views found by id. The constructor fills a
 * twenty-five-slot array, passes the typed views and the nested binding to the base, and keeps the
 * root itself. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * dirty flag and then the included headerInclude binding. setLifecycleOwner forwards its owner to
 * headerInclude as well.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.relationship.R;

public class ShareResultBinding extends ProfileBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, declares one include: layout_view_common_share_bottom_navigation is bound
    // into slot 1, which is why sViewsWithIds starts at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, new String[] {"layout_view_common_share_bottom_navigation"}, new int[] {1}, new int[] {R.layout.layout_view_common_share_bottom_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.clContainer, 3);
    sViewsWithIds.put(R.id.imgBg, 4);
    sViewsWithIds.put(R.id.tvQuestionTitle, 5);
    sViewsWithIds.put(R.id.imgBgWhite, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.civImgStart, 8);
    sViewsWithIds.put(R.id.civImgTransportStart, 9);
    sViewsWithIds.put(R.id.imgBgStart, 10);
    sViewsWithIds.put(R.id.imgBalance, 11);
    sViewsWithIds.put(R.id.civImgEnd, 12);
    sViewsWithIds.put(R.id.civImgTransportEnd, 13);
    sViewsWithIds.put(R.id.imgBgEnd, 14);
    sViewsWithIds.put(R.id.rivBgStart, 15);
    sViewsWithIds.put(R.id.imgStartColouredRibbon, 16);
    sViewsWithIds.put(R.id.stvNameStart, 17);
    sViewsWithIds.put(R.id.stvFractionStart, 18);
    sViewsWithIds.put(R.id.rivBgEnd, 19);
    sViewsWithIds.put(R.id.imgEndColouredRibbon, 20);
    sViewsWithIds.put(R.id.stvNameEnd, 21);
    sViewsWithIds.put(R.id.stvFractionEnd, 22);
    sViewsWithIds.put(R.id.imgBgGray, 23);
    sViewsWithIds.put(R.id.tvAppName, 24);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout2;

  public ShareResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
          View root) {
    // 25 matches the IncludedLayouts size and covers slots 0 through 24.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ShareResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views follow the base constructor's order, not slot order: civImgEnd from slot 12 comes
    // first, and the nested binding from slot 1 is passed fifteenth.
    super(bindingComponent, root, 1
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (com.lanbetra.relationship.databinding.AbstractShareOptionsBinding) bindings[1]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
        , (com.coorchice.library.SuperTextView) bindings[22]
        , (com.coorchice.library.SuperTextView) bindings[18]
        , (com.coorchice.library.SuperTextView) bindings[21]
        , (com.coorchice.library.SuperTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // The root is the one view this class keeps; it is not among the base arguments.
    this.rootLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks this binding dirty, then invalidates the include so both are rebound together.
      mDirtyFlags = 0x2L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the include counts as pending for the whole layout, even when this
    // binding's own flag is clear.
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any LiveData it observes follows the same
    // lifecycle.
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No other expressions are evaluated here, so after clearing the flag the only work left is
    // rebinding the include.
    executeBindingsOn(headerInclude);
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
