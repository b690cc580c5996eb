/*
 * Abstract base binding for the subscription screen. It exposes seven views as public final
 * fields, so screen code can use them without knowing the concrete subclass. Subclasses pass the
 * mapped views through the protected constructor. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding before assigning the fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the subscription screen: header and bottom art, the SKU list, the pay
 * animation, the tip and the agreement text.
 */
public abstract class SkuActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView bottomContentImage;

  @NonNull
  public final LottieAnimationView payAnimation;

  @NonNull
  public final RecyclerView recyclerSku;

  @NonNull
  public final AppCompatTextView subProtocolPrivacy;

  @NonNull
  public final AppCompatImageView topHeaderImage;

  @NonNull
  public final AppCompatTextView skuTipsText;

  /**
   * topView is accepted but not stored.
   */
  protected SkuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImg, AppCompatImageView bottomContentImage,
      LottieAnimationView payAnimation, RecyclerView recyclerSku,
      AppCompatTextView subProtocolPrivacy, AppCompatImageView topHeaderImage, View topView,
      AppCompatTextView skuTipsText) {
    // _localFieldCount is passed on so ViewDataBinding can size its observer slots for the
    // subclass. The super call must come first, and the fields are assigned from the arguments
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.bottomContentImage = bottomContentImage;
    this.payAnimation = payAnimation;
    this.recyclerSku = recyclerSku;
    this.subProtocolPrivacy = subProtocolPrivacy;
    this.topHeaderImage = topHeaderImage;
    this.skuTipsText = skuTipsText;
  }
}
