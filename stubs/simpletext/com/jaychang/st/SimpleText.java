// Stand-in for SimpleText (com.jaychang.st), which no registry serves: a SpannableStringBuilder where
// first(text) or last(text) picks the part that the next calls style (colour, size, bold, strikethrough, click).
package com.jaychang.st;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableStringBuilder {
    public interface OnTextClickListener {
        void onClicked(CharSequence text, Range range, Object tag);
    }

    private final List<Range> ranges = new ArrayList<>();
    private String target = "";

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(String text) {
        return new SimpleText(text);
    }

    /** Selects the first occurrence of {@code text}; nothing is selected when it does not occur. */
    public SimpleText first(String text) {
        ranges.clear();
        target = text;
        int start = text.isEmpty() ? -1 : toString().indexOf(text);
        if (start >= 0) ranges.add(new Range(start, start + text.length()));
        return this;
    }

    /** Selects the last occurrence of {@code text}; nothing is selected when it does not occur. */
    public SimpleText last(String text) {
        ranges.clear();
        target = text;
        int start = text.isEmpty() ? -1 : toString().lastIndexOf(text);
        if (start >= 0) ranges.add(new Range(start, start + text.length()));
        return this;
    }

    public SimpleText textColor(int colorRes) {
        // Spans carry no Context, so the colour resource is resolved with the application's.
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int color = app.getResources().getColor(colorRes, app.getTheme());
        for (Range r : ranges) span(new ForegroundColorSpan(color), r);
        return this;
    }

    /** Text size in dp. */
    public SimpleText size(int dp) {
        for (Range r : ranges) span(new AbsoluteSizeSpan(dp, true), r);
        return this;
    }

    public SimpleText bold() {
        for (Range r : ranges) span(new StyleSpan(Typeface.BOLD), r);
        return this;
    }

    public SimpleText strikethrough() {
        for (Range r : ranges) span(new StrikethroughSpan(), r);
        return this;
    }

    /** Makes the selected part clickable in {@code textView}; the listener gets that part, its range and its search text. */
    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        final String tag = target;
        for (final Range r : ranges) {
            span(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClicked(subSequence(r.from, r.to), r, tag);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the colour given by textColor, without the link colour and underline.
                }
            }, r);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    private void span(Object what, Range r) {
        setSpan(what, r.from, r.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
