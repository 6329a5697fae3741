/*
 * Shows a web page whose URL and title arrive as intent extras, which createIntent fills from
 * string resources. Dependencies are injected before super.onCreate, and then the layout,
 * orientation lock, action bar and progress bar are set up before the page load starts. The
 * progress bar stays visible until CallbackWebViewClient reports that the page has finished, and a
 * load error swaps the WebView for the error view. Each navigation URL is first offered to
 * webCallback, which can take it over instead of letting the WebView load it.
 */
package com.peltador.android.subauth.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.Bools;
import unnamed.DisposableContainer;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.LoginComponent;
import unnamed.Strings;
import unnamed.WebCallback;

public class WebActivity extends AppCompatActivity {

    /**
     * shouldOverrideUrlLoading reads this on every navigation, so it must be set before loadUrl
     * runs in onCreate.
     */
    protected WebCallback webCallback;
    private View errorView;
    WebView webView;
    /**
     * Disposed in onDestroy, so anything added to it does not outlive the activity.
     */
    DisposableContainer disposable = new DisposableContainer();
    private ProgressBar progressBar;

    protected void injectDependencies() {
        LoginComponent.Companion.from(this).inject(this);
    }

    @SuppressLint("setJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the rest
        // of onCreate and the WebView callbacks use them.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(Layouts.webActivity);
        // Rotation stays free only when the resource flag is true; otherwise the screen is locked
        // to portrait.
        if (!getResources().getBoolean(Bools.allowRotation)) {
            //force portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        progressBar = findViewById(Ids.progress);
        errorView = findViewById(Ids.error);

        setupActionBar();

        // The bar is visible before loading starts and is hidden only by onPageFinished or
        // showError.
        showProgress();

        String url = getIntent().getStringExtra("EXTRA_URL");
        webView = findViewById(Ids.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CallbackWebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Fills both extras that onCreate and setupActionBar read.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("EXTRA_URL", context.getString(Strings.webUrl));
        intent.putExtra("EXTRA_TITLE", context.getString(Strings.webTitle));
        return intent;
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button acts like the back button; other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().w(true);
            String title = getIntent().getStringExtra("EXTRA_TITLE");
            // A missing title and an empty one both end up as an empty string.
            if (title == null || title.length() == 0) {
                title = "";
            }
            getSupportActionBar().H(title);
        }
    }

    /**
     * Also hides the progress bar, so a failed load does not leave the spinner showing over the
     * error view.
     */
    void showError() {
        errorView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        hideProgress();
    }

    private void showProgress() {

        progressBar.setVisibility(View.VISIBLE);
    }

    void hideProgress() {

        progressBar.setVisibility(View.GONE);
    }

    /**
     * onLoadResource and onPageStarted only call the default, so progress is driven only by
     * onPageFinished and onReceivedError.
     */
    private class CallbackWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL; otherwise the default client
            // lets the WebView load it.
            if (webCallback.handleUrl(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
