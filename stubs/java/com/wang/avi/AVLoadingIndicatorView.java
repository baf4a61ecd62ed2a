// Stand-in for the unserved AVLoadingIndicatorView library (com.wang.avi): a plain View that draws
// a ring of dots whose brightness turns around the ring while it is shown. The app only inflates it
// from layouts and shows or hides it with setVisibility.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 8;
    private static final long TURN_MILLIS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int defaultSize;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultSize = Math.round(40 * context.getResources().getDisplayMetrics().density);
        paint.setColor(readColor(context, attrs));
    }

    /** The indicatorColor attribute when the layout gives one, else the theme's accent colour. */
    private static int readColor(Context context, AttributeSet attrs) {
        int attrId = context.getResources().getIdentifier("indicatorColor", "attr", context.getPackageName());
        if (attrId != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            try {
                if (a.hasValue(0)) {
                    return a.getColor(0, Color.GRAY);
                }
            } finally {
                a.recycle();
            }
        }
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return theme.getColor(0, Color.GRAY);
        } finally {
            theme.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float dotRadius = size / 10f;
        float ringRadius = size / 2f - dotRadius;

        // The brightest dot walks once round the ring per TURN_MILLIS; the others fade behind it.
        float phase = (SystemClock.uptimeMillis() % TURN_MILLIS) / (float) TURN_MILLIS;
        int lead = (int) (phase * DOTS);
        int baseAlpha = Color.alpha(paint.getColor());
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS - Math.PI / 2;
            int behind = (lead - i + DOTS) % DOTS;
            float scale = 1f - behind / (float) DOTS;
            paint.setAlpha(Math.round(baseAlpha * (0.2f + 0.8f * scale)));
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(angle)),
                    cy + (float) (ringRadius * Math.sin(angle)),
                    dotRadius * (0.6f + 0.4f * scale), paint);
        }
        paint.setAlpha(baseAlpha);

        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
