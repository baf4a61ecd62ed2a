/*
 * Glide calls transform with the source bitmap, which is drawn through a shader as one rounded
 * rectangle into a pooled bitmap of the same size. The requested output size is not used. The
 * cache key, equals and hashCode all depend only on the radius and margin. Two instances with the
 * same values therefore count as one transformation and share cached results.
 */
package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds all four corners of a bitmap. The radius and the margin are in
 * pixels; the margin insets the rounded image from the bitmap's edges, leaving them transparent.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.dorrelix.app.mUtilities.RoundedCornersTransformation";

    private final int mRadius;
    private final int mMargin;

    /**
     * The context is not kept.
     */
    public RoundedCornersTransformation(Context context, int radius, int margin) {
        this.mRadius = radius;
        this.mMargin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // ARGB_8888 with alpha lets the cut-off corners and the margin stay transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP with an unscaled shader puts each source pixel at its own spot, so the rectangle
        // crops the image rather than scaling it. Margin 4 on a 100 by 100 bitmap draws from 4 to
        // 96.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(mMargin, mMargin, width - mMargin, height - mMargin);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        // Detaches the bitmap from the canvas before it goes back to Glide.
        canvas.setBitmap(null);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius + "," + mMargin).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.mRadius == mRadius && other.mMargin == mMargin;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius * 1000 + mMargin * 10;
    }
}
