/*
 * Abstract base that stores the toolbar, cash view, swipe-refresh layout and recycler view its
 * subclasses pass in as public final fields. It passes the component, root and local field count
 * on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaza.findthedifference.ui.views.CashView;

public abstract class FragmentDifferencesListBinding extends ViewDataBinding {

    public final CashView cashView;
    public final RecyclerView differencesRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    public FragmentDifferencesListBinding(Object component, View root, int localFieldCount
            , CashView cashView
            , RecyclerView differencesRecyclerView
            , SwipeRefreshLayout swipeRefreshLayout
            , Toolbar toolbar
    ) {
        // The superclass call has to come first in a Java constructor, before any field is
        // assigned.
        super(component, root, localFieldCount);
        this.cashView = cashView;
        this.differencesRecyclerView = differencesRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

}
