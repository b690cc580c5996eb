/*
 * Exposes a RecyclerView with its title and action texts for the home see-more layout. It creates
 * instances by inflating that layout through the data-binding runtime. A concrete subclass calls
 * the constructor, which stores the views, and the inflate overloads choose the component and
 * return the cast result.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;

public abstract class HomeSeeMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView actionText;

  protected HomeSeeMoreBinding(Object _bindingComponent, View _root, int number_flags,
      Guideline guideline, Guideline guideline1, RecyclerView recyclerView,
      AppCompatTextView titleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, number_flags);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  @NonNull
  public static HomeSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates layout_view_home_rv_see_more and creates its binding. attachToRoot is
    // forwarded, so the runtime decides whether to attach, and the result is cast to this type.
    return (HomeSeeMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_view_home_rv_see_more, root, attachToRoot, component);
  }
}
