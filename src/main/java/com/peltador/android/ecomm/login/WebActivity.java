/*
 * Shows a single web page inside the app, such as forgot-password or terms pages built by the
 * static intent factories, with a progress bar and an empty-state fallback. onCreate reads the URL
 * and title extras, sets up the action bar and starts loading. The nested web view client then
 * drives the screen. It hides the progress when a page finishes, passes each finished URL to the
 * consent manager and steps back after accept or reject pages. It swaps in the empty view on load
 * errors and sends phone links to the dialer.
 */
package com.peltador.android.ecomm.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.ecomm.BoolIds;
import com.peltador.android.ecomm.LayoutIds;
import com.peltador.android.ecomm.StringIds;
import com.peltador.android.ecomm.ViewIds;

import unnamed.GdprManager;
import unnamed.Injection;
import unnamed.ta0;
import unnamed.zb0;

public class WebActivity extends AppCompatActivity {
  WebView webView;
  private ProgressBar progressBar;
  private View emptyWebViewContainer;
  /**
   * Collects each consent subscription started in onPageFinished; it is acted on in onDestroy.
   */
  io.reactivex.disposables.a disposables = new io.reactivex.disposables.a();
  protected GdprManager gdprManager;

  class LoginWebViewClient extends WebViewClient {
    @Override public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);

      hideProgress();

      // Every finished URL goes to the consent manager, not only consent pages; a failure is only
      // logged and leaves the page as it is.
      disposables.b(gdprManager.handleUrl(url)
          .b(zb0.b())
          .a(ta0.a())
          .a(result -> {}, error -> Log.e("WebActivity", "Failed to record consent choice for " + url, error)));

      // Once an accept or reject page has loaded, the user is returned to the page before it, if
      // the history has one.
      if (gdprManager.isAcceptUrl(url) || gdprManager.isRejectUrl(url)) {
        if (webView.canGoBack()) {
          webView.goBack();
        }
      }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);

      // Any load error replaces the whole web view with the empty container and also hides the
      // progress.
      showEmptyView();
    }

    @Override public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
    }

    @SuppressWarnings("deprecation") @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Phone links open the dialer instead of loading in the web view
      if (url.startsWith("tel:")) {
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        return true;
      }
      // Every URL other than a phone link gets the default handling.
      return super.shouldOverrideUrlLoading(view, url);
    }
  }

  /**
   * Both factories put the same two extra keys that onCreate and configureActionBar read back.
   */
  public static Intent createForgotPasswordIntent(Context context) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("EXTRA_URL", context.getString(StringIds.ecomm_forgot_password_mobile));
    intent.putExtra("EXTRA_TITLE", context.getString(StringIds.ecomm_forgot_password));

    return intent;
  }

  public static Intent createTosIntent(Context context) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("EXTRA_URL", context.getString(StringIds.ecomm_tos_web_link));
    intent.putExtra("EXTRA_TITLE", context.getString(StringIds.ecomm_tos_link));
    return intent;
  }

  private void configureActionBar() {
    if (s() != null) {
      s().d(true);
      String extraTitle = getIntent().getStringExtra("EXTRA_TITLE");
      // A missing or empty title becomes an empty string, so the title set below is never null.
      if (extraTitle == null || extraTitle.length() == 0) {
        extraTitle = "";
      }
      s().a(extraTitle);
    }
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @SuppressLint("setJavaScriptEnabled") @Override protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so that gdprManager is set before the web view client can use it
    // in onPageFinished.
    injectDependencies();
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.ecomm_activity_web);

    // Phones are locked to portrait; tablets keep free rotation.
    if (!getResources().getBoolean(BoolIds.ecomm_is_tablet)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    progressBar = (ProgressBar) findViewById(ViewIds.progress);
    emptyWebViewContainer = findViewById(ViewIds.llEmptyWebViewContainer);

    configureActionBar();
    // The progress stays visible until the first page finishes or an error shows the empty view.
    showProgress();

    final String url = getIntent().getStringExtra("EXTRA_URL");
    webView = (WebView) findViewById(ViewIds.webView);
    // JavaScript is turned on for every page this screen loads.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new LoginWebViewClient());
    webView.loadUrl(url);
  }

  @Override protected void onDestroy() {
    // Runs before super.onDestroy, on the container that holds the consent subscriptions.
    disposables.c();
    super.onDestroy();
  }

   @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    // The action bar's up arrow acts as the back button.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  protected void injectDependencies() {
    Injection.Companion.component(this).injectWebActivity(this);
  }

  void showEmptyView() {
    emptyWebViewContainer.setVisibility(View.VISIBLE);
    webView.setVisibility(View.GONE);
    hideProgress();
  }
}
