// Stand-in for the Ad@m ad SDK, an ad service that is not rebuilt here. No ad server can be had,
// so loadAd answers at once through OnAdFailed that no ad could be had.
package net.daum.adam.publisher;

import android.content.Context;

import net.daum.adam.publisher.AdView.OnAdFailedListener;
import net.daum.adam.publisher.AdView.OnAdLoadedListener;
import net.daum.adam.publisher.impl.AdError;

public class AdInterstitial {
	final Context context;
	String clientId;
	OnAdLoadedListener loadedListener;
	OnAdFailedListener failedListener;

	public AdInterstitial(Context context) {
		this.context = context;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setOnAdLoadedListener(OnAdLoadedListener listener) {
		loadedListener = listener;
	}

	public void setOnAdFailedListener(OnAdFailedListener listener) {
		failedListener = listener;
	}

	public void loadAd() {
		if (failedListener != null)
			failedListener.OnAdFailed(AdError.NO_AD, "no ad could be had");
	}
}
