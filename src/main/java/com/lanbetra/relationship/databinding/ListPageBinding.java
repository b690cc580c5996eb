/*
 * Abstract data-binding holder for a list page layout that exposes an action button, avatar and
 * icon images, a title text and a RecyclerView. The Space view passed to the constructor is not
 * kept.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView list;

  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView actionButton, AppCompatImageView avatar, AppCompatImageView icon,
      AppCompatTextView titleText, RecyclerView list, Space spacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.icon = icon;
    this.titleText = titleText;
    // Callers set the adapter and layout manager on list; this class sets neither.
    this.list = list;
  }
}
