// Stand-in for the circular progress view library (not served by the registry): a ring in the
// background colour, an arc for the fraction done, and a turning arc while progress is started.
package com.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class CircularProgressView extends View {
    private static final float STROKE_DP = 3f;
    private static final long FRAME_MS = 16;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private boolean progressStarted;
    private float spinAngle;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{circlePaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
        }
        circlePaint.setColor(0x33000000);
        progressPaint.setColor(0xFF000000);
    }

    /** colorRes: a colour resource id. */
    public void setCirclePaintBackground(int colorRes) {
        circlePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** colorRes: a colour resource id. */
    public void setProgressColor(int colorRes) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** The fraction done, 0 to 1. */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setProgressStarted(boolean started) {
        progressStarted = started;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = circlePaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, circlePaint);
        canvas.drawArc(bounds, -90, 360 * progress, false, progressPaint);
        if (progressStarted) {
            canvas.drawArc(bounds, spinAngle, 45, false, progressPaint);
            spinAngle = (spinAngle + 8) % 360;
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
