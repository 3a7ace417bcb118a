/*
 * Shows a web page inside the app with a WebView that has JavaScript, built-in zoom and a wide
 * viewport enabled. With LOAD_CACHE_ELSE_NETWORK, a cached copy is used whenever one exists, even
 * a stale one, and the network is used only when no cached copy exists.
 */
package com.renrezo.qowaid;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.BaseActivity;

public class disclaimer extends BaseActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disclaimer);

        WebView disclaimer=findViewById(R.id.disclaimer);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        disclaimer.setWebViewClient(new WebViewClient());
        disclaimer.getSettings().setJavaScriptEnabled(true);
        disclaimer.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        disclaimer.loadUrl("https://apps-developer.example/2022/02/disclaimer-our-apps.html");
        // The zoom and viewport settings are set after loadUrl on the same settings object.
        WebSettings webSettings=disclaimer.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);

    }


}
