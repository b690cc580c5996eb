/*
 * A bottom ad banner whose close button is shown or hidden by an XML attribute read in the
 * constructor. setAdBannerData loads the image URL, tracks the show, starts an optional countdown
 * and slides the banner in. Clicking the image opens the ad and then calls the closeBottomAd API
 * with type 1; a successful reply that carries a bottom ad goes back through setAdBannerData,
 * replacing the ad being shown. Closing tracks the close, slides the banner out and notifies an
 * optional listener.
 */
package com.lanbetra.relationship.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.bean.AdResourceBean;
import com.lanbetra.relationship.bean.AdResourceGroup;
import com.lanbetra.relationship.bean.BaseResult;
import com.lanbetra.relationship.databinding.AdTimerBinding2;
import com.lanbetra.relationship.net.AdApi;
import com.lanbetra.relationship.net.BaseObserver;
import com.lanbetra.relationship.net.RetrofitClient;
import com.lanbetra.relationship.net.RxSchedulers;
import com.lanbetra.relationship.util.AdResourceUtils;
import com.lanbetra.relationship.util.DurationFormatter;
import com.lanbetra.relationship.util.GlideImageUtil;
import com.lanbetra.relationship.util.ViewAnimUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Triple;

public class AdBottomView extends LinearLayout {

    /**
     * Optional; the close handler checks it for null before calling onClose.
     */
    private OnCloseClickListener closeListener;
    private Context context;

    public void setCloseClickListener(OnCloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseClickListener {
        void onClose();
    }

    /**
     * Read once in the constructor and applied in initView; with no setter, it cannot change after
     * construction.
     */
    private boolean showCloseButton;

    /**
     * Set only by setAdBannerData for a non-null ad with an image URL; the click handlers read it.
     */
    private AdResourceBean adResource;

    private AdTimerBinding2 binding;

    private CountDownTimer countDownTimer;

    public AdBottomView(Context context) {
        this(context, null);
    }

    public AdBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads from the AdCenterView styleable, using raw index 2 with a default of false when
        // the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdCenterView);
        try {
            showCloseButton = a.getBoolean(2, false);
        } finally {
            // Recycling in finally releases the TypedArray even if getBoolean throws.
            a.recycle();
        }
        // Must come after the attribute read, because initView sets the close button's visibility
        // from showCloseButton.
        initView(context);
    }

    /**
     * Sends the ad id and type to the server; the reply may carry a new bottom ad to show in place
     * of the current one.
     */
    private void requestAd(int id, int type) {
        RetrofitClient.getInstance().create(AdApi.class)
                .closeBottomAd(
                        id,
                        type
                )
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<AdResourceGroup>>() {
                    @Override
                    public void onSuccess(BaseResult<AdResourceGroup> result) {
                        // All three checks must pass (success flag, non-null group, non-null
                        // bottom_ad); if any fails, the current ad stays as it is.
                        if (result.isSuccess()) {
                            AdResourceGroup o = result.getResult();
                            if (o != null) {
                                AdResourceBean adResourceBean = o.getBottom_ad();
                                if (adResourceBean != null) {
                                    setAdBannerData(adResourceBean);
                                }
                            }
                        }
                    }
                });
    }

    private void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ad_bottom_view, this, true);

        // Decided once here from the constructor's attribute value.
        binding.closeImage.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);

        binding.adImage.setOnClickListener(v -> {
            // The ad opens first; the request that follows can then swap in a new banner through
            // setAdBannerData.
            AdResourceUtils.showAd(context, adResource);
            requestAd(adResource.getId(), 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.closeImage.setOnClickListener(v -> {
            // This close path makes no closeBottomAd request; it only tracks, animates and
            // notifies the listener.
            AdResourceUtils.trackClose(adResource);
            ViewAnimUtils.slideOutToBottom(this, 200);
            if (closeListener != null) {
                closeListener.onClose();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Ticks every 10 ms from the ad's countdown. Unlike the timer view, it keeps no remaining
        // time, so a click passes nothing about time left.
        countDownTimer = new CountDownTimer(adResource.getCountdown(), 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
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
                binding.countdownLayout.setVisibility(View.GONE); // 隐藏内容区域
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The banner hides only when the ad's flag is set; otherwise only the countdown
                // area disappears.
                if (adResource.isCountdown_close_ad()) {
                    setVisibility(View.GONE);
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and nulling on detach stops further ticks from updating this view's bindings.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Also called from requestAd with a replacement ad. Here trackShow and the countdown run right
     * after the image load starts, not after it finishes.
     */
    public void setAdBannerData(AdResourceBean adResource) {
        if (adResource != null && adResource.getImgURL() != null) {
            this.adResource = adResource;
            GlideImageUtil.loadUrl(context, adResource.getImgURL(), binding.adImage);
            AdResourceUtils.trackShow(adResource);
            if (adResource.getCountdown() > 0) {
                startCountdown();
            } else {
                binding.countdownLayout.setVisibility(View.GONE);
            }
            ViewAnimUtils.slideInFromBottom(this, 200);
        } else {
            // Invalid input hides the banner and keeps any earlier adResource.
            setVisibility(View.GONE);
        }
    }

}
