/*
 * Blinks the camera torch while a text selection steps through the typed message, and also lights
 * the torch while a button is held. scheduleOn and scheduleOff each post one runnable after g ms:
 * the on runnable moves the selection and calls turnOn, which lights the torch and calls
 * scheduleOff, whose runnable calls turnOff, which releases the camera and calls scheduleOn.
 * Setting stop, cancelled or rep ends the chain. The text is saved under "user" in onPause and
 * restored in onCreate.
 */
package com.zenmelor.flash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.MotionEventCompat;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import java.io.IOException;

@SuppressLint("ClickableViewAccessibility")
public class SosText extends Activity {

	Button btn,cancel,next,tog,tog2,touch,touch2;
	Camera camera;
	EditText edit;
	Handler handler;
	SeekBar seek;
	Camera.Parameters p;
	AlertDialog alertDialog;
	private static final String MODE_TYPE = "mode_type";
	/**
	 * SurfaceTexture and setPreviewTexture exist only from API level 11 (Honeycomb), so both torch
	 * paths skip attaching a preview texture below that level.
	 */
	boolean mIsPreHoneycomb=false;

	/**
	 * i counts the steps spent on the current character (0 to 2), c is the selection end, e is the
	 * text length read at each scheduling call, and s, the selection start, stays 0.
	 */
	int i,e;
	int c=1;
	int s=0;
	int k=0;
	int j=0;
	/**
	 * Delay in milliseconds for each on half and each off half of a flash, so one flash takes 2*g;
	 * the seek bar replaces the 250 default.
	 */
	int g=250;

	/**
	 * When true the message runs through once and repStop ends it; when false the position wraps
	 * to the first character and the blinking continues.
	 */
	Boolean once=false;
	Boolean pool=false;
	Boolean rep=false;
	Boolean stop=false;
	Boolean cancelled=false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sos_text);
		once=true;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) 
		{
			mIsPreHoneycomb = true;
		}
		alertDialog = new AlertDialog.Builder(this).create();
		edit=(EditText) findViewById(R.id.editText1);

		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (mPrefs.getString("user", "")!=""){
			edit.setText(mPrefs.getString("user", ""));
		}

		btn=(Button) findViewById(R.id.btn_send);
		cancel=(Button) findViewById(R.id.btn_cancel);
		
		tog=(Button) findViewById(R.id.toggle_rep1);
		tog2=(Button) findViewById(R.id.toggle_rep2);
		next=(Button) findViewById(R.id.button101);
		touch=(Button) findViewById(R.id.touch1);
		touch2=(Button) findViewById(R.id.touch2);

		seek=(SeekBar) findViewById(R.id.seekBar1);

		edit.setSelection(0, 0);

		seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{

			@Override
			public void onStopTrackingTouch(SeekBar arg0) 
			{

			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) 
			{

			}

			@Override
			public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) 
			{
				// Higher progress means faster blinking: progress 40 gives 500-200 = 300 ms per
				// half, and progress 0 gives 500 ms.
				g=500-(arg1*5);


			}
		});


		btn.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{
				if(edit.length()==0)
				{
					showAlert();		
				}
				else
				{
					// Clears the three stop flags so the new chain is not halted at its first
					// step; c and i are left as they are, so a run cancelled midway resumes from
					// that character.
					cancelled=false;
					stop=false;
					rep=false;
					scheduleOn();		
					touch.setVisibility(View.GONE);
					btn.setVisibility(View.GONE);
					cancel.setVisibility(View.VISIBLE);
				}
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{
				btn.setVisibility(View.VISIBLE);
				cancel.setVisibility(View.GONE);
				touch.setVisibility(View.VISIBLE);
				cancelled=true;
			}
		});
		edit.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{
				cancelled=true;
				btn.setVisibility(View.VISIBLE);
				cancel.setVisibility(View.GONE);
				touch.setVisibility(View.VISIBLE);
			}
		});

		next.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{
				stop=true;
				finish();
			}
		});

		tog.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{
				once=true;

				tog.setVisibility(View.GONE);
				tog2.setVisibility(View.VISIBLE);

			}
		});
		tog2.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{
				once=false;

				tog2.setVisibility(View.GONE);
				tog.setVisibility(View.VISIBLE);

			}
		});

		touch.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				boolean eventConsumed = false;


				int action = MotionEventCompat.getActionMasked(event);

				switch (action) {



				// The camera is opened on each press and released on release, so the torch stays
				// lit only while the button is held.
				case (MotionEvent.ACTION_DOWN): {
					touch.setVisibility(View.GONE);
					touch2.setVisibility(View.VISIBLE);


					camera = Camera.open();

					if (!mIsPreHoneycomb) {
						try {
							camera.setPreviewTexture(new SurfaceTexture(1));
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

					Camera.Parameters p = camera.getParameters();
					p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(p);


					eventConsumed = true;
					break;}

				case (MotionEvent.ACTION_UP): {


					touch2.setVisibility(View.GONE);
					touch.setVisibility(View.VISIBLE);




					if(camera != null)

					{
						camera.stopPreview();
						camera.release();
						camera = null;
					}



					eventConsumed = false;


					break;}
				}

				return eventConsumed;

			}





		});


	}


	/**
	 * Does nothing once stop is set, which ends the blink chain. With cancelled set, the camera is
	 * opened and released at once and no off step is scheduled, so cancelling ends the chain too.
	 */
	private void turnOn() {
		if(stop==false)
		{
			camera = Camera.open();

			if(cancelled==true)
			{

				if(camera != null)

				{
					camera.stopPreview();
					camera.release();
					camera = null;
				}

				edit.setSelection(0, e);
			}
			else
			{
				if(!mIsPreHoneycomb){
					try {
						camera.setPreviewTexture(new SurfaceTexture(1));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				Camera.Parameters p = camera.getParameters();
				p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(p);

				scheduleOff();
			}
		}


	}

	private void turnOff() {

		// Each branch releases the camera opened by turnOn; only the branch with neither cancelled
		// nor stop set schedules the next on step, so either flag ends the chain here.
		if(cancelled==true)
		{

			if(camera != null)

			{
				camera.stopPreview();
				camera.release();
				camera = null;
			}

			edit.setSelection(0, e);
		}
		else
		{

			if(stop==true)
			{
				if(camera != null)

				{
					camera.stopPreview();
					camera.release(); 
					camera = null;
				}
			}
			else 
			{

				if(camera != null)
				{

					camera.stopPreview();
					camera.release();
					camera = null;

				}
				scheduleOn();
			}

		}
	}

	/**
	 * Ends a run started with once set: releases the camera, clears the selection and sets rep so
	 * the next on runnable does nothing, then shows the start controls again.
	 */
	public void repStop()
	{
		if(camera != null)

		{
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		edit.setSelection(0, 0);
		pool=false;
		rep=true;
		touch.setVisibility(View.VISIBLE);
		btn.setVisibility(View.VISIBLE);
		cancel.setVisibility(View.GONE);
	}

	// Flashes once per step, selecting the text up to the current character; each character takes three steps
	public void scheduleOn()
	{

		e=edit.length();
		pool=true;

		handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override

			public void run() 

			{  
				if(rep==false)
				{

					edit.setSelection(s, c);
					turnOn();

					// For "abc", e is 3: steps select (0,1) three times, then (0,2) three times,
					// then (0,3); the ninth step, with c 3 and i 2, ends or restarts the run.
					if(c==e && i==2)
					{

						if(once==true)
						{
							c=1;
							i=0;
							// repStop sets rep, so the off step that turnOn already scheduled
							// calls scheduleOn once more, and that call then does nothing.
							repStop();
							return;

						}
						else
						{
							// Resetting c and i here, while turnOn has already scheduled the off
							// step, lets the chain continue from the first character.
							if(rep==false)
							{
								c=1;
								i=0;
								return;
							}	

						}


					}
					if(i==2)
					{
						i=0;
						c++;
					}
					else
						i++;
				}

			}},

			g);


	}

	public void scheduleOff()
	{


		e=edit.length();
		pool=false;

		handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override

			public void run() 

			{  


				// c-1 because c may have advanced in the on runnable: after the third step of the
				// first character c is 2, so the dark half still selects (0,1).
				edit.setSelection(s,c-1);


				turnOff();

			}},


			g);


	}

	public void showAlert(){
		new Handler().post(new Runnable(){
			public void run(){
				alertDialog.setTitle("No Characters");
				alertDialog.setMessage("Please enter at least one character or a number");
				alertDialog.setButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) 
					{

					}
				});
				alertDialog.show();
			}
		});
		return;

	}

	@Override
	protected void onPause() {

		// Setting stop makes the next turnOn do nothing and the next turnOff release the camera
		// without rescheduling, so leaving the screen ends the chain.
		SharedPreferences.Editor editor2;
		editor2 = PreferenceManager.getDefaultSharedPreferences(
				this).edit();
		editor2.putString("user", edit.getText()+"");

		editor2.commit();
		stop=true;
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Covers a camera still held when the activity stops, such as one opened by turnOn whose
		// off step has not yet run.
		if(camera != null)

		{
			camera.release();
			camera = null;
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sos_text, menu);
		return true;
	}

}
