// Stand-in: a small working replacement for an outside scratch-card view that no registry serves,
// written from its caller (ScratchCardActivity). A grey mask of cells that touch drags clear.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class ScratchView extends View {
    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final int CELLS = 10;
    private final boolean[][] cleared = new boolean[CELLS][CELLS];
    private final Paint maskPaint = new Paint();
    private IRevealListener revealListener;
    private boolean revealed;
    private float lastX, lastY;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.GRAY);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The mask is a plain grey grid of 10 by 10 cells, drawn again on each pass, unlike the
        // library's view, which paints an overlay image over the content and erases it along the
        // finger's path.
        float w = getWidth() / (float) CELLS, h = getHeight() / (float) CELLS;
        for (int i = 0; i < CELLS; i++) {
            for (int j = 0; j < CELLS; j++) {
                if (!cleared[i][j]) canvas.drawRect(i * w, j * h, (i + 1) * w, (j + 1) * h, maskPaint);
            }
        }
    }

    // The caller hides the card after a claim and shows it again for the next one: a new mask.
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && revealed) {
            revealed = false;
            for (boolean[] column : cleared) Arrays.fill(column, false);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() == 0 || getHeight() == 0) return false;
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        boolean changed = false;
        for (int s = 0; s <= 8; s++) {
            changed |= scratch(lastX + (x - lastX) * s / 8, lastY + (y - lastY) * s / 8);
        }
        lastX = x;
        lastY = y;
        if (changed) {
            invalidate();
            int count = 0;
            for (boolean[] column : cleared) for (boolean c : column) if (c) count++;
            float percent = count / (float) (CELLS * CELLS);
            if (revealListener != null) revealListener.onRevealPercentChangedListener(this, percent);
            if (percent > 0.5f) {
                revealed = true;
                for (boolean[] column : cleared) Arrays.fill(column, true);
                if (revealListener != null) revealListener.onRevealed(this);
            }
        }
        return true;
    }

    // Clears the cell under (x, y) and its neighbours; true if any was still masked.
    private boolean scratch(float x, float y) {
        int ci = (int) (x * CELLS / getWidth()), cj = (int) (y * CELLS / getHeight());
        boolean changed = false;
        for (int i = Math.max(0, ci - 1); i <= Math.min(CELLS - 1, ci + 1); i++) {
            for (int j = Math.max(0, cj - 1); j <= Math.min(CELLS - 1, cj + 1); j++) {
                changed |= !cleared[i][j];
                cleared[i][j] = true;
            }
        }
        return changed;
    }
}
