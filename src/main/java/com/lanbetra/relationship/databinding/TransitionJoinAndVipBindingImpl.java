/*
 * Binds a transition screen whose button forwards clicks to a NavigateClickListener set through
 * setClickHandler. The constructor creates one PositionClickListener with this binding as its
 * callback. executeBindings attaches that listener to the button when bit 0x2, set by
 * invalidateAll, is present. setClickHandler sets only bit 0x1, which reattaches nothing; because
 * onItemClick reads the handler on every click, a newer handler takes effect at once.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.inviteapartner.TransitionJoinAndVipActivity;
import com.lanbetra.relationship.listener.click.PositionClickListener;

public class TransitionJoinAndVipBindingImpl extends TransitionJoinAndVipBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button in slot 1 is absent from this map. The constructor casts bindings[1] and
        // clears its tag, as it does for the root in slot 0.
        sViewsWithIds.put(R.id.gl_vt_start_46, 2);
        sViewsWithIds.put(R.id.gl_vt_end_46, 3);
        sViewsWithIds.put(R.id.gl_vt_0_22, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
    }

    /**
     * Created once in the constructor and set on the button by each pass that sees bit 0x2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TransitionJoinAndVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransitionJoinAndVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (SuperTextView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new PositionClickListener(this,1);
        // Must follow the listener's creation, since the pass it schedules sets mCallback0 on the
        // button.
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable TransitionJoinAndVipActivity.NavigateClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // OR-ing keeps an unprocessed 0x2 bit, so a pending full pass still attaches the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        com.lanbetra.relationship.activity.inviteapartner.TransitionJoinAndVipActivity.NavigateClickListener clickHandler = mClickHandler;

        boolean clickHandlerJavaLangObjectNull = false;


        // Reading the field once into a local means the null check and the call use the same
        // handler, even if setClickHandler runs meanwhile. With no handler, the click does
        // nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onClick(clickedView);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass attaches the listener. A later
        // setClickHandler leaves 0x1, and 0x1 & 0x2 = 0, so that pass only clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback0);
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
