/*
 * Collects comma-separated terms, keeps them in private preferences under "ispisanitekst" so the
 * field is refilled next time, and starts the next screen once there are enough. Both buttons
 * re-read and re-save the text before acting, so the stored copy matches the screen whichever is
 * tapped. The confirm button only shows the count. The start button requires at least 20 and hands
 * the count and raw text to MyWait. Back and the image button return to MainActivity.
 */
package com.brivivo.asocijacije;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class My extends Activity {

	Button pokreni;
	Button posalji;
	CheckBox sakrij;
	TextView upozorenje;
	EditText iskucano;
	String[] listapojmova;
	String pojmoviuser;
	int brojpojmova;
	int shortfall;
	String kraj;
	Button gmail;
	
	private static final String PREFRENCES_NAME = "myprefrences";
	
	private InterstitialAd interstitialAd;
	
	//GOOGLE ANALYTICS
	
	private static Tracker tracker;
	private static GoogleAnalytics analytics;
	
	//GOOGLE ADS
	
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	AdRequest adRequest2;
	
		/**
		 * The static fields are shared by every instance and replaced on each onCreate, so these
		 * accessors return null until trackerGoogle has run once.
		 */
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
		
		
	/**
	 * Back finishes this screen and opens MainActivity without a transition, instead of returning
	 * to whatever is below it.
	 */
	@Override
	public void onBackPressed() {
		
		finish();	
		Intent in=new Intent(getApplicationContext(), MainActivity.class);
	    in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(in);
		
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.my);

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // Loaded once per creation and shown from the start button and the image button, each time
        // right after startActivity.
        interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(AD_UNIT_ID);    
	    adRequest2 = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest2);
		
	    
		
		sakrij = (CheckBox) findViewById(R.id.sve);
		upozorenje = (TextView) findViewById(R.id.textView2);
		iskucano = (EditText) findViewById(R.id.editText1);
		pokreni = (Button) findViewById(R.id.button1);
		posalji = (Button) findViewById(R.id.button2);
		
		trackerGoogle();
		
		SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
        // The fallback is the pojmoviuser field, which is still unassigned here, so with nothing
        // saved the restored value is null.
        String restoredText = prefs.getString("ispisanitekst", pojmoviuser);
        
        iskucano.setText(restoredText, TextView.BufferType.EDITABLE);
       
		
		posalji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				pojmoviuser = iskucano.getText().toString();
		        // String.split drops trailing empty pieces but keeps inner ones, so "a,b," counts
		        // 2, "a,,b" counts 3 and an empty field counts 1.
		        listapojmova = pojmoviuser.split(",");
		        brojpojmova = listapojmova.length;
		        
		        // Only reports the count; the minimum of 20 is checked by the start button alone.
		        posalji.setText("BR. POJMOVA: " + brojpojmova);
		        
		        SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
		        prefs.edit().putString("ispisanitekst", pojmoviuser).commit();
		       
		        				
			}
				
			});
		
         
		
		pokreni.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				pojmoviuser = iskucano.getText().toString();
		        listapojmova = pojmoviuser.split(",");
		        brojpojmova = listapojmova.length;
		        
		        
		        SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
		        prefs.edit().putString("ispisanitekst", pojmoviuser).commit();
		      
				
				// Needs at least 20 pieces. The local shortfall shadows the field of the same
				// name, which stays 0. The ending follows count: 1 gives "pojam", 2 to 4 give
				// "pojma", and more give "pojmova". For example, 17 terms gives shortfall 3 and "
				// pojma!".
				if (brojpojmova <20 ) {
					int shortfall = 20 - brojpojmova;
					if (shortfall == 1) { kraj = " pojam!"; 
					} else if (1 <= shortfall && shortfall < 5) { kraj = " pojma!"; 
					} else { kraj = " pojmova!"; }
					
					upozorenje.setBackgroundColor(Color.rgb(184,0,0)); 
					upozorenje.setText("Unesete još" + " najmanje " + shortfall + kraj);
				} else {
						
					// MyWait gets the count under "brrpojmova" and the unsplit text under
					// "pojmovi".
					Intent in = new Intent(getApplicationContext(), MyWait.class);
					in.putExtra("brrpojmova", brojpojmova);
					in.putExtra("pojmovi", pojmoviuser);
					in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(in);
					interstitialAd.show();
               }
			}
		});
		
		sakrij.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(sakrij.isChecked() ) {
					// Switching the input type only masks or unmasks the characters; the text and
					// what gets saved stay the same.
					iskucano.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				} else {
					iskucano.setInputType(InputType.TYPE_CLASS_TEXT);
					
				}
				
			}
		});
		
		ImageButton bja = (ImageButton) findViewById(R.id.wojastrana);
		bja.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent in=new Intent(getApplicationContext(), MainActivity.class);
			    in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	            startActivity(in);
	            interstitialAd.show();
				
			}
		});
	
	}
}
