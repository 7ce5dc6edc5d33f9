/*
 * Lets the player choose word categories on a full-screen screen, then opens Wait with the words
 * of the chosen categories. onCreate finds the checkboxes, labels them, opens one raw text
 * resource per category and sets two click handlers. The start button's handler joins the text of
 * every checked category into one string, splits it on ';' only to count entries, and sends both
 * the string and the count to Wait. Each category's text is read on the first click that needs it
 * and kept in a field, because readTextFile closes the stream after one pass. The home image and
 * the back button both finish this screen and open MainActivity without animation.
 */
package com.brivivo.asocijacije;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Views, open streams and cached texts all belong to one activity instance, so a new instance
 * opens and reads every list again.
 */
public class Custom extends Activity {
	

	/**
	 * sve is the "Razno" box, and each numbered box pairs with the stream and text field of the
	 * same number, e.g. cb205 with pojmoviS205 and pojmovi205.
	 */
	CheckBox sve,cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8,cb9,cb10,cb11,cb12,cb13,cb14,cb15,cb16,cb17,cb18,cb19,cb20,cb21,cb22,cb23,cb201,cb202,cb203,cb204,cb205,cb206,cb207,cb208,cb209,cb210,cb211,cb212,cb213,cb214,cb215,cb216,cb217,cb218,cb219,cb220,cb221,cb222;
	TextView upozorenje;
	/**
	 * Start button; its handler builds the word text and launches Wait.
	 */
	ImageButton pokreni;
	/**
	 * One stream per list, opened once in onCreate; readTextFile closes it, so each stream gives
	 * its text only once per activity instance, and that text is kept for later clicks.
	 */
	InputStream raznoS, pojmoviS1,pojmoviS2,pojmoviS3,pojmoviS4,pojmoviS5,pojmoviS6,pojmoviS7,pojmoviS8,pojmoviS9,pojmoviS10,pojmoviS11,pojmoviS12,pojmoviS13,pojmoviS14,pojmoviS15,pojmoviS16,pojmoviS17,pojmoviS18,pojmoviS19,pojmoviS20,pojmoviS21,pojmoviS22,pojmoviS23,pojmoviS201,pojmoviS202,pojmoviS203,pojmoviS204,pojmoviS205,pojmoviS206,pojmoviS207,pojmoviS208,pojmoviS209,pojmoviS210,pojmoviS211,pojmoviS212,pojmoviS213,pojmoviS214,pojmoviS215,pojmoviS216,pojmoviS217,pojmoviS218,pojmoviS219,pojmoviS220,pojmoviS221,pojmoviS222;
	
	// Objects that store pojmovi
	String razno;
	/**
	 * Each stays null until its list is first read. Null, not the empty string, marks "not read
	 * yet", so a list whose file is empty is read once and then adds nothing on later clicks.
	 */
	String pojmovi1,pojmovi2,pojmovi3,pojmovi4,pojmovi5,pojmovi6,pojmovi7,pojmovi8,pojmovi9,pojmovi10,pojmovi11,pojmovi12,pojmovi13,pojmovi14,pojmovi15,pojmovi16,pojmovi17,pojmovi18,pojmovi19,pojmovi20,pojmovi21,pojmovi22,pojmovi23,pojmovi201,pojmovi202,pojmovi203,pojmovi204,pojmovi205,pojmovi206,pojmovi207,pojmovi208,pojmovi209,pojmovi210,pojmovi211,pojmovi212,pojmovi213,pojmovi214,pojmovi215,pojmovi216,pojmovi217,pojmovi218,pojmovi219,pojmovi220,pojmovi221,pojmovi222;
	/**
	 * Pieces of the joined text split on ';'. Java's split drops trailing empty pieces, so
	 * "a;b;c;" gives 3 entries, while an empty text gives one empty entry.
	 */
	String[] listapojmova;
	/**
	 * Copy of listapojmova.length, sent to Wait under "brrpojmova".
	 */
	int brojpojmova;

	
	/**
	 * The click handler empties it first and treats an empty result as "nothing checked".
	 */
	String  stiklirani="";

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; 
	/**
	 * Created and given its first load request in onCreate, with adRequest2 kept as a field.
	 */
	private InterstitialAd interstitialAd;
	AdRequest adRequest2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The steps below run in order: window setup, layout, ads, view lookups, stream opening,
		// labels, then the two click handlers.
		super.onCreate(savedInstanceState);

		// A window feature must be requested before setContentView. The fullscreen flag then hides
		// the status bar for this screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.custom);
		
		// The banner ad gets its own request, separate from adRequest2 used for the interstitial.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
	
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		adRequest2 = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest2);
		
		

		// Every id must exist in R.layout.custom as a CheckBox. Otherwise the cast, or the setText
		// calls below on a null result, throw.
		sve = (CheckBox) this.findViewById(R.id.sve);


		cb1 = (CheckBox) this.findViewById(R.id.CheckBox01);
		cb2 = (CheckBox) this.findViewById(R.id.CheckBox02);
		cb3 = (CheckBox) this.findViewById(R.id.CheckBox03);
		cb4 = (CheckBox) this.findViewById(R.id.CheckBox04);
		cb5 = (CheckBox) this.findViewById(R.id.CheckBox05);
		cb6 = (CheckBox) this.findViewById(R.id.CheckBox06);
		cb7 = (CheckBox) this.findViewById(R.id.CheckBox07);
		cb8 = (CheckBox) this.findViewById(R.id.CheckBox08);
		cb9 = (CheckBox) this.findViewById(R.id.CheckBox09);
		cb10 = (CheckBox) this.findViewById(R.id.CheckBox10);
		cb11 = (CheckBox) this.findViewById(R.id.CheckBox11);
		cb12 = (CheckBox) this.findViewById(R.id.CheckBox12);
		cb13 = (CheckBox) this.findViewById(R.id.CheckBox13);
		cb14 = (CheckBox) this.findViewById(R.id.CheckBox14);
		cb15 = (CheckBox) this.findViewById(R.id.CheckBox15);
		cb16 = (CheckBox) this.findViewById(R.id.CheckBox16);
		cb17 = (CheckBox) this.findViewById(R.id.CheckBox17);
		cb18 = (CheckBox) this.findViewById(R.id.CheckBox18);
		cb19 = (CheckBox) this.findViewById(R.id.CheckBox19);
		cb20 = (CheckBox) this.findViewById(R.id.CheckBox20);
		cb21 = (CheckBox) this.findViewById(R.id.CheckBox21);
		cb22 = (CheckBox) this.findViewById(R.id.CheckBox22);
		cb23 = (CheckBox) this.findViewById(R.id.CheckBox23);
		cb201 = (CheckBox) this.findViewById(R.id.CheckBox201);
		cb202 = (CheckBox) this.findViewById(R.id.CheckBox202);
		cb203 = (CheckBox) this.findViewById(R.id.CheckBox203);
		cb204 = (CheckBox) this.findViewById(R.id.CheckBox204);
		cb205 = (CheckBox) this.findViewById(R.id.CheckBox205);
		cb206 = (CheckBox) this.findViewById(R.id.CheckBox206);
		cb207 = (CheckBox) this.findViewById(R.id.CheckBox207);
		cb208 = (CheckBox) this.findViewById(R.id.CheckBox208);
		cb209 = (CheckBox) this.findViewById(R.id.CheckBox209);
		cb210 = (CheckBox) this.findViewById(R.id.CheckBox210);
		cb211 = (CheckBox) this.findViewById(R.id.CheckBox211);
		cb212 = (CheckBox) this.findViewById(R.id.CheckBox212);
		cb213 = (CheckBox) this.findViewById(R.id.CheckBox213);
		cb214 = (CheckBox) this.findViewById(R.id.CheckBox214);
		cb215 = (CheckBox) this.findViewById(R.id.CheckBox215);
		cb216 = (CheckBox) this.findViewById(R.id.CheckBox216);
		cb217 = (CheckBox) this.findViewById(R.id.CheckBox217);
		cb218 = (CheckBox) this.findViewById(R.id.CheckBox218);
		cb219 = (CheckBox) this.findViewById(R.id.CheckBox219);
		cb220 = (CheckBox) this.findViewById(R.id.CheckBox220);
		cb221 = (CheckBox) this.findViewById(R.id.CheckBox221);
		cb222 = (CheckBox) this.findViewById(R.id.CheckBox222);
		
		
		// The mixed list is used when "Razno" is checked, and as the fallback when the checked
		// lists add no text.
		raznoS = getResources().openRawResource(R.raw.wmix);
		
		// Every stream is opened here, whether or not its box is ever checked. Each is read at
		// most once, on the first click that finds its text field still null.
		pojmoviS1 = getResources().openRawResource(R.raw.wdomacifilmovi);
		pojmoviS2 = getResources().openRawResource(R.raw.wstranifilmovi);
		pojmoviS3 = getResources().openRawResource(R.raw.wcrtanifilmovi);
		pojmoviS4 = getResources().openRawResource(R.raw.wfilmskicitati);
		pojmoviS5 = getResources().openRawResource(R.raw.wglumcidomaci);
		pojmoviS6 = getResources().openRawResource(R.raw.wglumcistrani);
		pojmoviS7 = getResources().openRawResource(R.raw.wpopularneserije);
		pojmoviS8 = getResources().openRawResource(R.raw.wdomaceserije);
		pojmoviS9 = getResources().openRawResource(R.raw.wlotr);
		pojmoviS10 = getResources().openRawResource(R.raw.wharipoter);
		pojmoviS11 = getResources().openRawResource(R.raw.wigraprestola);
		pojmoviS12 = getResources().openRawResource(R.raw.wigregladi);
		pojmoviS13 = getResources().openRawResource(R.raw.wvampirskidnevnici);
		pojmoviS14 = getResources().openRawResource(R.raw.wpevaci);
		pojmoviS15 = getResources().openRawResource(R.raw.wmuzikadomaca);
		pojmoviS16 = getResources().openRawResource(R.raw.wmuzikastrana);
		pojmoviS17 = getResources().openRawResource(R.raw.winstrumenti);
		pojmoviS18 = getResources().openRawResource(R.raw.wsportisti);
		pojmoviS19 = getResources().openRawResource(R.raw.wsportovi);
		pojmoviS20 = getResources().openRawResource(R.raw.wfudbal);
		pojmoviS21 = getResources().openRawResource(R.raw.wtenis);
		pojmoviS22 = getResources().openRawResource(R.raw.wkosarkaeuro);
		pojmoviS23 = getResources().openRawResource(R.raw.wnba);
		pojmoviS201 = getResources().openRawResource(R.raw.wistorijske);
		pojmoviS202 = getResources().openRawResource(R.raw.wpronalazaci);
		pojmoviS203 = getResources().openRawResource(R.raw.wpisci);
		pojmoviS204 = getResources().openRawResource(R.raw.wdrzavesveta);
		pojmoviS205 = getResources().openRawResource(R.raw.wgradovisveta);
		pojmoviS206 = getResources().openRawResource(R.raw.wdrzaveevrope);
		pojmoviS207 = getResources().openRawResource(R.raw.wgradovievrope);
		pojmoviS208 = getResources().openRawResource(R.raw.wgradovisrbije);
		pojmoviS209 = getResources().openRawResource(R.raw.wigrice);
		pojmoviS210 = getResources().openRawResource(R.raw.wligalegendi);
		pojmoviS211 = getResources().openRawResource(R.raw.wdota);
		pojmoviS212 = getResources().openRawResource(R.raw.waktivnosti);
		pojmoviS213 = getResources().openRawResource(R.raw.wautomobili);
		pojmoviS214 = getResources().openRawResource(R.raw.wbajke);
		pojmoviS215 = getResources().openRawResource(R.raw.wbrendovi);
		pojmoviS216 = getResources().openRawResource(R.raw.whrana);
		pojmoviS217 = getResources().openRawResource(R.raw.wnauka);
		pojmoviS218 = getResources().openRawResource(R.raw.wmarvel);
		pojmoviS219 = getResources().openRawResource(R.raw.wpoliticari);
		pojmoviS220 = getResources().openRawResource(R.raw.wpredmeti);
		pojmoviS221 = getResources().openRawResource(R.raw.wzanimanja);
		pojmoviS222 = getResources().openRawResource(R.raw.wzivotinje);
		
		
		// Labels are set in code, so they replace any text the layout gives these boxes.
		sve.setText("Razno");
		cb1.setText("Domaći Filmovi");
		cb2.setText("Strani Filmovi");
		cb3.setText("Crtani Filmovi");
		cb4.setText("Filmski Citati 16+");
		cb5.setText("Domaći Glumci");
		cb6.setText("Strani Glumci");
		cb7.setText("Popularne Serije");
		cb8.setText("Domaće Serije");
		cb9.setText("Gospodar Prstenova");
		cb10.setText("Hari Poter");
		cb11.setText("Igra Prestola");
		cb12.setText("Igre Gladi");
		cb13.setText("Vampirski Dnevnici");
		cb14.setText("Pevači");
		cb15.setText("Domaći Izvodjači");
		cb16.setText("Strani Izvodjači");
		cb17.setText("Muzički Instrumenti");
		cb18.setText("Sportisti");
		cb19.setText("Sportovi");
		cb20.setText("Fudbal");
		cb21.setText("Tenis");
		cb22.setText("Košarka (euro)");
		cb23.setText("NBA");
		cb201.setText("Istorijske Ličnosti");
		cb202.setText("Pronalazači");
		cb203.setText("Pisci");
		cb204.setText("Države Sveta");
		cb205.setText("Gradovi Sveta");
		cb206.setText("Evropske Države");
		cb207.setText("Evropski Gradovi");
		cb208.setText("Gradovi Srbije");
		cb209.setText("Igrice");
		cb210.setText("Liga Legendi");
		cb211.setText("Dota");
		cb212.setText("Aktivnosti");
		cb213.setText("Automobili");
		cb214.setText("Bajke");
		cb215.setText("Brendovi");
		cb216.setText("Hrana");
		cb217.setText("Nauka");
		cb218.setText("Marvel i DC");
		cb219.setText("Političari");
		cb220.setText("Predmeti");
		cb221.setText("Zanimanja");
		cb222.setText("Životinje");
		

		
		
		// Home image: leaves this screen for MainActivity.
		ImageButton ib = (ImageButton) this.findViewById(R.id.wojastrana);

		ib.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish() only schedules the close, so the intent below is still started.
				// NO_ANIMATION skips the transition between the two screens.
				Custom.this.finish();

				
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(i);

			}
		});

		pokreni = (ImageButton) this.findViewById(R.id.ibfb);

		// Lists are appended in checkbox order: "Razno", 1 to 23, then 201 to 222.
		pokreni.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Collect the word lists of all checked categories
				stiklirani="";
				if(sve.isChecked()) {
				    // Read once and cached, since the stream is closed after reading. A later
				    // click with the box still checked appends the cached copy.
				    if (razno == null) razno = readTextFile(raznoS);
				    // No separator is inserted between lists, so each file must end with ';' to
				    // keep its last word apart from the next list's first word: "a;b;" + "c;"
				    // splits into 3 entries, but "a;b" + "c" becomes "a;bc", only 2.
				    stiklirani = stiklirani+razno;
				}
				// Every numbered box below follows the same read-once-then-append step with its
				// own stream and field.
				if(cb1.isChecked()) {
				    if (pojmovi1 == null) pojmovi1 = readTextFile(pojmoviS1);
				    stiklirani = stiklirani+pojmovi1;
				}
				if(cb2.isChecked()) {
				    if (pojmovi2 == null) pojmovi2 = readTextFile(pojmoviS2);
				    stiklirani = stiklirani+pojmovi2;
				}
				if(cb3.isChecked()) {
				    if (pojmovi3 == null) pojmovi3 = readTextFile(pojmoviS3);
				    stiklirani = stiklirani+pojmovi3;
				}
				if(cb4.isChecked()) {
				    if (pojmovi4 == null) pojmovi4 = readTextFile(pojmoviS4);
				    stiklirani = stiklirani+pojmovi4;
				}
				if(cb5.isChecked()) {
				    if (pojmovi5 == null) pojmovi5 = readTextFile(pojmoviS5);
				    stiklirani = stiklirani+pojmovi5;
				}
				if(cb6.isChecked()) {
				    if (pojmovi6 == null) pojmovi6 = readTextFile(pojmoviS6);
				    stiklirani = stiklirani+pojmovi6;
				}
				if(cb7.isChecked()) {
				    if (pojmovi7 == null) pojmovi7 = readTextFile(pojmoviS7);
				    stiklirani = stiklirani+pojmovi7;
				}
				if(cb8.isChecked()) {
				    if (pojmovi8 == null) pojmovi8 = readTextFile(pojmoviS8);
				    stiklirani = stiklirani+pojmovi8;
				}
				if(cb9.isChecked()) {
				    if (pojmovi9 == null) pojmovi9 = readTextFile(pojmoviS9);
				    stiklirani = stiklirani+pojmovi9;
				}
				if(cb10.isChecked()) {
				    if (pojmovi10 == null) pojmovi10 = readTextFile(pojmoviS10);
				    stiklirani = stiklirani+pojmovi10;
				}
				if(cb11.isChecked()) {
				    if (pojmovi11 == null) pojmovi11 = readTextFile(pojmoviS11);
				    stiklirani = stiklirani+pojmovi11;
				}
				if(cb12.isChecked()) {
				    if (pojmovi12 == null) pojmovi12 = readTextFile(pojmoviS12);
				    stiklirani = stiklirani+pojmovi12;
				}
				if(cb13.isChecked()) {
				    if (pojmovi13 == null) pojmovi13 = readTextFile(pojmoviS13);
				    stiklirani = stiklirani+pojmovi13;
				}
				if(cb14.isChecked()) {
				    if (pojmovi14 == null) pojmovi14 = readTextFile(pojmoviS14);
				    stiklirani = stiklirani+pojmovi14;
				}
				if(cb15.isChecked()) {
				    if (pojmovi15 == null) pojmovi15 = readTextFile(pojmoviS15);
				    stiklirani = stiklirani+pojmovi15;
				}
				if(cb16.isChecked()) {
				    if (pojmovi16 == null) pojmovi16 = readTextFile(pojmoviS16);
				    stiklirani = stiklirani+pojmovi16;
				}
				if(cb17.isChecked()) {
				    if (pojmovi17 == null) pojmovi17 = readTextFile(pojmoviS17);
				    stiklirani = stiklirani+pojmovi17;
				}
				if(cb18.isChecked()) {
				    if (pojmovi18 == null) pojmovi18 = readTextFile(pojmoviS18);
				    stiklirani = stiklirani+pojmovi18;
				}
				if(cb19.isChecked()) {
				    if (pojmovi19 == null) pojmovi19 = readTextFile(pojmoviS19);
				    stiklirani = stiklirani+pojmovi19;
				}
				if(cb20.isChecked()) {
				    if (pojmovi20 == null) pojmovi20 = readTextFile(pojmoviS20);
				    stiklirani = stiklirani+pojmovi20;
				}
				if(cb21.isChecked()) {
				    if (pojmovi21 == null) pojmovi21 = readTextFile(pojmoviS21);
				    stiklirani = stiklirani+pojmovi21;
				}
				if(cb22.isChecked()) {
				    if (pojmovi22 == null) pojmovi22 = readTextFile(pojmoviS22);
				    stiklirani = stiklirani+pojmovi22;
				}
				if(cb23.isChecked()) {
				    if (pojmovi23 == null) pojmovi23 = readTextFile(pojmoviS23);
				    stiklirani = stiklirani+pojmovi23;
				}
				// The second group, 201 to 222, is appended after 23, so its words always come
				// after those of the first group in the joined text.
				if(cb201.isChecked()) {
				    if (pojmovi201 == null) pojmovi201 = readTextFile(pojmoviS201);
				    stiklirani = stiklirani+pojmovi201;
				}
				if(cb202.isChecked()) {
				    if (pojmovi202 == null) pojmovi202 = readTextFile(pojmoviS202);
				    stiklirani = stiklirani+pojmovi202;
				}
				if(cb203.isChecked()) {
				    if (pojmovi203 == null) pojmovi203 = readTextFile(pojmoviS203);
				    stiklirani = stiklirani+pojmovi203;
				}
				if(cb204.isChecked()) {
				    if (pojmovi204 == null) pojmovi204 = readTextFile(pojmoviS204);
				    stiklirani = stiklirani+pojmovi204;
				}
				if(cb205.isChecked()) {
				    if (pojmovi205 == null) pojmovi205 = readTextFile(pojmoviS205);
				    stiklirani = stiklirani+pojmovi205;
				}
				if(cb206.isChecked()) {
				    if (pojmovi206 == null) pojmovi206 = readTextFile(pojmoviS206);
				    stiklirani = stiklirani+pojmovi206;
				}
				if(cb207.isChecked()) {
				    if (pojmovi207 == null) pojmovi207 = readTextFile(pojmoviS207);
				    stiklirani = stiklirani+pojmovi207;
				}
				if(cb208.isChecked()) {
				    if (pojmovi208 == null) pojmovi208 = readTextFile(pojmoviS208);
				    stiklirani = stiklirani+pojmovi208;
				}
				if(cb209.isChecked()) {
				    if (pojmovi209 == null) pojmovi209 = readTextFile(pojmoviS209);
				    stiklirani = stiklirani+pojmovi209;
				}
				if(cb210.isChecked()) {
				    if (pojmovi210 == null) pojmovi210 = readTextFile(pojmoviS210);
				    stiklirani = stiklirani+pojmovi210;
				}
				if(cb211.isChecked()) {
				    if (pojmovi211 == null) pojmovi211 = readTextFile(pojmoviS211);
				    stiklirani = stiklirani+pojmovi211;
				}
				if(cb212.isChecked()) {
				    if (pojmovi212 == null) pojmovi212 = readTextFile(pojmoviS212);
				    stiklirani = stiklirani+pojmovi212;
				}
				if(cb213.isChecked()) {
				    if (pojmovi213 == null) pojmovi213 = readTextFile(pojmoviS213);
				    stiklirani = stiklirani+pojmovi213;
				}
				if(cb214.isChecked()) {
				    if (pojmovi214 == null) pojmovi214 = readTextFile(pojmoviS214);
				    stiklirani = stiklirani+pojmovi214;
				}
				if(cb215.isChecked()) {
				    if (pojmovi215 == null) pojmovi215 = readTextFile(pojmoviS215);
				    stiklirani = stiklirani+pojmovi215;
				}
				if(cb216.isChecked()) {
				    if (pojmovi216 == null) pojmovi216 = readTextFile(pojmoviS216);
				    stiklirani = stiklirani+pojmovi216;
				}
				if(cb217.isChecked()) {
				    if (pojmovi217 == null) pojmovi217 = readTextFile(pojmoviS217);
				    stiklirani = stiklirani+pojmovi217;
				}
				if(cb218.isChecked()) {
				    if (pojmovi218 == null) pojmovi218 = readTextFile(pojmoviS218);
				    stiklirani = stiklirani+pojmovi218;
				}
				if(cb219.isChecked()) {
				    if (pojmovi219 == null) pojmovi219 = readTextFile(pojmoviS219);
				    stiklirani = stiklirani+pojmovi219;
				}
				if(cb220.isChecked()) {
				    if (pojmovi220 == null) pojmovi220 = readTextFile(pojmoviS220);
				    stiklirani = stiklirani+pojmovi220;
				}
				if(cb221.isChecked()) {
				    if (pojmovi221 == null) pojmovi221 = readTextFile(pojmoviS221);
				    stiklirani = stiklirani+pojmovi221;
				}
				if(cb222.isChecked()) {
				    if (pojmovi222 == null) pojmovi222 = readTextFile(pojmoviS222);
				    stiklirani = stiklirani+pojmovi222;
				}
				
				
				// Nothing checked: fall back to the mixed list
				if(stiklirani.equals("")){
			        // Uses the same cache as the Razno branch. If Razno was checked but its file
			        // is empty, stiklirani is still empty here, so this branch runs and takes that
			        // same empty text, which splits into one empty entry: count 1.
			        if (razno == null) razno = readTextFile(raznoS);
			        stiklirani = razno;
					
					// The array is only used for its length; Wait gets the joined string, not the
					// array.
					listapojmova = stiklirani.split(";");
				    brojpojmova = listapojmova.length;
					

					// Wait receives the full ';'-separated text under "pojmovi" and the entry
					// count under "brrpojmova".
					Intent i = new Intent(getApplicationContext(), Wait.class);
					i.putExtra("pojmovi", stiklirani);
					i.putExtra("brrpojmova", brojpojmova);
					i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					
					// Unlike the home and back handlers, this handler does not call finish, so
					// this screen stays in the back stack under Wait with its checked boxes and
					// cached texts.
					startActivity(i);
					
					
				}else {

					// At least one list added text. E.g. two checked lists of 40 and 25 entries,
					// each file ending with ';', join into one string that splits into 65.
					listapojmova = stiklirani.split(";");
				    brojpojmova = listapojmova.length;
					

					Intent i = new Intent(getApplicationContext(), Wait.class);
					i.putExtra("pojmovi", stiklirani);
					i.putExtra("brrpojmova", brojpojmova);
					i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					
					startActivity(i);
					
					
				}

			}
		});
		
		
}

	/**
	 * Copies the whole stream into memory in 1 KB chunks, closes it, and decodes the bytes with
	 * the platform default charset, which is UTF-8 on Android. An IOException is caught, and the
	 * bytes copied before it are returned, possibly as an empty string. Callers cache the result
	 * because the stream is closed afterward.
	 */
	public String readTextFile(InputStream inputStream) {
	    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	    byte buf[] = new byte[1024];
	    int len;
	    try {
	        // read returns -1 only at end of stream and may fill less than the whole buffer, so
	        // only the first len bytes are copied; a 2,500-byte file may arrive as 1024, 1024 and
	        // 452.
	        while ((len = inputStream.read(buf)) != -1) {
	            outputStream.write(buf, 0, len);
	        }
	        // Closing a ByteArrayOutputStream has no effect, so toString still works below. The
	        // input stream is what actually gets released.
	        outputStream.close();
	        inputStream.close();
	    } catch (IOException e) {
	    
	    }
	    return outputStream.toString();
	}

	
	
	
	@Override
	public void onBackPressed() {

		Custom.this.finish();
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(i);
	}

	
	
	/**
	 * Static, so shared by every instance. Both stay null until trackerGoogle runs, and the
	 * accessors below return them as they are.
	 */
	private static GoogleAnalytics analytics;
	private static Tracker tracker;
	public static GoogleAnalytics analytics() {
		return analytics;
	}
	public static Tracker tracker() {
		return tracker;
	}
	
	/**
	 * Gets the app-wide GoogleAnalytics instance and creates a tracker for the given property id.
	 * It turns on uncaught-exception reporting, advertising-id collection and automatic screen
	 * tracking. A second call replaces the stored tracker with a new one.
	 */
	private void trackerGoogle(){
		analytics = GoogleAnalytics.getInstance(this);
		tracker = analytics.newTracker("UA-00000000-0");
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
	}
	
	


}
