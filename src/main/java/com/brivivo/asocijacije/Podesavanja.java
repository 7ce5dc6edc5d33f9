package com.brivivo.asocijacije;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Settings: answering by tilt ("keyNaginjanje") and by volume keys ("keyZvuk"), kept in the
 * default SharedPreferences that Game and MyGame read.
 */
public class Podesavanja extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// PreferenceActivity sets its content in onCreate, so the window features come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.podesavanja);
	}
}
