/*
 * Static data binding adapters that the generated bindings call when a layout sets one of the
 * named attributes. Two turn a selected flag into a text colour or a fill colour. Three turn a
 * string into an image, by resource name or by URL. Each one takes its Context from the target
 * view.
 */
package com.lanbetra.relationship.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.ext.ImageResExt;
import com.lanbetra.relationship.util.GlideImageUtil;
import com.lanbetra.relationship.util.ResourceNameUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class BindingAdapters {

    /**
     * Selected text is color_white and unselected text is color_light_black. When a layout binds
     * the same flag to bindingStvStateEXPChoice, a selected item shows white text on a main_color
     * fill.
     */
    @BindingAdapter("android:bindingTvStateEXPChoice")
    public static void setExpChoiceTextColor(AppCompatTextView tv, boolean selected) {
        Context context = tv.getContext();
        if (selected) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_white));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_light_black));
        }
    }

    /**
     * Passes main_color when selected and white otherwise to setSolid.
     */
    @BindingAdapter("android:bindingStvStateEXPChoice")
    public static void setExpChoiceStyleColor(SuperTextView stv, boolean selected) {
        Context context = stv.getContext();
        if (selected) {
            stv.setSolid(ContextCompat.getColor(context, R.color.main_color));
        } else {
            stv.setSolid(ContextCompat.getColor(context, R.color.color_white));
        }
    }

    @BindingAdapter("android:bindingStvImgStyle")
    public static void setImageByStyleName(RoundedImageView roundedImageView, String styleName) {
        Context context = roundedImageView.getContext();
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves the
        // current image as it was instead of looking up a drawable.
        if (!TextUtils.isEmpty(styleName)){
            roundedImageView.setImageResource(ResourceNameUtils.getDrawableResId(context, styleName));

        }
    }


    @BindingAdapter("android:imgLocationWithResName")
    public static void setImageLocationByResName(ImageView imageView, String resName) {
        ImageResExt.setImageResByName(imageView, resName);

    }

    @BindingAdapter("android:imgUrl")
    public static void loadImageUrl(ImageView imageView, String url) {
        GlideImageUtil.loadUrl(imageView.getContext(), url, imageView);

    }


}
