/*
 * Robolectric tests for BulbBright and ChangeBrightness. They send synthetic touches to each
 * screen's overlay view, then check the system brightness setting, the overlay's colour, and the
 * bulb's image and sound. Sideways flings step the background colour. The helpers share one static
 * clock, so events get rising timestamps across the whole class.
 */
package com.zenmelor.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.provider.Settings.System;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BrightnessTest {

	/**
	 * Event clock shared by every synthetic touch; each touch adds 10 ms, so later events never
	 * carry an earlier time.
	 */
	static long time;

	static void touch(View view, int action, float x, float y) {
		time += 10;
		// Every event gets downTime 0 and metaState 0; only the event time, action and position
		// vary.
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
	}

	/** A finger swiping sideways across the screen's top, where it changes no brightness. */
	static void fling(View view, float fromX, float toX) {
		touch(view, MotionEvent.ACTION_DOWN, fromX, 40);
		touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 40);
		touch(view, MotionEvent.ACTION_UP, toX, 40);
	}

	static int colour(Activity screen, int id) {
		// Casts to ColorDrawable, so it throws if the view's background is an image rather than a
		// plain colour, or null if none is set.
		return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
	}

	static int brightness(Activity screen) throws Exception {
		// Reads the system-wide SCREEN_BRIGHTNESS setting, which the screens write; it throws
		// SettingNotFoundException if the value was never set.
		return System.getInt(screen.getContentResolver(), System.SCREEN_BRIGHTNESS);
	}

	@Test
	public void bulbDragSetsBrightnessBulbAndSound() throws Exception {
		// The fake media info gives any player a 100 ms duration and no preparation delay, so it
		// can start without real media.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		MediaPlayer[] sound = new MediaPlayer[1];
		// A one-element array lets the lambda hand back the player that the activity creates.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = player);
		BulbBright bulb = Robolectric.buildActivity(BulbBright.class).setup().get();
		View overlay = bulb.findViewById(R.id.myView), img = bulb.findViewById(R.id.img);
		assertEquals(View.GONE, img.getVisibility());

		// The screen is 470 px high: y 80 gives 80*255/470 = 43, and 255 - 43*2.55 = 145.
		touch(overlay, MotionEvent.ACTION_DOWN, 100, 80);
		assertEquals(145, brightness(bulb));
		// The overlay's alpha is the same 43 that the brightness was derived from.
		assertEquals(Color.argb(43, 0, 0, 0), colour(bulb, R.id.myView));
		assertEquals(View.VISIBLE, img.getVisibility());
		// The window is forced to full brightness (1f) while the system setting drops.
		assertTrue(bulb.getWindow().getAttributes().screenBrightness == 1f);
		assertTrue(sound[0].isPlaying());

		touch(overlay, MotionEvent.ACTION_MOVE, 100, 150);
		// y 150 gives 150*255/470 = 81, and 255 - 81*2.55 = 48.45, which rounds down to 48.
		assertEquals(48, brightness(bulb));
		// The bulb image shows only on the press; the first move hides it again.
		assertEquals(View.GONE, img.getVisibility());

		// Low on the screen the setting stays at its floor of 0.
		touch(overlay, MotionEvent.ACTION_MOVE, 100, 400);
		// y 400 gives 217, and 255 - 217*2.55 is below zero.
		assertEquals(0, brightness(bulb));
	}

	/** A fling to the left steps to the next colour, one to the right back to the first. */
	static void assertFlingsStep(Activity screen, int overlay, int layout, String next, String first) {
		// Moving from x 290 to x 10 goes leftwards; the reverse fling then goes rightwards.
		fling(screen.findViewById(overlay), 290, 10);
		assertEquals(Color.parseColor(next), colour(screen, layout));
		fling(screen.findViewById(overlay), 10, 290);
		assertEquals(Color.parseColor(first), colour(screen, layout));
	}

	@Test
	public void bulbFlingsStepColours() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		BulbBright bulb = Robolectric.buildActivity(BulbBright.class).setup().get();
		assertFlingsStep(bulb, R.id.myView, R.id.bulb, "#caff70", "#ffb90f");
	}

	@Test
	public void changeDragSetsBrightness() throws Exception {
		ChangeBrightness change = Robolectric.buildActivity(ChangeBrightness.class).setup().get();
		// y 100 gives 100*255/470 = 54, and 255 - 54*2.55 = 117.
		touch(change.findViewById(R.id.myView3), MotionEvent.ACTION_DOWN, 100, 100);
		assertEquals(117, brightness(change));
		// As on the bulb screen, the overlay alpha matches the value computed from y.
		assertEquals(Color.argb(54, 0, 0, 0), colour(change, R.id.myView3));
		touch(change.findViewById(R.id.myView3), MotionEvent.ACTION_MOVE, 100, 400);
		// y 400 clamps to the floor of 0 here too.
		assertEquals(0, brightness(change));
	}

	@Test
	public void changeFlingsStepColours() {
		ChangeBrightness change = Robolectric.buildActivity(ChangeBrightness.class).setup().get();
		assertFlingsStep(change, R.id.myView3, R.id.liner, "#a52a2a", "#ff0000");
	}
}
