// Stand-in for AgentWeb's default progress indicator (com.just.agentweb): a bar whose filled width
// follows the page's load progress and that hides at 100.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

final class IndicatorView extends View {
    private final Paint paint = new Paint();
    private int progress;

    IndicatorView(Context context, int color) {
        super(context);
        paint.setColor(color);
    }

    void setProgress(int progress) {
        this.progress = progress;
        setVisibility(progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
