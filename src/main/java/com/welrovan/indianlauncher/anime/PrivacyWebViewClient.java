/*
 * Web view client for the privacy policy page. It closes the activity's progress dialog when a
 * page finishes loading and shows load errors as toasts.
 */
package com.welrovan.indianlauncher.anime;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {
    final PrivacyPolicyActivity activity;
    private final Activity hostActivity;

    PrivacyWebViewClient(PrivacyPolicyActivity privacyPolicyActivity, Activity activity) {
        this.activity = privacyPolicyActivity;
        this.hostActivity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The progress dialog must already exist before loading starts, because this dereferences
        // it.
        this.activity.progressDialog.dismiss();
        super.onPageFinished(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The error's description is shown to the user as a short toast.
        Toast.makeText(this.hostActivity, description, Toast.LENGTH_SHORT).show();
    }
}
