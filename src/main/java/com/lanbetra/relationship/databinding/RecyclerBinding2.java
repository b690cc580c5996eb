/*
 * Abstract holder that exposes one recycler view from a mapped layout as a final field, set once
 * by the subclass constructor and never replaced.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
