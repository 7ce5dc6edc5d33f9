/*
 * Shows the result of a round from the extras that MyGame puts in its ending intent: correct count
 * under "rezultat", skip count under "nrezultat", and the correct and skipped terms under "tlist"
 * and "plist". Both lists must be present, since their sizes are read with no null check. Back and
 * the image button both go to My.
 */
package com.brivivo.asocijacije;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class MyEnd extends Activity {

	int poeni = 0;
	
	ActionBar.LayoutParams lparams; 
	
	//GOOGLE ANALYTICS
	private static Tracker tracker;
	private static GoogleAnalytics analytics;
	
	
	
		/**
		 * Static, so all instances share the tracker; null until trackerGoogle first runs in
		 * onCreate.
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
		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		
		setContentView(R.layout.end);

		AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
		
		((TextView)findViewById(R.id.ukupnopoena)).setText(getIntent().getIntExtra("rezultat", -1) + "");
		
		TextView preskok = (TextView) findViewById(R.id.preskok);
		
		// A missing "nrezultat" gives -1, which falls to the last case below.
		int p = getIntent().getIntExtra("nrezultat", -1);
		
		getIntent().getExtras().getInt("tacni");
		
		trackerGoogle();

		
		ArrayList<String> todgovor = getIntent().getExtras().getStringArrayList("tlist");
		TextView tacni = (TextView) findViewById(R.id.tacniodg);
		// Each term is appended with ", " after it, so ["a","b"] adds "a, b, ", separator after
		// the last term included.
		for(int i=0;i<todgovor.size();i++) {
			
			tacni.setText(tacni.getText() + todgovor.get(i) + ", " );
			}
		
		ArrayList<String> podgovor = getIntent().getExtras().getStringArrayList("plist");
		TextView preskoceni = (TextView) findViewById(R.id.preskoceniodg);
		for(int i=0;i<podgovor.size();i++) {
			
			preskoceni.setText(preskoceni.getText() + podgovor.get(i) + ", " );
			}
		
		
		
		// 0 shows praise for all answers correct, 1 uses "preskočen", 2 to 4 "preskočena", and
		// anything else, 5 or more or the -1 default, "preskočenih".
		if(p == 0) {
			
			preskok.setText("Bravo! Na sve ste tačno odgovorili.");
		
			} else if(p==1) {
				
				preskok.setText("(" + p + " preskočen)");
				
				} else if (p==2 || p==3 || p==4) {
					
					preskok.setText("(" + p + " preskočena)");
					
					}else {
						
						preskok.setText("(" + p + " preskočenih)");
						}
		
		
		
		
		ImageButton ibfb = (ImageButton) findViewById(R.id.ibfb);
		ibfb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				Intent in2 = new Intent(getApplicationContext(), My.class);
				in2.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(in2);				
				}
				
				});	
				
		
	}
	
	@Override
	public void onBackPressed() {
		
		// Back opens My instead of returning to the finished round.
		finish();	
		Intent in=new Intent(getApplicationContext(), My.class);
	    in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(in);
		
	}
	
}
