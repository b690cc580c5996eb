/*
 * Abstract holder for a search screen's input field, included title bar and list, plus a bindable
 * hasItems flag that a subclass reads when it applies bindings.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSearchBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TitleBarBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected boolean hasItems;

  protected BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatEditText searchInput, TitleBarBinding titleBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.titleBinding = titleBinding;
    // Registers the included title binding as a child, so its rebind requests go through this
    // binding.
    setContainedBinding(this.titleBinding);
    this.recyclerView = recyclerView;
  }

}
