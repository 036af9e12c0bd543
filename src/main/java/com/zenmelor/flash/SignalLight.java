package com.zenmelor.flash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SignalLight extends Activity{

	Button nxt;
	TextView  txt;
	LinearLayout L1,L2;


	Boolean bool=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signal_light);

		nxt=(Button) findViewById(R.id.btn_sig);
		txt=(TextView) findViewById(R.id.text);
		L1=(LinearLayout) findViewById(R.id.l1);
		L2=(LinearLayout) findViewById(R.id.l2);

		showL2();

		nxt.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0) 
			{

				finish();
			}	
		});


	}
	/**
	 * showL2 and showL1 schedule each other every 600 ms and swap which of L1 and L2 is visible. One
	 * full cycle takes 1200 ms and repeats until the screen closes.
	 */
	public void showL2()
	{
		if (isFinishing()) return;

		L1.setVisibility(View.INVISIBLE);
		L2.setVisibility(View.VISIBLE);

		new Handler().postDelayed(new Runnable() {

			@Override

			public void run() 

			{  
				showL1();
			}}
			,600);
	}


	public void showL1()
	{

		L1.setVisibility(View.VISIBLE);
		L2.setVisibility(View.INVISIBLE);

		new Handler().postDelayed(new Runnable() {

			@Override

			public void run() 

			{  
				showL2();
				// Hides the text after the first full cycle. Later runs set it invisible again
				// with no effect.
				txt.setVisibility(View.INVISIBLE);
			}}
			,600);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.signal_light, menu);
		return true;
	}


}
