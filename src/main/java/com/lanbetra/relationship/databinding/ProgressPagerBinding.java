/*
 * Abstract base binding for a layout that combines six images, four progress views, two text
 * views, a Group and a pager. A subclass supplies every view, and the constructor stores all
 * fourteen in public fields of the same names. No view is dropped, so the parameter list and the
 * field list must stay in step when the layout changes.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.relationship.view.NoScrollViewPager;

public abstract class ProgressPagerBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final AppCompatImageView imageView4;

    @NonNull
    public final AppCompatImageView imageView5;

    @NonNull
    public final AppCompatImageView imageView6;

    @NonNull
    public final JProgressView progressView1;

    @NonNull
    public final JProgressView progressView2;

    @NonNull
    public final JProgressView progressView3;

    @NonNull
    public final JProgressView progressView4;

    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    /**
     * Typed to the app's NoScrollViewPager, so callers get that type without a cast.
     */
    @NonNull
    public final NoScrollViewPager viewPager;


    protected ProgressPagerBinding(Object bindingComponent, View root, int localFieldCount, Group group,
                                   AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, JProgressView progressView1,
                                   JProgressView progressView2, JProgressView progressView3, JProgressView progressView4, AppCompatTextView textView1, AppCompatTextView textView2, NoScrollViewPager viewPager) {
        // Each argument is assigned to the field with the same name, in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.progressView1 = progressView1;
        this.progressView2 = progressView2;
        this.progressView3 = progressView3;
        this.progressView4 = progressView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.viewPager = viewPager;

    }

}
