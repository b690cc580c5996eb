/*
 * Abstract data-binding base for a layout with a list and a next button; subclasses pass both
 * views, which are stored as public final fields once the superclass is set up.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class RecyclerNextButtonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperTextView nextButton;

    protected RecyclerNextButtonBinding(Object bindingComponent, View root, int localFieldCount
                                        , @NonNull RecyclerView recyclerView, @NonNull SuperTextView nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.nextButton = nextButton;
    }

}
