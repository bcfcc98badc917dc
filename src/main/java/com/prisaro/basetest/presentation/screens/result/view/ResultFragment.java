/*
 * Shows the test result screen. It inflates the result layout, binds a TestResultViewModel, and
 * wires the share buttons. Each button either opens a URL built from a string template or sends
 * the result through the system share sheet. An interstitial ad is preloaded when no-ads has not
 * been purchased and the no-ads period has expired. The back action shows that ad, if it is
 * loaded, before the view model returns to the main screen. Share text joins the app name with the
 * result content from the view model's interactor, with the HTML markup removed.
 */
package com.prisaro.basetest.presentation.screens.result.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.basetest.R;
import com.prisaro.basetest.databinding.ScreenResultBinding;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment;
import com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel;

import javax.inject.Inject;

public class ResultFragment extends BaseFragment {

    @Inject
    IInterstitialAdController mInterstitialAdController;

    private TestResultViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.screen_result, container, false);
        // The view model is scoped to this fragment, so a later call after the view is rebuilt
        // gets the same TestResultViewModel back.
        mViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        binding.setViewModel(mViewModel);
        binding.shareVk.setOnClickListener(v -> shareVk());
        binding.shareFb.setOnClickListener(v -> shareFb());
        binding.shareOk.setOnClickListener(v -> shareOk());
        binding.shareTwitter.setOnClickListener(v -> shareTwitter());
        binding.shareGPlus.setOnClickListener(v -> shareGooglePlus());
        binding.shareOther.setOnClickListener(v -> shareOther());
        binding.toolbar.back.setOnClickListener(v -> onBackPressed());

        // The comments entry is hidden when the server_base_url string is empty.
        binding.testComments.setVisibility(getString(R.string.server_base_url).isEmpty() ? View.GONE : View.VISIBLE);

        // Only loading starts here; the ad is shown in onBackPressed, which checks isLoaded first.
        if (!isNoAdsPurchased() && isNoAdsPeriodExpired())
            mInterstitialAdController.loadInterstitialAd();

        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        // If the ad is ready, navigation waits for the ad's callback. Otherwise the user leaves at
        // once, so back never waits on an ad that has not loaded.
        if (mInterstitialAdController.isLoaded()) {
            mInterstitialAdController.showInterstitialAd(getActivity(), () ->
                    mViewModel.toMainScreen()
            );
        } else {
            mViewModel.toMainScreen();
        }
    }

    /**
     * Opens the URL in whichever app handles ACTION_VIEW for it.
     */
    private void openURL(String url){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void shareVk(){
        // The share_vk template takes one argument: the app name, a period, a space and the plain
        // result text, all URL-encoded together. For example, app name Quiz and content
        // <b>Good</b> give Quiz.%20Good.
        String text = getString(R.string.share_vk, Uri.encode(getString(R.string.app_name) + ". " + stripHtml(mViewModel.interactor.result.get().getContent())));
        openURL(text);
    }

    private void shareOk(){
        // Unlike shareVk, the app name and the result text are encoded separately and filled into
        // two template arguments.
        String text = getString(R.string.share_ok, Uri.encode(getString(R.string.app_name)), Uri.encode(stripHtml(mViewModel.interactor.result.get().getContent())));
        openURL(text);
    }

    private void shareFb(){
        // A fixed link from the share_fb string; it carries no result text.
        String text = getString(R.string.share_fb);
        openURL(text);
    }

    private void shareTwitter(){
        // Built the same way as shareVk: the name, the period and the stripped result are encoded
        // together as the single template argument.
        String text = getString(R.string.share_twitter, Uri.encode(getString(R.string.app_name) + ". " + stripHtml(mViewModel.interactor.result.get().getContent())));
        openURL(text);
    }

    private void shareGooglePlus(){
        // A fixed link with no result text.
        String text = getString(R.string.share_google_plus);
        openURL(text);
    }

    private void shareOther(){
        // This text is not URL-encoded because it travels as an intent extra, not inside a URL.
        String text = getString(R.string.app_name) + ". " + stripHtml(mViewModel.interactor.result.get().getContent()) +
                " https://play.google.com/store/apps/details?id=com.example.quizapp";
        // The launcher icon is attached as an android.resource Uri; see getResourceUri.
        Uri uri = getResourceUri(R.drawable.ic_launcher);

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("image/*");
        // Lets the app that receives the share read the attached resource Uri.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser makes the system list every app that accepts the intent instead of using a
        // default app.
        startActivity(Intent.createChooser(sharingIntent, "Поделитесь результатом!"));
    }

    private String stripHtml(String html) {
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older versions use the one-argument
        // fromHtml. For example, Well <b>done</b> becomes Well done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        else
            return Html.fromHtml(html).toString();
    }

    private Uri getResourceUri(int resource) {
        // Ids of zero or below return Uri.EMPTY, because no resource names can be looked up for
        // them.
        if (resource <= 0)
            return Uri.EMPTY;
        Resources resources = getResources();
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resource))
                .appendPath(resources.getResourceTypeName(resource))
                .appendPath(resources.getResourceEntryName(resource))
                .build();
    }
}
