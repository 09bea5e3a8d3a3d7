/*
 * Shows the ruler screen with a unit picker and banner and interstitial ads from two networks.
 * onCreate inflates the layout and wires the RadioGroup so the checked button switches the ruler
 * view's unit mode. It then reads the ad client codes from string resources and builds an Ad@m
 * banner pinned to the top of the root RelativeLayout plus an Ad@m interstitial, then a Cauly
 * banner pinned to the bottom plus a Cauly interstitial. The activity itself is the listener for
 * both Cauly ads, while Ad@m callbacks go to anonymous listeners; the callbacks only log, except
 * that a received Cauly interstitial is shown at once.
 */
package kr.telsabex.Ruler;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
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
 * Implementing both Cauly listener interfaces lets onCreate pass this to setAdViewListener and
 * setInterstialAdListener; the Cauly callbacks below are these interface methods.
 */
public class Detection extends Activity implements CaulyAdViewListener,
		CaulyInterstitialAdListener {

	private static final String LOGTAG = "kr.manofstyle.BabyApp";

	RulerView mRuler;
	Button btn;

	// Advertising....
	String caulyAdCode = "";
	/**
	 * The codes start empty and are filled from string resources in onCreate before any ad object
	 * is built, so initAdam and initInterstitial must run after that loading to see the real
	 * values.
	 */
	String daumAdCode = "";
	String daumAdCode_Init = "";
	String pubID = "";

	private CaulyAdView mCaulyAdView;
	private CaulyInterstitialAd interstitialAd;

	boolean bSKTApplication = false;

	/**
	 * Both flags start true and gate the two ad blocks in onCreate; when one is false its ad
	 * objects stay null, which the null checks in onDestroy allow for.
	 */
	boolean isAdmAdAvailable = true;
	boolean isCaulyAdAvailable = true;

	private AdView mAdmAdView = null;
	AdInterstitial mAdmAdInterstitial = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The cast needs the ruler id in the main layout to be a RulerView, and mCheckRadio
		// dereferences mRuler, so it is assigned before the listener is attached.
		mRuler = (RulerView) findViewById(R.id.ruler); // 자 생성
		RadioGroup RadioUnit = (RadioGroup) findViewById(R.id.rulerunit);
		RadioUnit.setOnCheckedChangeListener(mCheckRadio);

		caulyAdCode = getResources().getString(R.string.caulyAdCode);
		daumAdCode = getResources().getString(R.string.daumAdCode);
		daumAdCode_Init = getResources().getString(R.string.daumAdCode_Init);
		pubID = getResources().getString(R.string.pubID);
		Log.w(LOGTAG, "[caulyAdCode]" + caulyAdCode);
		Log.w(LOGTAG, "[duamAdCode]" + daumAdCode);
		Log.w(LOGTAG, "[duamAdCode_Init]" + daumAdCode_Init);
		Log.w(LOGTAG, "[pubID]" + pubID);

		RelativeLayout rootView = (RelativeLayout) findViewById(R.id.java_root_view);

		// initAdam must come first because it creates mAdmAdView, which addView then places at the
		// top edge of rootView.
		if (isAdmAdAvailable) {
			// Adam Advertisement
			initAdam();
			RelativeLayout.LayoutParams admLayout_params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			admLayout_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rootView.addView(mAdmAdView, admLayout_params);

			// initInterstitial creates mAdmAdInterstitial, so loadAd can only follow it.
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
			// Puts the Cauly banner at the opposite edge of rootView from the Ad@m banner.
			caulyLayout_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			rootView.addView(mCaulyAdView, caulyLayout_params);

			// The interstitial reuses the banner's client code without the slide effect;
			// requesting it here lets onReceiveInterstitialAd show it as soon as it arrives.
			CaulyAdInfo interstitialAdInfo = new CaulyAdInfoBuilder(caulyAdCode)
					.build();
			interstitialAd = new CaulyInterstitialAd();
			interstitialAd.setAdInfo(interstitialAdInfo);
			interstitialAd.setInterstialAdListener(this);
			interstitialAd.requestInterstitialAd(this);
		}
	}

	/**
	 * The mili button passes true to setMili and the inch button passes false; any other checked
	 * id matches no case and leaves the ruler unchanged.
	 */
	RadioGroup.OnCheckedChangeListener mCheckRadio = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			switch (checkedId) {
			case R.id.mili:
				mRuler.setMili(true);
				break;
			case R.id.inch:
				mRuler.setMili(false);
				break;

			}
		}
	};

	/**
	 * Creates the Ad@m banner, attaches logging-only listeners, then sets its client id from
	 * daumAdCode, the request interval, flip animation and visibility; adding it to a layout is
	 * left to onCreate.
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
	 * Creates the Ad@m interstitial with daumAdCode_Init and logging listeners for load and
	 * failure; loading is left to the caller, which onCreate does right after.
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
	 * Reloads the Cauly banner; the View parameter lets it serve as a click handler, and it
	 * expects mCaulyAdView to have been created in onCreate.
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
		// Showing the ad on receipt means the request made in onCreate leads straight to a
		// full-screen ad with no further call.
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

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null checks cover the case where isAdmAdAvailable or isCaulyAdAvailable was false and
		// its objects were not created. Each banner is destroyed before its reference is dropped. The
		// Ad@m interstitial reference is only cleared.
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

}
