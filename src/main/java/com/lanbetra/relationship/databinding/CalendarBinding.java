/*
 * Abstract base binding for a calendar screen with two avatars, names and icons, a calendar view,
 * a toolbar and several text views. A concrete subclass supplies the views, and the constructor
 * stores them as public final fields for callers.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CircleImageView ciLeftAvatar;

  @NonNull
  public final CircleImageView ciRightAvatar;

  @NonNull
  public final AppCompatTextView clearTV;

  @NonNull
  public final AppCompatTextView continueTV;

  @NonNull
  public final AppCompatImageView leftIconImg;

  @NonNull
  public final AppCompatImageView rightIconImg;

  @NonNull
  public final AppCompatTextView tagTV;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final ShadowLayout toolbar;

  @NonNull
  public final AppCompatTextView tvLeftName;

  @NonNull
  public final AppCompatTextView tvRightName;

  /**
   * leftAvatar and rightAvatar become ciLeftAvatar and ciRightAvatar. Arguments are matched only
   * by position, and many share a type (AppCompatTextView, AppCompatImageView, ShadowLayout). A
   * caller that passes two of them in the wrong order still compiles but exposes the wrong view,
   * for example titleTV ending up in textView4's field.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat calendarLayout, CalendarView calendarView, CircleImageView leftAvatar,
      CircleImageView rightAvatar, AppCompatImageView arrowLeft, AppCompatImageView arrowRight,
      AppCompatTextView tvLeftName, AppCompatTextView tvRightName, AppCompatImageView leftIconImg,
      AppCompatImageView rightIconImg, AppCompatImageView tipIcon, AppCompatTextView tagTV,
      AppCompatTextView textView1, ShadowLayout toolbar,
      ShadowLayout toolbar2, AppCompatTextView continueTV, AppCompatTextView clearTV,
      AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView titleTV) {
    // super records the root view and how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ciLeftAvatar = leftAvatar;
    this.ciRightAvatar = rightAvatar;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.leftIconImg = leftIconImg;
    this.rightIconImg = rightIconImg;
    this.tagTV = tagTV;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.continueTV = continueTV;
    this.clearTV = clearTV;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleTV = titleTV;
  }
}
