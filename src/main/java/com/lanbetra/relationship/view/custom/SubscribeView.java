/*
 * Shows one subscription plan as a card. setSubscribeData fills the tag image, title, subtitle and
 * prices from a Subscribe, and setCheck switches the card between selected and default styling.
 * The context saved at inflation is reused for color lookups and image loading.
 */
package com.lanbetra.relationship.view.custom;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.bean.Subscribe;
import com.lanbetra.relationship.util.GlideImageUtil;
import com.lanbetra.relationship.util.PriceFormatter;

/**
 * 定义VIP订阅组件
 */
public class SubscribeView extends ConstraintLayout {

  ConstraintLayout itemView;

  TextView titleTxt;

  TextView subTitleTxt;

  TextView priceTxt;

  TextView originalPriceTxt;

  ImageView tagImg;

  Context context;

  public SubscribeView(Context context) {
    this(context, null);
  }

  public SubscribeView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SubscribeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    this.context = context;
    // With a non-null root and no attach flag, the layout is attached to this view, and the
    // returned view is this one.
    View view = LayoutInflater.from(context).inflate(R.layout.layout_subscribe_view, this);
    itemView = view.findViewById(R.id.vip_item_view);
    SuperTextView superTextView = view.findViewById(R.id.vip_tag_txt);
    titleTxt = view.findViewById(R.id.vip_title_txt);
    subTitleTxt = view.findViewById(R.id.vip_sub_title_txt);
    priceTxt = view.findViewById(R.id.vip_price_txt);
    originalPriceTxt = view.findViewById(R.id.vip_original_price_txt);
    tagImg = view.findViewById(R.id.vip_tag_img);
  }

  /**
   * Each state sets both the background and the price color, so either call fully replaces the
   * previous look.
   */
  public void setCheck(boolean checked) {
    if (checked) {
      itemView.setBackgroundResource(R.drawable.shape_vip_selected_bg);
      priceTxt.setTextColor(ContextCompat.getColor(context, R.color.color_D20E0E));
    } else {
      itemView.setBackgroundResource(R.drawable.shape_vip_default_bg);
      priceTxt.setTextColor(ContextCompat.getColor(context, R.color.color_C49A65));
    }
  }

  public void setSubscribeData(Subscribe data) {
    // Null data leaves whatever was shown before.
    if (data == null) {
      return;
    }

    if (TextUtils.isEmpty(data.getSku_top_tag_img())) {
      // INVISIBLE keeps the tag's space, so the layout doesn't shift; the subtitle below uses GONE
      // and collapses instead.
      tagImg.setVisibility(INVISIBLE);
    } else {
      GlideImageUtil.loadUrl(context, data.getSku_top_tag_img(), tagImg);
      tagImg.setVisibility(VISIBLE);
    }

    titleTxt.setText(data.getTitle());

    if (TextUtils.isEmpty(data.getSubtitle())) {
      subTitleTxt.setVisibility(GONE);
    } else {
      subTitleTxt.setVisibility(VISIBLE);
      subTitleTxt.setText(data.getSubtitle());
    }

    // With a discount, the regular price is shown struck through and the discount price goes in
    // priceTxt. Without one, priceTxt shows the regular price and the struck line is hidden.
    if (data.hasDisCount()) {
      // 原价
      originalPriceTxt.setVisibility(VISIBLE);
      // The price is turned into a String by concatenation before PriceFormatter receives it.
      originalPriceTxt.setText(PriceFormatter.formatPrice(data.getPrice() + ""));
      // OR-ing adds the strike-through flag while keeping the paint's other flags.
      originalPriceTxt.setPaintFlags(originalPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      // 折扣价
      priceTxt.setVisibility(VISIBLE);
      priceTxt.setText(PriceFormatter.formatPrice(data.getDiscount_price() + ""));
    } else {
      originalPriceTxt.setVisibility(GONE);
      priceTxt.setText(PriceFormatter.formatPrice(data.getPrice() + ""));
    }
  }
}
