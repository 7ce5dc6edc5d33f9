/*
 * Runs a pre-game screen. The player chooses one of four round lengths, then tilts the phone
 * sideways, or presses the help button or a volume key, to trigger a five-second countdown with a
 * sound, after which this screen closes and Game starts with the length and the supplied terms.
 * onCreate sets up the controls and listens to the accelerometer. The click handlers fill vreme
 * and pokreni, onSensorChanged tests the start condition, and stage stops the countdown from
 * repeating. A sound toggle persisted in shared preferences, an ad banner and an analytics tracker
 * are prepared at the same time.
 */
package com.brivivo.asocijacije;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class Wait extends Activity implements SensorEventListener {
	/**
	 * Set to 1 by the help button or a volume key; only onSensorChanged reads it, so it acts at
	 * the next accelerometer reading and only while pokreni is 1 and stage is 1.
	 */
	int buttonPressed = 0;
	AudioManager audioManager;
	ToggleButton zvuk;
	CountDownTimer Count;
	Sensor accelerometer;
	MediaPlayer ourSong;
	Intent intent;
	Button pomoc, podesavanja, upitnik, kontrola;
	/**
	 * stage moves from 1 to 2 when the countdown starts, so further readings cannot launch another
	 * countdown or another Game.
	 */
	int stage = 1, brojzadpojmova;

	/**
	 * vreme is the round length in milliseconds; pokreni turns 1 after a length is picked and
	 * enables the start check.
	 */
	int brojacklika = 1, vreme, pokreni = 0, moja = 0, pojmovivreme, tip = 1;
	String dodatnotime, pojmovikorisnika;
	ToggleButton opcije;
	ImageButton povratak;
	ImageView img;
	SensorManager sm;
	RelativeLayout rl;
	TextView uputstvo, podsetnik;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, since Android refuses it
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.wait);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		trackerGoogle();
		
		kontrola = (Button) findViewById(R.id.bPodesavanja);
		kontrola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent podesavanja = new Intent(Wait.this.getApplicationContext(),
						Podesavanja.class);
				Wait.this.startActivity(podesavanja);
			}

		});

		pomoc = (Button) findViewById(R.id.pomoc);
		// Hidden until a round length has been picked.
		pomoc.setVisibility(View.GONE);

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		zvuk = (ToggleButton) findViewById(R.id.toggleButton1);
		SharedPreferences settings = getSharedPreferences(
				"com.brivivo.moviescharades", Context.MODE_PRIVATE);
		// Defaults to on when no value is saved; set before the listener exists, so restoring it
		// does not touch the volume or the preference.
		zvuk.setChecked(settings.getBoolean("NameOfThingToSave", true));
		zvuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Checked raises the music stream to 10 and stores true; unchecked drops it to 0
				// and stores false. commit saves synchronously.
				if (zvuk.isChecked()) {
					audioManager
							.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 10);
					SharedPreferences settings = getSharedPreferences(
							"com.brivivo.moviescharades", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("NameOfThingToSave", true);
					editor.commit();
				} else {
					audioManager
							.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
					SharedPreferences settings = getSharedPreferences(
							"com.brivivo.moviescharades", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("NameOfThingToSave", false);
					editor.commit();
				}
			}
		});

		pomoc.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				buttonPressed = 1;
			}
		});
		povratak = (ImageButton) findViewById(R.id.ibfb);
		povratak.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Finishes before starting Custom2, so this screen does not stay on the back stack.
				Wait.this.finish();
				Intent intent = new Intent(Wait.this.getApplicationContext(),
						Custom2.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				Wait.this.startActivity(intent);
			}
		});

		sm = (SensorManager) getSystemService(SENSOR_SERVICE);
		accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Stays registered until onDestroy; readings before a length is chosen are ignored because
		// pokreni is 0.
		sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

		rl = (RelativeLayout) findViewById(R.id.pozadina);
		podsetnik = (TextView) findViewById(R.id.tacniodg);
		uputstvo = (TextView) findViewById(R.id.uputstvo);
		final Button sezdeset = (Button) findViewById(R.id.bSezdeset);
		final Button devedeset = (Button) findViewById(R.id.bDevedeset);
		final Button stodvadeset = (Button) findViewById(R.id.bStodvadeset);
		final Button dvesta = (Button) findViewById(R.id.dvesta);

		sezdeset.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The four length buttons share these steps and differ only in the value: 61000,
				// 91000, 121000 or 181000 ms, i.e. 61, 91, 121 or 181 seconds. With the length,
				// back and settings buttons hidden, the choice can no longer be changed or left
				// from this screen.
				vreme = 61000;
				pokreni = 1;
				rl.setBackgroundResource(R.drawable.hold);
				uputstvo.setGravity(Gravity.CENTER);
				uputstvo.setText("DRŽITE TELEFON KAO ŠTO JE PRIKAZANO"
						+ "\n" + "DA BI IGRA POČELA");
				sezdeset.setVisibility(View.GONE);
				devedeset.setVisibility(View.GONE);
				stodvadeset.setVisibility(View.GONE);
				dvesta.setVisibility(View.GONE);
				povratak.setVisibility(View.GONE);
				pomoc.setVisibility(View.VISIBLE);

				podsetnik.setVisibility(View.GONE);
				kontrola.setVisibility(View.GONE);
			}
		});

		devedeset.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				vreme = 91000;
				pokreni = 1;
				rl.setBackgroundResource(R.drawable.hold);
				uputstvo.setGravity(Gravity.CENTER);
				uputstvo.setText("DRŽITE TELEFON KAO ŠTO JE PRIKAZANO"
						+ "\n" + "DA BI IGRA POČELA");
				sezdeset.setVisibility(View.GONE);
				devedeset.setVisibility(View.GONE);
				stodvadeset.setVisibility(View.GONE);
				dvesta.setVisibility(View.GONE);
				povratak.setVisibility(View.GONE);
				pomoc.setVisibility(View.VISIBLE);

				podsetnik.setVisibility(View.GONE);
				kontrola.setVisibility(View.GONE);
			}
		});

		stodvadeset.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				vreme = 121000;
				pokreni = 1;
				rl.setBackgroundResource(R.drawable.hold);
				uputstvo.setGravity(Gravity.CENTER);
				uputstvo.setText("DRŽITE TELEFON KAO ŠTO JE PRIKAZANO"
						+ "\n" + "DA BI IGRA POČELA");
				sezdeset.setVisibility(View.GONE);
				devedeset.setVisibility(View.GONE);
				stodvadeset.setVisibility(View.GONE);
				dvesta.setVisibility(View.GONE);
				povratak.setVisibility(View.GONE);
				pomoc.setVisibility(View.VISIBLE);

				podsetnik.setVisibility(View.GONE);
				kontrola.setVisibility(View.GONE);
			}
		});

		dvesta.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				vreme = 181000;
				pokreni = 1;
				rl.setBackgroundResource(R.drawable.hold);
				uputstvo.setGravity(Gravity.CENTER);
				uputstvo.setText("DRŽITE TELEFON KAO ŠTO JE PRIKAZANO"
						+ "\n" + "DA BI IGRA POČELA");
				sezdeset.setVisibility(View.GONE);
				devedeset.setVisibility(View.GONE);
				stodvadeset.setVisibility(View.GONE);
				dvesta.setVisibility(View.GONE);
				povratak.setVisibility(View.GONE);
				pomoc.setVisibility(View.VISIBLE);

				podsetnik.setVisibility(View.GONE);
				kontrola.setVisibility(View.GONE);
			}
		});

		// pojmovi is null when missing and brrpojmova falls back to 0; both are only handed on to
		// Game.
		intent = getIntent();
		pojmovikorisnika = intent.getStringExtra("pojmovi");
		brojzadpojmova = intent.getIntExtra("brrpojmova", 0);
		pojmovivreme = brojzadpojmova;
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}


	/**
	 * Values are in m/s², so x of 8.5 or more puts most of gravity, about 9.8, on the device's x
	 * axis, meaning the phone is on its side; the z bound of 9.9 is just above gravity.
	 */
	public void onSensorChanged(SensorEvent event) {
		// Start once the phone is held in position, or on the help button / volume key
		if (pokreni == 1
				&& (event.values[0] >= 8.5 && event.values[2] <= 9.9 || buttonPressed == 1)
				&& stage == 1) {

			// Changed before anything else, so readings during the countdown no longer pass the
			// stage check.
			stage = 2;
			pomoc.setVisibility(View.GONE);
			povratak.setVisibility(View.GONE);

			podsetnik.setVisibility(View.VISIBLE);
			uputstvo.setVisibility(View.GONE);
			rl.setBackgroundResource(R.drawable.bghome);

			ourSong = MediaPlayer.create(this, R.raw.count);
			ourSong.start();

			// One tick per second over 5500 ms; dividing by 1000 drops the fraction, so 5500
			// displays 5 and 1500 displays 1. onFinish is empty, as the runnable below changes
			// screens at 5000 ms, before the timer would finish.
			Count = new CountDownTimer(5500, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					podsetnik.setTextSize(120);
					podsetnik.setText("" + (millisUntilFinished / 1000));
				}

				@Override
				public void onFinish() {

				}
			};

			Count.start();

			// Start the game after 5 seconds
			final int MENU_DELAY = 5000;
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					Wait.this.finish();
					// Stops and releases the countdown sound so it does not keep playing once the
					// screen is gone.
					ourSong.release();
					// Game gets keys that differ from the ones read here: brrpojmova travels as
					// vremepojmova and pojmovi as unesenipojmovi.
					Intent intent = new Intent(
							Wait.this.getApplicationContext(),
							Game.class);
					intent.putExtra("vremeigre", vreme);
					intent.putExtra("vremepojmova", pojmovivreme);
					intent.putExtra("unesenipojmovi", pojmovikorisnika);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					Wait.this.startActivity(intent);
				}
			}, MENU_DELAY);
		}
	}

	/**
	 * Both volume keys are consumed and never adjust the volume here; up counts on release, down
	 * on press, and each only sets buttonPressed. All other keys go through the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		int action = event.getAction();
		int keyCode = event.getKeyCode();
		switch (keyCode) {

		case KeyEvent.KEYCODE_VOLUME_UP:
			if (action == KeyEvent.ACTION_UP) {
				buttonPressed = 1;
			}
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (action == KeyEvent.ACTION_DOWN) {
				buttonPressed = 1;
			}
			return true;
		default:
			return super.dispatchKeyEvent(event);
		}

	}

	/**
	 * Static and shared by every instance; the accessors return what the most recent onCreate
	 * made, or null if none has run.
	 */
	private static GoogleAnalytics analytics;
	private static Tracker tracker;
/**
 * Creates a tracker with exception reporting, advertising-ID collection and automatic activity
 * tracking enabled, and keeps it in the static fields.
 */
private void trackerGoogle(){
	
	 analytics = GoogleAnalytics.getInstance(this);
     tracker = analytics.newTracker("UA-00000000-0");
     tracker.enableExceptionReporting(true);
     tracker.enableAdvertisingIdCollection(true);
     tracker.enableAutoActivityTracking(true);

	}

public static GoogleAnalytics analytics() {
	return analytics;
}

public static Tracker tracker() {
	return tracker;
}
	/**
	 * Empty, so the back key has no effect; povratak is the on-screen way back, and it disappears
	 * once a length is chosen.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * The accelerometer is let go once the screen is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		sm.unregisterListener(this);
	}
}
