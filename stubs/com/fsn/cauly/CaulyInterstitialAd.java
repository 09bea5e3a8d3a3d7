// Stand-in for the Cauly ad SDK, an ad service that is not rebuilt here. No ad server can be had,
// so every request answers at once through the listener that no ad could be had.
package com.fsn.cauly;

import android.app.Activity;

public class CaulyInterstitialAd {
	CaulyAdInfo adInfo;
	private CaulyInterstitialAdListener listener;

	public void setAdInfo(CaulyAdInfo adInfo) {
		this.adInfo = adInfo;
	}

	public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
		this.listener = listener;
	}

	public void requestInterstitialAd(Activity activity) {
		if (listener != null)
			listener.onFailedToReceiveInterstitialAd(this, CaulyAdView.NO_AD, "no ad could be had");
	}

	/** No ad is ever received, so there is nothing to show. */
	public void show() {
	}
}
