package kr.telsabex.Ruler;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** At xhdpi (320 dpi, 2 px a dp) 1 mm is 12.6 px and a tenth of an inch 32 px. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class RulerViewTest {

	private static Bitmap draw(boolean mili) {
		RulerView view = new RulerView(RuntimeEnvironment.getApplication());
		view.setMili(mili);
		view.layout(0, 0, 200, 400);
		Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Length in px of the black tick on row y, left of where the labels start. */
	private static int tick(Bitmap bitmap, int y) {
		int length = 0;
		while (length < 90 && bitmap.getPixel(length, y) == Color.BLACK) length++;
		return length;
	}

	@Test
	public void millimetreTicks() {
		Bitmap bitmap = draw(true);
		assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().xdpi, 320f, 0.5f);
		assertEquals(40, tick(bitmap, 12));
		assertEquals(60, tick(bitmap, 62));
		assertEquals(80, tick(bitmap, 125));
		assertEquals(0, tick(bitmap, 6));
	}

	@Test
	public void inchTicks() {
		Bitmap bitmap = draw(false);
		assertEquals(40, tick(bitmap, 32));
		assertEquals(0, tick(bitmap, 16));
		assertEquals(80, tick(bitmap, 320));
	}
}
