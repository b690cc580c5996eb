/*
 * Abstract base for a layout of guidelines, images and a next button. Its constructor passes the
 * binding component, the root and the local field count on to ViewDataBinding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class GuidelineBinding extends ViewDataBinding {

  protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Guideline glHr26, Guideline glHr3, Guideline glHr7, Guideline glHr71, AppCompatImageView imgBg, AppCompatImageView imgBottom, AppCompatImageView imgContent, SuperTextView stvBtnNext) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
