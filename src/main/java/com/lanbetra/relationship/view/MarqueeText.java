/*
 * TextView that always reports itself focused, so a marquee ellipsize keeps scrolling while
 * another view holds focus.
 */
package com.lanbetra.relationship.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeText extends AppCompatTextView {

    /**
     * 构造函数
     */
    public MarqueeText(Context context) {
        super(context);
    }

    /**
     * 构造函数
     */
    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造函数
     */
    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    // 始终视为获得焦点,使跑马灯一直滚动
    @Override
    public boolean isFocused() {
        return true;
    }
}
