/*
 * Robolectric tests for the Settings screen: the share button sends a plain-text intent, the back
 * button finishes the screen, and the exit option is stored beyond the activity, so a new instance
 * shows the last choice.
 */
package com.zenmelor.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Exactly one of the two exit buttons is visible: but_sett5 when the option is on, but_settOFF
	 * when it is off.
	 */
	static void assertExit(Settings settings, boolean on) {
		assertEquals(on ? View.GONE : View.VISIBLE, settings.findViewById(R.id.but_settOFF).getVisibility());
		assertEquals(on ? View.VISIBLE : View.GONE, settings.findViewById(R.id.but_sett5).getVisibility());
	}

	@Test
	public void shareSendsText() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.findViewById(R.id.but_sett1).performClick();
		Intent share = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The shared text is expected to be exactly "Share".
		assertEquals("Share", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void exitSettingSurvivesRestart() {
		ActivityController<Settings> first = Robolectric.buildActivity(Settings.class).setup();
		assertExit(first.get(), false);
		first.get().findViewById(R.id.but_settOFF).performClick();
		assertExit(first.get(), true);
		// Destroying the first instance means the second can only see the choice if it was stored
		// outside the activity.
		first.pause().stop().destroy();

		ActivityController<Settings> second = Robolectric.buildActivity(Settings.class).setup();
		assertExit(second.get(), true);
		// Turning the option off on the second instance must also persist, as the third instance
		// checks.
		second.get().findViewById(R.id.but_sett5).performClick();
		second.pause().stop().destroy();
		assertExit(Robolectric.buildActivity(Settings.class).setup().get(), false);
	}

	@Test
	public void backCloses() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.findViewById(R.id.but_sett).performClick();
		// The back button calls finish, so isFinishing is true without any looper idling.
		assertTrue(settings.isFinishing());
	}
}
