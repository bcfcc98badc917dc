/*
 * Caches the device's country code, as returned by a remote lookup, in default shared preferences
 * and refreshes it at most once a day.
 */
package com.prisaro.ads;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class IsoCountry {
	public static final String PREF_ISO_COUNTRY = "pref_iso_country";
	public static final String PREF_LAST_ISO_COUNTRY_FETCHED = "pref_last_iso_country_fetched";
	private static final String URL = "https://www.country-lookup.example/geoip/country.php";
	/**
	 * 24 × 3600 × 1000 = 86,400,000 ms between lookups.
	 */
	private static final long RECHECK_PERIOD = 24 * 3600 * 1000; // 1 day
	private final SharedPreferences sharedPreferences;

	public IsoCountry(Application application) {
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
	}

	public void fetch() {
		Long lastFetched = sharedPreferences.getLong(PREF_LAST_ISO_COUNTRY_FETCHED, 0);
		long now = System.currentTimeMillis();
		// lastFetched defaults to 0, so the first call always fetches. The timestamp is written
		// only after a non-empty response, so a failed lookup is retried on the next fetch rather
		// than a day later.
		if(now - lastFetched > RECHECK_PERIOD) {
			AsyncHttpPost asyncHttpPost = new AsyncHttpPost();
			asyncHttpPost.setListener(result -> {
				if(result != null && !result.isEmpty()) {
					SharedPreferences.Editor edit = sharedPreferences.edit();
					edit.putLong(IsoCountry.PREF_LAST_ISO_COUNTRY_FETCHED, System.currentTimeMillis());
					edit.putString(IsoCountry.PREF_ISO_COUNTRY, result);
					edit.apply();
				}
			});
			asyncHttpPost.execute(URL, "country");
		}
	}

	public String getIsoCountry() {
		// Null until the first successful fetch has stored a value.
		return sharedPreferences.getString(PREF_ISO_COUNTRY, null);
	}
}
