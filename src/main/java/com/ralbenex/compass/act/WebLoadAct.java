/*
 * A screen that shows a web page under a title bar. start() puts the title and URL into the Intent
 * extras "title" and "url", and onCreate reads those keys back, shows the title and loads the URL
 * into a WebView with JavaScript on.
 */
package com.ralbenex.compass.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralbenex.compass.R;

public class WebLoadAct extends BaseAct {

    /**
     * The extra keys "title" and "url" must match the getStringExtra calls in onCreate, or the
     * screen gets null values.
     */
    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebLoadAct.class).putExtra("title", title).putExtra("url", url));
    }

    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_load);

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // With a plain WebViewClient set, links the user follows load inside this WebView and not
        // in another app.
        webView.setWebViewClient(new WebViewClient());

        TextView web_title = findViewById(R.id.web_title);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        web_title.setText(title);
        webView.loadUrl(url);
        // The back button closes the whole screen; it does not step back through the WebView's
        // history.
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
    }
}
