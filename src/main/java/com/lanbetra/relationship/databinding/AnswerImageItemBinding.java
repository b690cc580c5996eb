/*
 * Binds one answer entity to a two-view list item: an avatar image chosen from the answer's image
 * name, and an arrow shown only while the answer is selected. setAnswer stores the entity and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each of them asks for a rebind. executeBindings
 * later takes and clears the bits under the instance lock and pushes fresh values to both views.
 * The dirty field is the only state the setters share with the binding pass, so every access to it
 * is made while synchronized on this object.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AnswerImageItemBinding extends AnswerItemBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work.
     */
    private long dirtyFlags = -1;

    public AnswerImageItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills a two-slot array that the private constructor casts to the rounded
        // avatar view and the arrow image.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, includes, viewsWithIds));
    }

    private AnswerImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that were used to locate these views, so they carry no binding tag
        // afterwards.
        this.imgAvatar.setTag(null);
        this.imgArrow.setTag(null);
        setRootTag(roots);
        // Forces a first pass even if setAnswer is never called; with a null answer that pass
        // gives a null image name and a GONE arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the full-refresh bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAnswer(@androidx.annotation.Nullable com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity Answer) {
        this.answer = Answer;
        synchronized(this) {
            // OR keeps a pending full refresh, e.g. 0x2 | 0x1 = 0x3; executeBindings tests the
            // mask 0x3, so either bit alone is enough to update the views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter call made during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // answer
        com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity answer = this.answer;
        // answer.selected
        boolean answerSelected = false;
        // answer.img_name
        java.lang.String answerImgName1 = null;
        // answer != null
        boolean answerJavaLangObjectNull = false;
        // answer.selected ? View.VISIBLE : View.GONE
        int answerSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // answer != null
                answerJavaLangObjectNull = (answer) != (null);
                // For a null answer the defaults stay: selected is false and the image name is
                // null.
                if (answerJavaLangObjectNull) {

                    answerSelected = answer.isSelected();
                    answerImgName1 = answer.getImg_name();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // answer.selected ? View.VISIBLE : View.GONE
                answerSelectedViewVISIBLEViewGONE = ((answerSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same 0x3 mask as the computation above, so views are written only when their values
            // were just computed; after construction 0x2 & 0x3 = 2, which passes.
            com.lanbetra.relationship.databinding.BindingAdapters.setImageByStyleName(this.imgAvatar, answerImgName1);
            this.imgArrow.setVisibility(answerSelectedViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
