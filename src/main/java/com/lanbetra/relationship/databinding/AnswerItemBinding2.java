/*
 * Binds one answer entry to an avatar image and a check icon. The layout may have several root
 * views: mapBindings fills a 2-slot array from all of them, and the superclass receives the first
 * root. setAnswer stores the entry, sets bit 0x1 and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * reads the image name and selected state from the entry and applies them to the views.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.bean.ObEntity;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public class AnswerItemBinding2 extends AnswerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    // ----------------------------------------
    // 构建流程
    // ----------------------------------------
    public AnswerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With no id table, both slots come from tagged views: slot 0 is the avatar and slot 1 the
        // check icon.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private AnswerItemBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0],0, (RoundedImageView)bindings[0]
                , (AppCompatImageView)bindings[1]
        );
        // Clears the tags used to find the two views during mapping.
        this.avatarImage.setTag(null);
        this.checkIcon.setTag(null);
        
        // Ties every root view, not just the first, to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void setAnswer(@Nullable ObEntity.QuestionListEntity.AnswerListEntity answer) {
        this.answer = answer;
        // The bit is set under the same lock that executeBindings uses to read and reset it, so
        // the two cannot interleave.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 2 are told before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    // ----------------------------------------
    // 重置处理
    // ----------------------------------------
    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a setAnswer that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObEntity.QuestionListEntity.AnswerListEntity answer = this.answer;

        // These defaults apply to a null answer: no image name, and the check icon ends up hidden.
        String answerImg = null;
        boolean answerSelected = false;

        // Mask 0x3 covers both setAnswer (0x1) and invalidateAll (0x2). For example, after
        // construction the flags are 0x2, so the first pass binds whatever answer is set by then,
        // or the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                //就主要更新这是两个
            if (answer != null) {
                answerImg = answer.getImg_name();
                answerSelected = answer.isSelected();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(answerSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is set by passing the entry's image name to the BindingAdapters helper.
            BindingAdapters.setImageByStyleName(this.avatarImage, answerImg);
            // GONE rather than INVISIBLE, so an unselected item's icon takes no space.
            this.checkIcon.setVisibility(answerSelected ? View.VISIBLE : View.GONE);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
