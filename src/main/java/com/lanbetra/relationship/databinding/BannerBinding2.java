/*
 * Abstract base binding for a layout with a banner, a recycler view, left and right images, a
 * countdown text, a gift icon and a timer view. A concrete subclass passes in the views it found,
 * and this class keeps them as public final fields so callers reach them without lookups.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.view.custom.BottomVipTimerLottieAView;
import com.youth.banner.Banner;

public abstract class BannerBinding2 extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final AppCompatImageView ivVipGift;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BottomVipTimerLottieAView timerView;

  @NonNull
  public final TextView tvCountdown;

  /**
   * The countdownView argument becomes the timerView field. Arguments are matched by position and
   * ImageView appears twice, so imageLeft and imageRight must not be swapped.
   */
  protected BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BottomVipTimerLottieAView countdownView, ImageView imageLeft, Banner banner,
      ConstraintLayout container, View centerPoint, RecyclerView recyclerView, ImageView imageRight,
      TextView tvCountdown, AppCompatImageView ivVipGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerView = countdownView;
    this.imageLeft = imageLeft;
    this.banner = banner;
    this.container = container;
    this.recyclerView = recyclerView;
    this.imageRight = imageRight;
    this.tvCountdown = tvCountdown;
    this.ivVipGift = ivVipGift;
  }
}
