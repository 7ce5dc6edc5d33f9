/*
 * Runs one timed round of guessing terms. The terms come in one ;-separated intent extra and are
 * shuffled, then shown one at a time. Each term is marked correct or skipped by tilting the phone
 * (the accelerometer's z-axis), by the two on-screen buttons or by the volume keys. The buttons
 * and keys only set buttonAnswer, which onSensorChanged reads on the next accelerometer event, so
 * every answer goes through the same path. An answer shows feedback for 1300 ms before a posted
 * Runnable shows the next term. The round ends when the countdown finishes, or when brpojmova
 * falls below 2 while the phone is level, and End then receives the counts and both term lists.
 */
package com.brivivo.asocijacije;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Registers itself as the accelerometer listener in onCreate, and onAccuracyChanged does nothing.
 */
public class Game extends Activity implements SensorEventListener {
	//sensorEventListener
	SensorManager sm ;
	TextView acceleration;
	float senzor;
	Sensor accelerometer;
	/**
	 * Holds a pending answer from the buttons or volume keys: 7 means skip, -7 means correct and 1
	 * means none. The delayed Runnable resets it to 1, so presses made during the 1300 ms feedback
	 * are dropped.
	 */
	int buttonAnswer=1;
	TextView poeni;
	RelativeLayout rl;
	TextView naziv;
	/**
	 * Is 1 while a term is on screen and can be answered, and 2 during the feedback pause. This
	 * keeps one tilt, which lasts over many sensor events, from counting more than once.
	 */
	int answerState=1;
	/**
	 * Index into filmovi of the next term to show. It is 1 once onCreate has shown the first term.
	 */
	int random=0;
	/**
	 * Counts down the terms still allowed. It is read from the vremepojmova extra and lowered by
	 * one per answer, and once it is below 2 the round ends at the next level reading.
	 */
	int brpojmova;
	/**
	 * bod and nbod count correct and skipped answers, and are sent to End as rezultat and
	 * nrezultat.
	 */
	int bod=0;
	int nbod=0;
	/**
	 * Tilt thresholds on the z-axis. A reading at or above senzor1 (up to 9.5) is a skip, and a
	 * reading at or below senzor3 (down to -9.5) is correct.
	 */
	float senzor1=6;
	float senzor3=-6;
	String pojam;
	TextView tajmer2;
	/**
	 * Round length in milliseconds, used by the CountDownTimer.
	 */
	int vreme;
	CountDownTimer Count;
	/**
	 * onSensorChanged acts only while this is 1. It is set to 0 whenever the round is paused or
	 * left.
	 */
	int end=1;
	MediaPlayer ourSong;
	/**
	 * Skipped terms (podgovor) and correct terms (todgovor), in answer order, passed to End as
	 * plist and tlist.
	 */
	ArrayList<String> podgovor;
	ArrayList<String> todgovor;
	String pojmovikorisnika;
	String[] filmovi;
	Button nbutt;
	Button pbutt;
	AudioManager audioManager;
	ToggleButton zvuk;
	/**
	 * keyZvuk turns on volume-key answers in dispatchKeyEvent and keyNaginjanje turns on tilt
	 * answers. Both default to true when unset.
	 */
	boolean keyZvuk;
	boolean keyNaginjanje;
	
	//Google analytics
	private static GoogleAnalytics analytics;
	/**
	 * These fields are static, so all instances share one pair. Each onCreate replaces them, and
	 * the getters return null until trackerGoogle has run once.
	 */
	private static Tracker tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//------------------hide
	requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Keeps the screen from timing out during a round played by tilting, where no touch resets the
    // timeout.
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    WindowManager.LayoutParams.FLAG_FULLSCREEN);
//------------------hide end
		setContentView(R.layout.game);
		
		//Google analytics
		 trackerGoogle();
		
		//Admob banner
		  AdView adView = (AdView) this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		
		SharedPreferences 
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		keyNaginjanje = prefs.getBoolean("keyNaginjanje", true);
		keyZvuk = prefs.getBoolean("keyZvuk", true);
		
		Intent intent = getIntent();
		   
		// A missing extra gives 0, which is already below 2, so the first level reading ends the
		// round.
		brpojmova=intent.getIntExtra("vremepojmova", 0);
		
		// A missing extra gives 0 ms, so the countdown finishes as soon as it starts.
		vreme=intent.getIntExtra("vremeigre", 0);
		pojmovikorisnika=intent.getStringExtra("unesenipojmovi");
		// Each ;-separated piece becomes one term. split drops trailing empty pieces, so a closing
		// ; adds no blank term.
		filmovi = pojmovikorisnika.split(";");
		 audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		 zvuk = (ToggleButton) findViewById(R.id.toggleButton1);
		 
		// ovde dobijamo referencu 
		SharedPreferences sharedPrefs = getSharedPreferences(
		      "com.brivivo.moviescharades", Context.MODE_PRIVATE);
		// ovde citamo sacuvanu vrednost:
		zvuk.setChecked(sharedPrefs.getBoolean("NameOfThingToSave", true));
		
		// The listener is attached after the saved state is restored, so restoring the state does
		// not change the volume. Each toggle sets the music stream to 10 or 0 and saves the new
		// state under the same key for later rounds.
		zvuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 

		{
		    @Override
		    public void onCheckedChanged(CompoundButton button, boolean isChecked) 
		    {
		        if(zvuk.isChecked())
		        {
		            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 10);
				      SharedPreferences sharedPrefs = getSharedPreferences(
				  		      "com.brivivo.moviescharades", Context.MODE_PRIVATE);
				  		// ovde mi cuvam vrednost:
				  		SharedPreferences.Editor editor = sharedPrefs.edit();
				  		editor.putBoolean("NameOfThingToSave",true);
				  		editor.commit();
		        }
		        
		        else
		        {
		            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
				      SharedPreferences sharedPrefs = getSharedPreferences(
				  		      "com.brivivo.moviescharades", Context.MODE_PRIVATE);
				  		// ovde mi cuvam vrednost:
				  		SharedPreferences.Editor editor = sharedPrefs.edit();
				  		editor.putBoolean("NameOfThingToSave",false);
				  		editor.commit();
		        }
		    }
		});
		    
	         //nehotice dugme
	   	     nbutt=(Button) findViewById(R.id.button1);
	       	 pbutt=(Button) findViewById(R.id.button2);
	   			  
	   			 
	   	 // Both buttons only record the answer. It takes effect on the next accelerometer event,
	   	 // which comes often because the listener is registered with SENSOR_DELAY_FASTEST.
	   	 pbutt.setOnClickListener	  
	   			 (new View.OnClickListener() {
	   		
	   		@Override
	   		public void onClick(View v) { 
	   			buttonAnswer=7;
	   			
	   		} 
	   	});
	   	 
	   	nbutt.setOnClickListener 
	   			 (new View.OnClickListener() {
	   		
	   		@Override
	   		public void onClick(View v) { 
	   			buttonAnswer=-7;
	   		
	   		} 
	   	});
		
		//sensorEventListener
		sm = (SensorManager) getSystemService(SENSOR_SERVICE);
	    accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	    sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);	
		
		
		rl = (RelativeLayout) findViewById(R.id.pozadina);
		naziv= (TextView) this.findViewById(R.id.naziv);
		
		
		   ImageButton ib=(ImageButton) findViewById(R.id.ibfb);
		   ib.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				// Setting end to 0 and cancelling Count keep onFinish from opening End after the
				// switch to Custom2.
				finish();
				end=0;
				Count.cancel();
				Intent intent2 = new Intent(
                getApplicationContext(), Custom2.class);
				intent2.setFlags(intent2.FLAG_ACTIVITY_NO_ANIMATION);
	            startActivity(intent2);
				
			
			}
		});
		   
		   
		   // Arrays.asList is backed by the array, so each shuffle reorders filmovi itself. The
		   // first term is shown after the shuffles, and random then points at the next one.
		   Collections.shuffle(Arrays.asList(filmovi));	
		   Collections.shuffle(Arrays.asList(filmovi));	
		   	Collections.shuffle(Arrays.asList(filmovi));	
		   naziv.setText(filmovi[random]);
		   random++;
		   	// The lists are created after the first term is shown, and that term joins one of them
		   	// only when it is answered.
		   	todgovor= new ArrayList<String>() ;
		   	podgovor= new ArrayList<String>();
		   
		   tajmer2= (TextView) this.findViewById(R.id.tajmer2);
		 
		   // Ticks every 1000 ms. The timer is started in onResume, not here.
		   Count = new CountDownTimer(vreme, 1000) {

			     public void onTick(long millisUntilFinished) {
			    	 // Shows whole seconds left, rounded down: 59400 ms shows 59.
			    	 tajmer2.setText(""+millisUntilFinished / 1000);
			    
			    	 
			     }

			     public void onFinish() {
			    	  // The round ends on time here, and the term still on screen goes into
			    	  // neither list. End gets the same extras as when brpojmova ends the round.
			    	  ourSong = MediaPlayer.create(Game.this, R.raw.correct);
		                ourSong.start();
			    	 end=0;
			    	 Intent i = new Intent(getApplicationContext(), End.class);
					    i.putExtra("rezultat", bod);
					    i.putExtra("nrezultat", nbod);
					    i.putStringArrayListExtra("tlist", todgovor);
					    i.putStringArrayListExtra("plist", podgovor);
					    i.setFlags(i.FLAG_ACTIVITY_NO_ANIMATION);
						startActivity(i);
						finish();		
			    	 
			     }
	   };
	   
	}
	@Override
	public void onSensorChanged(SensorEvent event) {
			
			// With tilt disabled, senzor keeps its last value (0 at start), so only buttonAnswer
			// can trigger an answer.
			if(end==1){ //end
				// With tilt on, senzor is refreshed from the z-axis, and thresholds that the last
				// reset pushed past ±9 are pulled back to ±8. For example, an answer given at a
				// reading of 5 sets senzor1 to 11, which no skip reading (at most 9.5) could
				// reach, so it becomes 8.
				if(keyNaginjanje){	
		      //z ose
		      senzor = event.values[2];
		      
		      if(senzor1>9){senzor1=8;}
		      if(senzor3<-9){senzor3=-8;}
		      
			}
	////nanize
		      if( (senzor>=senzor1)&& senzor<=9.5 || (buttonAnswer==7) )
		      {
		    	  // answerState changes at once, so later events in the same tilt do nothing until
		    	  // the Runnable resets it.
		    	  if (answerState==1){
		    		  answerState=2;
		        // The shown term is saved before its text is replaced by the feedback word.
		        podgovor.add(naziv.getText()+"");
		    	naziv.setTextSize(60f);
		    	rl.setBackgroundColor(Color.rgb(232, 79, 17));
		    	naziv.setText("Preskočeno");	
		    	 ourSong = MediaPlayer.create(Game.this, R.raw.failans);
                 ourSong.start();
                 nbod++;
                 // The Handler is bound to the current thread's looper, so the Runnable updates
                 // the views on that same thread.
                 Handler handler = new Handler();
     	        	handler.postDelayed(new Runnable() {
     	        		public void run() {
     	           		
     	        			pojam=filmovi[random];
    	           			
     	    	            	// Longer terms get smaller text: 20 characters give 55, 45
     	    	            	// characters give 45, and 95 or more give 30.
     	    	            	if(pojam.length()<=15){ naziv.setTextSize(60f);}
     	    	            	
     	    	            	else if(pojam.length()>15&&pojam.length()<=30){naziv.setTextSize(55f);}
     	    	            	
     	    	            	else if(pojam.length()>30&&pojam.length()<=42){ naziv.setTextSize(50f);}
     	    	            	
     	    	            	else if(pojam.length()>42&&pojam.length()<=50){ naziv.setTextSize(45f);}
     	    	            	
     	    	            	else if(pojam.length()>50&&pojam.length()<=60){ naziv.setTextSize(40f);}
     	    	            	
     	    	            	else if(pojam.length()>60&&pojam.length()<=70){ naziv.setTextSize(37f);}
     	    	            	
     	    	            	else if(pojam.length()>70&&pojam.length()<95){ naziv.setTextSize(35f);}
     	    	            	
     	    	            	else{naziv.setTextSize(30f);}
     	    	            	
     		    	            
     		    	    		naziv.setText(pojam);
     		    	    		random++;
     		    	    		ourSong.release();
     		    	    		answerState=1;
     		    	    		buttonAnswer=1;
     		    	    		brpojmova--;
     		    	    		// The new thresholds sit 6 either side of the tilt at the moment
     		    	    		// the next term appears. A reading of 2 gives 8 and -4, so the
     		    	    		// next answer needs a further move of 6.
     		    	    		senzor1=(senzor+6);
    								senzor3=(senzor-6);
     	        			}
     	        		}, 1300);
     	        	
     	    	   
                 
		    	  }
		    	  
		    	  
		    	 
		    	
		    	  
		    	 
		          }
	    	  
		//zarotira
		      else { 
		       
		    	  // Mirrors the skip branch, with a green background, the trueans sound, bod
		    	  // counted and the term added to todgovor.
		    	  if (  ( (senzor<=senzor3 && senzor>=-9.5) ) || (buttonAnswer==-7) ){
		    		  
		    		  if(answerState==1){ 
		    			  answerState=2;
		    		  todgovor.add(naziv.getText()+"");
		     	    	 naziv.setTextSize(60f);
		     	    	 rl.setBackgroundColor(Color.rgb(98, 174, 52));
		 		    	naziv.setText("Tačno");
		 		    	 ourSong = MediaPlayer.create(Game.this, R.raw.trueans);
		                 ourSong.start();
		                 bod++;
		    	        	
		    	        	Handler handler = new Handler();
		    	        	handler.postDelayed(new Runnable() {
		    	        		public void run() {
		    	           		
		    	           			pojam=filmovi[random];
			    	           			
				    	            	if(pojam.length()<=15){ naziv.setTextSize(60f);}
				    	            	
				    	            	else if(pojam.length()>15&&pojam.length()<=30){naziv.setTextSize(55f);}
				    	            	
				    	            	else if(pojam.length()>30&&pojam.length()<=42){ naziv.setTextSize(50f);}
				    	            	
				    	            	else if(pojam.length()>42&&pojam.length()<=50){ naziv.setTextSize(45f);}
				    	            	
				    	            	else if(pojam.length()>50&&pojam.length()<=60){ naziv.setTextSize(40f);}
				    	            	
				    	            	else if(pojam.length()>60&&pojam.length()<=70){ naziv.setTextSize(37f);}
				    	            	
				    	            	else if(pojam.length()>70&&pojam.length()<95){ naziv.setTextSize(35f);}
				    	            	
				    	            	else{naziv.setTextSize(30f);}
				    	            	
					    	            
			    		    	    		naziv.setText(pojam);
			    		    	    		random++;
			    		    	    		ourSong.release();
			    		    	    		answerState=1;
			    		    	    		buttonAnswer=1;
			    		    	    		brpojmova--;
			    		    	    		senzor1=(senzor+6);
		    								senzor3=(senzor-6);
		    	        			}
		    	        		}, 1300);

		    	        
		    		  }
		    	    	 
		    	    	
		    	    	
		    	    	
			    	  
			    	
		     }
		    	  else {
		    		  
		    		  
		    		  // Runs when neither threshold is crossed. In the ready state the background
		    		  // turns back to blue, and only here, at a level reading, can brpojmova end
		    		  // the round.
		    		  if (answerState==1){		      	
		    		rl.setBackgroundColor(Color.rgb(88, 158, 201));
		    		
		        		// For example, with vremepojmova at 10 the ninth answer brings it to 1,
		        		// and the next level reading ends the round.
		        		if (brpojmova<2)
		           		{
		        		ourSong = MediaPlayer.create(Game.this, R.raw.correct);
		                ourSong.start();
		        		end=0;
		        		Intent i = new Intent(getApplicationContext(), End.class);
		        		
		   			    i.putExtra("rezultat", bod);
		   			    i.putExtra("nrezultat", nbod);
		   			    i.putStringArrayListExtra("tlist", todgovor);
						    i.putStringArrayListExtra("plist", podgovor);
						    i.setFlags(i.FLAG_ACTIVITY_NO_ANIMATION);
		   			    
		   				startActivity(i);
		   				finish();
		           		}
		    }
		    		  
		    		  }
	    	  }		
	    	  	
			
			}//end
	
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	
	}
	
	
	
	@Override
	public void onPause() {
	    super.onPause();
	    // Answer handling stops while the screen is paused, but the sensor listener stays
	    // registered until onDestroy.
	    end=0;
		Count.cancel();
	}

	
	/**
	 * start() begins a fresh countdown of the full vreme; the round's first one starts here too.
	 */
	@Override
	public void onResume() {
	    super.onResume();
	    end=1;
		Count.start();
	}

	/**
	 * The accelerometer is let go once the round's screen is gone.
	 */
	@Override
	protected void onDestroy() {
	    super.onDestroy();
		sm.unregisterListener(this);
	}

	// Google analytics ///////////////////////////////////////

	public static GoogleAnalytics analytics() {

	    return analytics;
	  }

	  public static Tracker tracker() {
	    return tracker;
	  }

	  private void trackerGoogle() {
	    analytics = GoogleAnalytics.getInstance(this);
	    tracker = analytics.newTracker("UA-00000000-0"); 
	    tracker.enableExceptionReporting(true);
	    tracker.enableAdvertisingIdCollection(true);
	    tracker.enableAutoActivityTracking(true);
	  }
	  
	  // Google analytics end ///////////////////////////////////////
	  
	  @Override
	    public boolean dispatchKeyEvent(KeyEvent event) {
		  // Volume keys act only when keyZvuk is set. Up marks correct on release, down skips on
		  // press, and both are consumed so the volume stays unchanged. Back leaves for Custom2.
		  // With keyZvuk off every key gets its default handling.
		  if(keyZvuk){
	        int action = event.getAction();
	        int keyCode = event.getKeyCode();
	        switch (keyCode) {
	        case KeyEvent.KEYCODE_VOLUME_UP:
	            // Each press sends a down event and an up event, and acting on only one of them
	            // gives one answer per press.
	            if (action == KeyEvent.ACTION_UP) {
	                buttonAnswer=-7;
	            }
	            return true;
	        case KeyEvent.KEYCODE_VOLUME_DOWN:
	            if (action == KeyEvent.ACTION_DOWN) {
	                buttonAnswer=7;
	            }
	            return true;
	        // Back ends the round the same way as the home button does.
	        case KeyEvent.KEYCODE_BACK:
		    	finish();
				end=0;
				Count.cancel();
				Intent intent = new Intent(
                getApplicationContext(), Custom2.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
				return true;
				
	        default:
	            return super.dispatchKeyEvent(event);
	      
	        }
	    }else return super.dispatchKeyEvent(event);
	  }
	
}
