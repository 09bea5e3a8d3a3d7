// Stand-in for the Cauly ad SDK, an ad service that is not rebuilt here. No ad server can be had,
// so the banner asks for an ad once it is attached to a window and on reload(), and each request
// answers at once through its listener that no ad could be had. destroy() drops the listener.
package com.fsn.cauly;

import android.content.Context;
import android.view.View;

public class CaulyAdView extends View {
	public static final int NO_AD = -100;

	CaulyAdInfo adInfo;
	private CaulyAdViewListener listener;

	public CaulyAdView(Context context) {
		super(context);
	}

	public void setAdInfo(CaulyAdInfo adInfo) {
		this.adInfo = adInfo;
	}

	public void setAdViewListener(CaulyAdViewListener listener) {
		this.listener = listener;
	}

	public void reload() {
		if (listener != null)
			listener.onFailedToReceiveAd(this, NO_AD, "no ad could be had");
	}

	public void destroy() {
		listener = null;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		reload();
	}
}
