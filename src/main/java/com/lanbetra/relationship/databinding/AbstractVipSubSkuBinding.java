/*
 * Declares the views of a VIP subscription SKU panel that callers use directly: a constraint
 * group, an icon, and the price, original-price and action texts. It also declares a bindable
 * SubSkuInfo. The constructor takes many more views, including two timers, guidelines, a banner
 * and two recycler views, but keeps only these five.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.bean.SubSkuInfo;
import com.lanbetra.relationship.view.custom.BottomVipTimerView;
import com.youth.banner.Banner;

public abstract class AbstractVipSubSkuBinding extends ViewDataBinding {

    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * Bindable and protected, so a subclass can hold the current SKU for its bindings; nothing in
     * this class reads it.
     */
    @Bindable
    protected SubSkuInfo subSkuInfo;

    protected AbstractVipSubSkuBinding(Object bindingComponent, View root, int localFieldCount, BottomVipTimerView normalMemberPrice, BottomVipTimerView groupBuyBtn, Guideline leftGuide, Guideline rightGuide, Guideline topGuide, Guideline topGuide5, Guideline middleDivider, Group group, AppCompatImageView Subscribe, AppCompatImageView limitTimeIcon, AppCompatImageView limitTimeAssistActionIcon, AppCompatImageView closeIcon, Banner Banner, LinearLayoutCompat vipDescriptionLinBg, RecyclerView subQuestionRecycler, RecyclerView rightsInterestsRecycler, AppCompatTextView priceText, AppCompatTextView originalPriceText, AppCompatTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        // The icon field is filled from the closeIcon argument, not from Subscribe or
        // limitTimeIcon.
        this.icon = closeIcon;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.actionText = actionText;
    }
}
