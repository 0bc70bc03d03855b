// Stand-in for the maker's framework (stark.common): a page screen. The title shows, the url loads
// and the back view finishes.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.io.Serializable;

public abstract class BaseNoModelWebViewActivity<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_EXTRA = "extra";

    public static void start(Context context, Class<? extends BaseNoModelWebViewActivity> cls, String url,
                             String title, Serializable extra) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_EXTRA, extra);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public abstract @Nullable View getBackView();

    public abstract @Nullable TextView getTitleView();

    public abstract @NonNull WebView getWebView();

    @Override
    public void initView() {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(getIntent().getStringExtra(KEY_TITLE));
        }
        View backView = getBackView();
        if (backView != null) {
            backView.setOnClickListener(v -> finish());
        }
        WebView webView = getWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
