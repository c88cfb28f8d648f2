package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for a web page layout with a toolbar and pull-to-refresh. Subclasses pass these views in
 * this order.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final WebView webView;

    public FragmentWebViewBinding(Object obj, View view, int i, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar2, WebView webView2) {
        super(obj, view, i);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }
}
