/*
 * A bar of equal segments, one per question, separated by small gaps. setProgress takes the
 * index of the last done segment, as the pass screen binds it (answered count minus one): the
 * segments up to and including it are filled, -1 fills none.
 */
package com.prisaro.basetest.presentation.screens.pass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SegmentedProgressBar extends View {

    private final Paint donePaint = new Paint();
    private final Paint todoPaint = new Paint();
    private final float gap;
    private int barSections;
    private int progress = -1;

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        donePaint.setColor(Color.rgb(0x43, 0xA0, 0x47));
        todoPaint.setColor(Color.rgb(0xCF, 0xD8, 0xDC));
        gap = 2 * getResources().getDisplayMetrics().density;
    }

    public void setBarSections(int barSections) {
        this.barSections = barSections;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barSections <= 0) return;
        float width = (getWidth() - gap * (barSections - 1)) / barSections;
        for (int i = 0; i < barSections; i++) {
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), i <= progress ? donePaint : todoPaint);
        }
    }
}
