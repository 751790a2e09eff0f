// Stand-in for Media3's DefaultTimeBar: draws position over duration and turns touches into scrub events for S
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View {
    public final CopyOnWriteArraySet<TimeBar.OnScrubListener> S = new CopyOnWriteArraySet<>();
    public final Paint paint = new Paint();
    public long position;
    public long duration;

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0 || getWidth() == 0) {
            return false;
        }
        // Any touch that passes these checks scrubs to its x; the library starts only on an
        // ACTION_DOWN within its seek bounds.
        position = (long) (duration * Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        invalidate();
        for (TimeBar.OnScrubListener listener : S) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    listener.d(position);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.h(position);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.f(event.getAction() == MotionEvent.ACTION_CANCEL, position);
                    break;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(4f, getHeight() / 8f));
        paint.setColor(Color.GRAY);
        canvas.drawLine(0, y, getWidth(), y, paint);
        // Only the played part is drawn; the library also draws buffered progress and a scrubber.
        if (duration > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawLine(0, y, getWidth() * Math.min(1f, position / (float) duration), y, paint);
        }
    }
}
