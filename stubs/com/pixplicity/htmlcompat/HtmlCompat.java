/*
 * Stand-in for the htmlcompat library (not served by any reachable registry), written for this
 * project from its callers: hands HTML on to android.text.Html, adapting the image getter. The
 * platform parser gives no tag attributes, so the getter receives null for them.
 */
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.Attributes;

public final class HtmlCompat {

    private HtmlCompat() {
    }

    public interface ImageGetter {
        Drawable getDrawable(String source, Attributes attributes);
    }

    public static Spanned fromHtml(Context context, String source, int flags, ImageGetter imageGetter) {
        return fromHtml(context, source, flags, imageGetter, null);
    }

    public static Spanned fromHtml(Context context, String source, int flags, ImageGetter imageGetter,
                                   Html.TagHandler tagHandler) {
        Html.ImageGetter getter = imageGetter == null ? null : src -> imageGetter.getDrawable(src, null);
        return Html.fromHtml(source, flags, getter, tagHandler);
    }
}
