/*
 * A center ad image with an optional close button, whose visibility comes from an XML attribute or
 * from setShowCloseView. setAdBannerData shows the view, loads the bitmap asynchronously and
 * tracks the show right away. Clicking the image opens the ad, while closing hides the view, posts
 * a BaseEvent through EventBus and sets a closed flag. Once that flag is set, every later
 * setAdBannerData call hides the view instead of showing data.
 */
package com.lanbetra.relationship.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.bean.AdResourceBean;
import com.lanbetra.relationship.event.BaseEvent;
import com.lanbetra.relationship.util.AdResourceUtils;
import com.lanbetra.relationship.util.GlideImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：自定义view
 */
public class AdCenterView extends LinearLayout {

    private Context context;
    private AdResourceBean adResource;
    private RoundedImageView imageView;
    private ImageView closeImageView;
    private boolean showCloseView;  // 是否展示关闭按钮的变量
    /**
     * Set true only by the close button and never reset here, so a closed instance stays hidden
     * for the rest of its life.
     */
    private boolean closed = false;

    public AdCenterView(Context context) {
        this(context, null);
    }

    public AdCenterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdCenterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 从 XML attributes 中获取 showCloseView 属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdCenterView);
        try {
            // Raw index 2 of the AdCenterView styleable, defaulting to false when absent.
            showCloseView = a.getBoolean(2, false);
        } finally {
            // Recycled in finally so the TypedArray is released even if the read fails.
            a.recycle();
        }
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // 加载布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ad_center_view, this);
        imageView = view.findViewById(R.id.custom_ad_img);
        closeImageView = view.findViewById(R.id.custom_ad_close_img);

        // 设置 closeImageView 的可见性
        closeImageView.setVisibility(showCloseView ? VISIBLE : GONE);

        imageView.setOnClickListener(v -> {
            // Only the analytics helper records the click; there is no server call as in the
            // bottom banners.
            AdResourceUtils.INSTANCE.showAd(this.context, adResource);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        closeImageView.setOnClickListener(v -> {
            AdResourceUtils.INSTANCE.trackClose(adResource);
            setVisibility(View.GONE);
            // Setting the latch makes later setAdBannerData calls fall to the hide branch.
            closed = true;
            // Posts a bare event code with no payload.
            EventBus.getDefault().post(new BaseEvent(1048678));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only delegates to super, since this view owns no timer or subscription to release.
        super.onDetachedFromWindow();
    }

    public void setAdBannerData(AdResourceBean adResource) {
        // Each condition must hold: for example, a valid ad arriving after the user closed the
        // view still hides it.
        if (adResource != null && adResource.getImgURL() != null && !closed) {
            this.adResource = adResource;

            GlideImageUtil.loadBitmap(context, adResource.getImgURL(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Runs only when the bitmap is delivered; visibility and trackShow below don't
                    // wait for it.
                    imageView.setImageBitmap(resource);
                }
            });
            setVisibility(View.VISIBLE);
            AdResourceUtils.INSTANCE.trackShow(adResource);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Overrides the XML value and updates the button immediately, since initView has already
     * created closeImageView.
     */
    public void setShowCloseView(boolean showCloseView) {
        this.showCloseView = showCloseView;
        closeImageView.setVisibility(showCloseView ? VISIBLE : GONE);
    }

}
