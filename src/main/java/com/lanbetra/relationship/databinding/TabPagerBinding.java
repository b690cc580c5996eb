/*
 * Abstract holder that exposes a custom tab layout and a view pager as final fields. Both are
 * supplied by the subclass constructor from a mapped layout and stay fixed for the life of the
 * binding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.CustomTabLayout;
import com.lanbetra.relationship.view.NoScrollViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
