/*
 * Lets the player build a word pool by ticking categories, then hands that pool to the Wait
 * screen. onCreate opens one raw text resource per category, labels the checkboxes and attaches a
 * listener to each. A checked box reads its resource once through readTextFile, caches the text in
 * its own field and appends it to the shared string stiklirani; unchecking a box removes that text
 * again. Checking the Razno box first unchecks every other box. The start button splits stiklirani
 * on semicolons and sends the string and piece count to Wait, falling back to Razno when nothing
 * is selected.
 */
package com.brivivo.asocijacije;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
 * Every category uses one member from each of three field groups that share a numeric suffix: cbN
 * is its checkbox, pojmoviSN the raw stream opened for it, and pojmoviN the text read from that
 * stream. Adding a category means adding one member to each group, plus the layout id lookup,
 * resource, label and listener in onCreate, all with the same suffix.
 */
public class Custom2 extends Activity {
    /**
     * The 45 category checkboxes are numbered 1 to 23 and 201 to 222. Each is bound in onCreate to
     * the layout view whose id carries the same number, CheckBox01 for cb1 and CheckBox201 for
     * cb201.
     */
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    CheckBox cb4;
    CheckBox cb5;
    CheckBox cb6;
    CheckBox cb7;
    CheckBox cb8;
    CheckBox cb9;
    CheckBox cb10;
    CheckBox cb11;
    CheckBox cb12;
    CheckBox cb13;
    CheckBox cb14;
    CheckBox cb15;
    CheckBox cb16;
    CheckBox cb17;
    CheckBox cb18;
    CheckBox cb19;
    CheckBox cb20;
    CheckBox cb21;
    CheckBox cb22;
    CheckBox cb23;
    /**
     * The second group starts at 201, not 24, and its ids, streams and cached texts follow the
     * same numbering.
     */
    CheckBox cb201;
    CheckBox cb202;
    CheckBox cb203;
    CheckBox cb204;
    CheckBox cb205;
    CheckBox cb206;
    CheckBox cb207;
    CheckBox cb208;
    CheckBox cb209;
    CheckBox cb210;
    CheckBox cb211;
    CheckBox cb212;
    CheckBox cb213;
    CheckBox cb214;
    CheckBox cb215;
    CheckBox cb216;
    CheckBox cb217;
    CheckBox cb218;
    CheckBox cb219;
    CheckBox cb220;
    CheckBox cb221;
    CheckBox cb222;
    /**
     * Razno box. Checking it unchecks all 45 category boxes before adding its own text, and the
     * start button ticks it in code when nothing is selected.
     */
    CheckBox sve;
    /**
     * Cached text of the wmix resource. It stays null until the Razno box is first checked and is
     * read only once, because its stream is closed after that read.
     */
    String razno;
        /**
         * Cached text per category, null until that box is first checked. The uncheck branch
         * passes this value to String.replace, which would throw on a null target. A box can only
         * become unchecked after it was checked, so the field is always filled by the time that
         * branch runs.
         */
        String pojmovi1;
        String pojmovi2;
        String pojmovi3;
        String pojmovi4;
        String pojmovi5;
        String pojmovi6;
        String pojmovi7;
        String pojmovi8;
        String pojmovi9;
        String pojmovi10;
        String pojmovi11;
        String pojmovi12;
        String pojmovi13;
        String pojmovi14;
        String pojmovi15;
        String pojmovi16;
        String pojmovi17;
        String pojmovi18;
        String pojmovi19;
        String pojmovi20;
        String pojmovi21;
        String pojmovi22;
        String pojmovi23;
        /**
         * Same lazy, read-once caching as the first group, filled by the listeners for cb201 to
         * cb222.
         */
        String pojmovi201;
        String pojmovi202;
        String pojmovi203;
        String pojmovi204;
        String pojmovi205;
        String pojmovi206;
        String pojmovi207;
        String pojmovi208;
        String pojmovi209;
        String pojmovi210;
        String pojmovi211;
        String pojmovi212;
        String pojmovi213;
        String pojmovi214;
        String pojmovi215;
        String pojmovi216;
        String pojmovi217;
        String pojmovi218;
        String pojmovi219;
        String pojmovi220;
        String pojmovi221;
        String pojmovi222;
    /**
     * Concatenation of the texts of all boxes that are currently checked, in the order they were
     * checked. It starts empty, and the start button treats empty as nothing selected. Example:
     * checking cb2 and then cb1 gives pojmovi2 followed directly by pojmovi1, with no separator
     * added by this code.
     */
    String stiklirani = "";
    /**
     * Holds the result of splitting stiklirani on semicolons when the start button is pressed.
     * Only its length is sent on.
     */
    String[] listapojmova;
    /**
     * Number of pieces from that split, sent to Wait under the extra key brrpojmova.
     */
    int brojpojmova;

    TextView upozorenje;
/**
 * Start button, bound to the ibfb view in onCreate.
 */
ImageButton pokreni;

    /**
     * Ad unit the interstitial below is created with.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Created and loaded once per onCreate.
     */
    private InterstitialAd interstitialAd;
    /**
     * Separate request object for the interstitial, so the banner and the interstitial each load
     * with their own request.
     */
    AdRequest adRequest2;
    /**
     * Both analytics fields are static, so whatever the most recent onCreate set through
     * trackerGoogle is shared by every Custom2 instance and returned by the static getters. They
     * are null until the first onCreate has run.
     */
    private static Tracker tracker;
    private static GoogleAnalytics analytics;

    /**
     * One stream per resource, 46 in all, opened together in onCreate before any box can be
     * checked. readTextFile consumes and closes a stream the first time its box is checked, so no
     * stream may be passed to it a second time; the cached string fields exist for that reason.
     */
    InputStream raznoS, pojmoviS1, pojmoviS2, pojmoviS3, pojmoviS4, pojmoviS5, pojmoviS6, pojmoviS7, pojmoviS8, pojmoviS9, pojmoviS10,
            pojmoviS11, pojmoviS12, pojmoviS13, pojmoviS14, pojmoviS15, pojmoviS16, pojmoviS17, pojmoviS18, pojmoviS19, pojmoviS20,
            pojmoviS21, pojmoviS22, pojmoviS23, pojmoviS201, pojmoviS202, pojmoviS203, pojmoviS204, pojmoviS205, pojmoviS206, pojmoviS207,
            pojmoviS208, pojmoviS209, pojmoviS210, pojmoviS211, pojmoviS212, pojmoviS213, pojmoviS214, pojmoviS215, pojmoviS216, pojmoviS217,
            pojmoviS218, pojmoviS219, pojmoviS220, pojmoviS221, pojmoviS222;

    /**
     * The order of steps matters. The title feature and fullscreen flag are applied before
     * setContentView, because requestWindowFeature must come before content is set. Views are
     * looked up only after the layout is inflated. All streams are opened before any listener is
     * attached, so a listener can never find its stream unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
       // Sets the static analytics and tracker fields before anything else on this screen runs.
       trackerGoogle();

        // Hides the status bar so the layout gets the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every findViewById below relies on ids in this layout. An id missing from it leaves its
        // field null, and the setText or listener call that follows would then throw.
        setContentView(R.layout.custom);


    // Banner view from the layout, loaded right away with a default request.
    AdView adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        // Creates the interstitial for this activity and starts loading it. loadAd returns at once
        // and the ad arrives asynchronously.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        adRequest2 = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest2);


        // Binds Razno and the 45 category boxes. The suffix of each layout id matches the field
        // number, with a leading zero for 01 to 09.
        sve = (CheckBox)findViewById(R.id.sve);
        cb1 = (CheckBox)findViewById(R.id.CheckBox01);
        cb2 = (CheckBox)findViewById(R.id.CheckBox02);
        cb3 = (CheckBox)findViewById(R.id.CheckBox03);
        cb4 = (CheckBox)findViewById(R.id.CheckBox04);
        cb5 = (CheckBox)findViewById(R.id.CheckBox05);
        cb6 = (CheckBox)findViewById(R.id.CheckBox06);
        cb7 = (CheckBox)findViewById(R.id.CheckBox07);
        cb8 = (CheckBox)findViewById(R.id.CheckBox08);
        cb9 = (CheckBox)findViewById(R.id.CheckBox09);
        cb10 = (CheckBox)findViewById(R.id.CheckBox10);
        cb11 = (CheckBox)findViewById(R.id.CheckBox11);
        cb12 = (CheckBox)findViewById(R.id.CheckBox12);
        cb13 = (CheckBox)findViewById(R.id.CheckBox13);
        cb14 = (CheckBox)findViewById(R.id.CheckBox14);
        cb15 = (CheckBox)findViewById(R.id.CheckBox15);
        cb16 = (CheckBox)findViewById(R.id.CheckBox16);
        cb17 = (CheckBox)findViewById(R.id.CheckBox17);
        cb18 = (CheckBox)findViewById(R.id.CheckBox18);
        cb19 = (CheckBox)findViewById(R.id.CheckBox19);
        cb20 = (CheckBox)findViewById(R.id.CheckBox20);
        cb21 = (CheckBox)findViewById(R.id.CheckBox21);
        cb22 = (CheckBox)findViewById(R.id.CheckBox22);
        cb23 = (CheckBox)findViewById(R.id.CheckBox23);
        // Ids CheckBox201 to CheckBox222 bind the second group.
        cb201 = (CheckBox)findViewById(R.id.CheckBox201);
        cb202 = (CheckBox)findViewById(R.id.CheckBox202);
        cb203 = (CheckBox)findViewById(R.id.CheckBox203);
        cb204 = (CheckBox)findViewById(R.id.CheckBox204);
        cb205 = (CheckBox)findViewById(R.id.CheckBox205);
        cb206 = (CheckBox)findViewById(R.id.CheckBox206);
        cb207 = (CheckBox)findViewById(R.id.CheckBox207);
        cb208 = (CheckBox)findViewById(R.id.CheckBox208);
        cb209 = (CheckBox)findViewById(R.id.CheckBox209);
        cb210 = (CheckBox)findViewById(R.id.CheckBox210);
        cb211 = (CheckBox)findViewById(R.id.CheckBox211);
        cb212 = (CheckBox)findViewById(R.id.CheckBox212);
        cb213 = (CheckBox)findViewById(R.id.CheckBox213);
        cb214 = (CheckBox)findViewById(R.id.CheckBox214);
        cb215 = (CheckBox)findViewById(R.id.CheckBox215);
        cb216 = (CheckBox)findViewById(R.id.CheckBox216);
        cb217 = (CheckBox)findViewById(R.id.CheckBox217);
        cb218 = (CheckBox)findViewById(R.id.CheckBox218);
        cb219 = (CheckBox)findViewById(R.id.CheckBox219);
        cb220 = (CheckBox)findViewById(R.id.CheckBox220);
        cb221 = (CheckBox)findViewById(R.id.CheckBox221);
        cb222 = (CheckBox)findViewById(R.id.CheckBox222);

        // Opens every category resource up front. The resource assigned to pojmoviSN decides which
        // words box cbN contributes, so this list has to stay aligned with the labels set for cbN
        // below. For example, cb9 takes wlotr and cb10 takes wharipoter.
        raznoS = this.getResources().openRawResource(R.raw.wmix);
        pojmoviS1 = this.getResources().openRawResource(R.raw.wdomacifilmovi);
        pojmoviS2 = this.getResources().openRawResource(R.raw.wstranifilmovi);
        pojmoviS3 = this.getResources().openRawResource(R.raw.wcrtanifilmovi);
        pojmoviS4 = this.getResources().openRawResource(R.raw.wfilmskicitati);
        pojmoviS5 = this.getResources().openRawResource(R.raw.wglumcidomaci);
        pojmoviS6 = this.getResources().openRawResource(R.raw.wglumcistrani);
        pojmoviS7 = this.getResources().openRawResource(R.raw.wpopularneserije);
        pojmoviS8 = this.getResources().openRawResource(R.raw.wdomaceserije);
        pojmoviS9 = this.getResources().openRawResource(R.raw.wlotr);
        pojmoviS10 = this.getResources().openRawResource(R.raw.wharipoter);
        pojmoviS11 = this.getResources().openRawResource(R.raw.wigraprestola);
        pojmoviS12 = this.getResources().openRawResource(R.raw.wigregladi);
        pojmoviS13 = this.getResources().openRawResource(R.raw.wvampirskidnevnici);
        pojmoviS14 = this.getResources().openRawResource(R.raw.wpevaci);
        pojmoviS15 = this.getResources().openRawResource(R.raw.wmuzikadomaca);
        pojmoviS16 = this.getResources().openRawResource(R.raw.wmuzikastrana);
        pojmoviS17 = this.getResources().openRawResource(R.raw.winstrumenti);
        pojmoviS18 = this.getResources().openRawResource(R.raw.wsportisti);
        pojmoviS19 = this.getResources().openRawResource(R.raw.wsportovi);
        pojmoviS20 = this.getResources().openRawResource(R.raw.wfudbal);
        pojmoviS21 = this.getResources().openRawResource(R.raw.wtenis);
        pojmoviS22 = this.getResources().openRawResource(R.raw.wkosarkaeuro);
        pojmoviS23 = this.getResources().openRawResource(R.raw.wnba);
        // Second group of resources. For example, cb204 uses wdrzavesveta and cb222 uses
        // wzivotinje.
        pojmoviS201 = this.getResources().openRawResource(R.raw.wistorijske);
        pojmoviS202 = this.getResources().openRawResource(R.raw.wpronalazaci);
        pojmoviS203 = this.getResources().openRawResource(R.raw.wpisci);
        pojmoviS204 = this.getResources().openRawResource(R.raw.wdrzavesveta);
        pojmoviS205 = this.getResources().openRawResource(R.raw.wgradovisveta);
        pojmoviS206 = this.getResources().openRawResource(R.raw.wdrzaveevrope);
        pojmoviS207 = this.getResources().openRawResource(R.raw.wgradovievrope);
        pojmoviS208 = this.getResources().openRawResource(R.raw.wgradovisrbije);
        pojmoviS209 = this.getResources().openRawResource(R.raw.wigrice);
        pojmoviS210 = this.getResources().openRawResource(R.raw.wligalegendi);
        pojmoviS211 = this.getResources().openRawResource(R.raw.wdota);
        pojmoviS212 = this.getResources().openRawResource(R.raw.waktivnosti);
        pojmoviS213 = this.getResources().openRawResource(R.raw.wautomobili);
        pojmoviS214 = this.getResources().openRawResource(R.raw.wbajke);
        pojmoviS215 = this.getResources().openRawResource(R.raw.wbrendovi);
        pojmoviS216 = this.getResources().openRawResource(R.raw.whrana);
        pojmoviS217 = this.getResources().openRawResource(R.raw.wnauka);
        pojmoviS218 = this.getResources().openRawResource(R.raw.wmarvel);
        pojmoviS219 = this.getResources().openRawResource(R.raw.wpoliticari);
        pojmoviS220 = this.getResources().openRawResource(R.raw.wpredmeti);
        pojmoviS221 = this.getResources().openRawResource(R.raw.wzanimanja);
        pojmoviS222 = this.getResources().openRawResource(R.raw.wzivotinje);

        // Labels are set in code and replace whatever text the layout gives these boxes. Changing
        // a label here does not change which resource the box reads; that pairing is decided by
        // the stream assignments above.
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
        // Labels for the 201 to 222 group, in the same order as their resources above.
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

        // Top back button. It leaves the same way as onBackPressed: close this screen and open
        // MainActivity without a transition.
        ImageButton wojastrana = (ImageButton) findViewById(R.id.wojastrana);
        wojastrana.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // finish only schedules the close for after this callback returns, so starting
                // MainActivity on the following lines still runs.
                finish();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // Suppresses the transition animation for this switch between screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });



    // Start button. Both branches below send the current pool to Wait, but this screen is not
    // finished and keeps its selection.
    pokreni = (ImageButton) findViewById(R.id.ibfb);
        pokreni.setOnClickListener(new ImageButton.OnClickListener(){
            public void onClick(View v) {

                // An empty stiklirani means no box is checked, including Razno, since a checked
                // box always appends its text.
                if(stiklirani.equals("")) {
                    // setChecked calls the Razno listener synchronously. That listener reads and
                    // appends the Razno text, so by the next line stiklirani is no longer empty
                    // and the split sees the Razno pool.
                    sve.setChecked(true);
                    // String.split drops trailing empty pieces. So 'a;b;c;' and 'a;b;c' both give
                    // 3 pieces, while ';;a' gives 3 because the leading empty pieces are kept.
                    listapojmova = stiklirani.split(";");
                    brojpojmova = listapojmova.length;
                    Intent intent = new Intent(getApplicationContext(), Wait.class);
                    // The whole concatenated text goes out under the key pojmovi and the piece
                    // count under brrpojmova. Renaming a key here changes what the receiver has to
                    // ask for.
                    intent.putExtra("pojmovi", stiklirani);
                    intent.putExtra("brrpojmova", brojpojmova);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                } else {
                    // Something is already selected, so the pool is sent as it is, including any
                    // mix of Razno and category texts.
                    listapojmova = stiklirani.split(";");
                    brojpojmova = listapojmova.length;
                    Intent intent = new Intent(getApplicationContext(), Wait.class);
                    intent.putExtra("pojmovi", stiklirani);
                    intent.putExtra("brrpojmova", brojpojmova);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
            }
        });

        // Each raw stream can be read only once, so the text from the first read is kept and reused.
        sve.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            // arg1 carries the new checked state. The body reads sve.isChecked() instead, which
            // holds the same value inside this callback.
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (sve.isChecked()) {
                    // Reads the Razno text before the boxes are cleared, so it is ready for the
                    // append at the end of this branch.
                    if (razno == null) razno = readTextFile(raznoS);
                    // Each setChecked(false) fires that box's own listener only if the box was
                    // checked, because CompoundButton notifies only on a real state change. Those
                    // listeners strip their texts from stiklirani one by one. Example: with cb1
                    // and cb5 checked, stiklirani goes from pojmovi1+pojmovi5 to pojmovi5, then to
                    // empty, and then becomes razno at the end.
                    cb1.setChecked(false);
                    cb2.setChecked(false);
                    cb3.setChecked(false);
                    cb4.setChecked(false);
                    cb5.setChecked(false);
                    cb6.setChecked(false);
                    cb7.setChecked(false);
                    cb8.setChecked(false);
                    cb9.setChecked(false);
                    cb10.setChecked(false);
                    cb11.setChecked(false);
                    cb12.setChecked(false);
                    cb13.setChecked(false);
                    cb14.setChecked(false);
                    cb15.setChecked(false);
                    cb16.setChecked(false);
                    cb17.setChecked(false);
                    cb18.setChecked(false);
                    cb19.setChecked(false);
                    cb20.setChecked(false);
                    cb21.setChecked(false);
                    cb22.setChecked(false);
                    cb23.setChecked(false);
                    cb201.setChecked(false);
                    cb202.setChecked(false);
                    cb203.setChecked(false);
                    cb204.setChecked(false);
                    cb205.setChecked(false);
                    cb206.setChecked(false);
                    cb207.setChecked(false);
                    cb208.setChecked(false);
                    cb209.setChecked(false);
                    cb210.setChecked(false);
                    cb211.setChecked(false);
                    cb212.setChecked(false);
                    cb213.setChecked(false);
                    cb214.setChecked(false);
                    cb215.setChecked(false);
                    cb216.setChecked(false);
                    cb217.setChecked(false);
                    cb218.setChecked(false);
                    cb219.setChecked(false);
                    cb220.setChecked(false);
                    cb221.setChecked(false);
                    cb222.setChecked(false);
                    // Appended last, after the category texts have been removed. Checking a
                    // category afterwards does not untick Razno, so Razno and category texts can
                    // then sit in the pool together.
                    stiklirani = stiklirani + razno;
                } else if (!sve.isChecked()){
                    // Removes every occurrence of the Razno text. Category texts appended after
                    // Razno was checked stay in the pool.
                    stiklirani = stiklirani.replace(razno,"");
                }
            }
        }
        );

        // The pattern used by every category listener: on check, read the stream on first use and
        // append; on uncheck, remove. Unchecking and then rechecking reuses the cached pojmovi1
        // and moves its text to the end of stiklirani.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

                if (cb1.isChecked()) {
                    // Reads only on the first check. Its stream is closed after that, so the
                    // cached string is the only copy of these words.
                    if (pojmovi1 == null) pojmovi1 = readTextFile(pojmoviS1);
                    stiklirani = stiklirani + pojmovi1;
                } else if (!cb1.isChecked()){
                    // String.replace removes every match, not just the block this box appended. If
                    // the same text also appears inside another checked category's block, it is
                    // removed from there as well.
                    stiklirani = stiklirani.replace(pojmovi1, "");
                }
            }
        }
        );

        // cb2 toggles the wstranifilmovi text. The else-if below always holds when it is reached,
        // so it acts as a plain else.
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb2.isChecked()) {
                    if (pojmovi2 == null) pojmovi2 = readTextFile(pojmoviS2);
                    stiklirani = stiklirani + pojmovi2;
                } else if (!cb2.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi2, "");
                }
            }
        }
        );

        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb3.isChecked()) {
                    if (pojmovi3 == null) pojmovi3 = readTextFile(pojmoviS3);
                    stiklirani = stiklirani + pojmovi3;
                } else if (!cb3.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi3, "");
                }
            }
        }
        );

        // cb4, labeled as 16+, is handled like every other category; nothing here treats it
        // differently.
        cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb4.isChecked()) {
                    if (pojmovi4 == null) pojmovi4 = readTextFile(pojmoviS4);
                    stiklirani = stiklirani + pojmovi4;
                } else if (!cb4.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi4, "");
                }
            }
        }
        );

        cb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb5.isChecked()) {
                    if (pojmovi5 == null) pojmovi5 = readTextFile(pojmoviS5);
                    stiklirani = stiklirani + pojmovi5;
                } else if (!cb5.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi5, "");
                }
            }
        }
        );

        cb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb6.isChecked()) {
                    if (pojmovi6 == null) pojmovi6 = readTextFile(pojmoviS6);
                    stiklirani = stiklirani + pojmovi6;
                } else if (!cb6.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi6, "");
                }
            }
        }
        );

        cb7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb7.isChecked()) {
                    if (pojmovi7 == null) pojmovi7 = readTextFile(pojmoviS7);
                    stiklirani = stiklirani + pojmovi7;
                } else if (!cb7.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi7, "");
                }
            }
        }
        );

        cb8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb8.isChecked()) {
                    if (pojmovi8 == null) pojmovi8 = readTextFile(pojmoviS8);
                    stiklirani = stiklirani + pojmovi8;
                } else if (!cb8.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi8, "");
                }
            }
        }
        );

        // cb9 toggles the wlotr text, labeled Gospodar Prstenova.
        cb9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb9.isChecked()) {
                    if (pojmovi9 == null) pojmovi9 = readTextFile(pojmoviS9);
                    stiklirani = stiklirani + pojmovi9;
                } else if (!cb9.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi9, "");
                }
            }
        }
        );

        cb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb10.isChecked()) {
                    if (pojmovi10 == null) pojmovi10 = readTextFile(pojmoviS10);
                    stiklirani = stiklirani + pojmovi10;
                } else if (!cb10.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi10, "");
                }
            }
        } );

        cb11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb11.isChecked()) {
                    if (pojmovi11 == null) pojmovi11 = readTextFile(pojmoviS11);
                    stiklirani = stiklirani + pojmovi11;
                } else if (!cb11.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi11, "");
                }
            }
        }
        );

        cb12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb12.isChecked()) {
                    if (pojmovi12 == null) pojmovi12 = readTextFile(pojmoviS12);
                    stiklirani = stiklirani + pojmovi12;
                } else if (!cb12.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi12, "");
                }
            }
        }
        );

        // cb13 toggles the wvampirskidnevnici text. Its cache pojmovi13 is filled on the first
        // check only.
        cb13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb13.isChecked()) {
                    if (pojmovi13 == null) pojmovi13 = readTextFile(pojmoviS13);
                    stiklirani = stiklirani + pojmovi13;
                } else if (!cb13.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi13, "");
                }
            }
        }
        );

        cb14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb14.isChecked()) {
                    if (pojmovi14 == null) pojmovi14 = readTextFile(pojmoviS14);
                    stiklirani = stiklirani + pojmovi14;
                } else if (!cb14.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi14, "");
                }
            }
        }
        );

        cb15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb15.isChecked()) {
                    if (pojmovi15 == null) pojmovi15 = readTextFile(pojmoviS15);
                    stiklirani = stiklirani + pojmovi15;
                } else if (!cb15.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi15, "");
                }
            }
        }
        );

        cb16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb16.isChecked()) {
                    if (pojmovi16 == null) pojmovi16 = readTextFile(pojmoviS16);
                    stiklirani = stiklirani + pojmovi16;
                } else if (!cb16.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi16, "");
                }
            }
        }
        );

        cb17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb17.isChecked()) {
                    if (pojmovi17 == null) pojmovi17 = readTextFile(pojmoviS17);
                    stiklirani = stiklirani + pojmovi17;
                } else if (!cb17.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi17, "");
                }
            }
        }
        );

        // cb18 toggles the wsportisti text, while cb19 below uses wsportovi; the two resource
        // names differ only in their endings.
        cb18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb18.isChecked()) {
                    if (pojmovi18 == null) pojmovi18 = readTextFile(pojmoviS18);
                    stiklirani = stiklirani + pojmovi18;
                } else if (!cb18.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi18, "");
                }
            }
        }
        );

        cb19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb19.isChecked()) {
                    if (pojmovi19 == null) pojmovi19 = readTextFile(pojmoviS19);
                    stiklirani = stiklirani + pojmovi19;
                } else if (!cb19.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi19, "");
                }
            }
        }
        );

        cb20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb20.isChecked()) {
                    if (pojmovi20 == null) pojmovi20 = readTextFile(pojmoviS20);
                    stiklirani = stiklirani + pojmovi20;
                } else if (!cb20.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi20, "");
                }
            }
        }
        );

        cb21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb21.isChecked()) {
                    if (pojmovi21 == null) pojmovi21 = readTextFile(pojmoviS21);
                    stiklirani = stiklirani + pojmovi21;
                } else if (!cb21.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi21, "");
                }
            }
        }
        );

        cb22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb22.isChecked()) {
                    if (pojmovi22 == null) pojmovi22 = readTextFile(pojmoviS22);
                    stiklirani = stiklirani + pojmovi22;
                } else if (!cb22.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi22, "");
                }
            }
        }
        );

        // Last box of the first group, reading wnba. The next listener starts the 201 group.
        cb23.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb23.isChecked()) {
                    if (pojmovi23 == null) pojmovi23 = readTextFile(pojmoviS23);
                    stiklirani = stiklirani + pojmovi23;
                } else if (!cb23.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi23, "");
                }
            }
        }
        );

        // cb201 toggles the wistorijske text, labeled Istorijske Ličnosti.
        cb201.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb201.isChecked()) {
                    if (pojmovi201 == null) pojmovi201 = readTextFile(pojmoviS201);
                    stiklirani = stiklirani + pojmovi201;
                } else if (!cb201.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi201, "");
                }
            }
        }

        );

        cb202.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb202.isChecked()) {
                    if (pojmovi202 == null) pojmovi202 = readTextFile(pojmoviS202);
                    stiklirani = stiklirani + pojmovi202;
                } else if (!cb202.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi202, "");
                }
            }
        }


        );

        cb203.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb203.isChecked()) {
                    if (pojmovi203 == null) pojmovi203 = readTextFile(pojmoviS203);
                    stiklirani = stiklirani + pojmovi203;
                } else if (!cb203.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi203, "");
                }
            }
        }
        );

        // cb204 and cb206 both cover countries but read different resources, wdrzavesveta and
        // wdrzaveevrope, so checking both adds two separate blocks.
        cb204.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb204.isChecked()) {
                    if (pojmovi204 == null) pojmovi204 = readTextFile(pojmoviS204);
                    stiklirani = stiklirani + pojmovi204;
                } else if (!cb204.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi204, "");
                }
            }
        }
        );

        cb205.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb205.isChecked()) {
                    if (pojmovi205 == null) pojmovi205 = readTextFile(pojmoviS205);
                    stiklirani = stiklirani + pojmovi205;
                } else if (!cb205.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi205, "");
                }
            }
        }
        );

        cb206.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb206.isChecked()) {
                    if (pojmovi206 == null) pojmovi206 = readTextFile(pojmoviS206);
                    stiklirani = stiklirani + pojmovi206;
                } else if (!cb206.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi206, "");
                }
            }
        }
        );

        cb207.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb207.isChecked()) {
                    if (pojmovi207 == null) pojmovi207 = readTextFile(pojmoviS207);
                    stiklirani = stiklirani + pojmovi207;
                } else if (!cb207.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi207, "");
                }
            }
        } );

        cb208.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb208.isChecked()) {
                    if (pojmovi208 == null) pojmovi208 = readTextFile(pojmoviS208);
                    stiklirani = stiklirani + pojmovi208;
                } else if (!cb208.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi208, "");
                }
            }
        }
        );

        // cb209 reads wigrice. cb210 and cb211 below add wligalegendi and wdota, and all three can
        // be in the pool at once.
        cb209.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb209.isChecked()) {
                    if (pojmovi209 == null) pojmovi209 = readTextFile(pojmoviS209);
                    stiklirani = stiklirani + pojmovi209;
                } else if (!cb209.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi209, "");
                }
            }
        }
        );

        cb210.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb210.isChecked()) {
                    if (pojmovi210 == null) pojmovi210 = readTextFile(pojmoviS210);
                    stiklirani = stiklirani + pojmovi210;
                } else if (!cb210.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi210, "");
                }
            }
        }
        );

        cb211.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb211.isChecked()) {
                    if (pojmovi211 == null) pojmovi211 = readTextFile(pojmoviS211);
                    stiklirani = stiklirani + pojmovi211;
                } else if (!cb211.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi211, "");
                }
            }
        }
        );

        cb212.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb212.isChecked()) {
                    if (pojmovi212 == null) pojmovi212 = readTextFile(pojmoviS212);
                    stiklirani = stiklirani + pojmovi212;
                } else if (!cb212.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi212, "");
                }
            }
        }
        );

        cb213.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb213.isChecked()) {
                    if (pojmovi213 == null) pojmovi213 = readTextFile(pojmoviS213);
                    stiklirani = stiklirani + pojmovi213;
                } else if (!cb213.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi213, "");
                }
            }
        }
        );

        cb214.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb214.isChecked()) {
                    if (pojmovi214 == null) pojmovi214 = readTextFile(pojmoviS214);
                    stiklirani = stiklirani + pojmovi214;
                } else if (!cb214.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi214, "");
                }
            }
        }
        );

        cb215.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb215.isChecked()) {
                    if (pojmovi215 == null) pojmovi215 = readTextFile(pojmoviS215);
                    stiklirani = stiklirani + pojmovi215;
                } else if (!cb215.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi215, "");
                }
            }
        }
        );

        cb216.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb216.isChecked()) {
                    if (pojmovi216 == null) pojmovi216 = readTextFile(pojmoviS216);
                    stiklirani = stiklirani + pojmovi216;
                } else if (!cb216.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi216, "");
                }
            }
        }
        );

        cb217.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb217.isChecked()) {
                    if (pojmovi217 == null) pojmovi217 = readTextFile(pojmoviS217);
                    stiklirani = stiklirani + pojmovi217;
                } else if (!cb217.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi217, "");
                }
            }
        }
        );

        // cb218 reads wmarvel, labeled Marvel i DC.
        cb218.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb218.isChecked()) {
                    if (pojmovi218 == null) pojmovi218 = readTextFile(pojmoviS218);
                    stiklirani = stiklirani + pojmovi218;
                } else if (!cb218.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi218, "");
                }
            }
        }
        );

        cb219.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb219.isChecked()) {
                    if (pojmovi219 == null) pojmovi219 = readTextFile(pojmoviS219);
                    stiklirani = stiklirani + pojmovi219;
                } else if (!cb219.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi219, "");
                }
            }
        }
        );

        cb220.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb220.isChecked()) {
                    if (pojmovi220 == null) pojmovi220 = readTextFile(pojmoviS220);
                    stiklirani = stiklirani + pojmovi220;
                } else if (!cb220.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi220, "");
                }
            }
        }
        );

        cb221.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb221.isChecked()) {
                    if (pojmovi221 == null) pojmovi221 = readTextFile(pojmoviS221);
                    stiklirani = stiklirani + pojmovi221;
                } else if (!cb221.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi221, "");
                }
            }
        }
        );

        // Last category listener. After it, all 46 boxes, Razno included, have their listeners
        // attached.
        cb222.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (cb222.isChecked()) {
                    if (pojmovi222 == null) pojmovi222 = readTextFile(pojmoviS222);
                    stiklirani = stiklirani + pojmovi222;
                } else if (!cb222.isChecked()){
                    stiklirani = stiklirani.replace(pojmovi222, "");
                }
            }
        }
        );
    }

    /**
     * Reads the whole stream in 1024-byte chunks into memory, closes both streams and decodes the
     * bytes with the platform default charset, which is UTF-8 on Android. Example: a 2500-byte
     * resource is read as 1024, 1024 and 452 bytes before read returns -1. On an IOException the
     * exception is dropped and whatever bytes were gathered so far are returned, possibly an empty
     * string, and the input stream is left open.
     */
    public String readTextFile(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte buf[] = new byte[1024];
        int len;
        try {
            // read can fill fewer than 1024 bytes, so only the first len bytes of buf are copied
            // on each pass.
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            // The input stream is closed here, which is why each stream can serve only one read
            // and the callers keep the result.
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
        }
        // Decodes everything gathered so far into one string. The bytes are not split or trimmed
        // here; splitting on ';' happens in the start button.
        return outputStream.toString();
    }

    /**
     * Replaces the default back behaviour. It finishes this screen and opens MainActivity without
     * animation, so the current selection is dropped along with this instance.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Returns the static instance set by trackerGoogle. It is null before any Custom2 has run
     * onCreate.
     */
    public static GoogleAnalytics analytics() {
        return analytics;
    }

    /**
     * Returns the static tracker set by trackerGoogle. Each new onCreate replaces it.
     */
    public static Tracker tracker() {
        return tracker;
    }


    /**
     * Gets the shared analytics object and creates a tracker for a fixed property id. It turns on
     * uncaught-exception reporting, advertising-id collection and automatic screen tracking for
     * this app.
     */
    private void trackerGoogle() {
        analytics = GoogleAnalytics.getInstance(this);
        tracker = analytics().newTracker("UA-00000000-0");
        // tracker() returns the field assigned on the previous line, so these settings apply to
        // the new tracker.
        tracker().enableExceptionReporting(true);
        tracker().enableAdvertisingIdCollection(true);
        tracker().enableAutoActivityTracking(true);
    }
}
