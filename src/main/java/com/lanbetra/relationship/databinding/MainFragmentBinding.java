/*
 * Binds a main-fragment layout whose root is a refresh layout holding a constraint layout, an
 * included empty-state layout, a recycler view, a toolbar and two view stubs for ad views. It has
 * no variables of its own. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the included empty-state binding. executeBindings also runs that binding, plus any binding
 * already inflated from the two stubs. Parent and children are therefore refreshed in the same
 * pass, and a child with pending work keeps the parent reporting pending work.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.relationship.R;

public class MainFragmentBinding extends RefreshListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // One include is registered: layout_view_rv_empty, under the view in slot 1, gets its
        // binding in slot 2, which the constructor casts to SwitchListBinding.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1
            , new String[] {"layout_view_rv_empty"}
            , new int[] {2}
            , new int[] {R.layout.layout_view_rv_empty});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.clContainer, 5);
        viewsWithIds.put(R.id.stvTipsToolbar, 6);
        viewsWithIds.put(R.id.inviteFriendsShadowLayoutToolbar, 7);
        viewsWithIds.put(R.id.adBottomTimerView, 8);
        viewsWithIds.put(R.id.fragment_bottom_navigation_ad_float_view, 9);
        viewsWithIds.put(R.id.fragment_bottom_navigation_ad_bottom_view, 10);
    }

    private long dirtyFlags = -1;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slots 0 and 1 are the refresh and constraint layouts, slot 2 is the
        // include, and slots 3 to 10 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private MainFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the refresh layout, and slot 1, the constraint layout, play different roles:
        // slot 0 goes to the super constructor and slot 1 is kept here as rootLayout.
        super(bindingComponent, root, 1
            , (com.lanbetra.relationship.view.custom.AdBottomTimerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (com.lanbetra.relationship.databinding.SwitchListBinding) bindings[2]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Each stub proxy is told its parent binding, so a binding created when the stub is
        // inflated is linked to this one.
        this.includeA.setContainingBinding(this);
        this.includeB.setContainingBinding(this);
        // Slot 1 holds the constraint layout under the refresh layout, kept only in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit for this object; the included binding keeps its own flags.
                dirtyFlags = 0x2L;
        }
        // Forwarding makes a full refresh reach the empty-state layout as well.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the parent, even with the
        // parent's own flags at zero.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware bindings follow the
        // same lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pass here on every parent pass, whatever the parent's flags were.
        ViewDataBinding.executeBindingsOn(emptyState);
        // getBinding is null until the stub has been inflated, so stubs never shown are skipped.
        if (includeA.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(includeA.getBinding());
        }
        if (includeB.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(includeB.getBinding());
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
