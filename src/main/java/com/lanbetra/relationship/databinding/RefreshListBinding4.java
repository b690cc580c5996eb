/*
 * Abstract data-binding holder for a screen with a toolbar, a frame container, a RecyclerView and
 * a SmartRefreshLayout. Each is exposed as a final field, set once in the constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView list, SmartRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    // Callers attach refresh listeners to refreshLayout and the adapter to list; this class wires
    // neither.
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
