/*
 * Ties an ad container's visibility to the ad's load result: GONE on failure so it takes no layout
 * space, and VISIBLE once an ad loads.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

public final class AdVisibilityListener extends AdListener {
  public final ViewGroup container;

  public AdVisibilityListener(ViewGroup container) {
    this.container = container;
  }

  @Override
  public void onAdFailedToLoad(int i) {
    container.setVisibility(View.GONE);
  }

  @Override
  public void onAdLoaded() {
    container.setVisibility(View.VISIBLE);
  }
}
