/*
 * Abstract holder whose one field is the layout's LinearLayoutCompat root. A subclass hands it in,
 * and it is exposed as a final reference alongside the root view that ViewDataBinding itself
 * keeps.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearRootBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat rootLayout;

  protected LinearRootBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayoutCompat rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
