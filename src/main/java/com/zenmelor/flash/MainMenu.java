/*
 * Shows the menu layout and gives each of its eight buttons a click listener that starts one
 * screen, pairing buttons and screens by position in two parallel arrays.
 */
package com.zenmelor.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button for each screen, each starting that screen.
 */
public class MainMenu extends Activity {

	/**
	 * BUTTONS and SCREENS are read by the same index, so they must keep the same length and order;
	 * if SCREENS were shorter, onCreate would throw ArrayIndexOutOfBoundsException.
	 */
	private static final int[] BUTTONS = { R.id.menu_btn1, R.id.menu_btn2, R.id.menu_btn3, R.id.menu_btn4,
			R.id.menu_btn5, R.id.menu_btn6, R.id.menu_btn7, R.id.menu_btn8 };
	private static final Class<?>[] SCREENS = { StrobeLight.class, SosText.class, PoliceLight.class, SignalLight.class,
			ScreenBright.class, BulbBright.class, ChangeBrightness.class, Settings.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the loop, because findViewById looks the buttons up in it.
		setContentView(R.layout.main_menu);

		for (int i = 0; i < BUTTONS.length; i++) {
			// Copied into a final local on each pass so each listener captures its own screen
			// class.
			final Class<?> screen = SCREENS[i];
			findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					startActivity(new Intent(MainMenu.this, screen));
				}
			});
		}
	}

}
