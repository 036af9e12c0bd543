/*
 * Switches the screen between plain white and the normal background image each time one button is
 * tapped, playing a click sound at once and changing the colours 400 ms later; another button
 * closes the activity. The field lit holds the current state, and the sound player lives from
 * onCreate to onDestroy.
 */
package com.zenmelor.flash;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class ScreenBright extends Activity {

	Button btn;
	MediaPlayer mp;
	Boolean lit=false;
	Button nxt;
	RelativeLayout rl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_bright);

		// One player serves every tap and is released in onDestroy.
		mp= MediaPlayer.create(this, R.raw.btnsound4);

		btn=(Button) findViewById(R.id.but);
		nxt=(Button) findViewById(R.id.nnn);
		rl=(RelativeLayout) findViewById(R.id.bg);


		btn.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{
				mp.start();

				bright();
			}	
		});
		nxt.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{

				finish();
			}	
		});
	}
	/**
	 * lit is read only when the delayed switch runs, so two quick taps queue two switches that
	 * cancel each other out.
	 */
	public void bright()
	{
		new Handler().postDelayed(new Runnable() {

			@Override

			public void run() 

			{  

				// Starting from false, the first switch turns the screen white and sets lit; the
				// next one restores the background image and clears it.
				if(lit==false)
				{
					btn.setBackgroundResource(R.drawable.wh_sc);
					rl.setBackgroundColor(Color.WHITE);
					lit=true;

				}
				else if(lit==true)
				{
					btn.setBackgroundResource(R.drawable.wh_scr);
					rl.setBackgroundResource(R.drawable.background);
					lit=false;
				}
			}

		},400);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.screen_bright, menu);
		return true;
	}

}
