/*
 * Binds a topic-details screen with a coordinator-layout root, app bar, background image, titles,
 * toolbar, sliding tabs and a view pager. Its only dynamic behavior is two click listeners, one
 * for the share image and one for the more image. Both funnel through onItemClick to the handler
 * variable, which is read at click time. The listeners are created once in the constructor and
 * attached only when the full-refresh bit 0x2 is set. setHandler marks bit 0x1 and requests a
 * rebind without reattaching them.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.listener.click.PositionClickListener;

public class TopicDialogueDetailsBinding2 extends TopicDialogueDetailsBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ten ids fill slots 3 to 12 of the thirteen-slot array; slots 1 and 2 are the two
        // clickable images and slot 0 the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBarLayout, 3);
        viewsWithIds.put(R.id.imgBg, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.tvDesc, 6);
        viewsWithIds.put(R.id.img, 7);
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.rlTitleHide, 9);
        viewsWithIds.put(R.id.tvTitleHide, 10);
        viewsWithIds.put(R.id.slidingTabLayout, 11);
        viewsWithIds.put(R.id.viewPager, 12);
    }

    private long dirtyFlags = -1;

    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Pairs this binding with source id 1; callback2 below carries id 2.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback1;

    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback2;

    public TopicDialogueDetailsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: root, two clickable images and the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private TopicDialogueDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order; e.g. slot 7 is
        // passed before slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.imgShare.setTag(null);
        this.imgMore.setTag(null);
        // The root coordinator layout is taken from slot 0 and kept only in this class.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 1);
        callback2 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 2);
        // Callbacks exist before this call, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching listeners.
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
    public void setHandler(@androidx.annotation.Nullable com.lanbetra.relationship.activity.topicdialogue.TopicDialogueDetailsActivity.TopicHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Only bit 0x1, so no listener is reattached; clicks reach the new handler through the
            // field read in onItemClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Share and more clicks take the same branch and cannot be told apart by id inside the
        // handler, only by the view passed to it.
        switch (sourceId) {
            // both listeners forward to the same handler
            case 1:
            case 2: {
                // localize variables for thread safety
                com.lanbetra.relationship.activity.topicdialogue.TopicDialogueDetailsActivity.TopicHandler Handler = handler;
                // The handler is read once into a local, so the null check and the call see the
                // same object even if setHandler runs concurrently.
                boolean HandlerJavaLangObjectNull = false;

                HandlerJavaLangObjectNull = (Handler) != (null);
                // A click made before any handler is set is ignored.
                if (HandlerJavaLangObjectNull) {
                    Handler.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a concurrent setter is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: the first pass has flags 0x2, so this is true; a later pass caused only by
        // setHandler has 0x1, and 0x1 & 0x2 = 0, so it is false.
        final boolean callbackBindings = (dirtyFlags & 0x2L) != 0;
        if (callbackBindings) {
                // Share gets id 1 and more gets id 2.
                this.imgShare.setOnClickListener(callback1);
                this.imgMore.setOnClickListener(callback2);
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
