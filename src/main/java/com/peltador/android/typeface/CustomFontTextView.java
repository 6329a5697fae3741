/*
 * A text view that applies an optional fixed line height in pixels, read from layout attributes or
 * set later, by turning it into extra line spacing over the current font's ascent-to-descent
 * height. When the linkify attribute is set, every setText call adds email and phone links to the
 * new text. A registered listener is called after each completed draw. A selection reported as -1
 * is not passed on; on spannable text it is reset to the start.
 */
package com.peltador.android.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Selection;
import android.text.Spannable;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

@Deprecated
public class CustomFontTextView extends AppCompatTextView {
    // -3 means that no custom line height is set
    private int lineHeight;
    protected boolean linkify;
    private OnDrawCompletedListener drawListener;

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.TextView);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        lineHeight = -3;
        // 128 = Paint.SUBPIXEL_TEXT_FLAG
        setPaintFlags(getPaintFlags() | 128);
        // Only attributes actually present in the layout are visited, so lineHeightValue keeps -3
        // and linkify keeps false unless the layout sets them.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CustomFontTextView);
        int lineHeightValue = -3;
        if (a != null) {
            int indexCount = a.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int attr = a.getIndex(i);
                if (attr == StyleableIds.CustomFontTextView_lineHeight) {
                    lineHeightValue = a.getDimensionPixelSize(attr, lineHeightValue);
                } else if (attr == StyleableIds.CustomFontTextView_linkify) {
                    this.linkify = a.getBoolean(attr, false);
                }
            }
            a.recycle();
        }
        // The field is assigned before applyLineHeight is called because that method reads the
        // field rather than taking a parameter.
        this.lineHeight = lineHeightValue;
        applyLineHeight();
    }

    /**
     * The extra spacing is the target height minus the font's ascent-to-descent span. With a 60px
     * target, ascent -40 and descent 10, the font spans 50px, so 10px is added, and the 1.0
     * multiplier keeps the result exact.
     */
    private void applyLineHeight() {
        if (this.lineHeight <= -3) {
            return;
        }
        float fontHeight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
        setLineSpacing(this.lineHeight - fontHeight, 1.0f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            super.setEnabled(false);
            super.setEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.drawListener != null) {
            this.drawListener.onDrawCompleted();
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // A -1 bound skips the superclass call; on spannable text the selection is first collapsed
        // to offset 0.
        if (selStart == -1 || selEnd == -1) {
            CharSequence text = getText();
            if (text instanceof Spannable) {
                Selection.setSelection((Spannable) text, 0, 0);
                return;
            }
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public void setLineHeight(int lineHeight) {
        // Zero or negative heights become -3, after which applyLineHeight returns without touching
        // the current line spacing.
        if (lineHeight <= 0) {
            lineHeight = -3;
        }
        this.lineHeight = lineHeight;
        applyLineHeight();
    }

    public void setOnDrawCompletedListener(OnDrawCompletedListener listener) {
        this.drawListener = listener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (this.linkify) {
            // 6 = Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS
            Linkify.addLinks(this, 6);
        }
    }

    public interface OnDrawCompletedListener {
        void onDrawCompleted();
    }
}
