/*
 * Abstract base binding that exposes a pair of circular avatar views as public final fields,
 * assigned once when a concrete binding calls the protected constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarPairBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarLeft;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarRight;

    /**
     * avatarLeft and avatarRight share a type, so passing them in swapped order still compiles but
     * puts each image in the other field.
     */
    protected AvatarPairBindingBase(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarLeft
        , de.hdodenhof.circleimageview.CircleImageView avatarRight
        , androidx.constraintlayout.widget.Guideline guidelineCenter
        , androidx.appcompat.widget.AppCompatTextView labelLeft
        , androidx.appcompat.widget.AppCompatTextView labelRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
    }

}
