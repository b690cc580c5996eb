/*
 * Declares the views and bindable variables of the We fragment layout. The layout has an app bar
 * with a collapsing toolbar, a header included as its own HeaderBinding, six avatars with four
 * more images, a sliding tab strip with its ViewPager, a name text and the VIP and share buttons.
 * A subclass passes every view by position to the protected constructor. The constructor assigns
 * the view fields and registers headerInfo as a contained binding. Three @Bindable fields hold the
 * click handler, the score and the user, and the abstract setters that fill them are left to
 * subclasses.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbetra.relationship.bean.User;
import com.lanbetra.relationship.fragment.we.WeFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from the clWeAvatar argument, not from the _root view passed to the base binding, so
   * despite its name this field is not the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The included header's own binding; the constructor registers it with setContainedBinding so
   * this binding treats it as a child.
   */
  @NonNull
  public final HeaderBinding headerInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final AppCompatImageView imgMore1;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final AppCompatImageView imgMore2;

  @NonNull
  public final CircleImageView avatar4;

  @NonNull
  public final AppCompatImageView imgMore3;

  @NonNull
  public final CircleImageView avatar5;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final CircleImageView avatar6;

  @NonNull
  public final AppCompatImageView imgMore4;

  @NonNull
  public final SuperTextView vipButton;

  @NonNull
  public final SuperTextView shareButton;

  @Bindable
  protected WeFragment.ClickHandler section;

  @Bindable
  protected Integer score;

  /**
   * Set only through the abstract setUser; it may be null.
   */
  @Bindable
  protected User user;

  /**
   * Views are matched by position, so adding one means inserting the parameter at the same spot in
   * every subclass call. Note that clWeAvatar, the sixth argument, becomes rootLayout.
   */
  protected WeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clWeAvatar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, View divider, HeaderBinding headerInfo, Toolbar toolbar,
      AppCompatImageView backImg, AppCompatImageView line1, AppCompatTextView titleText,
      CircleImageView avatar1, CircleImageView avatar2, AppCompatImageView imgMore1,
      CircleImageView avatar3, AppCompatImageView imgMore2, CircleImageView avatar4,
      AppCompatImageView imgMore3, CircleImageView avatar5, SlidingTabLayout tabLayout,
      ViewPager viewPager, AppCompatTextView nameText, CircleImageView avatar6,
      AppCompatImageView imgMore4, SuperTextView vipButton, SuperTextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = clWeAvatar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerInfo = headerInfo;
    // Must follow the assignment above, since it passes the field; called earlier, it would
    // register null.
    setContainedBinding(this.headerInfo);
    this.toolbar = toolbar;
    this.backImg = backImg;
    this.titleText = titleText;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.imgMore1 = imgMore1;
    this.avatar3 = avatar3;
    this.imgMore2 = imgMore2;
    this.avatar4 = avatar4;
    this.imgMore3 = imgMore3;
    this.avatar5 = avatar5;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.nameText = nameText;
    this.avatar6 = avatar6;
    this.imgMore4 = imgMore4;
    this.vipButton = vipButton;
    this.shareButton = shareButton;
  }

  /**
   * A subclass assigns section here; null is allowed.
   */
  public abstract void setSection(@Nullable WeFragment.ClickHandler section);

  /**
   * A subclass assigns score here; null is allowed.
   */
  public abstract void setScore(@Nullable Integer score);

  /**
   * A subclass assigns user here; null is allowed.
   */
  public abstract void setUser(@Nullable User user);
}
