package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for the bottom ad with a countdown: close icon, ad image and the three time texts.
 */
public abstract class AdTimerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RoundedImageView adImage;

  @NonNull
  public final TextView timeFirstText;

  @NonNull
  public final TextView timeSecondText;

  @NonNull
  public final TextView timeThirdText;

  @NonNull
  public final LinearLayout countdownLayout;

  /**
   * The two separator texts are accepted but not stored.
   */
  protected AdTimerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, RoundedImageView adImage, TextView minutesSplitText,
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
