/*
 * Abstract holder for a list screen with an empty-state text, a list view, an index side bar and
 * an included title bar, each kept as a final field.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.activity.area.tools.SideBar;

public abstract class ListSideBarBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleBarBinding titleBinding;

  protected ListSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView emptyText, ListView listView, SideBar sideBar, TitleBarBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.listView = listView;
    this.sideBar = sideBar;
    this.titleBinding = titleBinding;
    // Links the title binding as a child, so the rebinds it requests are handled through this
    // binding.
    setContainedBinding(this.titleBinding);
  }

}
