/*
 * Instructions screen that hides the title and status bar, loads a banner ad and sets up the
 * analytics tracker. It leaves for MainActivity from either image button or from Back, each time
 * finishing itself first and starting MainActivity without a transition animation.
 */
package com.brivivo.asocijacije;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Instructions screen with a banner. Both of its buttons lead to MainActivity.
 */
public class Manual extends Activity{


	  //Google analytics
	  private static GoogleAnalytics analytics;
	  /**
	   * The static fields are replaced by each new Manual, and analytics() and tracker() return
	   * null until onCreate has run.
	   */
	  private static Tracker tracker;
	 
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//------------------hide
	requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    WindowManager.LayoutParams.FLAG_FULLSCREEN);
//------------------hide end    	
		setContentView(R.layout.manual);
		
		//Admob banner
		  AdView adView = (AdView) this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    
		  //Google analytics
		  trackerGoogle();
		  
		   ImageButton ib=(ImageButton) findViewById(R.id.ImageButton02);
		   ib.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				// finish is called first, so Back pressed in MainActivity does not return to this
				// screen.
				finish();
				Intent intent = new Intent(
                getApplicationContext(), MainActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
				
			
			}
		});
		   
		   
		   ImageButton ib2=(ImageButton) findViewById(R.id.wojastrana);
		   ib2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				finish();
				Intent intent = new Intent(
                getApplicationContext(), MainActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
				
			
			}
		});
		
	}
	
	/**
	 * Back goes to MainActivity the same way the buttons do, rather than to whatever screen opened
	 * this one.
	 */
	public void onBackPressed (){
		  
		    finish();
		    Intent intent = new Intent(
	        getApplicationContext(), MainActivity.class);
	        intent.setFlags(intent.FLAG_ACTIVITY_NO_ANIMATION);
	        startActivity(intent);
				
	}
	
//Google analytics begin//////////////////////////////////////////////////
	public static GoogleAnalytics analytics() {

	    return analytics;
	  }

	  public static Tracker tracker() {
	    return tracker;
	  }

	  /**
	   * enableAutoActivityTracking has the tracker report activity screens by itself, so no hit
	   * calls are made here.
	   */
	  private void trackerGoogle() {
	    analytics = GoogleAnalytics.getInstance(this);
	    tracker = analytics.newTracker("UA-00000000-0"); 
	    tracker.enableExceptionReporting(true);
	    tracker.enableAdvertisingIdCollection(true);
	    tracker.enableAutoActivityTracking(true);
	  }
	  //---------------Google analytics end--------------//
	
}
