package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the bottom ad bar: close icon, ad image and the three countdown texts.
 */
public abstract class AdTimerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final TextView timeFirstText;

  @NonNull
  public final TextView timeSecondText;

  @NonNull
  public final TextView timeThirdText;

  @NonNull
  public final LinearLayout countdownLayout;

  /**
   * The line and the two separator texts are accepted but not stored.
   */
  protected AdTimerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, AppCompatImageView adImage, View line, TextView minutesSplitText,
      TextView secondSplitText, TextView timeFirstText, TextView timeSecondText,
      TextView timeThirdText, LinearLayout countdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.adImage = adImage;
    this.timeFirstText = timeFirstText;
    this.timeSecondText = timeSecondText;
    this.timeThirdText = timeThirdText;
    this.countdownLayout = countdownLayout;
  }
}
