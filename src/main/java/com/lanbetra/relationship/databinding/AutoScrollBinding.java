/*
 * Abstract ViewDataBinding base for a layout that holds a SuperTextView and an
 * AutoScrollViewPager. A concrete subclass maps those views and calls this constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AutoScrollBinding extends ViewDataBinding {

    protected AutoScrollBinding(Object bindingComponent, View root, int localFieldCount
        , com.coorchice.library.SuperTextView stvUnlock
        , com.lanbetra.relationship.view.AutoScrollViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
