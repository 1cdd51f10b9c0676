// Stand-in, named in the README, for the StateProgressBar UI library (not served here).
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the StateProgressBar UI library: a plain View with one state per description. It
 * draws a circle per state in a row, filled up to the current state (all of them once all states
 * are completed), and each description under its circle. It has no XML attributes of its own.
 */
public class StateProgressBar extends View {

    /**
     * This stub's StateNumber stops at THREE, while the StateProgressBar library's own StateNumber
     * goes on to FOUR and FIVE.
     */
    public enum StateNumber {
        ONE(1), TWO(2), THREE(3);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int COLOR_DONE = 0xFF4CAF50;
    private static final int COLOR_TODO = Color.LTGRAY;
    private static final int COLOR_TEXT = Color.DKGRAY;

    private String[] stateDescriptionData = new String[0];
    private int currentStateNumber = 1;
    private boolean allStatesCompleted;
    private int currentStateDescriptionColor = COLOR_DONE;
    private float descriptionTopSpaceIncrementer;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 12 * density;
        gap = 6 * density;
        circlePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(13 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStateDescriptionData(String[] stateDescriptionData) {
        this.stateDescriptionData = stateDescriptionData.clone();
        invalidate();
    }

    public String[] getStateDescriptionData() {
        return stateDescriptionData.clone();
    }

    /** Extra space, in pixels, between the circles and the descriptions. */
    public void setDescriptionTopSpaceIncrementer(float spaceIncrementer) {
        descriptionTopSpaceIncrementer = spaceIncrementer;
        requestLayout();
        invalidate();
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        currentStateNumber = stateNumber.getValue();
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    public void setAllStatesCompleted(boolean allStatesCompleted) {
        this.allStatesCompleted = allStatesCompleted;
        invalidate();
    }

    public void setCurrentStateDescriptionColor(int color) {
        currentStateDescriptionColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom()
                + (int) Math.ceil(2 * radius + gap + descriptionTopSpaceIncrementer + 1.5f * textPaint.getTextSize());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = stateDescriptionData.length;
        if (count == 0) {
            return;
        }
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float centerY = getPaddingTop() + radius;
        float textY = centerY + radius + gap + descriptionTopSpaceIncrementer + textPaint.getTextSize();
        for (int i = 0; i < count; i++) {
            float centerX = getPaddingLeft() + cellWidth * (i + 0.5f);
            boolean done = allStatesCompleted || i < currentStateNumber;
            circlePaint.setStyle(done ? Paint.Style.FILL : Paint.Style.STROKE);
            circlePaint.setColor(done ? COLOR_DONE : COLOR_TODO);
            canvas.drawCircle(centerX, centerY, radius, circlePaint);
            textPaint.setColor(i == currentStateNumber - 1 ? currentStateDescriptionColor : COLOR_TEXT);
            canvas.drawText(stateDescriptionData[i], centerX, textY, textPaint);
        }
    }
}
