/*
 * Gives callers direct access to the views of a paged splash screen: back and close images, a
 * progress view, a content text and a NoScrollViewPager. A subclass passes the views in after
 * lookup. The fields are final, so they point at the same views for the whole life of the binding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.relationship.view.NoScrollViewPager;

public abstract class AbstractSplashPageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final JProgressView progressView;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * skipText is accepted but not stored, so it can be reached only through the root view.
     */
    protected AbstractSplashPageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgClose, JProgressView progressView, AppCompatTextView skipText, AppCompatTextView contentText, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.progressView = progressView;
        this.contentText = contentText;
        this.viewPager = viewPager;
    }
}
