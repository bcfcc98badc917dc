/*
 * About screen: it inflates its layout, shows a fixed version label, and opens the site's page
 * when the image, text or title is tapped. It preloads an interstitial ad when the user has no
 * active ad-free state, and on back it shows that ad, if loaded, before leaving.
 */
package com.prisaro.basetest.presentation.screens.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.basetest.R;
import com.prisaro.basetest.databinding.ScreenAboutBinding;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment {

    @Inject
    IInterstitialAdController interstitialAdController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenAboutBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.screen_about, container, false);
        View view = mBinding.getRoot();

        mBinding.txtVersion.setText("v.5.12.100");

        mBinding.toolbar.back.setOnClickListener(v -> onBackPressed());
        mBinding.aboutImage.setOnClickListener(v -> goToSite());
        mBinding.aboutText.setOnClickListener(v -> goToSite());
        mBinding.aboutTitle.setOnClickListener(v -> goToSite());

        // An ad is loaded only if no-ads was not purchased and the ad-free period has expired.
        if (!isNoAdsPurchased() && isNoAdsPeriodExpired()) {
            requestNewInterstitial();
        }

        return view;
    }

    private void requestNewInterstitial() {
        interstitialAdController.loadInterstitialAd();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAdController.isLoaded()) {
            // Leaving is handed to the callback passed to the ad controller instead of happening
            // at once.
            interstitialAdController.showInterstitialAd(getActivity(), () -> AboutFragment.super.onBackPressed());
        } else {
            super.onBackPressed();
        }
    }

    public void goToSite(){
        // Opens the site URL from resources in whatever app handles viewing it.
        Uri uri = Uri.parse(getString(R.string.site_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
