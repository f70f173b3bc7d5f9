// Stand-in for ENViews (moe.codeest.enviews): a loading mark, a ring with a gap while started,
// drawn without animation.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private int mCurrentState = STATE_PRE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void start() {
        mCurrentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        mCurrentState = STATE_PRE;
        invalidate();
    }

    public void release() {
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until start, whereas the library's view shows its download arrow while
        // idle.
        if (mCurrentState != STATE_DOWNLOADING) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        mPaint.setStrokeWidth(size / 12f);
        float inset = size / 12f;
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        canvas.drawArc(left, top, left + size - 2 * inset, top + size - 2 * inset, -90, 300, false, mPaint);
    }
}
