/*
 * Binds a layout whose root is a relative layout holding a chat view and an empty-state text view.
 * It has no bound variables, so its one dirty bit, 0x1, only records that a pass is pending.
 * executeBindings clears that bit without touching any view.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ChatLayoutBinding extends ChatViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the two view ids to slots 1 and 2 of the three-slot array; slot 0 is cast to the
        // root layout below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chat_layout, 1);
        viewsWithIds.put(R.id.empty_view, 2);
    }

    private long dirtyFlags = -1;

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout chatRoot;

    public ChatLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single root view here, unlike the item bindings, which take an array of roots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ChatLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout is kept in this class and not passed to the super constructor.
        this.chatRoot = (android.widget.RelativeLayout) bindings[0];
        this.chatRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags; nothing is bound to the child views.
            this.dirtyFlags = 0;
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
