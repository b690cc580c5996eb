/*
 * Binds the user-info screen: it shows the user's nickname in thirdText and wires four row layouts
 * to click listeners that forward to the presenter. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and applies
 * only the parts they cover. Bit 0x1 means the user changed, 0x2 the presenter, and 0x4 a full
 * rebind; only 0x4 attaches the listeners. A click on any row enters onItemClick with a source id
 * and reaches the presenter that is current at click time.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ActivityUserInfoBindingImpl extends UserInfoBinding implements com.lanbetra.relationship.listener.click.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 6 to 8 have no binding expressions, so mapBindings finds them by id and places
        // them at these array slots. Slots 0 to 5 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_birthday_txt, 6);
        sViewsWithIds.put(R.id.user_sex_txt, 7);
        sViewsWithIds.put(R.id.tvUserId, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackBirthday;
    @Nullable
    private final android.view.View.OnClickListener callbackSex;
    @Nullable
    private final android.view.View.OnClickListener callbackNickname;
    @Nullable
    private final android.view.View.OnClickListener callbackUserId;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 9 slots, one per
        // view index, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no observable fields. Each array
        // slot is cast to the view type the base field expects, so every index must match the view
        // that mapBindings placed there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves each view's
        // tag free for other use.
        this.firstLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdText.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        callbackBirthday = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 3);
        callbackSex = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 4);
        callbackNickname = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 1);
        callbackUserId = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x4. The first executeBindings then attaches
        // the listeners and writes the nickname, which stays null until setUser is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts as pending, including the presenter bit that
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone makes executeBindings run every branch:
            // both of its tests include that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.lanbetra.relationship.activity.setting.UserInfoActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests 0x2. The listeners read this.mPresenter when a click
            // happens, so a new presenter takes effect without re-attaching anything.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property listeners with id 1; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.lanbetra.relationship.bean.User User) {
        // Only the reference is stored, and the nickname is read when executeBindings runs. Later
        // changes inside the same User are not observed, so setUser must be called again to
        // refresh the text.
        this.mUser = User;
        synchronized(this) {
            // Example: setUser(u) makes the flags 0x1. Since 0x1 & 0x5 is non-zero, the nickname
            // is written; since 0x1 & 0x4 is zero, the listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Every source id does the same thing: the clicked view goes to the presenter read at click
     * time, and a null presenter drops the click. The ids come from the constructor's listeners
     * (nickname 1, user id 2, birthday 3, sex 4), so the presenter must tell rows apart by the
     * view it receives. An id outside 1 to 4 does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.lanbetra.relationship.activity.setting.UserInfoActivity.ClickHandler presenter = this.mPresenter;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                presenter = this.mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                presenter = this.mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                presenter = this.mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                presenter = this.mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        com.lanbetra.relationship.bean.User user = this.mUser;
        // user.getNickname()
        java.lang.String userNickname = null;

        // 0x5 covers either a new user (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user leaves userNickname null, so the text view is cleared rather than
            // keeping an old name.
            if (user != null) {
                // read user.getNickname()
                userNickname = user.getNickname();
            }
        }
        // Listeners are attached only on a full rebind, because the listener objects are final and
        // never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstLayout.setOnClickListener(callbackUserId);
            this.secondLayout.setOnClickListener(callbackSex);
            this.thirdLayout.setOnClickListener(callbackNickname);
            this.fourthLayout.setOnClickListener(callbackBirthday);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, userNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): full rebind (listeners)
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observable fields and so has no field
        // change to react to.
        return false;
    }
}
