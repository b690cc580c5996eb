// Stand-in for SplitEditText (com.king.view.splitedittext), which no registry serves: a code input drawn
// as one box per character (android:maxLength boxes, 6 by default) that tells its listener once every
// box is filled. Only what the app uses.
package com.king.view.splitedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditText extends AppCompatEditText {
    public interface OnTextInputListener {
        void onTextInputCompleted(String text);
    }

    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int count, focusColor;
    private final float box, gap;
    private OnTextInputListener listener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        count = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        focusColor = a.getColor(0, 0xff5c8aff);
        a.recycle();
        float density = context.getResources().getDisplayMetrics().density;
        box = 44 * density;
        gap = 10 * density;
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(density);
        setBackground(null);
        setCursorVisible(false);
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == count) listener.onTextInputCompleted(text.toString());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * box + (count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) box + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float top = getPaddingTop();
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + i * (box + gap);
            // The box waiting for the next character is drawn in the accent colour, the others in grey.
            border.setColor(i == text.length() && hasFocus() ? focusColor : 0xffcccccc);
            canvas.drawRect(left, top, left + box, top + box, border);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, left + box / 2, top + box / 2 - (fm.ascent + fm.descent) / 2, paint);
            }
        }
    }
}
