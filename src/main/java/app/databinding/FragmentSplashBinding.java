/*
 * Abstract binding type for a layout holding a SpinKitView; subclasses build it from an inflated
 * root and pass the spinner view in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    public FragmentSplashBinding(Object bindingComponent, View root, int localFieldCount, SpinKitView spinKit) {
        super(bindingComponent, root, localFieldCount);
    }
}
