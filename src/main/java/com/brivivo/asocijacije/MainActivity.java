package com.brivivo.asocijacije;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Home screen. Its buttons lead to the categories game, the own-terms game and the instructions.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);

		otvori(R.id.bKategorije, Custom2.class);
		otvori(R.id.bMojiPojmovi, My.class);
		otvori(R.id.bUputstvo, Manual.class);
	}

	/**
	 * The button closes the home screen and opens the given one without animation.
	 */
	private void otvori(int dugme, final Class<?> ekran) {
		findViewById(dugme).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(getApplicationContext(), ekran);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		});
	}
}
