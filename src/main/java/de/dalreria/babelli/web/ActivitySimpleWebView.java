/*
 * startActivity packs a URL string into the launching intent, and onCreate loads it into a WebView
 * with JavaScript enabled. The up button goes back.
 */
package de.dalreria.babelli.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import de.dalreria.babelli.databinding.ActivitySimpleWebviewBinding;

/**
 * Shows one web page. The URL comes from the intent's data.
 */
public class ActivitySimpleWebView extends AppCompatActivity {

    private ActivitySimpleWebviewBinding ui;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, ActivitySimpleWebView.class);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = ActivitySimpleWebviewBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        // The action bar comes from the theme and may be absent, which is why it is checked for
        // null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ui.simpleWebview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        ui.simpleWebview.setWebViewClient(new WebViewClient());

        Uri url = getIntent().getData();
        // With no data, the view stays blank and nothing is loaded.
        if (url != null) {
            ui.simpleWebview.loadUrl(url.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every item is consumed, so none falls through to the default handling.
        return true;
    }
}
