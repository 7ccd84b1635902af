/*
 * Shows a web page under a title bar: callers use startActivity, which puts the title and URL into
 * the Intent, and onCreate reads both back, sets up the WebView and loads the page.
 */
package com.cydevex.app.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydevex.app.R;

public class WebLoadAct extends BaseAct {
    public WebView webView;


    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Both extras use the keys onCreate reads, so the two must change together.
     */
    public static void startActivity(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebLoadAct.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webload_layout);

        webView = findViewById(R.id.web_main);
        AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.ib_left).setOnClickListener(this::onBackClick);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set, links opened inside the page load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");


        tvTitle.setText(title);
        webView.loadUrl(url);
    }

}
