// Stand-in for the com.lhl web page screen (not served): activity://<package>/web?url=..&title=.. shows the
// title and loads the URL in a web view.
package com.lhl.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebActivity extends Activity {
    public TextView title;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setTextSize(18);
        title.setPadding(32, 32, 32, 32);
        title.setText(uri == null ? "" : uri.getQueryParameter("title"));
        webView = new WebView(this);
        layout.addView(title);
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        if (uri != null && uri.getQueryParameter("url") != null) {
            webView.loadUrl(uri.getQueryParameter("url"));
        }
    }
}
