/*
 * Shows the result layout with the same two ad networks as the ruler screen, and hands over to the
 * Detection screen on touch. onCreate reads the ad codes from string resources and builds an Ad@m
 * banner at the top and a Cauly banner at the bottom of the root RelativeLayout, plus one
 * interstitial from each network. The Cauly interstitial is shown as soon as it arrives, and the
 * other ad callbacks only log. A touch that reaches the activity starts Detection, and onKeyDown
 * takes over the volume and back keys. onDestroy releases the banners created in onCreate.
 */
package kr.telsabex.Ruler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.CaulyAdViewListener;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.fsn.cauly.Logger;

import kr.drarito.RulerAC.R;

import net.daum.adam.publisher.AdInterstitial;
import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.AdView.AnimationType;
import net.daum.adam.publisher.AdView.OnAdClickedListener;
import net.daum.adam.publisher.AdView.OnAdClosedListener;
import net.daum.adam.publisher.AdView.OnAdFailedListener;
import net.daum.adam.publisher.AdView.OnAdLoadedListener;
import net.daum.adam.publisher.AdView.OnAdWillLoadListener;
import net.daum.adam.publisher.impl.AdError;

/**
 * Implementing both Cauly listener interfaces lets onCreate pass this as the listener for the
 * Cauly banner and the Cauly interstitial.
 */
public class Ruler extends Activity implements CaulyAdViewListener,
		CaulyInterstitialAdListener {

	private static final String LOGTAG = "kr.manofstyle.BabyApp";
	Button btn;

	// Advertising....
	String caulyAdCode = "";
	/**
	 * The codes start empty and are filled from string resources in onCreate; initAdam and
	 * initInterstitial read them, so they must run after that loading.
	 */
	String daumAdCode = "";
	String daumAdCode_Init = "";
	String pubID = "";

	private CaulyAdView mCaulyAdView;
	private CaulyInterstitialAd interstitialAd;

	boolean bSKTApplication = false;

	/**
	 * Both flags start true and gate the ad blocks in onCreate; when one is false its objects stay
	 * null, which the null checks in onDestroy allow for.
	 */
	boolean isAdmAdAvailable = true;
	boolean isCaulyAdAvailable = true;

	private AdView mAdmAdView = null;
	AdInterstitial mAdmAdInterstitial = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);

		caulyAdCode = getResources().getString(R.string.caulyAdCode);
		daumAdCode = getResources().getString(R.string.daumAdCode);
		daumAdCode_Init = getResources().getString(R.string.daumAdCode_Init);
		pubID = getResources().getString(R.string.pubID);
		Log.w(LOGTAG, "[caulyAdCode]" + caulyAdCode);
		Log.w(LOGTAG, "[duamAdCode]" + daumAdCode);
		Log.w(LOGTAG, "[duamAdCode_Init]" + daumAdCode_Init);
		Log.w(LOGTAG, "[pubID]" + pubID);

		// The result layout must contain a RelativeLayout with this id, since both banners are
		// added to it.
		RelativeLayout rootView = (RelativeLayout) findViewById(R.id.java_root_view);

		// initAdam must run before addView because it creates mAdmAdView; the banner is then
		// pinned to the top edge of rootView.
		if (isAdmAdAvailable) {
			// Adam Advertisement
			initAdam();
			RelativeLayout.LayoutParams admLayout_params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			admLayout_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rootView.addView(mAdmAdView, admLayout_params);

			// initInterstitial creates mAdmAdInterstitial, so loadAd can only be called after it.
			initInterstitial();
			mAdmAdInterstitial.loadAd();
		}

		if (isCaulyAdAvailable) {
			// Cauly Advertisement
			Logger.setLogLevel(Logger.LogLevel.Info);

			// 배너 광고 생성
			CaulyAdInfo adInfo = new CaulyAdInfoBuilder(caulyAdCode).effect(
					"RightSlide").build();

			// 배너 광고
			mCaulyAdView = new CaulyAdView(this);
			mCaulyAdView.setAdInfo(adInfo);
			mCaulyAdView.setAdViewListener(this);

			RelativeLayout.LayoutParams caulyLayout_params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Places the Cauly banner at the opposite edge from the Ad@m banner.
			caulyLayout_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			rootView.addView(mCaulyAdView, caulyLayout_params);

			// The interstitial reuses the banner's client code without the slide effect; the
			// request made here is shown by onReceiveInterstitialAd as soon as it arrives.
			CaulyAdInfo interstitialAdInfo = new CaulyAdInfoBuilder(caulyAdCode)
					.build();
			interstitialAd = new CaulyInterstitialAd();
			interstitialAd.setAdInfo(interstitialAdInfo);
			interstitialAd.setInterstialAdListener(this);
			interstitialAd.requestInterstitialAd(this);
		}
	}

	/**
	 * Creates the Ad@m banner with logging-only listeners and sets its client id from daumAdCode,
	 * the request interval, flip animation and visibility; onCreate adds it to the layout.
	 */
	public void initAdam() {
		mAdmAdView = new AdView(this);

		// 광고 클릭 리스너
		mAdmAdView.setOnAdClickedListener(new OnAdClickedListener() {

			@Override
			public void OnAdClicked() {
				Log.i(LOGTAG, "[Ad@m] 광고를 클릭했습니다.");
			}

		});

		mAdmAdView.setOnAdFailedListener(new OnAdFailedListener() {

			@Override
			public void OnAdFailed(AdError error, String errorMessage) {
				Log.w(LOGTAG, "[Ad@m]" + errorMessage);
			}

		});

		mAdmAdView.setOnAdLoadedListener(new OnAdLoadedListener() {

			@Override
			public void OnAdLoaded() {
				Log.i(LOGTAG, "[Ad@m] 광고가 정상적으로 로딩되었습니다.");
			}

		});

		mAdmAdView.setOnAdWillLoadListener(new OnAdWillLoadListener() {

			@Override
			public void OnAdWillLoad(String url) {
				Log.i(LOGTAG, "[Ad@m] 광고를 불러옵니다. : " + url);
			}

		});

		mAdmAdView.setOnAdClosedListener(new OnAdClosedListener() {

			@Override
			public void OnAdClosed() {
				Log.i(LOGTAG, "[Ad@m] 광고를 닫았습니다.");
			}

		});

		mAdmAdView.setClientId(daumAdCode);
		mAdmAdView.setRequestInterval(12); // 광고 요청 간격
		mAdmAdView.setAnimationType(AnimationType.FLIP_HORIZONTAL);
		mAdmAdView.setVisibility(View.VISIBLE);
	}

	/**
	 * Creates the Ad@m interstitial with daumAdCode_Init and logging listeners; the caller must
	 * call loadAd afterwards, as onCreate does.
	 */
	public void initInterstitial() {

		mAdmAdInterstitial = new AdInterstitial(this); // 전면형 광고 구현이 된다.
		mAdmAdInterstitial.setClientId(daumAdCode_Init);
		mAdmAdInterstitial.setOnAdLoadedListener(new OnAdLoadedListener() {

			@Override
			public void OnAdLoaded() {
				Log.i(LOGTAG, "[Ad@m] initInterstitial 광고가 로딩되었습니다.");
			}

		});

		mAdmAdInterstitial.setOnAdFailedListener(new OnAdFailedListener() {

			@Override
			public void OnAdFailed(AdError error, String errorMessage) {
				Log.i(LOGTAG, "[Ad@m] initInterstitial:" + errorMessage);
			}

		});
	}

	/* 배너광고 리스너 */
	@Override
	public void onReceiveAd(CaulyAdView adView, boolean isChargeableAd) {
		if (!isChargeableAd) {
			Log.d(LOGTAG, "[Cauly] free banner AD received.");
		} else {
			Log.d(LOGTAG, "[Cauly] normal banner AD received.");
		}
	}

	@Override
	public void onFailedToReceiveAd(CaulyAdView adView, int errorCode,
			String errorMsg) {
		Log.d(LOGTAG, "[Cauly] failed to receive banner AD.");
	}

	@Override
	public void onShowLandingScreen(CaulyAdView adView) {
		Log.d(LOGTAG, "[Cauly] banner AD landing screen opened.");
	}

	@Override
	public void onCloseLandingScreen(CaulyAdView adView) {
		Log.d(LOGTAG, "[Cauly] banner AD landing screen closed.");
	}

	/**
	 * Reloads the Cauly banner; the View parameter lets it be used as a click handler, and it
	 * expects mCaulyAdView to exist from onCreate.
	 */
	public void onReloadJavaAdView(View button) {
		mCaulyAdView.reload();
	}

	/* 전면광고 리스너 */
	@Override
	public void onReceiveInterstitialAd(CaulyInterstitialAd ad,
			boolean isChargeableAd) {
		if (!isChargeableAd) {
			Log.d(LOGTAG, "[Cauly] free interstitial AD received.");
		} else {
			Log.d(LOGTAG, "[Cauly] normal interstitial AD received.");
		}
		// Showing on receipt turns the request from onCreate directly into a full-screen ad.
		ad.show();
	}

	@Override
	public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad,
			int errorCode, String errorMsg) {
		Log.d(LOGTAG, "[Cauly] failed to receive interstitial AD.");
	}

	@Override
	public void onClosedInterstitialAd(CaulyInterstitialAd ad) {
		Log.d(LOGTAG, "[Cauly] interstitial AD closed.");
	}

	/**
	 * Only delegates to the default handling; no ad state is changed here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null checks cover the case where the ad objects were never created. Only the
		// banners get destroy. The Ad@m interstitial reference is just cleared.
		if (mAdmAdInterstitial != null) {
			mAdmAdInterstitial = null;
		}

		if (mAdmAdView != null) {
			mAdmAdView.destroy();
			mAdmAdView = null;
		}

		if (mCaulyAdView != null) {
			mCaulyAdView.destroy();
			mCaulyAdView = null;
		}

	}

	/**
	 * Only touches not consumed by a view in the layout reach this method. A single tap delivers
	 * ACTION_DOWN and then ACTION_UP, and only ACTION_DOWN starts Detection, so one tap launches
	 * it once.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int actionPerformed = event.getAction();

		switch (actionPerformed) {
		case MotionEvent.ACTION_DOWN:
			Intent intent = new Intent(getApplicationContext(), Detection.class);
			startActivity(intent);
			break;

		}

		// Returning true for every action, including the ACTION_UP and ACTION_MOVE events the
		// switch ignores, marks all of them as handled.
		return true;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Looked up on every key press, though only the two volume branches use it.
		AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// Both volume keys step STREAM_MUSIC down or up rather than whatever stream the system
		// would pick, and FLAG_SHOW_UI shows the volume panel.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		}

		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back closes this screen directly with finish instead of going through the default
			// key handling.
			finish();

		}

		// Returning true for every key code, not only the three handled above, means no key
		// reaches the default Activity handling.
		return true;
	}
}
