// Stand-in for the unserved StepView library (com.shuhart.stepview): a row of numbered circles
// joined by lines, with each step's name below. Steps before the current one (and the current one
// once done) show a tick; the line fills up to the current step, animated when asked.
package com.shuhart.stepview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {

    /** Animate both the line and the circle when moving to another step. */
    public static final int ANIMATION_ALL = 0;

    private static final int PENDING_GREY = 0xFFBDBDBD;
    private static final int LABEL_COLOR = 0xFF616161;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint numberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float circleRadius;
    private final int accentColor;

    private final List<String> steps = new ArrayList<>();
    private int animationType = ANIMATION_ALL;
    private int currentStep = 0;
    private int previousStep = 0;
    private boolean done;
    private float progress = 1f;
    private ValueAnimator animator;
    private final State state = new State();

    /**
     * The layout's sv_ attributes for colours, sizes and animation are not read here, unlike the
     * library; circle size, text size and colours are fixed or come from the theme accent.
     */
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        circleRadius = 12 * density;
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accentColor = theme.getColor(0, Color.DKGRAY);
        theme.recycle();
        linePaint.setStrokeWidth(2 * density);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        numberPaint.setTextSize(textSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(textSize);
        labelPaint.setColor(LABEL_COLOR);
    }

    /** The settings that commit() applies together. */
    public class State {
        /**
         * This State carries only the animation type and the step names; the library's State also
         * sets colours, text sizes and a step count, which this stub lacks.
         */
        private int pendingAnimationType = ANIMATION_ALL;
        private List<String> pendingSteps = new ArrayList<>();

        public State animationType(int animationType) {
            pendingAnimationType = animationType;
            return this;
        }

        public State steps(List<String> steps) {
            pendingSteps = steps == null ? new ArrayList<String>() : new ArrayList<>(steps);
            return this;
        }

        public void commit() {
            animationType = pendingAnimationType;
            steps.clear();
            steps.addAll(pendingSteps);
            if (currentStep >= steps.size()) {
                currentStep = 0;
                previousStep = 0;
            }
            requestLayout();
            invalidate();
        }
    }

    public State getState() {
        return state;
    }

    public int getStepCount() {
        return steps.size();
    }

    /** Makes the given step current; steps outside the list are ignored. */
    public void go(int step, boolean animate) {
        if (step < 0 || step >= steps.size() || step == currentStep) {
            return;
        }
        previousStep = currentStep;
        currentStep = step;
        if (animator != null) {
            animator.cancel();
        }
        // Only ANIMATION_ALL animates here, and any other type jumps straight to the step; the
        // library also defines line-only, circle-only and no-animation types.
        if (animate && animationType == ANIMATION_ALL) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(300);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    /** Marks the current step as finished (or not). */
    public void done(boolean isDone) {
        done = isDone;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        int height = Math.round(2 * circleRadius + 8 * density + (metrics.descent - metrics.ascent))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + circleRadius;

        // The filled part of the line runs from the first circle to the current one; during an
        // animation it moves from the previous step's circle to the current one's.
        float filledTo = previousStep + (currentStep - previousStep) * progress;
        for (int i = 0; i < count - 1; i++) {
            float startX = centerX(i, columnWidth) + circleRadius;
            float endX = centerX(i + 1, columnWidth) - circleRadius;
            linePaint.setColor(PENDING_GREY);
            canvas.drawLine(startX, cy, endX, cy, linePaint);
            float fill = Math.max(0f, Math.min(1f, filledTo - i));
            if (fill > 0f) {
                linePaint.setColor(accentColor);
                canvas.drawLine(startX, cy, startX + (endX - startX) * fill, cy, linePaint);
            }
        }

        Paint.FontMetrics numberMetrics = numberPaint.getFontMetrics();
        float numberBaseline = cy - (numberMetrics.ascent + numberMetrics.descent) / 2f;
        float labelBaseline = cy + circleRadius + 8 * density - labelPaint.getFontMetrics().ascent;
        for (int i = 0; i < count; i++) {
            float cx = centerX(i, columnWidth);
            boolean finished = i < currentStep || (i == currentStep && done);
            boolean reached = i <= filledTo + 0.001f;
            if (reached) {
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(accentColor);
                numberPaint.setColor(Color.WHITE);
            } else {
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(2 * density);
                circlePaint.setColor(PENDING_GREY);
                numberPaint.setColor(PENDING_GREY);
            }
            canvas.drawCircle(cx, cy, circleRadius - density, circlePaint);
            canvas.drawText(finished ? "\u2713" : String.valueOf(i + 1), cx, numberBaseline, numberPaint);

            CharSequence label = TextUtils.ellipsize(steps.get(i), labelPaint, columnWidth - 4 * density,
                    TextUtils.TruncateAt.END);
            canvas.drawText(label, 0, label.length(), cx, labelBaseline, labelPaint);
        }
    }

    private float centerX(int index, float columnWidth) {
        return getPaddingLeft() + columnWidth * (index + 0.5f);
    }
}
