/*
 * Checks the way into the app and the settings. The launcher Intent must reach MainActivity, whose
 * buttons open their screens, and the instructions must lead home. The settings test clicks
 * preference rows, then opens Game and MyGame to see that the stored choices change how they take
 * answers. The settings live in the default SharedPreferences, so a Game opened afterwards sees
 * them.
 */
package com.brivivo.asocijacije;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() {
		Device.prepare();
	}

	@Test
	public void launcherOpensHomeWhoseButtonsOpenTheirScreens() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brivivo.asocijacije");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		int[] buttons = {R.id.bKategorije, R.id.bMojiPojmovi, R.id.bUputstvo};
		Class<?>[] screens = {Custom2.class, My.class, Manual.class};
		for (int i = 0; i < buttons.length; i++) {
			Activity home = Device.open(MainActivity.class, launch);
			home.findViewById(buttons[i]).performClick();
			assertTrue(home.isFinishing());
			assertEquals(screens[i].getName(), Device.next(home).getComponent().getClassName());
		}
	}

	@Test
	public void instructionsLeadHomeByBothButtonsAndBack() {
		// 0 stands for back; the other two are buttons that must also finish Manual and open home.
		for (int button : new int[] {R.id.ImageButton02, R.id.wojastrana, 0}) {
			Manual manual = Device.open(Manual.class, null);
			if (button == 0) {
				manual.onBackPressed();
			} else {
				manual.findViewById(button).performClick();
			}
			assertTrue(manual.isFinishing());
			assertEquals(MainActivity.class.getName(), Device.next(manual).getComponent().getClassName());
		}
	}

	@Test
	public void settingsSwitchOffAnsweringByTiltAndByVolumeKeys() {
		Podesavanja settings = Device.open(Podesavanja.class, null);
		// Idling the looper lets the preference list be filled before its rows are clicked.
		Device.idle(0);
		ListView rows = settings.getListView();
		// Row 0 turns off answering by tilt, stored as false under "keyNaginjanje".
		rows.performItemClick(null, 0, 0);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings)
				.getBoolean("keyNaginjanje", true));

		Game game = Device.open(Game.class, round());
		TextView term = game.findViewById(R.id.naziv);
		Device.tilt(0, -8);
		// With tilt off, a downward tilt leaves the term shown; feedback words start with "T" or
		// "P", and every term here starts with "a". The button still answers.
		assertEquals("a", term.getText().toString().substring(0, 1));
		game.findViewById(R.id.button1).performClick();
		Device.tilt(0, -8);
		assertEquals("Tačno", term.getText().toString());

		// Row 1 turns off the volume keys too, so neither key changes the term.
		rows.performItemClick(null, 1, 1);
		game = Device.open(Game.class, round());
		term = game.findViewById(R.id.naziv);
		Device.press(game, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP);
		Device.press(game, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
		Device.tilt(0, 0);
		assertEquals("a", term.getText().toString().substring(0, 1));
		// The back key, pressed and released, still finishes both Game and MyGame.
		for (Activity round : new Activity[] {game, Device.open(MyGame.class, round())}) {
			Device.press(round, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			Device.press(round, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
			assertTrue(round.isFinishing());
		}
	}

	/**
	 * Four terms starting with "a", with "vremepojmova" 4, for a short round.
	 */
	private static Intent round() {
		return new Intent().putExtra("unesenipojmovi", "a1;a2;a3;a4;")
				.putExtra("vremepojmova", 4).putExtra("vremeigre", 61000);
	}
}
