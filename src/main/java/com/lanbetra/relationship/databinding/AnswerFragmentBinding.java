/*
 * Concrete binding for the answer screen layout: the public constructor maps the inflated tree
 * into a 24-slot array, and the private one hands 23 of those views to AnswerFragmentBindingBase
 * and keeps slot 0 as the root. The only state is the mDirtyFlags value, guarded by this object's
 * lock. invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 * Nothing given to setVariable is stored, and a binding pass updates no view.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class AnswerFragmentBinding extends AnswerFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 23 each appear once, and slot 0 is left for the layout root, which is why
        // mapBindings below is asked for 24 slots.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.clContainer, 2);
        sViewsWithIds.put(R.id.imgBg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.packageAnswerGroup, 6);
        sViewsWithIds.put(R.id.line_view, 7);
        sViewsWithIds.put(R.id.questionLastImg, 8);
        sViewsWithIds.put(R.id.questionProgressTxt, 9);
        sViewsWithIds.put(R.id.questionNextImg, 10);
        sViewsWithIds.put(R.id.shadowLayoutAnswer, 11);
        sViewsWithIds.put(R.id.tvAnswerHelper, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.imgBackHide, 14);
        sViewsWithIds.put(R.id.tvTitleHide, 15);
        sViewsWithIds.put(R.id.imgReport, 16);
        sViewsWithIds.put(R.id.imgShareHide, 17);
        sViewsWithIds.put(R.id.slidingTabLayout, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.input_view, 20);
        sViewsWithIds.put(R.id.answer_send_edit, 21);
        sViewsWithIds.put(R.id.answer_send_txt, 22);
        sViewsWithIds.put(R.id.space, 23);
    }

    /**
     * -1L sets all bits, so the binding starts dirty until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AnswerFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an Object array of length 24, with
        // each view whose id is listed in sViewsWithIds placed at its slot; sIncludes is null, so
        // no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The only binding work is resetting the flags to 0, which makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes in executeBindings and invalidateAll, so a value
        // written on another thread is seen here. For example, -1 at construction gives true, 0
        // after executeBindings gives false, and 1 after invalidateAll gives true.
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
            // Any non-zero value counts as pending, so 1 is enough to make hasPendingBindings true
            // again.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    private AnswerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: imgBackHide is
        // the fifth argument but comes from slot 14, the slot given to R.id.imgBackHide above. A
        // new view therefore needs both a slot entry and an argument in the matching position.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[22], (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (android.view.View) bindings[7], (androidx.constraintlayout.widget.Group) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[11], (com.flyco.tablayout.SlidingTabLayout) bindings[18],
                (androidx.legacy.widget.Space) bindings[23], (androidx.appcompat.widget.Toolbar) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (com.lanbetra.relationship.view.MarqueeText) bindings[15], (com.lanbetra.relationship.view.NoScrollViewPager) bindings[19]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag left from mapping; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() is called only after every field and the root are set.
        invalidateAll();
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
