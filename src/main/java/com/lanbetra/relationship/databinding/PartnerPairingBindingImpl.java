/*
 * Binds the partner-pairing layout and routes clicks on two of its views to a ClickHandler
 * supplied through setHandler. The constructor maps nine slots, clears the views' marker tags, and
 * creates one PositionClickListener per clickable view. executeBindings attaches those listeners
 * only when bit 0x2 is set, and only invalidateAll sets that bit. setHandler stores the handler in
 * presenter and sets bit 0x1, which executeBindings never tests. Changing the handler therefore
 * leaves the listeners as they are; onItemClick reads presenter at click time instead.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.listener.click.PositionClickListener;

/**
 * Both click listeners report to onItemClick with a fixed position: 1 for avatarLeft, 2 for
 * goToInviteStv.
 */
public class PartnerPairingBindingImpl extends PartnerPairingBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 hold avatarLeft and goToInviteStv, which have no entry here, so these ids
        // start at slot 3. With slot 0 as the root, that makes 9 slots.
        sViewsWithIds.put(R.id.gl_vt_start_44, 3);
        sViewsWithIds.put(R.id.gl_vt_end_44, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imgBottom, 6);
        sViewsWithIds.put(R.id.imgTop, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PartnerPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartnerPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order: the end guideline (slot 4) comes before
        // the start guideline (slot 3), then slots 6, 1, 7, 2, 8 and 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // avatarLeft was cast from bindings[1]; goToInviteStv below is bindings[2].
        this.avatarLeft.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.goToInviteStv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets bit 0x2 and schedules a pass, whose executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 left by setHandler is replaced;
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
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
    public void setHandler(@Nullable com.lanbetra.relationship.activity.inviteapartner.PartnerPairingActivity.ClickHandler Handler) {
        // onItemClick reads this field at click time, so a new handler takes effect at once, even
        // before the scheduled rebind.
        this.presenter = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // handler
        com.lanbetra.relationship.activity.inviteapartner.PartnerPairingActivity.ClickHandler handler = presenter;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Positions 1 and 2 behave the same; any other position does nothing, and a null handler
        // turns the click into a no-op.
        switch(position) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The handler receives the clicked view, so it has to tell avatarLeft from
                    // goToInviteStv itself.
                    handler.onClick(view);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, then tested outside it, so an
            // invalidateAll that arrives during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll; setting the same listeners again on a later invalidation
        // has no further effect.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarLeft.setOnClickListener(mCallback1);
            this.goToInviteStv.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything; the handler reaches this binding only
        // through setHandler.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
