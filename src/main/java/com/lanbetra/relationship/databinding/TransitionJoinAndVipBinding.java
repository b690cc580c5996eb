/*
 * Base binding for a join-and-VIP transition screen, holding the button and the title and
 * description text views. The click handler is a bindable property; the subclass setter stores it,
 * and a click on the button reaches it at click time. The constructor passes the component, root
 * and field count to ViewDataBinding and keeps the three views in final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.activity.inviteapartner.TransitionJoinAndVipActivity;

public abstract class TransitionJoinAndVipBinding extends ViewDataBinding{

    @NonNull
    public final SuperTextView  button;
    @NonNull
    public final AppCompatTextView descText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * May be null, in which case the subclass ignores clicks.
     */
    @Bindable
    protected TransitionJoinAndVipActivity.NavigateClickListener  mClickHandler;

    protected TransitionJoinAndVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Guideline glVt022, Guideline glVtEnd46, Guideline glVtStart46, AppCompatImageView img, SuperTextView button, AppCompatTextView descText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.descText = descText;
        this.titleText = titleText;
    }

    public abstract void setClickHandler(@Nullable TransitionJoinAndVipActivity.NavigateClickListener clickHandler);
}
