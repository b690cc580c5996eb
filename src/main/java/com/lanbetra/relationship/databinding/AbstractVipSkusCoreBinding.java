/*
 * Declares the abstract data-binding base for the VIP SKU core layout, holding its image and text
 * views as public final fields that subclasses fill through the constructor. Callers get an
 * instance through the static inflate methods, which inflate the layout resource and return the
 * binding the data-binding runtime creates for it. The shorter overload supplies the default
 * binding component, so both routes end in one inflateInternal call.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractVipSkusCoreBinding extends ViewDataBinding {
	protected AbstractVipSkusCoreBinding(Object bindingComponent, View root, int localFieldCount
		, ConstraintLayout layout
		, @NonNull androidx.appcompat.widget.AppCompatImageView imageFirst
		, @NonNull androidx.appcompat.widget.AppCompatImageView imageSecond
		, @NonNull RoundedImageView roundedImage
		, Space space
		, @NonNull AppCompatTextView titleText
		, @NonNull AppCompatTextView priceText
		, @NonNull AppCompatTextView subtitleText
		, @NonNull AppCompatTextView badgeText
		, AppCompatTextView extraText
		, @NonNull AppCompatTextView detailText
		, View extraView
		) {
		// The superclass must be set up first with the component, root and count of observed
		// fields; only the eight @NonNull views are then kept as fields.
		super(bindingComponent, root, localFieldCount);
		this.imageFirst = imageFirst;
		this.imageSecond = imageSecond;
		this.roundedImage = roundedImage;
		this.titleText = titleText;
		this.priceText = priceText;
		this.subtitleText = subtitleText;
		this.badgeText = badgeText;
		this.detailText = detailText;
	}
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageFirst;

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageSecond;

	@NonNull
	public final RoundedImageView roundedImage;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView priceText;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView badgeText;

	@NonNull
	public final AppCompatTextView detailText;

  @NonNull
  public static AbstractVipSkusCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component from DataBindingUtil and forwards to the four-argument
    // overload with it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AbstractVipSkusCoreBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
    // The cast relies on the binding created for layout_view_vip_skus_core being a subclass of
    // this type; otherwise it throws ClassCastException.
    return (AbstractVipSkusCoreBinding)inflateInternal(inflater, R.layout.layout_view_vip_skus_core, root, attachToRoot, bindingComponent);
  }
}
