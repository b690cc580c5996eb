/*
 * Declares the views of the phone-login screen as public fields and carries the click handler that
 * the layout's expressions use. A concrete subclass finds the views and passes them to the
 * constructor. The constructor keeps a subset of them and registers the two included layouts as
 * contained bindings. setViewModel is left abstract for that subclass.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.activity.user.PhoneLoginActivity;

/**
 * @see com.lanbetra.relationship.activity.user.PhoneLoginActivity
 */
public abstract class PhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Holds the binding of an included layout rather than a view; it is registered as contained
   * below.
   */
  @NonNull
  public final AbstractPrivacyAgreementBinding toolbar;

  @NonNull
  public final SuperTextView loginButton;

  @NonNull
  public final FourImageBinding thirdPartyLogin;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected PhoneLoginActivity.ClickHandler mViewModel;

  protected PhoneLoginBinding(Object _bindingComponent, View _root, int number_flags,
      Guideline guideline, Guideline guideline1, TextView sendCodeText, EditText phoneInput,
      ImageView clearIcon, AppCompatImageView backIcon, AbstractPrivacyAgreementBinding toolbar,
      SuperTextView loginButton, RelativeLayout mboundView4, TextView cl, FourImageBinding thirdPartyLogin,
      TextView agreementText, LinearLayout contentLayout, AppCompatTextView titleView,
      AppCompatTextView textView3, AppCompatTextView textView7) {
    super(_bindingComponent, _root, number_flags);
    this.sendCodeText = sendCodeText;
    this.phoneInput = phoneInput;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    // setContainedBinding links the included binding to this one, so rebind requests from it are
    // routed through this binding. Both included layouts get this call.
    setContainedBinding(this.toolbar);
    this.loginButton = loginButton;
    this.thirdPartyLogin = thirdPartyLogin;
    setContainedBinding(this.thirdPartyLogin);
    this.agreementText = agreementText;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  /**
   * Abstract, so each concrete binding decides how the handler reaches its views.
   */
  public abstract void setViewModel(@Nullable PhoneLoginActivity.ClickHandler viewModel);
}
