/*
 * Abstract base binding for a refreshable list screen with a toolbar and a frame container. A
 * subclass passes in the views, and callers read the four stored ones through public fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, Guideline guideline_nav, Guideline guideline_proxy, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                  Toolbar toolbar) {
        // The two guidelines are accepted but not stored, so only the frame layout, the list, the
        // refresh layout and the toolbar are reachable.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;

    }

}
