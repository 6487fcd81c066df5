// Stand-in for CircleProgress (lzyzsd circleprogress): a ring filled clockwise from the top by the progress share, with the percent in its middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    // Percent, 0 to 100.
    public void setProgress(int progress) {
        // The library's setProgress keeps negative values and wraps a value above the maximum by
        // modulo, but this stub clamps to 0 to 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, stroke = Math.min(cx, cy) / 6;
        float r = Math.min(cx, cy) - stroke / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFD6D6D6);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(0xFF2E7D32);
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 3.6f * progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFF5F5F5);
        paint.setTextSize(r * 0.6f);
        canvas.drawText(progress + "%", cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
