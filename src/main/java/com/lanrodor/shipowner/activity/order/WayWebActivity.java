/*
 * Opens one web page inside the app.
 */
package com.lanrodor.shipowner.activity.order;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;

/**
 * A web page: loads the URL of extra "tupian" under the title of extra "title".
 */
public class WayWebActivity extends BaseActivity {
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_web);
        setTitle(getIntent().getStringExtra("title"));
        web = findViewById(R.id.web);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("tupian"));
    }
}
