/*
 * Runs a camera-flash strobe: turnOn lights the torch and at once hands off to turnOff, which
 * releases the camera and, unless stopped is set, posts the next turnOn after 300, 600 or 1200 ms
 * as chosen by the slow, fast and medium flags. The shared handler holds that one pending post,
 * and each turnOn clears it first. The buttons switch the speed or finish the activity. onPause
 * cancels the post and frees the camera, onResume restarts after a pause, and onStop sets stopped
 * and saves mCurrentMode to preferences.
 */
package com.zenmelor.flash;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;

public class StrobeLight extends Activity {
	
	Button btnMedium, btnFast, next, btnSlow;
    /**
     * turnOff checks these flags in the order slow, fast, medium, and the first true one picks the
     * delay; fast starts true, so the first delay is 300 ms.
     */
    Boolean fast = true, slow = false, medium = false;
    Camera camera;
    /**
     * paused is set only by onPause, so onResume restarts the strobe only after a pause, not on
     * the first resume following onCreate, which has already started it.
     */
    boolean on = false,paused = false;
    Camera.Parameters p;
    /**
     * Each strobe method replaces this handler, so clearing it reaches only the most recent
     * pending flash.
     */
    Handler handler;
    Boolean stopped = false;
    // Set on pre-Honeycomb devices, where no preview texture is attached
    boolean mIsPreHoneycomb = false;
    
    
    private static final String MODE_TYPE = "mode_type";
    /**
     * Saved by onStop under MODE_TYPE.
     */
    int mCurrentMode = R.id.mode_normal;
    
    TextView BackLightSetting;
	   
   
   @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.strobe_light);
		
		
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mIsPreHoneycomb = true;
        }
		
		// stopped starts false, so the strobe begins at once at the fast (300 ms) rate.
		if (!stopped){
	        	turnOn();	
	          }
		BackLightSetting = (TextView) findViewById(R.id.txt_strobe);
		btnMedium = (Button) findViewById(R.id.s1);
		
		btnFast = (Button) findViewById(R.id.s3);
		btnSlow = (Button) findViewById(R.id.s2);
		next = (Button) findViewById(R.id.s4);
		
		next.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				stopped = true;
				finish();
				
			}
		});
		
		btnMedium.setOnClickListener(new View.OnClickListener() {
			
			// turnOn runs before the flags change, so the flash it schedules still uses the old
			// speed; for example, going from fast to medium gives one more 300 ms gap before 600
			// ms gaps begin.
			public void onClick(View v) {
				turnOn();
	        	fast = false;
	        	slow = false;
	        	medium = true;
			}
		});
		
		btnFast.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				turnOn();
				fast = true; 
				slow = false;
				medium = false;
			}
		});
		
		btnSlow.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				turnOn();
				slow = true;
				medium = false;
				fast = false;
			}
		});
		
        // Hides the label 4000 ms after creation, whatever the strobe state.
        new Handler().postDelayed(new Runnable() {

            public void run() {
            	BackLightSetting.setVisibility(View.INVISIBLE);
            }
 
        }, 4000);
        onDestroy();
		
	}
	
   

	private void turnOn() {
	  // Drops a flash still pending, so only one cycle runs.
	  if(handler!=null){
		  handler.removeCallbacksAndMessages(null);
	  }
	  if(camera==null){
		  camera = Camera.open();
	  }
	  
      if (!mIsPreHoneycomb) {
      try {
          // Gives the preview an output texture before startPreview; an IOException is only
          // logged, and the preview still starts.
          camera.setPreviewTexture(new SurfaceTexture(0));
      } catch (IOException e) {
          e.printStackTrace();
      }
      }
     
      
      camera.startPreview();
      Camera.Parameters p = camera.getParameters();
      // The torch stays lit only until turnOff releases the camera on the next line, so each flash
      // is brief and the gap comes from the posted delay.
      p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
      camera.setParameters(p);
      turnOff();
    }
    private void turnOff() {
    	
    	// When stopped, the camera is released and no next flash is posted,
    	// which ends the cycle.
    	if (stopped){
    		if (camera != null) 
    			{
    			camera.stopPreview();
    			camera.release();
  	    		camera=null;
    		    }
    	  }
    	else 
          {
  	    	
  	    	if (camera != null) 
  	    	{
  	    		camera.stopPreview();
  	    		camera.release();
  	    		camera=null;
  	    	}
  	    	// Schedule the next flash according to the selected speed
  	    	if (slow){
  	    		strobeSlow();
  	    	}
  	    	else if (fast)
          	{
          		strobeFast();
          	}
          	else if (medium) {
          		strobeMedium();
          	}
    	    
          }
    }
    
    @Override
    protected void onPause() {
      super.onPause();
      paused = true;
      // Cancels the scheduled flash so no turnOn reopens the camera while paused.
      handler.removeCallbacksAndMessages(null);
      if (camera != null) {
          camera.release();
          camera = null;
          }
      
    }
    
    
    
    

    @Override
    protected void onResume() {
      super.onResume();
      if (paused){
      stopped = false;
      turnOn();
      }
    }
    
    
    @Override
    protected void onStop() {
    	super.onStop();
    	// Stops the cycle; onPause has already dropped the next flash.
    	stopped = true;
    	if (camera != null) {
            camera.release();
            camera = null;
            }
    	
    	  // Store the current mode.
         SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
         // commit writes synchronously; its boolean result is ignored.
         editor.putInt(MODE_TYPE, mCurrentMode);
         editor.commit();
    }
    
    	/**
    	 * Posts a single turnOn after 300 ms; the Handler binds to the calling thread's looper,
    	 * which is the main thread for every caller here.
    	 */
    	public void strobeFast() {
    		
    		        handler = new Handler();
    		        handler.postDelayed(new Runnable() {
    		
    		            public void run() {
    		            	
    		            	turnOn();
    		            }
    		 
    		        }, 300);
    	}
    		
    		/**
    		 * Same as strobeFast with a 600 ms delay.
    		 */
    		public void strobeMedium() {

    		        handler = new Handler();
    		        handler.postDelayed(new Runnable() {
    		
    		            public void run() {
    		            	
    		            	turnOn();
    		            }
    		 
    		        }, 600);
		}
    	
    	/**
    	 * Same as strobeFast with a 1200 ms delay.
    	 */
    	public void strobeSlow() {
			
		        handler = new Handler();
		        handler.postDelayed(new Runnable() {
		
		            public void run() {
		            	
		            	turnOn();
		            }
		 
		        }, 1200);
}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.strobe_light, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

}
