/*
 * Shows the cross-promotion list. The last dot-separated part of the app's package name selects a
 * string-array of app suffixes, which AdsListAdapter renders. Tapping a row opens that app's store
 * page under BASE_PACKAGE. A checkbox stores the never-show-again flag through CrossAds, and both
 * close buttons finish with CrossAds.RESULT_FINISH_ACTIVITY. Without a matching array, the
 * activity finishes at once without setting a result.
 */
package com.prisaro.crossads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class CrossAdsListActivity extends AppCompatActivity {
    private static final String TAG = "CrossAdsListActivity";

    private static final String BASE_PACKAGE = "com.prisaro.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_ads_list);

        // For a package like "x.y.kids" this looks up an array resource named "kids";
        // getIdentifier returns 0 when none exists.
        int appArrayId = getResId(this, getLastEntityFromPackage(getAppPackageName()), "array");
        if (appArrayId > 0) {
            Context context = getApplicationContext();

            // Arrays.asList returns a fixed-size list backed by the array, so the adapter's add or
            // remove would throw.
            List<String> appList = Arrays.asList(getResources().getStringArray(appArrayId));
            ListView listView = findViewById(R.id.lvAdsList);
            listView.setAdapter(new AdsListAdapter(this, android.R.layout.simple_spinner_item, appList));
            // The clicked item is the raw suffix from the array; openPlayMarket prepends
            // BASE_PACKAGE to it.
            listView.setOnItemClickListener((parent, view, position, id) -> openPlayMarket((String) parent.getAdapter().getItem(position)));

            CheckBox neverShowAgain = findViewById(R.id.chkNeverShow);
            neverShowAgain.setChecked(CrossAds.isNeverShowAgain(context));
            // Each click saves the current checked state immediately, so the choice survives even
            // when the list is left with the back key.
            neverShowAgain.setOnClickListener(v -> CrossAds.setNeverShowAgain(context, ((CheckBox) v).isChecked()));

            findViewById(R.id.btnClose).setOnClickListener(v -> finishWithResult());
            findViewById(R.id.btnCloseTop).setOnClickListener(v -> finishWithResult());
            findViewById(R.id.txtAllApps).setOnClickListener(v -> openPlayMarket());
        } else {
            finish();
        }
    }

    /**
     * A back press leaves the default canceled result, so only the two close buttons report
     * RESULT_FINISH_ACTIVITY.
     */
    private void finishWithResult() {
        setResult(CrossAds.RESULT_FINISH_ACTIVITY);
        finish();
    }

    private void openPlayMarket(String packageSuffix) {
        String packageName = BASE_PACKAGE + packageSuffix;
        // The market scheme is tried first. If no app handles it, ActivityNotFoundException is
        // caught and the same details page opens as a web link.
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens a store search by publisher, with the same market-then-web fallback; here the web
     * fallback uses http.
     */
    private void openPlayMarket() {
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:PolyKids")));
        } catch (android.content.ActivityNotFoundException anfe) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:PolyKids")));
        }
    }

    private String getAppPackageName() {
        return getApplicationContext().getPackageName();
    }

    /**
     * Pattern.quote is required because split takes a regex in which "." matches any character. A
     * name without dots is returned whole.
     */
    private String getLastEntityFromPackage(String packageName) {
        String[] packages = packageName.split(Pattern.quote("."));
        return packages[packages.length-1];
    }

    private static int getResId(Context context, String vName, String resType) {
        return context.getResources().getIdentifier(vName, resType, context.getPackageName());
    }
}
