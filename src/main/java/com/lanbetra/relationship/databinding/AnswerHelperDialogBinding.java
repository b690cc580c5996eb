/*
 * Abstract binding for the answer-helper dialog layout, exposing its confirm button and its title
 * and content texts as public final fields. bindView attaches a binding to an already inflated
 * view by delegating to bindViewWithComponent. That method asks ViewDataBinding.bind for the
 * binding of layout_dialog_answer_helper.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerHelperDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.coorchice.library.SuperTextView confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;


    /**
     * Called by a concrete subclass; the three views are stored in the order given.
     */
    protected AnswerHelperDialogBinding(Object bindingComponent, View root, int localFieldCount
        , com.coorchice.library.SuperTextView confirmButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component and delegates to bindViewWithComponent.
     */
    public static AnswerHelperDialogBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static AnswerHelperDialogBinding bindViewWithComponent(@NonNull View view,
                                                                  @Nullable Object bindingComponent) {
        // The result is cast to this type, so if bind returns a binding of another class the cast
        // throws ClassCastException.
        return (AnswerHelperDialogBinding)ViewDataBinding.bind(bindingComponent, view, com.lanbetra.relationship.R.layout.layout_dialog_answer_helper);
    }

}
