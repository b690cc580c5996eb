/*
 * Gives typed access to a pull-to-refresh list screen: the refresh container with its
 * RecyclerView, a bottom bar with an action button and timer, two stubs inflated later and a
 * nested empty-state binding. The constructor stores each reference and registers the nested
 * binding with setContainedBinding, so it is linked to this binding as its container.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.view.custom.AdBottomTimerView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final AdBottomTimerView adTimerView;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final SwitchListBinding emptyState;

    /**
     * A ViewStubProxy wraps a ViewStub; its view and binding exist only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy includeA;

    @NonNull
    public final ViewStubProxy includeB;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SuperTextView stvAction;

    /**
     * layoutRoot is the last parameter even though it is declared second, so a subclass must pass
     * views in this parameter order.
     */
    protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount, AdBottomTimerView adTimerView, ConstraintLayout layoutBottom, ViewStubProxy includeA, ViewStubProxy includeB, SwitchListBinding emptyState, ShadowLayout shadowLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SuperTextView stvAction, ConstraintLayout layoutRoot) {
        super(bindingComponent, root, localFieldCount);
        this.adTimerView = adTimerView;
        this.layoutBottom = layoutBottom;
        this.layoutRoot = layoutRoot;
        this.includeA = includeA;
        this.includeB = includeB;
        this.emptyState = emptyState;
        // Must follow the assignment, because it registers the stored emptyState as a contained
        // binding of this one.
        setContainedBinding(this.emptyState);
        this.shadowLayout = shadowLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stvAction = stvAction;
    }

}
