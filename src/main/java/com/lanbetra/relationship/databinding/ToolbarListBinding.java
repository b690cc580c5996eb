/*
 * Abstract data-binding holder for a list screen with a toolbar. It exposes avatar and back
 * images, a RecyclerView, a SuperTextView, the toolbar and a title text. The RelativeLayout and
 * Space passed to the constructor are not kept.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SuperTextView button;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, AppCompatImageView backIcon, RecyclerView list,
      RelativeLayout root, Space spacing, SuperTextView sttSend, Toolbar toolbar,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backIcon = backIcon;
    this.list = list;
    // The public field button holds the view passed in as sttSend.
    this.button = sttSend;
    // toolbar and titleText are separate fields, so setting the Toolbar's own title does not
    // change the text in titleText.
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
