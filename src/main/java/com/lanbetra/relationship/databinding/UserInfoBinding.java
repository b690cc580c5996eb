/*
 * Declares the abstract binding for the user info screen. It holds four text-and-layout pairs as
 * public view fields, and two @Bindable variables, a User and a click handler from
 * UserInfoActivity. A subclass implements setUser and setPresenter to fill those variables.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.activity.setting.UserInfoActivity;
import com.lanbetra.relationship.bean.User;

public abstract class UserInfoBinding extends ViewDataBinding {
  /**
   * Bindable, so a subclass can refresh expressions that read the user when it changes.
   */
  @Bindable
  protected User mUser;

  /**
   * Bindable handler from UserInfoActivity; null is allowed by the setter.
   */
  @Bindable
  protected UserInfoActivity.ClickHandler mPresenter;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TextView fourthText;

  /**
   * Takes each text before its layout for the first three pairs, but the fourth pair comes layout
   * first. The parameter thirdTxt is stored in thirdText.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, LinearLayout firstLayout, TextView secondText, LinearLayout secondLayout,
      TextView thirdTxt, LinearLayout thirdLayout, LinearLayout fourthLayout,
      TextView fourthText) {
    // Passes the local field count through so the base can size its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstLayout = firstLayout;
    this.secondText = secondText;
    this.secondLayout = secondLayout;
    this.thirdText = thirdTxt;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fourthText = fourthText;
  }

  /**
   * Implemented by a subclass; null is accepted.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setPresenter(@Nullable UserInfoActivity.ClickHandler presenter);
}
