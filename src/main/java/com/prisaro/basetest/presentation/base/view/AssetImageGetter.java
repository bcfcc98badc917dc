/*
 * Loads images named in HTML from the app's assets and sizes each one to fit a bounding box, for
 * use as the image getter when HTML becomes styled text. The constructors fix the box once, and
 * every image request decodes the asset and sets bounds that keep the image's aspect ratio.
 */
package com.prisaro.basetest.presentation.base.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.pixplicity.htmlcompat.HtmlCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;

import org.xml.sax.Attributes;

public class AssetImageGetter implements HtmlCompat.ImageGetter {

    private int maxWidth;
    private int maxHeight;

    private Context context;

    public AssetImageGetter(Context context) {
        this.context = context;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The default box is half the screen in each dimension, rounded.
        maxHeight = (int) Math.round(metrics.heightPixels * 0.5);
        maxWidth = (int) Math.round(metrics.widthPixels * 0.5);
    }

    public AssetImageGetter(Context context, float scale, int rawMaxWidth) {
        this.context = context;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The height cap follows the screen height but the width cap follows the width the caller
        // passes, so a caller passing 0 gets a zero-width box.
        maxHeight = Math.round(metrics.heightPixels * scale);
        maxWidth = Math.round(rawMaxWidth * scale);
    }

    @Override
    public Drawable getDrawable(String fileName, Attributes attributes) {
        return getDrawable(fileName);
    }

    private Drawable getDrawable(String fileName) {
        InputStream imageStream = null;
        try {
            // The name is URL-decoded first, so an encoded name such as one containing %20 opens
            // the file whose name has a space.
            imageStream = context.getAssets().open(URLDecoder.decode(fileName, "UTF-8"));
            BitmapDrawable drawable = (BitmapDrawable) Drawable.createFromStream(imageStream, null);

            float imageAspectRatio = (float) drawable.getIntrinsicWidth()/ drawable.getIntrinsicHeight();
            float maxAspectRatio = (float) maxWidth/maxHeight;

            // Images wider than the box's ratio are fitted by width and the others by height. For
            // example, a 540x960 box (ratio 0.5625) and a 200x100 image (ratio 2.0) give bounds of
            // 540x270, while a 100x400 image gives 240x960.
            if (imageAspectRatio >= maxAspectRatio) {
                drawable.setBounds(0, 0, maxWidth, (int) (maxWidth/imageAspectRatio));
            } else {
                drawable.setBounds(0, 0, (int) (maxHeight*imageAspectRatio), maxHeight);
            }

            return drawable;
        } catch (IOException e) {
            // On a read failure the trace is printed and null is returned. The finally block
            // closes the stream on both paths.
            e.printStackTrace();
        } finally {
            try {
                if (imageStream != null) imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
