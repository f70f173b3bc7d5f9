// Stand-in for ENViews (moe.codeest.enviews): a round play / pause button, drawn without animation.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private int mCurrentState = STATE_PAUSE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // White is fixed and attrs go only to View, so the library's colour and line-width
        // attributes have no effect here.
        mPaint.setColor(Color.WHITE);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void play() {
        mCurrentState = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        mCurrentState = STATE_PAUSE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(size / 20f);
        canvas.drawCircle(cx, cy, size / 2f - size / 20f, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        float r = size / 5f;
        if (mCurrentState == STATE_PLAY) {
            canvas.drawRect(cx - r, cy - r, cx - r / 3, cy + r, mPaint);
            canvas.drawRect(cx + r / 3, cy - r, cx + r, cy + r, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(cx - r * 0.7f, cy - r);
            mPath.lineTo(cx + r, cy);
            mPath.lineTo(cx - r * 0.7f, cy + r);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
