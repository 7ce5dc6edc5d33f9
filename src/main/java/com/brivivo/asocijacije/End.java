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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

/**
 * Result screen after a round. It reads the score, the skip count and the correct and skipped term
 * lists from the launching intent, and it always leaves to Custom2.
 */
public class End extends Activity{

	int poeni=0;
	ActionBar.LayoutParams lparams;
	
	  //Admob interstitial
	  private InterstitialAd interstitialAd;
	  AdRequest adRequest2;
	  private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	  
	  //Google analytics
	  private static GoogleAnalytics analytics;
	  private static Tracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//------------------hide
	requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Window features must be requested before setContentView, so the title bar is dropped and
    // fullscreen is set first.
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    WindowManager.LayoutParams.FLAG_FULLSCREEN);
//------------------hide end    	
		
		
		setContentView(R.layout.end);
		
	//Admob banner
	  AdView adView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	  //Google analytics
	  trackerGoogle();
	  
    //Admobinterstitial
	  //Create an interstitial ad using the ad unit id.
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(AD_UNIT_ID);

	    //Create ad request
	    adRequest2 = new AdRequest.Builder().build();

	    //Begin loading your interstitial
	    interstitialAd.loadAd(adRequest2);

	    //Set Ad Listener to use the callbacks below
	    interstitialAd.setAdListener(new AdListener() {

	        @Override
	        public void onAdLoaded() {
	            // The interstitial is shown as soon as it loads, so it can appear over the results
	            // at any moment after creation.
	            interstitialAd.show();
	        }

	        @Override
	        public void onAdClosed() {
	        }
	    });
		
		TextView tv44 = (TextView) this.findViewById(R.id.ukupnopoena);
		// Shows -1 when the "rezultat" extra is absent.
		tv44.setText(String.valueOf(getIntent().getIntExtra("rezultat", -1)));
	    	
		TextView tv2 = (TextView) this.findViewById(R.id.preskok);
	    int p= getIntent().getIntExtra("nrezultat", -1);
	   getIntent().getExtras().getInt("tacni");
	   
	//Lista tacnih odgovora   
	   ArrayList<String> tacni_list = getIntent().getExtras().getStringArrayList("tlist");
	   TextView tv3= (TextView) this.findViewById(R.id.tacniodg);
	   
	   // Each term is appended with a trailing ", ", so ["A","B"] shows "A, B, " after any text
	   // the view already holds.
	   for (int i=0;i<tacni_list.size();i++){
		   tv3.setText(tv3.getText() + tacni_list.get(i) +", "); 
	   }
	//Lista preskocenih odgovora
	   ArrayList<String> preskoceni_list= getIntent().getExtras().getStringArrayList("plist");
	   TextView tv4= (TextView) this.findViewById(R.id.preskoceniodg);
	   
	   for (int j=0;j<preskoceni_list.size();j++){
		   tv4.setText(tv4.getText() + preskoceni_list.get(j) +", "); 
	   }
	   
	   // The skip label depends on the count: 0 congratulates, 1 and 2–4 get their own forms, and
	   // any other value, including -1 for a missing extra, uses "preskočenih".
	   if  (p==0){tv2.setText("Bravo! Na sve ste tačno odgovorili.");}
	   else if (p==1){tv2.setText("(" +p+ " preskočen)");}
	   else if (p==2||p==3||p==4){tv2.setText("(" +p+ " preskočena)");}
	   else {tv2.setText("(" +p+ " preskočenih)");}
	        
	   ImageButton ib=(ImageButton) findViewById(R.id.ibfb);
	   ib.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) { 
			finish();
			Intent intent = new Intent(
            getApplicationContext(), Custom2.class);
            intent.setFlags(intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
			
		
		}
	});
	    	
	}

	  
	 /**
	  * Back is routed to Custom2 rather than to the previous screen, with the transition animation
	  * suppressed.
	  */
	 public void onBackPressed (){
		 finish();
		    Intent intent = new Intent(
	        getApplicationContext(),  Custom2.class);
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
		   * Replaces the shared static fields on every onCreate. analytics() and tracker() return
		   * null until one of these screens has been created.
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
