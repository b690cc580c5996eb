/*
 * Abstract holder for two circular avatar images taken from a mapped layout. A subclass passes the
 * views in through the constructor, and the first and second avatars become final public fields
 * that callers use directly; the class has no binding expressions of its own.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarFirst;

  @NonNull
  public final CircleImageView avatarSecond;


  protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView avatarFirst, CircleImageView avatarSecond, Guideline avatarSpace, AppCompatTextView avatarSpaceText, AppCompatTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
  }

}
