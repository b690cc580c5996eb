/*
 * Binds the invite title bar, routing clicks on its back icon and tip view to the handler given
 * through setHandler. The constructor maps 7 slots: slots 1 and 2 come from tagged views and 3 to
 * 6 from the id table. It then creates two PositionClickListener objects that call onItemClick
 * with positions 1 and 2. invalidateAll sets bit 0x2, and the next executeBindings attaches those
 * listeners to the two views. The handler is read only when a click arrives, so replacing it needs
 * no listener rebind.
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
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity;
import com.lanbetra.relationship.listener.click.PositionClickListener;

@SuppressWarnings("unchecked")
public class InviteTitleBinding extends InviteActivityBinding implements PositionClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are absent: the back icon and tip view are found by their binding tags,
        // not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vt_start_38, 3);
        sViewsWithIds.put(R.id.gl_vt_end_38, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor, so every rebind attaches the same listener objects.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;


    // ----------------------------------------
    // 构建流程
    // ----------------------------------------
    public InviteTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }

    private InviteTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back icon and slot 2 the tip view; the guidelines and texts come from the
        // id slots in superclass parameter order.
        super(bindingComponent, root,0, (Guideline)bindings[4]
                , (Guideline)bindings[3]
                , (AppCompatImageView)bindings[1]
                , (SuperTextView)bindings[2]
                , (AppCompatTextView)bindings[6]
                , (AppCompatTextView)bindings[5]
        );
        // Clears the mapping tags on the tagged views and on the root.
        this.backIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipView.setTag(null);
        
        setRootTag(root);
        // 事件监听器
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable InviteAPartnerActivity.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 only marks the binding as pending; executeBindings acts on 0x2 alone,
            // because the handler is looked up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position,View view) {
                // Position identifies the source listener: 1 for the back icon, 2 for the tip
                // view. Both branches forward the clicked view to the same handler, which tells
                // them apart by the view. With no handler set, the click is ignored.
                switch (position){
                    case 1:
                     {
                        if(this.handler != null) {
                            this.handler.onClick(view);
                        }
                        break;
                    }
                    case 2:
                     {
                        if(this.handler != null) {
                            this.handler.onClick(view);
                        }
                        break;
                    }
        }
    }

    // ----------------------------------------
    // 重置处理
    // ----------------------------------------
    @Override
    protected void executeBindings() {
        // Flags are read and reset together under the lock, so an invalidation during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only when invalidateAll has run; the constructor guarantees this
        // for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIcon.setOnClickListener(firstClickListener);
            this.tipView.setOnClickListener(secondClickListener);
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
