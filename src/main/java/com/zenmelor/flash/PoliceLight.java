/*
 * A police-style strobe: each method paints the full-screen layout one colour and posts the next
 * method on a new Handler after a fixed delay, so the flashing continues until red() sees the
 * activity finishing. A pass runs red, black, red, black, white, blue, black, blue, black, white,
 * then either a longer tail of blue, black, blue, black, white before returning to red, or an
 * immediate return to red. The shortCycle flag makes the passes alternate between long and short,
 * and the caption is hidden when a long tail starts.
 */
package com.zenmelor.flash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PoliceLight extends Activity 
{
	RelativeLayout rlv;
	/**
	 * When false, white() continues into the blue tail; white3() sets it and the next white()
	 * clears it.
	 */
	Boolean  shortCycle = false;
	Button btn;
	TextView txt;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.police_light);
		
		rlv = (RelativeLayout) findViewById(R.id.pol);
		btn = (Button) findViewById(R.id.police_btn1);
		btn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		
		txt=(TextView)findViewById(R.id.txt_pol);
		
		// Starts the chain; each step schedules the next one, so no loop is needed.
		red();
	}

	public void red()
	{
		// Once the screen is closing the chain ends here.
		if (isFinishing()) return;
		rlv.setBackgroundColor(Color.RED);
		// Each step creates its Handler on the calling thread, which for this chain is the main
		// thread, so every colour change runs on the UI thread.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				blak();
			}
		}, 100);
	}

	public void blak()
	{

		// No later step checks isFinishing, so a pass already under way keeps painting until it
		// next reaches red().
		rlv.setBackgroundColor(Color.BLACK);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				red2();
			}
		}, 50);
	}

	public void red2() {

		rlv.setBackgroundColor(Color.RED);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				blak2();
			}
		}, 100);
	}

	public void blak2() {

		rlv.setBackgroundColor(Color.BLACK);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				white2();
			}
		}, 300);
	}

	public void white2() {

		rlv.setBackgroundColor(Color.WHITE);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				blue();
			}
		}, 50);
	}

	public void blue() {

		rlv.setBackgroundColor(Color.BLUE);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				blak3();
			}
		}, 100);
	}

	public void blak3() {

		rlv.setBackgroundColor(Color.BLACK);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				blue2();
			}
		}, 50);
	}

	public void blue2() {

		rlv.setBackgroundColor(Color.BLUE);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				blak4();
			}
		}, 100);
	}

	public void blak4() {

		rlv.setBackgroundColor(Color.BLACK);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				white();
			}
		}, 300);
	}

	public void white() {

		rlv.setBackgroundColor(Color.WHITE);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				// By now 1200 ms of delays have passed since red(); a long pass spends another 600
				// ms in blue3 through white3, while a short one returns to red at once.
				if (!shortCycle)
				{
					blue3();
					// This runs on every long pass, but only the first one makes a visible change.
					txt.setVisibility(View.INVISIBLE);
				}
				else if (shortCycle) 
				{
					red();
					shortCycle = false;
				}
			}
		}, 50);
	}

	public void blue3() {

		rlv.setBackgroundColor(Color.BLUE);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				blak6();
			}
		}, 100);
	}

	public void blak6() {

		rlv.setBackgroundColor(Color.BLACK);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				blue4();
			}
		}, 50);
	}

	public void blue4() {

		rlv.setBackgroundColor(Color.BLUE);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				blak7();
			}
		}, 100);
	}

	public void blak7() {

		rlv.setBackgroundColor(Color.BLACK);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				white3();
			}
		}, 300);
	}

	public void white3() {

		rlv.setBackgroundColor(Color.WHITE);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// Marks the next pass as short, so long passes of 1800 ms and short passes of 1200
				// ms alternate.
				shortCycle = true;
				red();
			}
		}, 50);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.police_light, menu);
		return true;
	}
}
