/*
 * Shows a waiting overlay: a white outlined ripple from the inflated layout plus one randomly
 * picked tip, then fades itself out after a delay chosen by the caller and reports that it closed.
 * show starts the wave, sets the tip and posts hideRunnable on the wave view. That runnable stops
 * the wave, animates alpha to zero over 600 ms, hides the view and calls the OnCloseListener.
 * cancelHide removes the pending runnable from the same wave view, and detaching from the window
 * calls it, so a view detached before the delay elapses skips the timed hide.
 */
package com.lanbetra.relationship.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanbetra.relationship.R;

public class PlayWaitView extends LinearLayout {

    /**
     * Ripple view found in the inflated layout; it both animates and carries the hide timer, since
     * hideRunnable is posted to and removed from this view's queue.
     */
    private WaveView waveView;
    private TextView titleView;

    /**
     * Replaced by each show call and may be null, which the end of the fade checks before calling
     * it.
     */
    private OnCloseListener closeListener;

    /**
     * Runs once the show delay elapses; it ends the wave first, then fades the whole view, and
     * only after the 600 ms fade ends does it hide the view, notify the listener and drop any
     * still-queued copy of itself from waveView.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            waveView.stop();
            animate().alpha(0f)
                    .setDuration(600)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // GONE rather than INVISIBLE, so the faded overlay also stops taking
                            // layout space.
                            setVisibility(GONE);
                            if (closeListener != null) {
                                closeListener.close();
                            }
                            if (waveView != null) {
                                waveView.removeCallbacks(hideRunnable);
                            }

                        }
                    });
        }
    };

    public PlayWaitView(Context context) {
        this(context, null);
    }

    public PlayWaitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayWaitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // ids below are looked up among them.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_play_wait, this);
        waveView = v.findViewById(R.id.ripple_view);
        // Ripple size, timing, stroke style, white color and linear interpolation are fixed here
        // in code rather than taken from attributes, and show relies on them already being set.
        waveView.setInitialRadius(getResources().getDimension(R.dimen.qb_px_25));
        waveView.setMaxRadius(getResources().getDimension(R.dimen.qb_px_60));
        waveView.setDuration(1600);
        waveView.setSpeed(1600);
        waveView.setStyle(Paint.Style.STROKE);
        waveView.setColor(Color.WHITE);
        waveView.setInterpolator(new LinearInterpolator());

        titleView = v.findViewById(R.id.ripple_title);
    }

    /**
     * Must remove from waveView because show posted there; removing from another view's queue
     * would leave the timer live. A fade that has already started is not stopped.
     */
    public void cancelHide() {
        if (waveView != null) {
            waveView.removeCallbacks(hideRunnable);
        }
    }

    /**
     * delay is in milliseconds until the fade starts. Each call posts the same runnable again, and
     * removeCallbacks in cancelHide drops every queued copy of it.
     */
    public void show(int delay, OnCloseListener l) {
        this.closeListener = l;
        waveView.start();
        waveView.postDelayed(hideRunnable, delay);

        // Math.random returns a value in [0, 1), so the cast floors to an index from 0 to length
        // minus 1; with 10 entries, 0.57 gives 5 and 0.999 gives 9.
        int position = (int) (Math.random() * tips.length);
        titleView.setText(tips[position]);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the timer here stops hideRunnable from fading this view or calling the listener
        // after it has left the window.
        cancelHide();
    }

    /**
     * Instance initialisers run before the constructor body continues, so the array is filled by
     * the time show can be called.
     */
    private String[] tips = {
            "每天冥想5分钟，身心立刻全放松。",
            "研究表明，正念冥想可以提高学生的专注力和记忆力。",
            "让Now成为你的减压放松好伴侣。",
            "此刻暂停一下，把时间还给自己。",
            "Now冥想, 让平凡成为美好。",
            "养成冥想练习习惯，工作将会更高效。",
            "坚持冥想练习，会提升你的专注力。",
            "坚持冥想，时间会给你答案。",
            "冥想已成为风靡全球的减压方式。",
            "深呼吸，觉察此刻的感受。",
            "练习冥想可以增强大脑活力。",
            "坚持冥想，会提升你的觉察能力。",
            "坚持冥想，会改善你的人际关系。",
            "坚持冥想，会让你变得更有爱。",
            "坚持冥想，会让你的大脑思维更清晰。",
            "昨天已过去，未来还未来，你能拥有的只有当下。",
            "美国南加州大学的研究发现，正念冥想可以有效缓解失眠和疲劳。",
            "英国剑桥大学的研究发现，正念冥想可以有效改善焦虑和抑郁等常见心理健康问题。",
            "美国麻省理工学院的研究发现，正念冥想可以降低学生的压力水平并且减少悲伤或愤怒等负面情绪。",
            "美国加州大学UCSB的研究发现，正念冥想可以提高学生的英文考试成绩。",
            "哈佛大学的研究发现，正念冥想可以增强大脑中的海马体，进而增强记忆力。",
            "耶鲁大学的研究发现，20分钟的正念冥想，就能帮助我们减轻身体上的疼痛和负面情绪。",
            "诺贝尔奖获得者布莱克博士发现，长期坚持正念冥想可以延缓衰老。",
            "坚持冥想，原来生活和睡眠可以如此不同。",
            "Now冥想，如同呼吸陪伴你。",
            "慢下来，生活可以截然不同。",
            "正念冥想，换种方式对待生活，对待自己。",
            "Now冥想, 陪你享受酸甜苦辣的人生。",
            "坚持冥想，让生活少些焦躁，多些美好。",
            "Now冥想，在喧嚣中，陪你重拾美好。",
            "Now冥想，你大脑和内心的健身房。",
            "坚持冥想，感受平静的力量与喜悦。",
            "坚持冥想，找回真实的自己，感受平静的喜悦。",
            "坚持冥想，改变始于平静，终于自由。",
            "Now冥想，陪你看到自己的美好。",
            "坚持冥想，让平静和自由触手可得。",
            "坚持冥想，带着平静去生活。",
            "坚持冥想，带着自由去生活。",
            "Now冥想，陪你去找回自己，爱上自己。",
            "坚持冥想，带着喜悦去成长。",
            "Now冥想, 幸福原来如此简单。",
            "坚持冥想，从平静中汲取力量。",
            "请记住，你的价值不需要条件。",
            "感受一下此刻的呼吸。",
            "放松，心安即是家。",
            "正念让你减少偏见，更客观。",
            "此刻深深地吸气，呼气，放松下来。",
            "暂停片刻，感受当下的自己。",
            "此时此刻是你拥有的全部。",
            "坚持练习很难，但很值得。",
            "我们只是尽我们所能让自己越来越认识自己。",
            "正念需要我们大量的练习。",
            "你有很多时刻——我们可以把每一个都当作一个新的开始。",
            "练习正念并不是要创造一种特殊的感觉或经历——只是清晰地意识到这一刻，感知悦纳即可。",
            "温柔的爱当下非常的重要。",
            "有意识地关注当下，不带评判地关注内在和外在发生的一切。",
            "记住，无论好坏，愉快或不愉快，现在是我们唯一活着的时刻。",
            "记得去善待自己，这是你应得的。",
            "真正的冥想是你如何生活。",
            "以正念善待自己是一生的冒险，也会是一生的力量和礼物。",
            "做起来，一直做，你会越来越喜欢它。",
            "记住，最重要的时刻永远只有一个，那就是现在。",
            "现在是我们唯一能主导的时间。",
            "最重要的事，就是让你和你身边的人快乐，因为这就是人生所追求的。",
            "你自己醒来是对这个世界最大的贡献。",
            "练习正念能让人感到更平静更快乐。",
            "正念可以对我们的生活产生令人难以置信的积极影响,",
            "正念练习有助于缓解焦虑和抑郁。",
            "正念练习可以改善我们的注意力和记忆力,",
            "正念练习能增强我们的免疫功能。",
            "正念练习可以延缓衰老。",
            "正念可以帮助我们改善心理健康。",
            "正念可以减轻压力。",
            "正念可以提高专注力和效率。",
            "正念使您的大脑更加镇静，从容不迫。",
            "正念改善我们的睡眠。",
            "正念提高我们的人际关系质量。",
            "正念帮助我们感到快乐和充实。",
            "正念改善我们的身体健康。",
            "正念帮助延缓衰老并延长寿命。",
            "正念使你更加关怀自我。",
    };

    /**
     * Callback fired when the fade-out ends, after the view has already been set to GONE.
     */
    public interface OnCloseListener {
        void close();
    }

}
