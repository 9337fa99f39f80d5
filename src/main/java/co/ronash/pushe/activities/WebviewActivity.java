/*
 * Shows a web page and lets it send one result back as an event. onCreate loads the intent's URL
 * when the intent action matches, and UrlOverrideClient keeps links inside the WebView while
 * recording each page's URL. The page calls sendResult on the object exposed as app, which acts
 * only when the current page shares scheme, host and port with the intent's URL.
 */
package co.ronash.pushe.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.ronash.pushe.Constants;
import co.ronash.pushe.R;
import co.ronash.pushe.common.text.Strings;
import co.ronash.pushe.net.EventStore;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;
import co.ronash.pushe.notification.Pack;

import java.util.Objects;

public class WebviewActivity extends Activity {
    private WebView webView;
    private String url;
    private String actionId;
    /**
     * The WebView client writes this field and bridge calls read it on another thread, hence
     * volatile.
     */
    private volatile String pageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(Constants.get(""));
        actionId = getIntent().getStringExtra(Constants.get(""));
        setContentView(R.layout.pushe_webview_layout);
        webView = findViewById(R.id.pushe_webview);
        if (Constants.get("").equals(getIntent().getAction())) {
            if (!Strings.isValid(url))
                url = "abcd";
            try {
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                webView.setWebViewClient(new UrlOverrideClient());
                webView.getSettings().setJavaScriptEnabled(true);
                // Page scripts reach JsBridge's @JavascriptInterface methods as window.app.
                webView.addJavascriptInterface(new JsBridge(this), "app");
                webView.loadUrl(url);
            } catch (Exception e) {
                Logger.error("Show Webview has error", new LogData("error", e.getMessage()));
            }
        }
    }

    private class UrlOverrideClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loading the URL here keeps navigation in this WebView instead
            // of another app.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded at each page start, so showsOwnSite checks the current page, not the first
            // URL.
            pageUrl = url;
        }
    }

    /** Whether the page shown is of the site that the intent's URL names: only its pages may use the bridge. */
    private boolean showsOwnSite() {
        Uri page = Uri.parse(String.valueOf(pageUrl)), own = Uri.parse(url);
        return own.getScheme() != null && own.getScheme().equals(page.getScheme())
                && Objects.equals(own.getHost(), page.getHost()) && own.getPort() == page.getPort();
    }

    private class JsBridge {
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void sendResult(String params) {
            if (!showsOwnSite())
                return;
            Logger.info("Data from javascript is : " + params);
            // Drops the first and last characters of params, such as enclosing braces; params
            // needs at least two characters.
            String modifiedParams = params.substring(1, params.length() - 1);

            Pack pack = new Pack();
            // When the separator occurs, the first two pieces become a key and a value, each with
            // its first and last character, such as quotes, removed.
            if (modifiedParams.contains("")) {
                String[] tmp = modifiedParams.split("");
                pack.putString(tmp[0].substring(1, tmp[0].length() - 1), tmp[1].substring(1, tmp[1].length() - 1));
            }

            // The action id and a millisecond timestamp are always added, and the pack is sent as
            // JSON before the activity finishes.
            pack.putString(Constants.get(""), actionId);
            pack.putString(Constants.get(""), String.valueOf(System.currentTimeMillis()));
            EventStore.getInstance(context).sendRawMessage(Constants.get(""), pack.toJsonString());
            finish();
        }
    }
}
