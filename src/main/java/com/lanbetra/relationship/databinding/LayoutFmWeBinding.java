/*
 * Binds a fragment layout, built around a coordinator and a collapsing toolbar, to three
 * variables: a score, a user and a section click handler. Each setter stores its value, sets that
 * variable's dirty bit and requests a rebind. executeBindings then takes a snapshot of the bits
 * and updates only the dependent views: score drives the VIP and share buttons, and user drives
 * titleText and avatar2. The full-invalidate bit also wires seven click listeners, whose taps
 * reach onItemClick and are forwarded to the section handler. An included header binding is
 * invalidated and executed together with this one.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.fragment.we.WeFragment;
import com.lanbetra.relationship.listener.click.PositionClickListener;

public class LayoutFmWeBinding extends WeFragmentBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is a PositionClickListener built in the constructor with the number in its
     * name as its position; for example, mOnClickListener2 gets position 2.
     */
    @Nullable
    private final View.OnClickListener mOnClickListener2;
    @Nullable
    private final View.OnClickListener mOnClickListener6;
    @Nullable
    private final View.OnClickListener mOnClickListener3;
    @Nullable
    private final View.OnClickListener mOnClickListener4;
    @Nullable
    private final View.OnClickListener mOnClickListener7;
    @Nullable
    private final View.OnClickListener mOnClickListener1;
    @Nullable
    private final View.OnClickListener mOnClickListener5;
    /**
     * Slot 1, the view that hosts the included header layout.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    // 0x2 score, 0x4 user, 0x8 section, 0x10 all views
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include inside slot 1 takes slot 13, which the constructor passes to the base class
        // as a HeaderBinding.
        sIncludes.setIncludes(1, new String[]{"layout_view_vip_ad_res"}, new int[]{13}, new int[]{R.layout.layout_view_vip_ad_res});
        // Only slots 14 to 25 are found by id; the views that executeBindings updates sit in slots
        // 0 to 12, which mapBindings fills without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 15);
        sViewsWithIds.put(R.id.us_body_img, 16);
        sViewsWithIds.put(R.id.guide_line, 17);
        sViewsWithIds.put(R.id.us_connect_img, 18);
        sViewsWithIds.put(R.id.us_me_photo_vip_img, 19);
        sViewsWithIds.put(R.id.us_you_photo_vip_img, 20);
        sViewsWithIds.put(R.id.us_you_name_txt, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.clContainer, 23);
        sViewsWithIds.put(R.id.us_tab, 24);
        sViewsWithIds.put(R.id.us_viewpager, 25);
    }

    public LayoutFmWeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included header so that its bindings follow the same
        // lifecycle.
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Positions 1 to 7 all do the same thing: read section at tap time and, if it is set, pass it
     * the view. The handler is left to tell the views apart, and any other position does nothing.
     * Example: avatar1's listener was built with position 4, so it lands in case 4; if section is
     * still null, the tap is dropped.
     */
    @Override
    public final void onItemClick(int itemId, View item) {
        WeFragment.ClickHandler handler;
        switch (itemId) {
            case 1: {
                handler = section;
                boolean handlerNotNull = handler == null ? false : true;
                if (handlerNotNull) {
                    handler.onClick((android.view.View) item);
                }
                break;
            }
            case 2: {
                handler = section;
                boolean handlerNotNull = handler == null ? false : true;
                if (handlerNotNull) {
                    handler.onClick((android.view.View) item);
                }
                break;
            }
            case 3: {
                handler = section;
                boolean handlerNotNull = handler == null ? false : true;
                if (handlerNotNull) {
                    handler.onClick((android.view.View) item);
                }
                break;
            }
            case 4: {
                handler = section;
                boolean handlerNotNull = handler == null ? false : true;
                if (handlerNotNull) {
                    handler.onClick((android.view.View) item);
                }
                break;
            }
            case 5: {
                handler = section;
                boolean handlerNotNull = handler == null ? false : true;
                if (handlerNotNull) {
                    handler.onClick((android.view.View) item);
                }
                break;
            }
            case 6: {
                handler = section;
                boolean handlerNotNull = handler == null ? false : true;
                if (handlerNotNull) {
                    handler.onClick((android.view.View) item);
                }
                break;
            }
            case 7: {
                handler = section;
                boolean handlerNotNull = handler == null ? false : true;
                if (handlerNotNull) {
                    handler.onClick((android.view.View) item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock and the work is done outside it, so a
        // setter called during this pass sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep every branch of this pass on the same score and user, even if a setter
        // runs in the meantime.
        java.lang.Integer score = this.score;
        com.lanbetra.relationship.bean.User user = this.user;
        int scoreInt0 = 0;
        java.lang.String userDataAvatar = null;
        java.lang.String androidStringCountNinetyNineScoreVipButtonAndroidStringCountNinetyNineScoreShareButton = null;
        java.lang.String userDataNickName = null;
        java.lang.String androidStringCountNinetyNineScoreVipButtonAndroidStringCountNinetyNineScoreShareButton1 = null;
        boolean scoreGt99 = false;
        boolean scoreGt0 = false;
        java.lang.String scoreStr = null;
        int scoreVisibilityScoreVipButtonGETVISIBILITYScoreShareButtonGETVISIBILITY = 0;
        boolean scoreGt99J1C0 = false;

        // 0x12 means the score bit or the full-invalidate bit. safeUnbox turns a null score into
        // 0, so null is handled like zero.
        if ((dirtyFlags & 0x12L) != 0) {
            scoreInt0 = ViewDataBinding.safeUnbox(score);
            scoreGt0 = (scoreInt0) > (0);
            scoreGt99 = (scoreInt0) > (99);
        }
        // The bits from 0x20 upward are set only inside this method, to record which branch the
        // score takes. A score of 99 or less sets both 0x20 and 0x200; a score above 99 sets both
        // 0x40 and 0x400.
        if (((dirtyFlags & 0x12L) != 0)) {

            if ((dirtyFlags & 0x12L) != 0) {
                if (scoreGt0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (scoreGt99) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20L;
                }
            }

            // Both buttons share one visibility: VISIBLE for a score above 0, and GONE for 0, a
            // negative score or null.
            scoreVisibilityScoreVipButtonGETVISIBILITYScoreShareButtonGETVISIBILITY = scoreGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            scoreGt99J1C0 = scoreGt99 ? true : false;

        }
        // The number is formatted only when the score is 99 or less, the only case that sets 0x20
        // or 0x200. Example: a score of 42 gives "42"; a score of 150 leaves scoreStr null, and
        // the buttons show R.string.count_ninety_nine instead.
        if ((dirtyFlags & 0x220L) != 0) {
            scoreStr = java.lang.Integer.toString(scoreInt0);
        }

        // 0x14 means the user bit or the full-invalidate bit. With a null user, both strings stay
        // null and are still pushed to the views below.
        if (((dirtyFlags & 0x14L) != 0) && (user != null)) {
            userDataAvatar = user.getAvatar();
            userDataNickName = user.getNickname();
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Each button reads the string through its own view's resources; both texts come from
            // the same score, so the two buttons match.
            androidStringCountNinetyNineScoreVipButtonAndroidStringCountNinetyNineScoreShareButton = scoreGt99J1C0 ? vipButton.getResources().getString(R.string.count_ninety_nine) : scoreStr;
            androidStringCountNinetyNineScoreVipButtonAndroidStringCountNinetyNineScoreShareButton1 = scoreGt99J1C0 ? shareButton.getResources().getString(R.string.count_ninety_nine) : scoreStr;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, userDataNickName);

            // loadImageUrl is called on every user change, including with a null URL when the user
            // is null.
            BindingAdapters.loadImageUrl(avatar2, userDataAvatar);
        }
        // Listeners are attached only on a full invalidate. They are final and never change, so
        // setting section (0x8) needs no work here, because onItemClick reads section at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatar1.setOnClickListener(mOnClickListener4);
            this.avatar3.setOnClickListener(mOnClickListener2);
            this.imgMore2.setOnClickListener(mOnClickListener7);
            this.avatar4.setOnClickListener(mOnClickListener1);
            this.imgMore3.setOnClickListener(mOnClickListener6);
            this.avatar5.setOnClickListener(mOnClickListener3);
            this.avatar6.setOnClickListener(mOnClickListener5);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(vipButton, androidStringCountNinetyNineScoreVipButtonAndroidStringCountNinetyNineScoreShareButton);
            this.vipButton.setVisibility((scoreVisibilityScoreVipButtonGETVISIBILITYScoreShareButtonGETVISIBILITY));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(shareButton, androidStringCountNinetyNineScoreVipButtonAndroidStringCountNinetyNineScoreShareButton1);
            this.shareButton.setVisibility((scoreVisibilityScoreVipButtonGETVISIBILITYScoreShareButtonGETVISIBILITY));

        }
        // Runs the included header's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(headerInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 refreshes everything, because every branch in executeBindings
            // tests a mask that contains it (0x12, 0x14, 0x10); this also drops any earlier bits.
            dirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so a full refresh reaches both layouts.
        headerInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Each setter assigns its field before setting its bit, so a bind pass that sees the bit also
     * sees the new value. The ids passed to notifyPropertyChanged are 1 for section, 4 for score
     * and 5 for user.
     */
    @Override
    public void setSection(@Nullable WeFragment.ClickHandler Section) {
        this.section = Section;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets 0x2, which executeBindings turns into new text and visibility for the VIP and share
     * buttons.
     */
    @Override
    public void setScore(@Nullable java.lang.Integer Score) {
        this.score = Score;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Sets 0x4, which refreshes titleText and avatar2 on the next pass.
     */
    @Override
    public void setUser(@Nullable com.lanbetra.relationship.bean.User User) {
        this.user = User;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private LayoutFmWeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters, which differs from
        // index order; the coordinator layout comes from slot 0 and the header binding from slot
        // 13.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.view.View) bindings[17], (com.lanbetra.relationship.databinding.HeaderBinding) bindings[13], (androidx.appcompat.widget.Toolbar) bindings[22], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (de.hdodenhof.circleimageview.CircleImageView) bindings[7], (de.hdodenhof.circleimageview.CircleImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (de.hdodenhof.circleimageview.CircleImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (de.hdodenhof.circleimageview.CircleImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (de.hdodenhof.circleimageview.CircleImageView) bindings[5], (com.flyco.tablayout.SlidingTabLayout) bindings[24], (androidx.viewpager.widget.ViewPager) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (de.hdodenhof.circleimageview.CircleImageView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[20], (com.coorchice.library.SuperTextView) bindings[12], (com.coorchice.library.SuperTextView) bindings[4]);
        // Tags are reset only on the root, the header host and the views this class binds.
        coordinatorLayout.setTag((Object) null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag((Object) null);
        titleText.setTag((Object) null);
        avatar1.setTag((Object) null);
        avatar2.setTag((Object) null);
        avatar3.setTag((Object) null);
        imgMore2.setTag((Object) null);
        avatar4.setTag((Object) null);
        imgMore3.setTag((Object) null);
        avatar5.setTag((Object) null);
        avatar6.setTag((Object) null);
        vipButton.setTag((Object) null);
        shareButton.setTag((Object) null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first bind pass attaches non-null
        // listeners.
        mOnClickListener2 = new PositionClickListener(this, 2);
        mOnClickListener6 = new PositionClickListener(this, 6);
        mOnClickListener3 = new PositionClickListener(this, 3);
        mOnClickListener4 = new PositionClickListener(this, 4);
        mOnClickListener7 = new PositionClickListener(this, 7);
        mOnClickListener1 = new PositionClickListener(this, 1);
        mOnClickListener5 = new PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything; values must be set through setSection,
        // setScore and setUser.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change to an observed local field never marks this binding dirty.
        return false;
    }
}
