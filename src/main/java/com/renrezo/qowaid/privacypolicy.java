/*
 * Shows the privacy policy web page inside this activity's WebView, using a cached copy when one
 * exists and the network otherwise.
 */
package com.renrezo.qowaid;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.BaseActivity;

public class privacypolicy extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
        WebView webView = findViewById(R.id.privacypolicy);

        // Keeps link navigation inside this WebView instead of handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.loadUrl("https://policy-pages.example/2022/02/privacy-policy-kitab-nahwu-shorof-new.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Together with the wide viewport below, lets the page lay out at its declared width and
        // be pinch-zoomed.
        webSettings.setBuiltInZoomControls(true);

        webSettings.setUseWideViewPort(true);

    }


}
