// Stand-in for CSSTextView (com.sflin.csstextview), which no registry serves: a TextView whose parts can
// be coloured and made clickable. Only what the app uses.
package com.sflin.csstextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class CSSTextView extends AppCompatTextView {
    public interface OnClickSpanListener {
        void onClick();
    }

    public CSSTextView(Context context) {
        this(context, null);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours every occurrence of {@code part} in the current text and calls {@code listener} when one is tapped. */
    public void addClickSpan(String part, int color, OnClickSpanListener listener) {
        SpannableString text = new SpannableString(getText());
        for (int at = text.toString().indexOf(part); at >= 0 && !part.isEmpty(); at = text.toString().indexOf(part, at + part.length())) {
            text.setSpan(new ForegroundColorSpan(color), at, at + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the colour span, without the link colour and underline.
                }
            }, at, at + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
