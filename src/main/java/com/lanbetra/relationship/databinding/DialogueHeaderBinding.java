/*
 * Abstract base for a dialogue header binding: a subclass passes in seven views from the layout,
 * but only the SuperTextView is stored and exposed.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class DialogueHeaderBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextView superTextView;


    protected DialogueHeaderBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideLine,

                                    Guideline guideLineEnd,
                                    Guideline guideLineStart,
                                    AppCompatImageView imgHeader,
                                    SuperTextView superTextView,
                                    AppCompatTextView tvSurplus,
                                    AppCompatTextView tvToCharge) {
        // The guidelines, the header image and the two text views are accepted but not stored, so
        // superTextView is the only view a caller can reach through this class.
        super(bindingComponent, root, localFieldCount);
        this.superTextView = superTextView;

    }

}
