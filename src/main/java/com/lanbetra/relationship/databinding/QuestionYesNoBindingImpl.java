/*
 * Binds a yes/no question layout and shows the current question's image. setQuestion stores the
 * entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the instance lock. When either bit is set,
 * it reads the image name from the question and passes it to
 * BindingAdapters.setImageLocationByResName.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.bean.ObEntity;

public class QuestionYesNoBindingImpl extends QuestionYesNoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image in slot 1 is not listed here. The constructor still casts bindings[1] and
        // clears its tag, as it does for the root in slot 0.
        sViewsWithIds.put(R.id.gl_vt_05, 2);
        sViewsWithIds.put(R.id.stvBtnNo, 3);
        sViewsWithIds.put(R.id.stvBtnYes, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public QuestionYesNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuestionYesNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (SuperTextView) bindings[3]
                , (SuperTextView) bindings[4]
        );
        this.img.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setQuestion(@Nullable ObEntity.QuestionListEntity question) {
        this.mQuestion = question;
        synchronized (this) {
            // OR-ing keeps a full-invalidate bit 0x2 that has not been handled yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObEntity.QuestionListEntity question = mQuestion;
        java.lang.String questionImg = null;
        boolean questionJavaLangObjectNull = false;

        // The mask covers both bits. After setQuestion the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the image is rebound. A null question leaves questionImg null, and the adapter receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read question != null
            questionJavaLangObjectNull = (question) != (null);
            if (questionJavaLangObjectNull) {


                questionImg = question.getImg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageLocationByResName(this.img, questionImg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since bit 0x2 alone makes executeBindings rerun the image
            // expression.
            mDirtyFlags = 0x2L;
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
