/*
 * A full-screen light: dragging on the main view sets a black overlay's alpha and the system
 * screen brightness from the touch row, and plays a sound and shows an image when the derived
 * brightness is high. Horizontal flings step the bulb panel through a fixed list of colours.
 * onCreate wires a back button that finishes, a hint hidden after three seconds, and a raw touch
 * listener that does the brightness math before forwarding every event to a GestureDetector
 * driving MyGestureDetector. Both handlers use the display height, and onDestroy releases the
 * player that onCreate creates.
 */
package com.zenmelor.flash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressLint("ClickableViewAccessibility")
public class BulbBright extends Activity implements
		android.view.View.OnClickListener,
		android.view.View.OnTouchListener {

	@Override
	public void onClick(View arg0) {
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	Button btn;
	LinearLayout ll;
	/**
	 * Last brightness written to the system setting, clamped at 0; it is static, so the value
	 * outlives this activity.
	 */
	public static int  LightValue;
	float BackLightValue=.5f;
	private MediaPlayer mp;
	Boolean viw=false;
	public int height,arg1;
	/**
	 * Index into color of the current panel colour; it stays 0, with no colour applied, until the
	 * first fling.
	 */
	int i=0;
	View.OnTouchListener gestureListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bulb_bright);
		
		// Display height in pixels, used both to scale the touch row to an alpha and as the fling
		// off-path limit.
		height = getWindowManager().getDefaultDisplay().getHeight();
		
		mp=MediaPlayer.create(getApplication(), R.raw.bulbsound);
		
		ll = (LinearLayout) findViewById(R.id.bulb);
		btn = (Button) findViewById(R.id.bulb_btn);
		BackLightSetting = (TextView) findViewById(R.id.bulblightsetting);
		
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				finish();
			}
		});
		
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				BackLightSetting.setVisibility(View.INVISIBLE);
			}
		}, 3000);
		
		// This must exist before the touch listener below runs, since that listener forwards every
		// event to it.
		gestureDetector = new GestureDetector(this, new MyGestureDetector());
		// Gesture detection
		RelativeLayout rlv=(RelativeLayout)findViewById(R.id.myView);

		rlv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				int action = MotionEventCompat.getActionMasked(event);
				

				switch (action) {

				case MotionEvent.ACTION_DOWN:
					
					// There is no break, so DOWN falls through to MOVE and a single tap is handled
					// like a drag at that row.
					newY = (int) event.getRawY();

				case MotionEvent.ACTION_MOVE:
					
					newY = (int) event.getRawY();
					
					// oldY is set back to 0 after every event, so in practice this accepts any
					// touch whose raw row is more than 50 px from the top.
					if(newY-oldY > 50){
						
						oldY = newY;
					
						// Integer math: with height 1280, newY 200 gives 51000/1280 = 39, and newY
						// 640 gives 127.
						BackLightValue =newY*255/height;
						
						int color = Color.argb((int)BackLightValue, 0, 0, 0);
						
						findViewById(R.id.myView).setBackgroundColor(color);
						
						// BackLightValue 40 gives 255 - 102 = 153, and BackLightValue 0 gives 255.
						LightValue=Math.max(0, (int)(255-(int)BackLightValue*2.55));
						
						// Continuing the example, 39 gives 255 - 99.45 = 155, so the sound plays
						// and the image shows; 127 gives a negative value clamped to 0, which
						// hides it. Any alpha of 60 or less clears 100.
						if (LightValue > 100){
    	                    mp.start();
    	                    findViewById(R.id.img).setVisibility(View.VISIBLE);
    	                    }
    	                else{
    	                    findViewById(R.id.img).setVisibility(View.GONE);
    	                    }
						
						WindowManager.LayoutParams layout = getWindow()
								.getAttributes();
						// The window is forced to full brightness while the derived value is
						// written to the system-wide setting.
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
				
				// Each event reaches the detector whether or not it was accepted, and the
				// detector's answer becomes the listener's return value.
				return gestureDetector.onTouchEvent(event);
			}

		});
		

		// There are sixteen colours, indices 0 to 15; the 15 is only the initial capacity.
		color = new ArrayList<String>(15);
		color.add("#ffb90f");
		color.add("#caff70");
		color.add("#7fffd4");
		color.add("#deb887");
		color.add("#5f9ea0");
		color.add("#2c3342");
		color.add("#40e0d0");
	    color.add("#ff0000");
		color.add("#a52a2a");
		color.add("#daa520");
		color.add("#a81800");
		color.add("#ffefdb");
		color.add("#7cf500");
		color.add("#eb7501");
		color.add("#bf3eff");
		color.add("#ff3030");
		

		
		ll.setOnClickListener(this);
		ll.setOnTouchListener(gestureListener);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player created in onCreate.
		mp.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.bulb_bright, menu);
		return true;
	}

		private GestureDetector gestureDetector;
		int oldY, newY,oldX,newX;
		private static final int SWIPE_THRESHOLD_VELOCITY = 150;
		public static ArrayList<String> color;
		TextView BackLightSetting;

		class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY) {

				try {
					// Flings whose horizontal travel exceeds two thirds of the display height are
					// ignored, e.g. more than about 853 px when the height is 1280.
					if (Math.abs(e1.getX() - e2.getX()) > height / 1.5) {
						return false;
					}

					// right to left swipe: next color
					if (e1.getX() - e2.getX() > 220 && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        
						// The wrap comes before the increment, so from 15 the next index is 1;
						// forward steps cycle through 1 to 15, and 0 is reached only by stepping
						// back from 1.
						if(i==15)
						{
							i=0;
						}
						i++;
						ll.setBackgroundColor(Color.parseColor(color.get(i)));
					}

					// left to right swipe: previous color
					else if (e2.getX() - e1.getX() > 220 && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						// From 0, the first backward fling lands on 14.
						if(i==0)
						{
							i=15;
						}
						i--;
						ll.setBackgroundColor(Color.parseColor(color.get(i)));
					}

					

				} catch (Exception e) {
				}
				// Any exception in the colour step is dropped, and the fling is always reported as
				// unhandled.
				return false;
			}

			@Override
			public boolean onDown(MotionEvent e) {
				// Claiming the down event is what lets the detector go on to deliver onFling for
				// the gesture.
				return true;
			}

			
		}
}
