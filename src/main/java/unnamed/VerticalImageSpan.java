/*
 * Draws an image vertically centred on the text line, with horizontal margins around it. getSize
 * reports the span's width and, when asked for line metrics, widens them only as far as the image
 * needs. draw then shifts the canvas by the same centre so the image lands in that room. Both
 * methods read the drawable's bounds, so the bounds must be set before layout.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span centred on the text line, with margins to its left and right. The drawable's bounds
 * must be set.
 */
public class VerticalImageSpan extends ImageSpan {

    private final int marginLeft;
    private final int marginRight;

    public VerticalImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // The line grows only when the image is taller than the text.
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            // Ascent is negative, so for ascent -40 and descent 10 the centre is -15; a 60 px
            // image then gives top -45 and bottom 15, both beyond the text, so the line grows.
            int center = (metrics.ascent + metrics.descent) / 2;
            fm.ascent = fm.top = Math.min(metrics.ascent, center - rect.height() / 2);
            fm.descent = fm.bottom = Math.max(metrics.descent, center + rect.height() / 2);
        }
        // The width uses the bounds' right edge, which equals the image width only when the bounds
        // start at x 0.
        return marginLeft + rect.right + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        canvas.save();
        // y is the baseline, so adding the font centre and subtracting half the image height puts
        // the image's middle on the text's middle, matching getSize.
        canvas.translate(x + marginLeft, y + (fm.ascent + fm.descent) / 2 - drawable.getBounds().height() / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
