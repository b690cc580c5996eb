/*
 * Binds the VIP ad layout and loads two ad images from a VipAdImgEntity: the right-hand resource's
 * URL goes to the icon and the left-hand one's to the cover. The constructor takes an array of
 * root views, maps them into 12 slots and hands the first root plus the mapped views to
 * VipAdBinding. executeBindings copies and clears the dirty flags under the lock. It then walks
 * the entity and its two AdResourceBean entries with a null check at each step, and calls
 * BindingAdapters.loadImageUrl for both views whenever bit 0x1 or 0x2 is set.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class VipAdBinding2 extends VipAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 6 to 11, the guidelines and styled text views, are listed here. Slot 0 is
        // passed on as the divider and slot 1 as clRoot; slots 2 to 5 hold the images, title and
        // close image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_hr_36, 6);
        sViewsWithIds.put(R.id.gl_vt_76, 7);
        sViewsWithIds.put(R.id.gl_vt_5, 8);
        sViewsWithIds.put(R.id.stvBg, 9);
        sViewsWithIds.put(R.id.stvContent, 10);
        sViewsWithIds.put(R.id.stvLine, 11);
    }

    // bit 0x1: vipAdImg changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public VipAdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VipAdBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the binding's root view. The arguments follow the superclass order:
        // guidelines hr_36 (6), vt_5 (8) and vt_76 (7), then the divider (0), the images, title
        // and close image, the three styled texts, and clRoot (1).
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.divider.setTag(null);
        this.imgIcon.setTag(null);
        this.imgCover.setTag(null);
        this.tvTitle.setTag(null);
        this.imgClose.setTag(null);
        this.clRoot.setTag(null);
        // Passing the whole array tags every root view with this binding, not just root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vipAdImg.getVip_center_right().getImgURL()
        java.lang.String vipAdImgVip_center_rightGetImgURL = null;
        // vipAdImg
        com.lanbetra.relationship.bean.VipAdImgEntity vipAdImg = this.vipAdImg;
        // vipAdImg != null
        boolean vipAdImgNotNull = false;
        // vipAdImg.getVip_center_left()
        com.lanbetra.relationship.bean.AdResourceBean vipAdImgVip_center_left = null;
        // vipAdImg.getVip_center_left().getImgURL()
        java.lang.String vipAdImgVip_center_leftGetImgURL = null;
        // vipAdImg.getVip_center_right()
        com.lanbetra.relationship.bean.AdResourceBean vipAdImgVip_center_right = null;

        // Either bit triggers the full walk. After construction the flags are 0x2, so both URLs
        // are read from whatever vipAdImg holds at that moment.
        if ((dirtyFlags & 0x3L) != 0) {

                // vipAdImg != null
                vipAdImgNotNull = (vipAdImg) != (null);
            // A null entity leaves both resources null, so both URL variables stay null.
            if (vipAdImgNotNull) {

                vipAdImgVip_center_left = vipAdImg.getVip_center_left();
                vipAdImgVip_center_right = vipAdImg.getVip_center_right();
            }

            // The two sides are checked separately. With the left resource null and the right
            // present, the cover gets null and the icon gets the right URL.
            if (vipAdImgVip_center_left != null) {
                // vipAdImg.getVip_center_left().getImgURL()
                vipAdImgVip_center_leftGetImgURL = vipAdImgVip_center_left.getImgURL();
            }
            if (vipAdImgVip_center_right != null) {
                // vipAdImg.getVip_center_right().getImgURL()
                vipAdImgVip_center_rightGetImgURL = vipAdImgVip_center_right.getImgURL();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls run even when a URL is null, so a cleared entity passes null to both
            // views.
            BindingAdapters.loadImageUrl(this.imgIcon, vipAdImgVip_center_rightGetImgURL);
            BindingAdapters.loadImageUrl(this.imgCover, vipAdImgVip_center_leftGetImgURL);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
