// Stand-in for the unserved PageIndicatorView library (com.rd): a row of dots, one per page, with
// the selected page's dot drawn in the theme's accent colour and the others in grey.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private static final int UNSELECTED_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private final int selectedColor;
    private int count;
    private int selection;

    /**
     * The layout's piv_ attributes (such as count, radius and colours) are not read here, unlike
     * the library, which takes them from XML; radius, spacing and both colours are fixed or come
     * from the theme accent.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = theme.getColor(0, Color.DKGRAY);
        theme.recycle();
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        // Kept even beyond the count, which may be set afterwards; drawing clamps it.
        if (selection >= 0) {
            this.selection = selection;
            invalidate();
        }
    }

    private float rowWidth() {
        return count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(rowWidth()) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (contentWidth - rowWidth()) / 2f + radius;
        float y = getPaddingTop() + contentHeight / 2f;
        int selected = Math.min(selection, count - 1);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
