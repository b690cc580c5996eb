/*
 * Builds and fills the toolbar header used by LoadingHelper. createViewHolder inflates the toolbar
 * layout and the holder finds its views. bindViewHolder then applies the title, the right-hand
 * text, the background colour, the navigation icon with its back action, and an optional menu.
 * Taps on the back icon and on menu items are also reported to the SensorsData tracker. The
 * elevation flag is static, so it passes from the constructor to the holder.
 */
package com.lanbetra.relationship.adapter.loading;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.LoadingHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ToolbarFactory
  extends LoadingHelper.Adapter<ToolbarFactory.ToolbarViewHolder>
{
  /**
   * Static because the static nested holder reads it in its constructor; the value is shared by
   * every instance, so a holder takes the flag of the factory built most recently.
   */
  private static boolean noElevation = false;
  private boolean hideMenu = false;
  private String rightText;
  private View.OnClickListener rightClickListener;
  private NavIconType navIconType;
  private Function1<? super MenuItem, Boolean> menuClickListener;
  private int menuRes;
  private ToolbarViewHolder toolbarHolder;
  private String title;

  public ToolbarFactory(String title, NavIconType navIconType, int menuRes, boolean noElevation, Function1<? super MenuItem, Boolean> menuClickListener)
  {
    this.title = title;
    this.navIconType = navIconType;
    this.menuRes = menuRes;
    ToolbarFactory.noElevation = noElevation;
    this.menuClickListener = menuClickListener;
  }

  @Override
  public void bindViewHolder(@NotNull ToolbarFactory.ToolbarViewHolder holder)
  {
    // Clearing the toolbar's own title keeps it from showing next to the centred one; an empty
    // title leaves both as the layout has them.
    if (!TextUtils.isEmpty(this.title))
    {
      holder.toolbar.setTitle(null);
      holder.centerTitle.setText(this.title);
    }
    if (!TextUtils.isEmpty(this.rightText)) {
      holder.rightText.setText(this.rightText);
    }
    // White is set first so the two sleep cases below can override it with a dark colour.
    holder.toolbar.setBackgroundColor(ContextCompat.getColor(holder.getActivity(), R.color.color_white));
    switch (this.navIconType)
    {
    // DEFAULT lands here and clears the icon; NONE has its own empty case and leaves whatever icon
    // the layout gives.
    default:
      holder.toolbar.setNavigationIcon(null);
      break;
    case BACK_SLEEP_MONITORING_REPORT_COURSE:
      holder.toolbar.setBackgroundColor(ContextCompat.getColor(holder.getActivity(), R.color.color_0C0E1A));
      holder.toolbar.setNavigationIcon(R.mipmap.icon_sleep_monitor_back);
      holder.toolbar.setNavigationOnClickListener(view -> {
        holder.getActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
      break;
    case BACK_SLEEP_ALARM_CLOCK:
      holder.toolbar.setBackgroundColor(ContextCompat.getColor(holder.getActivity(), R.color.color_212121));
      holder.toolbar.setNavigationIcon(R.mipmap.icon_sleep_monitor_back);
      holder.toolbar.setNavigationOnClickListener(view -> {
        holder.getActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
      break;
    case BACK_PLAY_COMPLETE:
      holder.toolbar.setNavigationIcon(R.mipmap.play_complete_icon_back);
      holder.toolbar.setNavigationOnClickListener(view -> {
        holder.getActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
      break;
    case BACK:
      holder.toolbar.setNavigationIcon(R.mipmap.icon_back);
      holder.toolbar.setNavigationOnClickListener(view -> {
        holder.getActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
      break;
    case NONE:
    }
    if ((this.menuRes > 0) && (this.menuClickListener != null) && (!this.hideMenu))
    {
      holder.toolbar.inflateMenu(this.menuRes);
      holder.toolbar.setOnMenuItemClickListener(item -> {
        // The Kotlin function returns a boxed Boolean that is unboxed here, so the listener must
        // not return null; the result tells the toolbar whether the click was consumed.
        boolean handled = this.menuClickListener.invoke(item).booleanValue();
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
      });
    }
    if (this.rightClickListener != null) {
      holder.rightText.setOnClickListener(this.rightClickListener);
    }
  }

  @Override
  @NotNull
  public ToolbarViewHolder createViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent)
  {
    // The holder is also kept in toolbarHolder, and each call replaces it with the newest one.
    this.toolbarHolder = new ToolbarViewHolder(inflater.inflate(R.layout.layout_helper_toolbar, parent, false));
    return this.toolbarHolder;
  }

  static class ToolbarViewHolder
    extends LoadingHelper.ViewHolder
  {
    private final AppCompatTextView centerTitle;
    private final Toolbar toolbar;
    private final AppCompatTextView rightText;
    private final AppBarLayout appBar;

    ToolbarViewHolder(@NonNull View view)
    {
      super(view);
      this.appBar = ((AppBarLayout)view.findViewById(R.id.appbar));
      this.toolbar = ((Toolbar)view.findViewById(R.id.toolbar));
      this.centerTitle = ((AppCompatTextView)view.findViewById(R.id.center_title));
      this.rightText = ((AppCompatTextView)view.findViewById(R.id.right_txt));
      // The state-list animator is removed as well, because AppBarLayout's animator can set the
      // elevation again after it is zeroed.
      if (noElevation)
      {
        this.appBar.setStateListAnimator(null);
        this.appBar.setElevation(0.0F);
      }
    }

    private Activity getActivity()
    {
      // Needs the layout to be inflated with an Activity context; any other context makes this
      // cast throw ClassCastException.
      return (Activity) getRootView().getContext();
    }
  }
}
