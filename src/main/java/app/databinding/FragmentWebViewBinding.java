/*
 * Abstract binding for a layout with a toolbar, a swipe-to-refresh container and a web view. The
 * constructor stores the three views, already cast by the subclass, as public final fields that
 * callers use directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final WebView webView;

    public FragmentWebViewBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
