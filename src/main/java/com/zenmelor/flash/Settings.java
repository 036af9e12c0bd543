/*
 * Shows buttons to close the screen, share a line of plain text and flip an on/off setting stored
 * as the boolean preference "exit". onCreate reads the stored value into quit and shows but_sett5
 * when it is true or but_settOFF when it is false. The click handler flips quit and swaps the two
 * buttons, and onPause writes quit back.
 */
package com.zenmelor.flash;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class Settings extends Activity implements View.OnClickListener {

	Button bt,bt1,bt2,bt3,bt4,bt5,bt6,bt7,off;

	boolean quit=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		bt=(Button) findViewById(R.id.but_sett);
		bt1=(Button) findViewById(R.id.but_sett1);
		bt2=(Button) findViewById(R.id.but_sett2);
		bt3=(Button) findViewById(R.id.but_sett3);
		bt4=(Button) findViewById(R.id.but_sett4);
		bt5=(Button) findViewById(R.id.but_sett5);
		bt6=(Button) findViewById(R.id.but_sett6);
		off=(Button) findViewById(R.id.but_settOFF);


		// Only these four buttons are routed to onClick, which tells them apart by view id.
		bt.setOnClickListener(this);
		bt1.setOnClickListener(this);
		bt5.setOnClickListener(this);
		off.setOnClickListener(this);

		// With no saved value the default false applies, so a first visit shows but_settOFF.
		quit=PreferenceManager.getDefaultSharedPreferences(getApplication()).getBoolean("exit", false);

		if(quit==true)
		{
			findViewById(R.id.but_settOFF).setVisibility(View.GONE);
			findViewById(R.id.but_sett5).setVisibility(View.VISIBLE);

		}
		else
		{
			findViewById(R.id.but_settOFF).setVisibility(View.VISIBLE);
			findViewById(R.id.but_sett5).setVisibility(View.GONE);
		}


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.settings, menu);
		return true;
	}

	@Override
	public void onClick(View v) 
	{

		switch (v.getId()) 
		{

		case R.id.but_sett:
			finish();
			break;

		case R.id.but_sett1:		    // share
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shareIntent.setType("text/plain");

			shareIntent.putExtra(Intent.EXTRA_TEXT, "Share");

			startActivity(shareIntent);
			break;


		// Only the field changes here; the new value reaches preferences when onPause runs.
		case R.id.but_sett5:		
			findViewById(R.id.but_settOFF).setVisibility(View.VISIBLE);
			findViewById(R.id.but_sett5).setVisibility(View.GONE);
			quit=false;
	
			break;
		case R.id.but_settOFF:
			
			// Hiding the tapped button and showing the other keeps exactly one of the pair
			// visible, matching quit.
			findViewById(R.id.but_settOFF).setVisibility(View.GONE);
			findViewById(R.id.but_sett5).setVisibility(View.VISIBLE);
			quit=true;
		default: 

			break;


		}

	}
	
	/**
	* On pause save the exit setting so onCreate can restore it
	*/
	@Override
	protected void onPause() {
		SharedPreferences.Editor editor2;
	editor2 = PreferenceManager.getDefaultSharedPreferences(
		getApplication()).edit();
	editor2.putBoolean("exit", quit);
	
	editor2.commit();
	super.onPause();
	}

}
