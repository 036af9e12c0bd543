/*
 * Starts the app the way a launcher would, by resolving the package's MAIN/LAUNCHER activity
 * through the package manager and building whatever class it names. It then taps each menu button
 * and checks which screen's class the started intent names.
 */
package com.zenmelor.flash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/** Starts the app as a launcher would, and opens each screen from its menu button. */
	@Test
	public void launcherOpensMenuAndEachButtonItsScreen() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.zenmelor.flash");
		// Returns null if no activity in the package takes the launcher intent, which makes the
		// next line throw.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		// asSubclass throws ClassCastException if the resolved class is not an Activity.
		Class<? extends Activity> start = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(start, launch).setup().get();

		// Must keep the same order as MainMenu's own arrays, because pairs are matched by index.
		int[] buttons = { R.id.menu_btn1, R.id.menu_btn2, R.id.menu_btn3, R.id.menu_btn4,
				R.id.menu_btn5, R.id.menu_btn6, R.id.menu_btn7, R.id.menu_btn8 };
		Class<?>[] screens = { StrobeLight.class, SosText.class, PoliceLight.class, SignalLight.class,
				ScreenBright.class, BulbBright.class, ChangeBrightness.class, Settings.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}
}
