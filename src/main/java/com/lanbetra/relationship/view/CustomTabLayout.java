/*
 * Shows a row of equal-width tabs, each inflated from a layout and filled from a TabBean with a
 * title, an icon and a badge. setTabData copies the beans and rebuilds every tab view; each view's
 * tag holds its index, which the click handler reads back. Selection goes through setCurrentTab,
 * which restyles all tabs, and a tap on another tab only moves the selection when the listener's
 * onTabSelecting returns true. Badges and restyling look up children by index, so they rely on the
 * views built by the last rebuild.
 */
package com.lanbetra.relationship.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.bean.TabBean;
import com.lanbetra.relationship.util.GlideImageUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomTabLayout extends FrameLayout {

    /**
     * Kept across setTabData, so a rebuilt row selects the same index again; an index past the new
     * list leaves every tab unselected.
     */
    private int currentTab;
    /**
     * Number of views built by the last rebuild; refreshTabStates loops to it and setTabBadge
     * checks against it instead of the list.
     */
    private int tabCount;
    private LinearLayout tabContainer;
    private ArrayList<TabBean> tabs = new ArrayList<>();
    private Context context;

    public CustomTabLayout(Context context) {
        super(context);
        initContainer(context);
    }

    /**
     * Sets the title and an initial unselected icon, wires the click handler and appends the view
     * with weight 1 so all tabs share the width equally.
     */
    private void bindTabView(int position, View tabView) {
        TextView tabTitle = tabView.findViewById(R.id.tv_tab_title);
        tabTitle.setText(tabs.get(position).getTitle());

        ImageView iconView = tabView.findViewById(R.id.iv_tab_icon);
        int currentIcon = tabs.get(position).getUnSelectDefaultIcon();
        String unselectUrl = tabs.get(position).getIcon_url();
        tabs.get(position).getActtive_url();
        // A URL is loaded with the default resource as both placeholder and error image; without
        // one the resource is shown directly.
        if (TextUtils.isEmpty(unselectUrl)) {
            iconView.setImageResource(currentIcon);
        } else {
            GlideImageUtil.loadWithPlaceholderAndError(context, unselectUrl, iconView, currentIcon, currentIcon);
        }
        tabView.setOnClickListener(view -> {
            // The tag set in rebuildTabs identifies the tab; without a listener a tap on another
            // tab never changes the selection.
            int tappedPosition = (int) view.getTag();
            if (currentTab != tappedPosition) {
                if (listener != null && listener.onTabSelecting(tappedPosition)) {
                    setCurrentTab(tappedPosition);
                }
            } else if (listener != null) {
                listener.onTabReselected(tappedPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        tabContainer.addView(tabView, position, itemParams);
    }

    private void initContainer(Context context) {
        this.context = context;
        tabContainer = new LinearLayout(context);
        tabContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
        addView(tabContainer);
    }

    private void rebuildTabs() {
        if (tabContainer != null) {
            // Old views are removed first so repeated rebuilds don't stack tabs.
            tabContainer.removeAllViews();
        }
        tabCount = tabs.size();
        for (int i = 0; i < tabCount; i++) {
            // Inflated without a parent; bindTabView supplies the LinearLayout params when adding
            // it.
            View tabView = LayoutInflater.from(context).inflate(R.layout.layout_custom_tab, null);
            tabView.setTag(i);
            bindTabView(i, tabView);
        }
        // Restyles the new views, which replaces the icons bindTabView just set.
        setCurrentTab(currentTab);
    }

    /**
     * Counts above 99 show "99+", e.g. 150, and zero or less hides the badge; a position at or
     * past tabCount is ignored, and any exception, such as getChildAt giving null for a negative
     * position, is only printed.
     */
    public void setTabBadge(int position, int badgeCount) {
        try {
            if (position < tabCount) {
                View tabView = tabContainer.getChildAt(position);
                TextView badgeView = tabView.findViewById(R.id.iv_tab_point);
                if (badgeCount > 0) {
                    badgeView.setVisibility(View.VISIBLE);
                } else {
                    badgeView.setVisibility(View.GONE);
                }
                if (badgeCount > 99) {
                    badgeView.setText("99+");
                } else {
                    badgeView.setText(String.valueOf(badgeCount));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * URL images are used only when both the active and unselected URLs are set; otherwise the
     * resource icons apply, even where bindTabView had loaded the unselected URL.
     */
    public void refreshTabStates(int currentTab) {
        for (int i = 0; i < tabCount; i++) {
            View tabView = tabContainer.getChildAt(i);
            boolean isSelect = i == currentTab;

            TextView tabTitle = tabView.findViewById(R.id.tv_tab_title);
            TabBean currentBean = tabs.get(i);
            tabTitle.setTextColor(isSelect ? currentBean.getSelectTextColor() : currentBean.getUnSelectTextColor());

            ImageView iconView = tabView.findViewById(R.id.iv_tab_icon);
            if (!TextUtils.isEmpty(currentBean.getActtive_url()) && !TextUtils.isEmpty(currentBean.getIcon_url())) {
                GlideImageUtil.loadWithPlaceholderAndError(context, isSelect ? currentBean.getActtive_url() : currentBean.getIcon_url(), iconView,
                        isSelect ? currentBean.getSelectDefaultIcon() : currentBean.getUnSelectDefaultIcon(),
                        isSelect ? currentBean.getSelectDefaultIcon() : currentBean.getUnSelectDefaultIcon());
            } else {
                iconView.setImageResource(isSelect ? currentBean.getSelectDefaultIcon() : currentBean.getUnSelectDefaultIcon());
            }
        }
    }

    /**
     * Returns the live internal list; edits to it don't change the views until a rebuild.
     */
    public List<TabBean> getTabData() {
        return tabs;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        refreshTabStates(currentTab);
    }

    private TabSelectListener listener;


    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public interface TabSelectListener {
        void onTabReselected(int position);
        /**
         * Return true to let the tapped tab become current; false keeps the old selection.
         */
        boolean onTabSelecting(int position);
    }


    public void setTabData(List<TabBean> dataList) {
        // A null or empty list is ignored, leaving the current tabs in place.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        tabs.clear();
        tabs.addAll(dataList);
        rebuildTabs();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContainer(context);
    }
}
