/*
 * A bottom ad banner with an image, a close button and a countdown readout. setAdData stores the
 * ad, starts a slide-in at once and loads the bitmap through Glide. Only once the bitmap arrives
 * does it track the show and start a CountDownTimer when the ad's countdown is positive. Each tick
 * writes remainingMillis, which a later image click passes on, either in an EventBus event or
 * written back into the ad before AdResourceUtils.showAd. Image clicks and close clicks both
 * report to AdPaymentKt.postCloseBottomAd, with type 1 or 0 respectively, and detaching cancels
 * the timer.
 */
package com.lanbetra.relationship.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.member.AdPaymentKt;
import com.lanbetra.relationship.bean.AdResourceBean;
import com.lanbetra.relationship.databinding.AdTimerBaseBinding;
import com.lanbetra.relationship.event.BaseEvent;
import com.lanbetra.relationship.util.AdResourceUtils;
import com.lanbetra.relationship.util.DurationFormatter;
import com.lanbetra.relationship.util.GlideImageUtil;
import com.lanbetra.relationship.util.ViewAnimUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;

// 带关闭按钮和倒计时显示的底部广告view
public class AdBottomTimerView extends LinearLayout {

    /**
     * Assigned only by setAdData when the ad and its image URL are non-null; both click listeners
     * read it, so setAdData must run before the user can click.
     */
    private AdResourceBean adResource;
    private AdTimerBaseBinding binding;

    /**
     * The single active timer: startCountdown cancels any previous one before replacing it, and
     * onDetachedFromWindow nulls it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left as of the latest tick; it stays 0 before the first tick and returns to 0
     * in onFinish.
     */
    private long remainingMillis = 0;
    private Context context;

    public AdBottomTimerView(Context context) {
        this(context, null);
    }

    public AdBottomTimerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBottomTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ad_bottom_timer_view, this, true);
        binding.adImage.setOnClickListener(v -> {
            // A "refresh" tag posts the remaining time as an event instead of opening the ad; any
            // other tag stores the time left into the ad first, e.g. clicking with 30000 ms left
            // makes showAd see a countdown of 30000.
            if ("refresh".equals(adResource.getTag())) {
                EventBus.getDefault().post(new BaseEvent(1048692, remainingMillis));
            } else {
                adResource.setCountdown(remainingMillis);
                AdResourceUtils.showAd(this.context, adResource);
            }
            // Runs after either branch with type 1; the close button sends type 0 for the same id.
            AdPaymentKt.postCloseBottomAd(adResource.getId(), 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.closeImage.setOnClickListener(v -> {
            AdResourceUtils.trackClose(adResource);
            // Stopping the timer here keeps ticks from updating text while the view slides away.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ViewAnimUtils.slideOutToBottom(this, 200);
            AdPaymentKt.postCloseBottomAd(adResource.getId(), 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 10 ms, starting from the ad's countdown value at the moment of the call.
        countDownTimer = new CountDownTimer(adResource.getCountdown(), 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Stored before formatting, so a click still sees the current time even if
                    // splitDuration throws.
                    remainingMillis = millisUntilFinished;
                    Triple<String, String, String> triple = DurationFormatter.INSTANCE.splitDuration(millisUntilFinished);
                    binding.timeFirstText.setText(triple.getFirst());
                    binding.timeSecondText.setText(triple.getSecond());
                    binding.timeThirdText.setText(triple.getThird());
                    binding.countdownLayout.setVisibility(View.VISIBLE); // 确保内容可见
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                binding.countdownLayout.setVisibility(View.GONE); // 隐藏内容区域
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The whole banner hides only when the ad asks for it; otherwise the ad stays up
                // with the countdown area gone.
                if (adResource.isCountdown_close_ad()) {
                    setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Returns this for chaining. A null ad or missing image URL hides the view and leaves any
     * earlier adResource in place.
     */
    public AdBottomTimerView setAdData(AdResourceBean adResource) {
        if (adResource == null || adResource.getImgURL() == null) {
            setVisibility(View.GONE);
            return this;
        }

        this.adResource = adResource;

        // 加载广告图片
        GlideImageUtil.loadBitmap(context, adResource.getImgURL(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.adImage.setImageBitmap(resource);
                // Tracking and the countdown run inside the load callback, so they happen only
                // once the bitmap has been delivered.
                AdResourceUtils.trackShow(adResource);
                if (adResource.getCountdown() > 0) {
                    startCountdown();
                } else {
                    binding.countdownLayout.setVisibility(View.GONE);
                }
            }
        });
        // The slide-in starts at once, before the image has arrived.
        ViewAnimUtils.slideInFromBottom(this, 200);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the field after cancelling lets a later startCountdown begin cleanly and stops
        // ticks from touching a detached view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
