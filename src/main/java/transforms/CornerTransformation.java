/*
 * Glide bitmap transformation for rounded corners: transform optionally centre-crops to the
 * requested size, then rounds with Glide's TransformationUtils, drawing from and returning to the
 * bitmap pool. Glide uses equals, hashCode and updateDiskCacheKey to decide whether a cached
 * result can be reused, so all three must cover both radius and centerCrop. Two instances with the
 * same values then share memory and disk cache entries.
 */
package transforms;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds the corners of an image by radius pixels, centre-cropping it to the target first if asked. */
public final class CornerTransformation extends BitmapTransformation {
    private final int radius;
    private final boolean centerCrop;

    public CornerTransformation(int radius, boolean centerCrop) {
        this.radius = radius;
        this.centerCrop = centerCrop;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Without the crop the bitmap keeps its own size, and the corners are rounded on that
        // size, not on outWidth by outHeight.
        Bitmap source = centerCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        return TransformationUtils.roundedCorners(pool, source, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformation && ((CornerTransformation) o).radius == radius
                && ((CornerTransformation) o).centerCrop == centerCrop;
    }

    @Override
    public int hashCode() {
        // Radius 8 gives 17 with crop and 16 without, so different pairs get different codes while
        // radius*2 does not overflow.
        return radius * 2 + (centerCrop ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 8 with crop writes "transforms.CornerTransformation8true"; the class name keeps
        // the key apart from other transformations with the same numbers.
        messageDigest.update(("transforms.CornerTransformation" + radius + centerCrop).getBytes(StandardCharsets.UTF_8));
    }
}
