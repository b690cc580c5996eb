/*
 * Holds the four views of a list item with a rounded avatar, a check icon, a title and a subtitle,
 * and offers static factories that build it from a layout resource. The three-argument inflate
 * fills in the default binding component and hands off to the four-argument one, which inflates
 * the layout and casts the result to this type.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractRoundedItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subTitleText;

    /**
     * Subclasses supply views they have already looked up. Each field is assigned once here, and
     * the base class receives the component, the root and the count of observed local fields.
     */
    protected AbstractRoundedItemBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView avatarImage, AppCompatImageView checkIcon, AppCompatTextView titleText, AppCompatTextView subTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
    }

    @NonNull
    public static AbstractRoundedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractRoundedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast works only if the binding that inflateInternal returns for
        // layout_view_home_audio_frequency is an instance of this class; otherwise Java throws
        // ClassCastException.
        return (AbstractRoundedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_view_home_audio_frequency, root, attachToParent, bindingComponent);
    }
}
