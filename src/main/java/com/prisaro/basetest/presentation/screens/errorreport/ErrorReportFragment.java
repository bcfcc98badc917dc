/*
 * Shows a screen where the user describes a problem and sends it by email with device details
 * attached. onCreateView builds a one-line debug summary, shows it, and wires the back and send
 * buttons. sendEmailIntent checks that a description was typed, then opens a mail app with the
 * recipient, subject, and body filled in. The body is the typed text followed by the same debug
 * string.
 */
package com.prisaro.basetest.presentation.screens.errorreport;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.prisaro.basetest.R;
import com.prisaro.basetest.databinding.ScreenErrorReportBinding;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment;
import com.prisaro.basetest.repositories.MainRepository;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class ErrorReportFragment extends BaseFragment {
    ScreenErrorReportBinding binding;
    @Inject
    MainRepository mainRepository;
    String debugInfo = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.screen_error_report, container, false);

        // The application and version fields are fixed literals, and the device fields come from
        // android.os.Build. Locale.ROOT keeps the %d numbers in plain ASCII digits on any device
        // locale, so SDK_INT 33 always prints as sdk=33.
        debugInfo = String.format(Locale.ROOT,
                "applicationId=%s, flavor=%s, versionName=%s, versionCode=%d, sdk=%d, manufacturer=%s, model=%s",
                "com.prisaro.avtogaiab", "avtogaiab", "5.12", 100,
                Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL);

        binding.txtErrorDebugInfo.setText(debugInfo);
        binding.backCancel.setOnClickListener(view -> onBackPressed());
        binding.toolbar.back.setOnClickListener(view -> onBackPressed());
        binding.send.setOnClickListener(view -> sendEmailIntent());

        return binding.getRoot();
    }

    public void sendEmailIntent() {
        // An empty description shows an inline error on the field and stops here, so no intent is
        // built.
        if (TextUtils.isEmpty(binding.edtErrorDescription.getText().toString())) {
            binding.edtErrorDescription.setError(getString(R.string.please_enter_error_description));
            return;
        }
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the address
        // is supplied separately through EXTRA_EMAIL.
        Intent sendTo = new Intent(Intent.ACTION_SENDTO);
        sendTo.setData(Uri.parse("mailto:"));
        sendTo.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail_to)});
        sendTo.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.error_report_subject, getContext().getPackageName()));
        // Three newlines separate the user's text from the debug line, for example "App crashes" +
        // "\n\n\n" + "applicationId=...".
        sendTo.putExtra(Intent.EXTRA_TEXT, binding.edtErrorDescription.getText().toString() + "\n\n\n" + debugInfo);
        // If no app can handle the intent, startActivity throws, the exception is logged, and the
        // toast is skipped. On success, the toast appears as soon as the mail app opens.
        try {
            startActivity(sendTo);
            Toast.makeText(getContext(), R.string.message_send, Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }
}
