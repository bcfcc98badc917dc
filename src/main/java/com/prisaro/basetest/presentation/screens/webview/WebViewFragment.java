/*
 * Shows a web page in a WebView: the URL passed under Params.KEY_URL, or the site's address when
 * none is passed (the Articles menu passes none). Back leaves through the router.
 */
package com.prisaro.basetest.presentation.screens.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisaro.basetest.R;
import com.prisaro.basetest.navigation.params.Params;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment;

public class WebViewFragment extends BaseFragment {

    public static WebViewFragment create(String url) {
        Bundle args = new Bundle();
        args.putString(Params.KEY_URL, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl());
        return webView;
    }

    private String getUrl() {
        String url = getArguments() != null ? getArguments().getString(Params.KEY_URL) : null;
        return url != null ? url : getString(R.string.site_url);
    }
}
