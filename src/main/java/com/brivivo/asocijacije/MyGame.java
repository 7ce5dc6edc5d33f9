/*
 * Runs one timed round: terms arrive as comma-separated text, are shuffled and shown one at a
 * time, and accelerometer readings decide each answer. A tilt one way, the skip button or volume
 * down skips; the other way, the correct button or volume up counts it correct. Buttons and keys
 * only set buttonAnswer, which onSensorChanged acts on at the next reading. After 1300 ms of
 * feedback the next term appears. The round ends when the countdown finishes or the remaining
 * count drops below 2, and both paths open MyEnd with scores and term lists.
 */
package com.brivivo.asocijacije;

import android.app.Activity;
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

public class MyGame extends Activity implements SensorEventListener {

	SensorManager sm;
	Sensor accelerometer;
	TextView acceleration;
	float senzor;
	/**
	 * Thresholds on the z reading: at or above senzor1, up to 9.5, skips; at or below senzor3,
	 * down to -9.5, is correct. They start at 6 and -6 and move after each answer.
	 */
	float senzor1=6;
	float senzor3=-6;
	
	/**
	 * 1 means no request, 7 a skip and -7 a correct answer. Only the delayed step after an answer
	 * resets it to 1, so presses during the feedback pause are dropped.
	 */
	int buttonAnswer=1;
	/**
	 * 1 while a term waits for an answer, 2 during the feedback pause; only state 1 takes an
	 * answer or ends the round.
	 */
	int answerState=1;
	/**
	 * Index of the next term: onCreate shows filmovi[0] and sets it to 1, and each answer reads
	 * filmovi[random] and then advances it.
	 */
	int random=0;
	int bod=0;
	int nbod=0;
	String[] filmovi;
	String pojam;
	TextView naziv;
	MediaPlayer ourSong;
	TextView poeni;
	RelativeLayout rl;
	/**
	 * Terms left, read from "vremepojmova" and decremented per answer. A missing extra gives 0,
	 * which ends the round at the first neutral reading.
	 */
	int brpojmova;
	/**
	 * Round length in milliseconds, from "vremeigre".
	 */
	int vreme;
	boolean keyZvuk;
	boolean keyNaginjanje;
	String pojmovikorisnika;
	
	ToggleButton zvuk;
	Button nbutt, pbutt;
	CountDownTimer Count;
	TextView tajmer2;
	AudioManager audioManager;
	ArrayList<String> todgovor, podgovor;
	
	/**
	 * While 1, onSensorChanged acts; 0 freezes it.
	 */
	int end=1; //za upravljanje senzorom
	
	//GOOGLE ANALYTICS
	private static Tracker tracker;
	private static GoogleAnalytics analytics;
	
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
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.game);
		
		
		trackerGoogle();
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // keyNaginjanje turns tilt answers on and keyZvuk volume-key answers; both default to
        // true.
        keyNaginjanje = getPrefs.getBoolean("keyNaginjanje",true);
        keyZvuk = getPrefs.getBoolean("keyZvuk", true);
        
        Intent intent = getIntent();
        brpojmova = intent.getIntExtra("vremepojmova", 0);
        vreme = intent.getIntExtra("vremeigre", 0);
        pojmovikorisnika = intent.getStringExtra("unesenipojmovi");
        
        filmovi = pojmovikorisnika.split(",");
		  	
		// OSTALO
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		
		// NOVI TOGGLE BUTTON
		zvuk = (ToggleButton) findViewById(R.id.toggleButton1); 
		
		SharedPreferences sharedPreferences = getSharedPreferences("com.brivivo.moviescharades", MODE_PRIVATE);
		// The saved state is set before the listener is attached, so restoring it does not change
		// the stream volume.
		zvuk.setChecked(sharedPreferences.getBoolean("NameOfThingToSave", true));
		
		zvuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {			        
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               
                // On sets the music stream to 10 and off sets it to 0, and the choice is saved
                // under "NameOfThingToSave" for the next round.
                if (zvuk.isChecked()){
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 10);
        
                	SharedPreferences sharedPreferences = getSharedPreferences("com.brivivo.moviescharades", MODE_PRIVATE);
        			SharedPreferences.Editor editor = sharedPreferences.edit();
        			editor.putBoolean("NameOfThingToSave", true);
        			editor.commit();
        			
                }else{
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        
                	SharedPreferences sharedPreferences = getSharedPreferences("com.brivivo.moviescharades", MODE_PRIVATE);
        			SharedPreferences.Editor editor = sharedPreferences.edit();
        			editor.putBoolean("NameOfThingToSave", false);
        			editor.commit();
        			
                }            
            }
        });
		
		nbutt = (Button) findViewById(R.id.button1);
	    pbutt = (Button) findViewById(R.id.button2);
		    
		// The buttons only record the request; it is acted on at the next sensor event.
		pbutt.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	                	buttonAnswer=7;
	    	} 
		});
		
		nbutt.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	                	buttonAnswer=-7;
	    	} 
		});
		
		
		// OSTALO
		sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered here and unregistered in onDestroy; at this rate a pending buttonAnswer is
        // picked up by the very next reading.
        sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
		
		rl = (RelativeLayout) findViewById(R.id.pozadina);
		
		naziv = (TextView) findViewById(R.id.naziv);
		
		ImageButton ibfb = (ImageButton) findViewById(R.id.ibfb);
		ibfb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
				// Freezes sensor handling and cancels the countdown, so onFinish cannot open MyEnd
				// after this screen has gone.
				end=0;
				Count.cancel();
				Intent in2 = new Intent(getApplicationContext(), My.class);
				in2.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(in2);				
				}
				
				});
		
		// Arrays.asList is backed by the array, so shuffling the list reorders filmovi itself.
		Collections.shuffle(Arrays.asList(filmovi));
		Collections.shuffle(Arrays.asList(filmovi));
        
		naziv.setText(filmovi[random]);
        random++;
        
        todgovor = new ArrayList<String>();
        podgovor = new ArrayList<String>();
        
        
        // Pokrece odbrojavanje igre
        tajmer2 = (TextView) findViewById(R.id.tajmer2);
        // Ticks once a second showing whole seconds left, e.g. 59500 ms left shows 59.
        Count = new CountDownTimer(vreme, 1000) {
        	
        public void onTick(long millisUntilFinished) {
            tajmer2.setText("" + millisUntilFinished / 1000);
            
        }

        // Builds the same MyEnd intent as the count-based ending in onSensorChanged.
        public void onFinish() {
           
        	ourSong = MediaPlayer.create(MyGame.this, R.raw.correct);
    		ourSong.start();
    		end=0;
    		
    		Intent intent1 = new Intent(getApplicationContext(), MyEnd.class);
    		
    		intent1.putExtra("rezultat", bod);
			intent1.putExtra("nrezultat", nbod);
			
			intent1.putStringArrayListExtra("tlist", todgovor);
			intent1.putStringArrayListExtra("plist", podgovor);
			
			intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);      	
		    startActivity(intent1);

		    finish();
        }
     };
		
	}
	
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		
		// Readings after end is cleared are ignored, so a paused or finished round neither answers
		// nor opens MyEnd again.
		if(end==1){
		
		// POSTAVKA NAGINJANJA
        if (keyNaginjanje == true) {
        		senzor=event.values[2];
        		// Thresholds beyond 9 or -9 are pulled back to 8 or -8, since a reading must also
        		// lie within 9.5 of zero and a threshold of 13 could never be met.
        		if (senzor1>9) {
        			senzor1=8;
        		}
        		if (senzor3<-9) {
        			senzor3=-8;
        		}
        }
        // Kraj postavke naginjanja

		if (((senzor>=senzor1)&&(senzor<=9.5)) || buttonAnswer==7) {
	        		   
        if (answerState==1) {
                  answerState=2;
                  
                  podgovor.add(naziv.getText() + "");
                  
                  naziv.setTextSize(60);
                  rl.setBackgroundColor(Color.rgb(232,79,17));
                  naziv.setText("Preskočeno");
                  ourSong = MediaPlayer.create(MyGame.this, R.raw.failans);
		      	  ourSong.start();
		      	  nbod++;
		      	  
		      	  // The delayed step shows the next term, frees this sound, reopens answering, and
		      	  // sets the thresholds 6 either side of the reading at that moment: a reading of
		      	  // 2 gives 8 and -4.
		      	  final Handler handler=new Handler();
		      	  handler.postDelayed(new Runnable() {
		      		  @Override
		      		  public void run() {
		      			  pojam = filmovi[random];
		      			  // Text shrinks with length: up to 15 characters is 60, 16 to 30 is 55,
		      			  // and down to 30 at 95 and over; a 20-character term gets 55.
		      			  if (pojam.length() <= 15) {
		      				  naziv.setTextSize(60);
		      			  } else if (pojam.length() > 15 && pojam.length() <= 30) {
		      				  naziv.setTextSize(55);
		      			  } else if (pojam.length() > 30 && pojam.length() <= 42) {
		      				  naziv.setTextSize(50);
		      			  } else if (pojam.length() > 42 && pojam.length() <= 50) {
		      				  naziv.setTextSize(45);
		      			  } else if (pojam.length() > 50 && pojam.length() <= 60) {
		      				  naziv.setTextSize(40);
		      			  } else if (pojam.length() > 60 && pojam.length() <= 70) {
		      				  naziv.setTextSize(37);
		      			  } else if (pojam.length() > 70 && pojam.length() < 95) {
		      				  naziv.setTextSize(35);
		      			  } else {
		      				  naziv.setTextSize(30);
		      			  }
		      			  naziv.setText(pojam);
		      			  random++;
		      			  ourSong.release();
		      			  answerState=1;
		      			  buttonAnswer=1;
		      			  brpojmova--;
		      			  senzor1=senzor + 6;
		      			  senzor3=senzor - 6;
		      		  }
		      	  }, 1300);
		        		       
				}
         }
		
		else if (((senzor<=senzor3)&&(senzor>=-9.5)) || buttonAnswer==-7)
		       {
		        		   // Mirrors the skip branch, but records the term in todgovor, raises bod
		        		   // and shows green.
		        		   if (answerState==1)
		        		   {
		        		    answerState=2;
		        		    
		        		    todgovor.add(naziv.getText() + "");
		        		    
		        		    naziv.setTextSize(60);
		        		    rl.setBackgroundColor(Color.rgb(98,174,52));
		        		    naziv.setText("Tačno");
		        		    ourSong = MediaPlayer.create(MyGame.this, R.raw.trueans);
		    		      	ourSong.start();
		    		      	bod++;
		    		      	
		    		      	final Handler handler=new Handler();
		    		      	handler.postDelayed(new Runnable() {
		    		      		@Override
		    		      		public void run() {
		    		      			pojam = filmovi[random];
		    		      			if (pojam.length() <= 15) {
		    		      				naziv.setTextSize(60);
		    		      			} else if (pojam.length() > 15 && pojam.length() <= 30) {
		    		      				naziv.setTextSize(55);
		    		      			} else if (pojam.length() > 30 && pojam.length() <= 42) {
		    		      				naziv.setTextSize(50);
		    		      			} else if (pojam.length() > 42 && pojam.length() <= 50) {
		    		      				naziv.setTextSize(45);
		    		      			} else if (pojam.length() > 50 && pojam.length() <= 60) {
		    		      				naziv.setTextSize(40);
		    		      			} else if (pojam.length() > 60 && pojam.length() <= 70) {
		    		      				naziv.setTextSize(37);
		    		      			} else if (pojam.length() > 70 && pojam.length() < 95) {
		    		      				naziv.setTextSize(35);
		    		      			} else {
		    		      				naziv.setTextSize(30);
		    		      			}
		    		      			naziv.setText(pojam);
		    		      			random++;
		    		      			ourSong.release();
		    		      			answerState=1;
		    		      			buttonAnswer=1;
		    		      			brpojmova--;
		    		      			senzor1=senzor + 6;
		    		      			senzor3=senzor - 6;
		    		      		}
		    		      	}, 1300);
		        		       
				        }
				}
        else
        {
        	// A reading between the ranges with no pending answer is neutral. The background turns
        	// blue, and the round can end only here or by the timer; with 20 terms the 19th answer
        	// leaves brpojmova at 1, and the next neutral reading opens MyEnd.
        	if (answerState==1)
 		   {
        		rl.setBackgroundColor(Color.rgb(88,158,201));
        		
        		if (brpojmova<2)
        		{
        			
        			ourSong = MediaPlayer.create(MyGame.this, R.raw.correct);
          		
        			ourSong.start();
        			end=0;
        		
        			Intent intent = new Intent(getApplicationContext(), MyEnd.class);
       
        			intent.putExtra("rezultat", bod);
        			intent.putExtra("nrezultat", nbod);
        			
        			intent.putStringArrayListExtra("tlist", todgovor);
        			intent.putStringArrayListExtra("plist", podgovor);
        			
        			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);      	
        			startActivity(intent);
        		
        			finish();
        		}	
 		   }
        	
        }
		
	}
	
	}
	
	@Override
    public void onPause() {
        super.onPause();
        
        // Pausing freezes sensor handling and stops the countdown.
        end=0;
        Count.cancel();
  
    }   
	
    @Override
    public void onResume() {
       super.onResume();
        
       end=1;
       // CountDownTimer.start restarts from the full vreme. onResume also runs right after
       // onCreate, so the round's timer is first started here.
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

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		
		if(keyZvuk == true){
		
			   // Volume up answers correct on release, volume down skips on press; each returns
			   // true for every event of those keys, so the system volume stays unchanged.
			   int action = event.getAction();
			   int keyCode = event.getKeyCode();
			           switch (keyCode) 
			           {
			               case KeyEvent.KEYCODE_VOLUME_UP: 
			                  	 if(action == KeyEvent.ACTION_UP)
			                  		buttonAnswer=-7;
			                         return true;
			                case KeyEvent.KEYCODE_VOLUME_DOWN:
			                	 if(action == KeyEvent.ACTION_DOWN)
			                		 buttonAnswer=7;
			                	 
			                	 return true;
			                	 
			               case KeyEvent.KEYCODE_BACK:
			                	 
			                		
			               			// Back leaves the round the same way as the image button and
			               			// consumes the key.
			               			finish();
			               			end=0;
			               			Count.cancel();
			               			Intent in2 = new Intent(getApplicationContext(), My.class);
			               			in2.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			               			startActivity(in2);
			                	 
			                	 return true;
			             default:
			             return super.dispatchKeyEvent(event);
			           }
		}
		else 
		{
			// With keyZvuk off every key, Back included, gets its default handling.
			return super.dispatchKeyEvent(event);
		}
	}
	
}
