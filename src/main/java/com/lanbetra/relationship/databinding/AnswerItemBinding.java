/*
 * Abstract data-binding base for an answer row that holds the avatar image and check icon and one
 * bindable answer value, which a concrete binding applies to those views once setAnswer supplies
 * it.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerItemBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkIcon;
    @Bindable
    protected com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity answer;


    protected AnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView checkIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.checkIcon = checkIcon;
    }

    /**
     * Takes null as well as a real answer; the concrete binding decides how the views show an
     * absent answer.
     */
    public abstract void setAnswer(@Nullable com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity answer);
}
