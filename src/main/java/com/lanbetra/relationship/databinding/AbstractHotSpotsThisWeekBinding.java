/*
 * Abstract data-binding base for the home "hot spots this week" card. Callers get an instance
 * through inflate, which inflates R.layout.layout_view_home_hot_spots_this_week through
 * ViewDataBinding.inflateInternal and casts the binding it returns. The concrete binding built for
 * that layout supplies the views, and this constructor keeps nine of them in public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.CoupleAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractHotSpotsThisWeekBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoupleAvatarView coupleAvatar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatTextView firstNameText;

  @NonNull
  public final AppCompatTextView secondNameText;

  @NonNull
  public final AppCompatTextView dayCountText;

  @NonNull
  public final AppCompatTextView tipText;

  protected AbstractHotSpotsThisWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CoupleAvatarView coupleAvatar,
      Guideline guideline16End, AppCompatImageView bg, AppCompatImageView image,
      LinearLayoutCompat container, RoundedImageView avatarImage, AppCompatTextView firstNameText,
      AppCompatTextView secondNameText, AppCompatTextView dayCountText,
      AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coupleAvatar = coupleAvatar;
    this.image = image;
    this.container = container;
    this.avatarImage = avatarImage;
    this.firstNameText = firstNameText;
    this.secondNameText = secondNameText;
    this.dayCountText = dayCountText;
    this.tipText = tipText;
  }

  @NonNull
  public static AbstractHotSpotsThisWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal and from there to the binding built for the layout; the
   * annotation allows null.
   */
  @NonNull
  @Deprecated
  public static AbstractHotSpotsThisWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, root receives the inflated view; the cast throws ClassCastException
    // if the binding returned for this layout is not this type.
    return (AbstractHotSpotsThisWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_view_home_hot_spots_this_week, root, attachToRoot, bindingComponent);
  }
}
