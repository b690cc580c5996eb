/*
 * Abstract base binding for a profile info layout. A subclass passes twelve views into the
 * constructor, and nine of them are stored in public fields that callers read directly.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.coorchice.library.SuperTextView;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final SuperTextView superTextView1;

    @NonNull
    public final SuperTextView superTextView2;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final SuperTextView superTextView3;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final Group group;


    protected ProfileInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2, SuperTextView superTextView1, SuperTextView superTextView2,
                                 View view_bar, ImageView imageView1, ImageView imageView2, SuperTextView superTextView3, View view_bar2, ImageView imageView3, Space space, Group group) {
        // view_bar, view_bar2 and space are accepted but not stored, so they cannot be reached
        // through this class. The ConstraintLayout Group field lets callers show or hide its
        // referenced views together.
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.superTextView1 = superTextView1;
        this.superTextView2 = superTextView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.superTextView3 = superTextView3;
        this.imageView3 = imageView3;
        this.group = group;

    }

}
