// Stand-in for Glide's GifDrawable: draws the gif's first frame; keeps the loop count and the animation callbacks.
package b.c.a.o.p.g;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

import a.u.a.a.b_2;

public class c_2 extends Drawable implements b_2 {
    /**
     * Glide's GifDrawable calls its animation callbacks when the animation ends, but this stub
     * never animates, so nothing here ever calls them.
     */
    public List<b_2.a_2> l;
    public int loopCount;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public c_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void a(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
