/*
 * Binds the profile layout under a scroll-view root and routes clicks on three views to a fragment
 * ClickHandler. Three PositionClickListener instances, created with ids 1, 2 and 3 and this
 * binding as callback, are attached in the pass that follows invalidateAll setting bit 0x2. Each
 * click returns through onItemClick, which reads the current state at click time and forwards the
 * view, so the handler can be set or replaced after the listeners are attached. setState sets bit
 * 0x1, but executeBindings acts only on 0x2.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.fragment.we.UsProfileFragment;

public class UsProfileBinding2 extends UsProfileBinding implements com.lanbetra.relationship.listener.click.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 belong to the container and the two text views that get listeners, and are
        // filled from their binding tags. Slots 4 to 8 are plain id-mapped views, for 9 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.together_view, 4);
        sViewsWithIds.put(R.id.together_count_day_txt, 5);
        sViewsWithIds.put(R.id.mark_empty_view, 6);
        sViewsWithIds.put(R.id.mark_empty_title, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView root;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    // bit 0x1: state changed, bit 0x2: listeners need to be bound
    private long mDirtyFlags = -1L;

    public UsProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UsProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.llContainer.setTag(null);
        this.stvTop.setTag(null);
        this.root = (androidx.core.widget.NestedScrollView) bindings[0];
        this.root.setTag(null);
        this.stvBottom.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 3);
        clickListener1 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 1);
        clickListener2 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 2);
        invalidateAll();
    }

        @Override
        public void setState(@Nullable UsProfileFragment.ClickHandler State) {
            this.state = State;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property id 1 and then schedules a pass.
            notifyPropertyChanged(1);
            super.requestRebind();
        }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // only the ids of the listeners created in the constructor are handled
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // state
        UsProfileFragment.ClickHandler state = this.state;
        boolean stateNotNull = false;

        stateNotNull = (state) != (null);
        if (stateNotNull) {

            // A null handler makes the click a no-op. All three ids reach the same onClick, which
            // receives the clicked view.
            state.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the full-rebind bit. A setState alone (0x1) leaves them
        // in place, which is enough because they read state on every click.
        if ((dirtyFlags & 0x2L) != 0) {

            // The container gets id 3, the top text id 2 and the bottom text id 1. Routing depends
            // only on these ids, not on the order the listeners were created.
            this.llContainer.setOnClickListener(clickListener3);
            this.stvTop.setOnClickListener(clickListener2);
            this.stvBottom.setOnClickListener(clickListener1);
        }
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
    public void invalidateAll() {
        synchronized(this) {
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
