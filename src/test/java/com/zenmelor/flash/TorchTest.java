/*
 * Robolectric tests for StrobeLight and SosText. A camera shadow registered through @Config counts
 * each time the torch mode is set. The tests advance the main looper's clock by set amounts and
 * read the shadow count, the activities' camera fields and nextStep to check when the flash goes
 * on, off and stops. idle and nextStep are static, so ColourScreensTest reuses them.
 */
package com.zenmelor.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TorchTest.CountingCamera.class)
public class TorchTest {

	/** The host's camera, counting the times the torch is switched on. */
	@Implements(Camera.class)
	public static class CountingCamera extends ShadowCamera {
		/**
		 * Static and never reset by the framework, so the strobe test zeroes it first; the count
		 * carries over between tests.
		 */
		static int torches;

		@Implementation
		protected void setParameters(Camera.Parameters parameters) {
			// super must run so the shadow keeps the parameters, since lit reads them back through
			// getParameters.
			super.setParameters(parameters);
			if (Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())) {
				// Counts every call that sets torch mode, even if the torch was already on, not
				// only changes of state.
				torches++;
			}
		}
	}

	static void idle(long ms) {
		// Advances the main looper's clock by ms and runs every task that falls due in that span.
		idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	/** Milliseconds until the next delayed step, 0 when none is left. */
	static long nextStep() {
		Duration next = Shadows.shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
		// A zero duration means nothing is queued; otherwise it is an absolute uptime, so the
		// current uptime is subtracted, e.g. a task due 300 ms ahead gives 300.
		return next.isZero() ? 0 : next.toMillis() - SystemClock.uptimeMillis();
	}

	static boolean lit(Camera camera) {
		// A null camera counts as unlit, because the screens release it between flashes.
		return camera != null && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
	}

	@Test
	public void strobeFlashesChangesRateAndStops() {
		CountingCamera.torches = 0;
		ActivityController<StrobeLight> controller = Robolectric.buildActivity(StrobeLight.class).setup();
		StrobeLight strobe = controller.get();
		// Setup alone switches the torch on once.
		assertEquals(1, CountingCamera.torches);
		// Runs the first queued task before timed idling begins; after 600 ms more the count
		// reaches 4.
		Shadows.shadowOf(Looper.getMainLooper()).runToNextTask();
		idle(600);
		assertEquals(4, CountingCamera.torches);
		// The camera is released between flashes, leaving the field null.
		assertNull(strobe.camera);
		// 300 ms between steps at the starting rate.
		assertEquals(300, nextStep());

		strobe.findViewById(R.id.s2).performClick();
		idle(300);
		// After tapping s2 the gap is 1200 ms; tapping s1 sets it to 600 ms.
		assertEquals(1200, nextStep());
		strobe.findViewById(R.id.s1).performClick();
		idle(1200);
		assertEquals(600, nextStep());
		// Each tap replaces the pending flash, so one chain runs.
		assertEquals(8, CountingCamera.torches);

		// A pause holds the strobe; a resume starts it again, after a stop too.
		controller.pause();
		idle(3000);
		// No torch is set during 3000 ms of pause.
		assertEquals(8, CountingCamera.torches);
		controller.resume();
		idle(600);
		// 600 ms after resuming adds two flashes, taking the count from 8 to 10; a full stop and
		// restart adds two more.
		assertEquals(10, CountingCamera.torches);
		controller.pause().stop().restart().resume();
		idle(600);
		assertEquals(12, CountingCamera.torches);
		assertEquals(600, nextStep());

		strobe.findViewById(R.id.s4).performClick();
		// s4 finishes the screen; the two idle periods that follow prove the count no longer
		// grows.
		assertTrue(strobe.isFinishing());
		controller.pause().stop();
		idle(5000);
		int torches = CountingCamera.torches;
		idle(5000);
		assertEquals(torches, CountingCamera.torches);
		assertEquals(0, nextStep());
		assertNull(strobe.camera);
		// The chosen mode is kept in the activity's private preferences under mode_type, as the
		// mode_normal id.
		assertEquals(R.id.mode_normal, strobe.getPreferences(0).getInt("mode_type", 0));
	}

	static SosText sos(String text) {
		SosText sos = Robolectric.buildActivity(SosText.class).setup().get();
		// edit is the activity's own field, set directly without typing.
		sos.edit.setText(text);
		return sos;
	}

	/**
	 * The selection runs from 0 to the character being sent, and ends at 0 between pulses and
	 * after the run.
	 */
	static void assertSelected(SosText sos, int end, boolean lit) {
		assertEquals(0, sos.edit.getSelectionStart());
		assertEquals(end, sos.edit.getSelectionEnd());
		assertEquals(lit, lit(sos.camera));
	}

	@Test
	public void sosBlinksTextToItsEnd() {
		ActivityController<SosText> controller = Robolectric.buildActivity(SosText.class).setup();
		SosText sos = controller.get();
		sos.edit.setText("SOS");
		sos.findViewById(R.id.btn_send).performClick();
		assertEquals(View.VISIBLE, sos.findViewById(R.id.btn_cancel).getVisibility());
		idle(250);
		// 250 ms after Send, the first character is selected and the torch is on; after 250 ms
		// more both are cleared.
		assertSelected(sos, 1, true);
		idle(250);
		assertSelected(sos, 0, false);
		// Three pulses a character: the seventh lights the third one.
		idle(2750);
		assertSelected(sos, 3, true);
		idle(1000);
		// One more second ends the run: Send returns, Cancel hides, and the next 3000 ms schedule
		// nothing more.
		assertSelected(sos, 0, false);
		assertEquals(View.VISIBLE, sos.findViewById(R.id.btn_send).getVisibility());
		assertEquals(View.GONE, sos.findViewById(R.id.btn_cancel).getVisibility());
		idle(3000);
		assertSelected(sos, 0, false);
		assertEquals(0, nextStep());

		// Back from a pause, Send blinks again.
		controller.pause().resume();
		sos.findViewById(R.id.btn_send).performClick();
		idle(250);
		assertSelected(sos, 1, true);
	}

	@Test
	public void sosRepeatsAtChosenSpeedUntilCancelled() {
		SosText sos = sos("AB");
		sos.findViewById(R.id.toggle_rep2).performClick();
		// Tapping toggle_rep2 turns repeat on and shows toggle_rep1 in its place.
		assertEquals(View.VISIBLE, sos.findViewById(R.id.toggle_rep1).getVisibility());
		((SeekBar) sos.findViewById(R.id.seekBar1)).setProgress(0);
		sos.findViewById(R.id.btn_send).performClick();
		idle(250);
		// With progress 0 the first light comes at 500 ms instead of 250.
		assertSelected(sos, 0, false);
		idle(250);
		assertSelected(sos, 1, true);
		// Six pulses of a second each, then the text starts again.
		idle(6000);
		// After the six one-second pulses the text has restarted at its first character, which
		// proves it repeats.
		assertSelected(sos, 1, true);
		sos.findViewById(R.id.btn_cancel).performClick();
		idle(3000);
		assertNull(sos.camera);
		// Cancel releases the camera and leaves nothing queued.
		assertEquals(0, nextStep());
	}

	@Test
	public void sosRefusesEmptyText() {
		SosText sos = sos("");
		sos.findViewById(R.id.btn_send).performClick();
		// idle(0) runs pending tasks without moving the clock, so the dialog is shown.
		idle(0);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("No Characters", Shadows.shadowOf(alert).getTitle());
		idle(1000);
		assertEquals(View.VISIBLE, sos.findViewById(R.id.btn_send).getVisibility());
		// Empty text never takes the camera, and Send stays available.
		assertNull(sos.camera);
	}

	@Test
	public void sosLightsWhileHeld() {
		SosText sos = sos("");
		View touch = sos.findViewById(R.id.touch1);
		// Events go straight to touch1, timed at 0 and 500 ms; the torch follows the finger, not
		// the clock.
		touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(lit(sos.camera));
		assertEquals(View.VISIBLE, sos.findViewById(R.id.touch2).getVisibility());
		touch.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 10, 10, 0));
		assertNull(sos.camera);
		// Releasing frees the camera, and touch1 stays visible alongside touch2.
		assertEquals(View.VISIBLE, touch.getVisibility());
	}

	@Test
	public void sosKeepsText() {
		ActivityController<SosText> first = Robolectric.buildActivity(SosText.class).setup();
		first.get().edit.setText("HELP");
		first.pause().stop().destroy();
		// A fresh instance shows the text typed into the destroyed one, so the text is stored
		// outside the activity.
		EditText edit = Robolectric.buildActivity(SosText.class).setup().get().edit;
		assertEquals("HELP", edit.getText().toString());
	}
}
