// Stand-in for AnimatedPieView's com.razerdp.widget.animatedpieview.AnimatedPieView (library not on any reachable
// registry): a ring of slices proportional to their values, in their colours and in the order added, clockwise
// from the start angle; start() sweeps it in over the configured duration.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

public class AnimatedPieView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    private float progress = 1f;
    private ValueAnimator animator;

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
        invalidate();
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double total = 0;
        for (IPieInfo info : config.data) {
            total += Math.max(0, info.getValue());
        }
        if (total <= 0) {
            return;
        }
        float half = config.strokeWidth / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        arcPaint.setStrokeWidth(config.strokeWidth);

        float limit = 360f * progress;
        float angle = 0f;
        for (IPieInfo info : config.data) {
            float sweep = (float) (Math.max(0, info.getValue()) / total * 360.0);
            if (sweep <= 0) {
                continue;
            }
            float visible = Math.min(sweep, limit - angle);
            if (visible <= 0) {
                break;
            }
            arcPaint.setColor(info.getColor());
            canvas.drawArc(oval, config.startAngle + angle, visible, false, arcPaint);
            if (config.drawText && progress >= 1f) {
                double mid = Math.toRadians(config.startAngle + angle + sweep / 2);
                float r = oval.width() / 2f;
                canvas.drawText(Math.round(sweep / 3.6f) + "%", oval.centerX() + (float) (r * Math.cos(mid)),
                        oval.centerY() + (float) (r * Math.sin(mid)) - (textPaint.ascent() + textPaint.descent()) / 2,
                        textPaint);
            }
            angle += sweep;
        }
    }
}
