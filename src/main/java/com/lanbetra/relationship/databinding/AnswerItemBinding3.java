/*
 * Gives typed access to an answer item's avatar and arrow images, stored once by the protected
 * constructor. It also declares the bindable answer entity, which subclasses receive through
 * setAnswer.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.bean.ObEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AnswerItemBinding3 extends ViewDataBinding {

    /**
     * The same nested ObEntity answer type used by the detail binding. It is protected, so only
     * subclasses assign it.
     */
    @Bindable
    protected ObEntity.QuestionListEntity.AnswerListEntity answer;

    @NonNull
    public final RoundedImageView imgAvatar;

    @NonNull
    public final AppCompatImageView imgArrow;

    protected AnswerItemBinding3(Object bindingComponent, View root, int localFieldCount, RoundedImageView imgAvatar, AppCompatImageView imgArrow) {
        super(bindingComponent, root, localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgArrow = imgArrow;
    }

    /**
     * Nullable: passing null clears the bound answer.
     */
    public abstract void setAnswer(@Nullable ObEntity.QuestionListEntity.AnswerListEntity answer);

}
