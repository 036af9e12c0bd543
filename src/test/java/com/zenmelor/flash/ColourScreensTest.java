/*
 * Robolectric tests that advance the main looper with TorchTest.idle and check each colour
 * screen's timed sequence: the police light's colour pattern, the signal lamps taking turns, and
 * the screen light's switch. After each close button, TorchTest.nextStep confirms that no delayed
 * step is left queued.
 */
package com.zenmelor.flash;

import static com.zenmelor.flash.TorchTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ColourScreensTest {

	static int colour(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void policeCyclesColoursInOrder() {
		PoliceLight police = Robolectric.buildActivity(PoliceLight.class).setup().get();
		View pol = police.findViewById(R.id.pol);
		// Single letters keep the long colour table readable.
		int r = Color.RED, k = Color.BLACK, b = Color.BLUE, w = Color.WHITE;
		// A long cycle with the extra blue pass, then a short one, then red again.
		int[] colours = { r, k, r, k, w, b, k, b, k, w, b, k, b, k, w, r, k, r, k, w, b, k, b, k, w, r };
		// holds[i] is how long colours[i] stays before the next one; the array is one shorter,
		// because the last colour is only checked.
		int[] holds = { 100, 50, 100, 300, 50, 100, 50, 100, 300, 50, 100, 50, 100, 300, 50,
				100, 50, 100, 300, 50, 100, 50, 100, 300, 50 };
		for (int i = 0; i < colours.length; i++) {
			assertEquals("step " + i, colours[i], colour(pol));
			// The first ten holds add up to 1200 ms, so the txt_pol text shows for the first cycle
			// and is hidden after it.
			assertEquals(i < 10 ? View.VISIBLE : View.INVISIBLE, police.findViewById(R.id.txt_pol).getVisibility());
			if (i < holds.length) {
				idle(holds[i]);
			}
		}
		// Closing ends the chain.
		police.findViewById(R.id.police_btn1).performClick();
		idle(2000);
		// Zero means the looper holds no delayed task, so no step reschedules itself after the
		// close.
		assertEquals(0, TorchTest.nextStep());
	}

	@Test
	public void signalLampsAlternate() {
		SignalLight signal = Robolectric.buildActivity(SignalLight.class).setup().get();
		View l1 = signal.findViewById(R.id.l1), l2 = signal.findViewById(R.id.l2);
		for (int i = 0; i < 4; i++) {
			// The lamps swap every 600 ms, with l2 lit first.
			assertEquals(i % 2 == 0 ? View.INVISIBLE : View.VISIBLE, l1.getVisibility());
			assertEquals(i % 2 == 0 ? View.VISIBLE : View.INVISIBLE, l2.getVisibility());
			// The text shows for the first two steps, that is 1200 ms.
			assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, signal.findViewById(R.id.text).getVisibility());
			idle(600);
		}
		signal.findViewById(R.id.btn_sig).performClick();
		idle(2000);
		assertEquals(0, TorchTest.nextStep());
	}

	@Test
	public void screenSwitchGoesWhiteAndBackWithSound() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ScreenBright screen = Robolectric.buildActivity(ScreenBright.class).setup().get();
		View but = screen.findViewById(R.id.but), bg = screen.findViewById(R.id.bg);

		but.performClick();
		// The click starts the sound at once, before the button image changes.
		assertTrue(screen.mp.isPlaying());
		idle(399);
		// At 399 ms the button still has its old image; the extra 1 ms shows the switch happens at
		// exactly 400 ms.
		assertEquals(R.drawable.wh_scr, shadowOf(but.getBackground()).getCreatedFromResId());
		idle(1);
		assertEquals(R.drawable.wh_sc, shadowOf(but.getBackground()).getCreatedFromResId());
		assertEquals(Color.WHITE, colour(bg));

		but.performClick();
		idle(400);
		assertEquals(R.drawable.wh_scr, shadowOf(but.getBackground()).getCreatedFromResId());
		// A second click returns the button image and the page background after the same 400 ms.
		assertEquals(R.drawable.background, shadowOf(bg.getBackground()).getCreatedFromResId());
	}
}
