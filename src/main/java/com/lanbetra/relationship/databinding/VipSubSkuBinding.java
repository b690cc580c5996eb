/*
 * Concrete data binding for a VIP subscription layout that shows one SubSkuInfo: a background
 * image, three texts and a group whose visibility depends on the template type. The constructor
 * maps twenty slots, clears the tags of the views bound to expressions and invalidates.
 * executeBindings reads the current skuInfo once, derives the strings and visibility, and applies
 * them whenever the skuInfo bit or the full-invalidate bit is set. A null skuInfo leaves every
 * string null and the template type 0, so the group is hidden.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.bean.SubSkuInfo;
import com.lanbetra.relationship.view.custom.BottomVipTimerView;
import com.youth.banner.Banner;

public class VipSubSkuBinding extends AbstractVipSubSkuBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 5 are not in this table; mapBindings fills them from binding tags on the
		// views that carry expressions, so ids begin at 6.
		sViewsWithIds.put(R.id.gl_hr_12, 6);
		sViewsWithIds.put(R.id.gl_hr_28, 7);
		sViewsWithIds.put(R.id.gl_hr_83, 8);
		sViewsWithIds.put(R.id.gl_vt_03, 9);
		sViewsWithIds.put(R.id.gl_vt_97, 10);
		sViewsWithIds.put(R.id.imgBg, 11);
		sViewsWithIds.put(R.id.recyclerView, 12);
		sViewsWithIds.put(R.id.bottom_vip_timer_view, 13);
		sViewsWithIds.put(R.id.imgBgView, 14);
		sViewsWithIds.put(R.id.purchase_vip_banner_view, 15);
		sViewsWithIds.put(R.id.purchase_vip_banner, 16);
		sViewsWithIds.put(R.id.recyclerViewTwo, 17);
		sViewsWithIds.put(R.id.bottomVipTimerViewTwo, 18);
		sViewsWithIds.put(R.id.imgClose, 19);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	public VipSubSkuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	private VipSubSkuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, so the views from slots 3, 2 and 1 go
		// last, in that reverse order.
		super(bindingComponent, root, 0
			, (BottomVipTimerView) bindings[13]
			, (BottomVipTimerView) bindings[18]
			, (Guideline) bindings[6]
			, (Guideline) bindings[7]
			, (Guideline) bindings[8]
			, (Guideline) bindings[9]
			, (Guideline) bindings[10]
			, (Group) bindings[5]
			, (AppCompatImageView) bindings[11]
			, (AppCompatImageView) bindings[14]
			, (AppCompatImageView) bindings[19]
			, (AppCompatImageView) bindings[4]
			, (Banner) bindings[16]
			, (LinearLayoutCompat) bindings[15]
			, (RecyclerView) bindings[12]
			, (RecyclerView) bindings[17]
			, (AppCompatTextView) bindings[3]
			, (AppCompatTextView) bindings[2]
			, (AppCompatTextView) bindings[1]
			);
		// These views were found by binding tag, so each tag is cleared once lookup is done, as
		// the root's is.
		this.group.setTag(null);
		this.icon.setTag(null);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.priceText.setTag(null);
		this.originalPriceText.setTag(null);
		this.actionText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the full-invalidate bit; together with skuInfo's 0x1 it forms the 0x3
				// mask that executeBindings tests.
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
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String skuInfoAlertSubtitle = null;
		java.lang.String skuInfoAlertTitle = null;
		int skuInfoTemplateType = 0;
		int grShowTrialTextVisibility = 0;
		java.lang.String skuInfoTitle = null;
		// The variable is read into a local once, so the whole pass uses the same object even if
		// it is replaced meanwhile.
		SubSkuInfo skuInfo = this.subSkuInfo;
		java.lang.String skuInfoBgImg = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// With a null skuInfo every value keeps its default from above: null strings and
				// template type 0.
				if (skuInfo != null) {
					// read skuInfo.alert_subtitle
					skuInfoAlertSubtitle = skuInfo.getAlert_subtitle();
					// read skuInfo.alert_title
					skuInfoAlertTitle = skuInfo.getAlert_title();
					// read skuInfo.template_type
					skuInfoTemplateType = skuInfo.getTemplate_type();
					// read skuInfo.title
					skuInfoTitle = skuInfo.getTitle();
					// read skuInfo.bg_img
					skuInfoBgImg = skuInfo.getBg_img();
				}


				// read skuInfo.template_type == 0
				boolean skuInfoTemplateTypeInt0 = (skuInfoTemplateType) == (0);
			// Records which branch of the visibility choice was taken: bit 0x8 for type 0, bit 0x4
			// for any other type.
			if((dirtyFlags & 0x3L) != 0) {
				if(skuInfoTemplateTypeInt0) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read skuInfo.template_type == 0 ? View.GONE : View.VISIBLE
				grShowTrialTextVisibility = ((skuInfoTemplateTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Template type 0 hides the group; any other value, for example 2, makes it VISIBLE.
			this.group.setVisibility(grShowTrialTextVisibility);
			// The background image url is passed on as read, so it may be null when skuInfo is
			// null.
			BindingAdapters.loadImageUrl(this.icon, skuInfoBgImg);
			// TextViewBindingAdapter.setText accepts null, so a missing skuInfo leaves these three
			// texts empty.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, skuInfoAlertSubtitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, skuInfoAlertTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, skuInfoTitle);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): skuInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): skuInfo.template_type == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): skuInfo.template_type == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
