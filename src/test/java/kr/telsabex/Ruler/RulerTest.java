/*
 * Robolectric tests of the Ruler launcher activity: it loads its ad codes from string resources
 * and places both banners, a touch starts Detection, volume keys move the music stream by one
 * step, back finishes it, and destroy drops the Ad@m interstitial. Each test starts Ruler through
 * launch(), which takes the manifest's launch intent, and assertAds is shared with DetectionTest
 * so both screens are checked the same way.
 */
package kr.telsabex.Ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdView;

import kr.drarito.RulerAC.R;

import net.daum.adam.publisher.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RulerTest {

	private ActivityController<Ruler> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("kr.drarito.RulerAC");
		// Fails early if the manifest's launcher is no longer Ruler, before the activity is built
		// from that intent.
		assertEquals(Ruler.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Ruler.class, intent).setup();
	}

	/** The Ad@m banner sits at the top of java_root_view and the Cauly banner at its bottom. */
	static void assertAds(Activity activity) {
		RelativeLayout root = activity.findViewById(R.id.java_root_view);
		View adm = null, cauly = null;
		// If no child has a banner's type, its variable stays null and the checks below throw a
		// NullPointerException instead of an assertion failure.
		for (int i = 0; i < root.getChildCount(); i++) {
			View child = root.getChildAt(i);
			if (child instanceof AdView) adm = child;
			if (child instanceof CaulyAdView) cauly = child;
		}
		// getRules() holds one entry per verb; any non-zero entry means the rule is set.
		assertTrue(((RelativeLayout.LayoutParams) adm.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP] != 0);
		assertTrue(((RelativeLayout.LayoutParams) cauly.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
		// Both banners and both interstitials asked for an ad, and the screen's listeners logged the answers.
		for (String message : new String[] { "[Ad@m]no ad could be had", "[Ad@m] initInterstitial:no ad could be had",
				"[Cauly] failed to receive banner AD.", "[Cauly] failed to receive interstitial AD." })
			assertTrue(message, ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message)));
	}

	@Test
	public void startsWithAdsFromTheStrings() {
		Ruler ruler = launch().get();
		assertEquals(ruler.getString(R.string.caulyAdCode), ruler.caulyAdCode);
		assertEquals(ruler.getString(R.string.daumAdCode), ruler.daumAdCode);
		assertEquals(ruler.getString(R.string.daumAdCode_Init), ruler.daumAdCode_Init);
		assertEquals(ruler.getString(R.string.pubID), ruler.pubID);
		assertAds(ruler);
	}

	@Test
	public void tapOpensDetection() {
		Ruler ruler = launch().get();
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN at x 100, y 300 is enough for Ruler to start an activity; no
		// ACTION_UP is sent.
		ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
		assertEquals(Detection.class.getName(),
				shadowOf(ruler).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void keysSetVolumeAndBackCloses() {
		Ruler ruler = launch().get();
		AudioManager audio = (AudioManager) ruler.getSystemService(Context.AUDIO_SERVICE);
		// The volume starts at 5 so each key has room to move it: up gives 6, then down gives 5
		// again.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(ruler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(ruler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// An unrelated key is still consumed, yet it must not finish the activity; only back does.
		assertTrue(ruler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertFalse(ruler.isFinishing());
		assertTrue(ruler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(ruler.isFinishing());
	}

	@Test
	public void destroyDropsTheInterstitial() {
		ActivityController<Ruler> controller = launch();
		controller.pause().stop().destroy();
		// Ruler's destroy path sets its Ad@m interstitial field to null.
		assertNull(controller.get().mAdmAdInterstitial);
	}
}
