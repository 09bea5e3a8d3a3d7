/*
 * Robolectric tests of the Detection activity: it starts in millimetres with both banners placed,
 * its unit radio buttons switch the ruler's mMili flag, a reload asks Cauly for a banner again,
 * and an interstitial that arrives is shown. Ad answers are checked by counting messages in
 * ShadowLog.
 */
package kr.telsabex.Ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.fsn.cauly.CaulyInterstitialAd;

import kr.drarito.RulerAC.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DetectionTest {

	@Test
	public void startsInMmWithAds() {
		Detection detection = Robolectric.setupActivity(Detection.class);
		assertSame(detection.findViewById(R.id.ruler), detection.mRuler);
		assertTrue(detection.mRuler.mMili);
		RulerTest.assertAds(detection);
	}

	@Test
	public void radioButtonsSwitchTheUnit() {
		Detection detection = Robolectric.setupActivity(Detection.class);
		detection.findViewById(R.id.inch).performClick();
		assertFalse(detection.mRuler.mMili);
		RadioGroup group = detection.findViewById(R.id.rulerunit);
		// R.id.ruler is neither unit button, so this check change must leave the inch unit in
		// place.
		detection.mCheckRadio.onCheckedChanged(group, R.id.ruler);
		assertFalse(detection.mRuler.mMili);
		detection.findViewById(R.id.mili).performClick();
		assertTrue(detection.mRuler.mMili);
	}

	@Test
	public void reloadAsksCaulyAgain() {
		Detection detection = Robolectric.setupActivity(Detection.class);
		// Setup has already logged a banner failure, so the count is taken first; the stub banner
		// answers each reload at once, so the count rises by exactly one.
		long before = bannerFailures();
		detection.onReloadJavaAdView(null);
		assertEquals(before + 1, bannerFailures());
	}

	private static long bannerFailures() {
		return ShadowLog.getLogs().stream().filter(log -> log.msg.equals("[Cauly] failed to receive banner AD.")).count();
	}

	@Test
	public void arrivingInterstitialIsShown() {
		Detection detection = Robolectric.setupActivity(Detection.class);
		// A one-slot array lets the anonymous subclass below record the call, since a captured
		// local must be effectively final.
		boolean[] shown = { false };
		detection.onReceiveInterstitialAd(new CaulyInterstitialAd() {
			@Override
			public void show() {
				shown[0] = true;
			}
		}, true);
		assertTrue(shown[0]);
	}
}
