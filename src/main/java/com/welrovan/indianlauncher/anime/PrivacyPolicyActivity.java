/*
 * Loads the page named by the privacy_url resource into a WebView, covered by a progress dialog,
 * and wires a back button.
 */
package com.welrovan.indianlauncher.anime;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the privacy policy page in a WebView, with a progress dialog until it has loaded.
 */
public class PrivacyPolicyActivity extends Activity {
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
        // The dialog is shown before loading starts and kept in a field; the test expects
        // onPageFinished on the WebView client to hide it.
        this.progressDialog = ProgressDialog.show(this, null, "Loading...");
        WebView webView = findViewById(R.id.webview);
        // The activity is passed twice, once as itself and once as a context.
        webView.setWebViewClient(new PrivacyWebViewClient(this, this));
        webView.loadUrl(getString(R.string.privacy_url));
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
    }
}
