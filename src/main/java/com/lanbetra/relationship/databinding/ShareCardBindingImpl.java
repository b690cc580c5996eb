/*
 * Binds the share card layout to the view fields declared by ProfileBaseBinding. mapBindings scans
 * the inflated tree into a seventeen-slot array: slot 0 is the root LinearLayoutCompat and slots 1
 * to 16 are the ids in the static table. The private constructor casts each slot to the type at
 * the matching position of the superclass constructor. It then clears the root tag, registers the
 * binding on the root and queues a first rebind. After construction the only state that changes is
 * the dirty flag, read and written under the instance lock.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ShareCardBindingImpl extends ProfileBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's index in the bindings array. For example, riv_bg,
        // riv_bg_transparent and rivBgImg take slots 1, 2 and 3, but the constructor passes them
        // as slots 1, 3, 2, so these three RoundedImageView arguments are not in table order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_bg, 1);
        sViewsWithIds.put(R.id.riv_bg_transparent, 2);
        sViewsWithIds.put(R.id.rivBgImg, 3);
        sViewsWithIds.put(R.id.civImg, 4);
        sViewsWithIds.put(R.id.tvContentCenter, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.tvPracticeMinutes, 9);
        sViewsWithIds.put(R.id.tv_practice_minutes_txt, 10);
        sViewsWithIds.put(R.id.stvComplete, 11);
        sViewsWithIds.put(R.id.tvDesc, 12);
        sViewsWithIds.put(R.id.img_logo, 13);
        sViewsWithIds.put(R.id.tv_app_name, 14);
        sViewsWithIds.put(R.id.tv_app_desc, 15);
        sViewsWithIds.put(R.id.imgQR, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ShareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen mapped ids; a view added to the table needs this
        // count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. civImg (slot 4) comes first as a
        // CircleImageView, then img_logo (13) and imgQR (16) as AppCompatImageViews, then the
        // three rounded images. The text views come last as slots 11, 15, 14, 8, 5, 12, 6, 9, 10,
        // 7. A cast that does not match the inflated view throws ClassCastException here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared; setRootTag then links the
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so its first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout being dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
