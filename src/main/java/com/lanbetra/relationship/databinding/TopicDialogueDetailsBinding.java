/*
 * Exposes typed references to a topic-dialogue details screen: an app bar holding a toolbar,
 * titles and action icons, above a sliding tab strip and a ViewPager. It also holds the bindable
 * handler for the screen. A subclass passes the views to the protected constructor, which stores
 * the ones callers use in final public fields. setHandler is left abstract, so the subclass
 * decides how a new handler is stored and announced.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanbetra.relationship.activity.topicdialogue.TopicDialogueDetailsActivity;

public abstract class TopicDialogueDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgShare;

    @NonNull
    public final AppCompatImageView imgMore;

    /**
     * A SlidingTabLayout shown with the viewPager below; its tabs are not connected to the pager
     * anywhere in this class.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected TopicDialogueDetailsActivity.TopicHandler handler;

    /**
     * Parameters arrive in a fixed order, and imgBack, imgShare, imgExtra and imgMore share a
     * type, so a subclass that swaps them still compiles but binds the wrong icon.
     */
    protected TopicDialogueDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatImageView imgBack, AppCompatImageView imgShare, AppCompatImageView imgExtra, AppCompatImageView imgMore, RelativeLayout relativeLayout, SlidingTabLayout tabLayout, Toolbar toolbar, AppCompatTextView tvTitle, AppCompatTextView tvSubTitle, AppCompatTextView tvRight, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.imgMore = imgMore;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvRight = tvRight;
        this.viewPager = viewPager;
    }

    /**
     * Nullable: passing null leaves the screen without a handler.
     */
    public abstract void setHandler(@Nullable TopicDialogueDetailsActivity.TopicHandler handler);

}
