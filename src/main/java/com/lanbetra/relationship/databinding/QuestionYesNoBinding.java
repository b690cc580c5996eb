/*
 * Base binding for a yes/no question layout with an image and two SuperTextView buttons. The
 * question entity is a bindable property; the subclass setter stores it and schedules a pass that
 * loads the question's image into img.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.bean.ObEntity;

public abstract class QuestionYesNoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final SuperTextView btnNo;
    @NonNull
    public final SuperTextView btnYes;

    /**
     * Written by setQuestion and read once per binding pass; may be null.
     */
    @Bindable
    protected ObEntity.QuestionListEntity mQuestion;

    protected QuestionYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatImageView img, SuperTextView stvBtnNo, SuperTextView stvBtnYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.btnNo = stvBtnNo;
        this.btnYes = stvBtnYes;
    }

    public abstract void setQuestion(@Nullable ObEntity.QuestionListEntity question);
}
