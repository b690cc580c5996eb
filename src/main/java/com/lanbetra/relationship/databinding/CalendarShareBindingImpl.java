/*
 * Holds typed references to the views of a scrollable share layout: three pairs of count texts,
 * each pair with a background image, a share-data panel, a calendar header with start and end
 * images, the calendar view, and two avatars in shadow layouts with captions. The public
 * constructor has mapBindings collect 21 slots, with the NestedScrollView root in slot 0 and slots
 * 1 to 20 set by the static id table. The private constructor casts each slot to the type
 * CalendarBinding expects. With no variables or observed fields, invalidateAll and executeBindings
 * only set and clear a single dirty bit.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.relationship.R;

public class CalendarShareBindingImpl extends CalendarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must be unique and below the 21 passed to mapBindings. Adding a view means
        // a new slot here, a larger count and a new argument below.
        sViewsWithIds.put(R.id.question_me_bg, 1);
        sViewsWithIds.put(R.id.question_me_count, 2);
        sViewsWithIds.put(R.id.question_you_count, 3);
        sViewsWithIds.put(R.id.continuous_me_bg, 4);
        sViewsWithIds.put(R.id.total_me_count, 5);
        sViewsWithIds.put(R.id.total_you_count, 6);
        sViewsWithIds.put(R.id.game_me_bg, 7);
        sViewsWithIds.put(R.id.game_me_count, 8);
        sViewsWithIds.put(R.id.game_you_count, 9);
        sViewsWithIds.put(R.id.add_share_data_view, 10);
        sViewsWithIds.put(R.id.imgCalendarStart, 11);
        sViewsWithIds.put(R.id.tvContentCalendar, 12);
        sViewsWithIds.put(R.id.imgCalendarEnd, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
        sViewsWithIds.put(R.id.shadowLayoutAvatarStart, 15);
        sViewsWithIds.put(R.id.civAvatarStart, 16);
        sViewsWithIds.put(R.id.tvContentStart, 17);
        sViewsWithIds.put(R.id.shadowLayoutAvatarEnd, 18);
        sViewsWithIds.put(R.id.civAvatarEnd, 19);
        sViewsWithIds.put(R.id.tvContentEnd, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mRootView;

    public CalendarShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CalendarShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows CalendarBinding's parameters, not slot order: the first argument is slot
        // 10, the share-data panel, and the second is slot 14, the calendar view. A slot cast to
        // the wrong widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.haibin.calendarview.CalendarView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mRootView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag mapBindings used to find the root, leaving the root's tag free.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; the layout has no variables to apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
