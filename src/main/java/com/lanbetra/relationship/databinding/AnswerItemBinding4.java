/*
 * Binds an answer entity to a four-view choice row. The row has a left marker shown only for the
 * selected answer, a right image located by the answer's image name, a tag view and a text view
 * restyled by the selection flag, and the answer's title as that text. setAnswer sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings snapshots and clears
 * the bits under the instance lock, reads the answer once, and writes all four views whenever
 * either bit was set. A null answer is bound as unselected with no image name and no title.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AnswerItemBinding4 extends AnswerDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    /**
     * All bits set at start, so pending work is reported until the first pass clears it.
     */
    private long dirtyFlags = -1;

    public AnswerItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // The four-slot array is cast below in a different order than the slots: slot 3 goes first
        // to the super constructor and slot 0 (the tag text view) third, so both lists must change
        // together.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, includes, viewsWithIds));
    }

    private AnswerItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the locating tags on all four bound views.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.stvTag.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(roots);
        // Schedules the first pass, so the row is styled as unselected even before setAnswer is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit 0x2.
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
            // e.g. 0x2 | 0x1 = 0x3; keeping bit 0x2 means a pending full refresh survives a later
            // setAnswer.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setter sets new bits and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // answer
        com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity answer = this.answer;
        // answer.selected
        boolean answerSelected = false;
        // answer.img_name
        java.lang.String answerImgName = null;
        // answer != null
        boolean answerJavaLangObjectNull = false;
        // answer.selected ? View.VISIBLE : View.INVISIBLE
        int answerSelectedViewVISIBLEViewINVISIBLE = 0;
        // answer.title
        java.lang.String answerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // answer != null
                answerJavaLangObjectNull = (answer) != (null);
                // The three getters are called only for a non-null answer; otherwise selected
                // stays false and both strings stay null.
                if (answerJavaLangObjectNull) {

                    answerImgName = answer.getImg_name();
                    answerSelected = answer.isSelected();
                    answerTitle = answer.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // answer.selected ? View.VISIBLE : View.INVISIBLE
                answerSelectedViewVISIBLEViewINVISIBLE = ((answerSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Every view is written whenever bit 0x1 or 0x2 is set, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgLeft.setVisibility(answerSelectedViewVISIBLEViewINVISIBLE);
            com.lanbetra.relationship.databinding.BindingAdapters.setImageLocationByResName(this.imgRight, answerImgName);
            // The raw selection flag goes to both style adapters, so the tag and text colors
            // follow the selection on every pass.
            com.lanbetra.relationship.databinding.BindingAdapters.setExpChoiceStyleColor(this.stvTag, answerSelected);
            com.lanbetra.relationship.databinding.BindingAdapters.setExpChoiceTextColor(this.tvContent, answerSelected);
            // A null title (null answer) is passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, answerTitle);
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
