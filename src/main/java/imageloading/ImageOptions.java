/*
 * Hands out Glide RequestOptions: one shared default with no settings, and options built around a
 * single bitmap transformation such as CornerTransformation.
 */
package imageloading;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/** Glide request options that the screens share. */
public final class ImageOptions {
    public static final RequestOptions DEFAULT = new RequestOptions();

    private ImageOptions() {
    }

    public static RequestOptions of(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
