// Stand-in: a small working replacement for an outside lucky-wheel view that no registry serves,
// written from its caller (LuckySpinActivity); not the library's code.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

/**
 * A wheel of coloured segments with their labels, item 0 starting under the pointer at the top
 * and the rest following clockwise. startLuckyWheelWithTargetIndex(target) spins setRound() turns and stops with item target
 * (counted from 0) under the pointer, then calls the listener with target + 1 (counted from 1).
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private List<LuckyItem> items = new ArrayList<>();
    private int rounds = 1;
    private float angle;
    private LuckyRoundItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> data) {
        items = data;
        invalidate();
    }

    public void setRound(int round) {
        rounds = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener itemSelectedListener) {
        listener = itemSelectedListener;
    }

    public void startLuckyWheelWithTargetIndex(final int target) {
        float sweep = 360f / items.size();
        ValueAnimator animator = ValueAnimator.ofFloat(angle % 360, rounds * 360 + 360 - (target + 0.5f) * sweep);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.LuckyRoundItemSelected(target + 1);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        if (items.isEmpty() || r <= 0) return;
        float sweep = 360f / items.size();
        bounds.set(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 6);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(items.get(i).color);
            canvas.drawArc(bounds, i * sweep - 90, sweep, true, paint);
            double mid = Math.toRadians((i + 0.5f) * sweep - 90);
            paint.setColor(Color.WHITE);
            // Only the label text goes on each segment and the item's icon is never read, unlike
            // the library's wheel, which also draws each item's icon image on its segment.
            canvas.drawText(items.get(i).topText, cx + (float) (0.65 * r * Math.cos(mid)),
                    cy + (float) (0.65 * r * Math.sin(mid)) + paint.getTextSize() / 3, paint);
        }
        canvas.restore();
        Path pointer = new Path();
        pointer.moveTo(cx - r / 10, cy - r);
        pointer.lineTo(cx + r / 10, cy - r);
        pointer.lineTo(cx, cy - r + r / 6);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
