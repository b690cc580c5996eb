/*
 * Abstract data-binding base for a bottom VIP timer layout whose constructor receives five views
 * but keeps none of them as fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomVipTimerBinding extends ViewDataBinding {

    protected BottomVipTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanbetra.relationship.view.custom.BottomVipTimerAView customVipTimerAView
        , View layoutHeader
        , ImageView backImg
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ImageView closeImg
    ) {
        // Passes only the component, root and field count up; the timer, header, back and close
        // images and the list are not stored.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
