/*
 * Abstract holder that keeps typed references to a card container and its title text for
 * subclasses built from a mapped layout. Subclasses supply the views through the constructor, and
 * both kept references stay fixed for the life of the binding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView titleText;


  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView backgroundImage, CardView cardView, AppCompatTextView titleText, RoundedImageView vipImage, AppCompatTextView vipMessage, AppCompatTextView vipPrice, AppCompatTextView vipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
  }

}
