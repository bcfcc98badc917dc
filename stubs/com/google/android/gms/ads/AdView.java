/*
 * Stand-in for Google Mobile Ads' AdView, written for this project from its callers: a banner
 * view, inflatable from XML, whose ad unit id comes from an adUnitId attribute (a literal or a
 * string reference). A load answers on the main thread: a failure when the ad unit id is empty,
 * else a grey placeholder box with the word "Ad" and onAdLoaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adUnitId = readAdUnitId(context, attrs);
    }

    private static String readAdUnitId(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
            }
        }
        return "";
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(() -> {
            AdListener listener = adListener;
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
                }
                return;
            }
            if (getChildCount() == 0) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(Color.DKGRAY);
                placeholder.setBackgroundColor(Color.LTGRAY);
                placeholder.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
