/*
 * A single shared observer that accepts any API response LiveData value and does nothing with it.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import app.network.api.ApiResponse;

public final class EmptyObserver<T> implements Observer<ApiResponse<?>> {
    public static final EmptyObserver INSTANCE = new EmptyObserver();

    @Override
    public void onChanged(ApiResponse<?> apiResponse) {
        // The result is ignored.
    }
}
