/*
 * A screen-dimming page: dragging on the main view sets a black overlay's alpha and the system
 * screen brightness from the touch row, and horizontal flings step a panel through sixteen fixed
 * colours. onCreate sets up a back button that finishes, a hint hidden after three seconds, and a
 * raw touch listener that does the brightness math and then forwards every event to a
 * GestureDetector driving MyGestureDetector. Both handlers use the display height, read once in
 * onCreate.
 */
package com.zenmelor.flash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MotionEventCompat;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ChangeBrightness extends Activity implements View.OnClickListener {

	Button btn;
	LinearLayout ll;
	public static int LightValue;
	float BackLightValue=.5f;

	int height;
	/**
	 * Index into color of the current panel colour; nothing is painted from it until the first
	 * fling.
	 */
	int i=0;

	View.OnTouchListener gestureListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_brightness);
		
		// Display height in pixels, used for scaling the touch row and for the vertical fling
		// limit.
		height = getWindowManager().getDefaultDisplay().getHeight();
		
		btn = (Button) findViewById(R.id.but_change);
		
		ll = (LinearLayout) findViewById(R.id.liner);
		
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		BackLightSetting=(TextView)findViewById(R.id.backlightsetting);
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				BackLightSetting.setVisibility(View.INVISIBLE);
			}
		}, 3000);
		
		
		gestureDetector = new GestureDetector(this, new MyGestureDetector());
		// Gesture detection

		LinearLayout rlv = (LinearLayout) findViewById(R.id.myView3);

		rlv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = MotionEventCompat.getActionMasked(event);

				switch (action) {

				case MotionEvent.ACTION_DOWN:

					// There is no break, so DOWN falls through to MOVE and a tap alone sets the
					// brightness.
					newY = (int) event.getRawY();

				case MotionEvent.ACTION_MOVE:
					
					newY = (int) event.getRawY();
					
					// oldY is reset to 0 after every event, so this accepts any raw row more than
					// 50 px from the top rather than only downward moves of 50.
					if(newY-oldY > 50){
						
						oldY = newY;
						
						// Integer math: with height 1920, newY 960 gives 244800/1920 = 127.
						BackLightValue = newY * 255 / height;

						int color = Color.argb((int) BackLightValue, 0, 0, 0);

						findViewById(R.id.myView3).setBackgroundColor(color);

						// Then 255 - 127*2.55 = -68.85, which is clamped to 0; an alpha of 20
						// gives 255 - 51 = 204.
						LightValue = Math.max(0, (int) (255 - (int) BackLightValue * (2.55)));

						
						// change brightness
						
						
						WindowManager.LayoutParams layout = getWindow()
								.getAttributes();
						// The window is forced to full brightness while the system-wide setting
						// gets the derived value.
						layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
						getWindow().setAttributes(layout);

						android.provider.Settings.System.putInt(
								getContentResolver(),
								android.provider.Settings.System.SCREEN_BRIGHTNESS,
								LightValue);
					}
					
					oldY=0;

					break;
				}
				
				// The detector sees every event; because onDown returns true, it keeps receiving
				// the gesture and can call onFling.
				return gestureDetector.onTouchEvent(event);
			}
		});

		
		// These are the same sixteen colours as the bulb screen in a different order; 15 is only
		// the initial capacity.
		color = new ArrayList<String>(15);
		color.add("#ff0000");
		color.add("#a52a2a");
		color.add("#daa520");
		color.add("#a81800");
		color.add("#ffefdb");
		color.add("#7fffd4");
		color.add("#deb887");
		color.add("#5f9ea0");
		color.add("#2c3342");
		color.add("#40e0d0");
		color.add("#7cf500");
		color.add("#eb7501");
		color.add("#ffb90f");
		color.add("#caff70");
		color.add("#bf3eff");
		color.add("#ff3030");
		
		ll.setOnClickListener(this);
		ll.setOnTouchListener(gestureListener);
		

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.change_brightness, menu);
		return true;
	}
	
		private GestureDetector gestureDetector;
		int oldX, oldY,newY,newX;
		private static final int SWIPE_MAX_OFF_PATH = 350;
		private static final int SWIPE_MIN_DISTANCE = 50;
		private static final int SWIPE_THRESHOLD_VELOCITY = 100;
		public static ArrayList<String> color;
		TextView BackLightSetting;

		class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY) {

				try {
					// Only horizontal travel of more than 120 and at most 350 px counts as a
					// swipe, and vertical travel over two thirds of the display height cancels it.
					if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH) {
						return false;
					}

					 if (Math.abs(e1.getY() - e2.getY()) > height / 1.5) {
	                     return false;
	                 }
					// right to left swipe: next color
					if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

						// The wrap happens before the increment, so forward steps cycle through
						// indices 1 to 15.
						if(i==15)
						{
							i=0;
						}
						i++;
						ll.setBackgroundColor(Color.parseColor(color.get(i)));
					}

					// left to right swipe: previous color
					else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						// From 0, the first backward step lands on 14.
						if(i==0)
						{
							i=15;
						}
						i--;
						ll.setBackgroundColor(Color.parseColor(color.get(i)));
					}

					

				} catch (Exception e) {
				}
				// Exceptions in the step are swallowed, and the fling is always reported as
				// unhandled.
				return false;
			}

			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			
		}

		@Override
		public void onClick(View v) {
			
		}

}
