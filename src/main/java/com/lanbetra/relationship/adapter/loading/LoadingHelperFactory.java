/*
 * Builds a LoadingHelper for an activity whose header is a toolbar: it registers a ToolbarFactory
 * under ViewType.TITLE, then makes that type the header.
 */
package com.lanbetra.relationship.adapter.loading;

import android.app.Activity;
import android.view.MenuItem;

import com.lanbetra.relationship.util.LoadingHelper;
import com.lanbetra.relationship.util.ViewType;

import kotlin.jvm.functions.Function1;

public class LoadingHelperFactory
{
  public static LoadingHelper createSimpleTitleHelper(Activity activity, String title, NavIconType navIconType, boolean noElevation)
  {
    // menuRes 0 and a null listener mean ToolbarFactory adds no menu.
    return createTitleHelper(activity, title, navIconType, 0, noElevation, null);
  }

  public static LoadingHelper createTitleHelper(Activity activity, String title, NavIconType navIconType, int menuRes, boolean noElevation, Function1<? super MenuItem, Boolean> menuClickListener)
  {
    LoadingHelper helper = new LoadingHelper(activity);
    helper.register(ViewType.TITLE, new ToolbarFactory(title, navIconType, menuRes, noElevation, menuClickListener));
    helper.setHeader(ViewType.TITLE);
    return helper;
  }
}
