/*
 * Gives typed access to the four views of an answer-detail item and holds the answer entity bound
 * to it. The constructor stores the views after ViewDataBinding takes the root. The answer field
 * changes only through the abstract setAnswer, which a concrete subclass implements.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.bean.ObEntity;

public abstract class AnswerDetailBinding extends ViewDataBinding {

    @Bindable
    protected ObEntity.QuestionListEntity.AnswerListEntity answer;

    @NonNull
    public final AppCompatImageView imgLeft;

    @NonNull
    public final AppCompatImageView imgRight;

    @NonNull
    public final SuperTextView stvTag;

    @NonNull
    public final AppCompatTextView tvContent;

    protected AnswerDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgLeft, AppCompatImageView imgRight, SuperTextView stvTag, AppCompatTextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.stvTag = stvTag;
        this.tvContent = tvContent;
    }

    /**
     * Accepts null, so a caller can clear the bound answer as well as set one.
     */
    public abstract void setAnswer(@Nullable ObEntity.QuestionListEntity.AnswerListEntity answer);

}
