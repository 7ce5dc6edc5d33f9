/*
 * Drives the categories game through Robolectric, screen by screen, with Device standing in for
 * the accelerometer, keys and clock. Each test opens a screen with an Intent, acts on it, and
 * reads the Intent that screen started to open the next one, so one test can follow a whole round
 * from the home screen to the results. Tilts are single accelerometer readings, and timed steps
 * happen only when Device.idle moves the main looper's clock forward. The terms() Intent lets
 * Wait, Game and the accelerometer test open without a categories screen in front of them.
 */
package com.brivivo.asocijacije;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CategoriesRoundTest {

	@Before
	public void setUp() {
		// Device.prepare must run before any screen is opened, because screens need the registered
		// sounds and an accelerometer to listen to.
		Device.prepare();
	}

	@Test
	public void roundFromHomeThroughCategoriesWaitAndGameEndsOnEnd() throws Exception {
		Activity home = Device.open(MainActivity.class, null);
		home.findViewById(R.id.bKategorije).performClick();
		// Opening Custom2 with the Intent that home started checks that the click really led
		// there.
		Activity categories = Device.open(Custom2.class, Device.next(home));
		((CheckBox) categories.findViewById(R.id.CheckBox208)).setChecked(true);
		((CheckBox) categories.findViewById(R.id.CheckBox222)).setChecked(true);
		categories.findViewById(R.id.ibfb).performClick();
		Intent toWait = Device.next(categories);
		assertEquals(Wait.class.getName(), toWait.getComponent().getClassName());
		// Two checked lists give the two raw files joined in order, and the test expects 40 terms
		// in all.
		assertEquals(Device.raw(R.raw.wgradovisrbije) + Device.raw(R.raw.wzivotinje),
				toWait.getStringExtra("pojmovi"));
		assertEquals(40, toWait.getIntExtra("brrpojmova", 0));

		Activity wait = Device.open(Wait.class, toWait);
		wait.findViewById(R.id.bSezdeset).performClick();
		assertEquals(View.VISIBLE, wait.findViewById(R.id.pomoc).getVisibility());
		// x=9 is the sideways hold; with a length chosen, this reading and 5000 ms of clock are
		// what make Wait start Game.
		Device.tilt(9, 0);
		Device.idle(5000);
		Intent toGame = Device.next(wait);
		assertEquals(Game.class.getName(), toGame.getComponent().getClassName());
		assertEquals(61000, toGame.getIntExtra("vremeigre", 0));
		// The term count from the categories screen comes back as "vremepojmova".
		assertEquals(40, toGame.getIntExtra("vremepojmova", 0));

		Game game = Device.open(Game.class, toGame);
		TextView term = game.findViewById(R.id.naziv);
		String first = term.getText().toString();
		// z=-8 (tilted down) marks the term correct and replaces it at once with "Tačno"; 1300 ms
		// later the next term shows.
		Device.tilt(0, -8);
		assertEquals("Tačno", term.getText().toString());
		Device.idle(1300);
		String second = term.getText().toString();
		Device.tilt(0, 8);
		assertEquals("Preskočeno", term.getText().toString());
		// Running the clock past the 61000 ms of game time ends the round, and the null on the
		// next check shows End was started only once.
		Device.idle(61000);
		Intent toEnd = Device.next(game);
		assertEquals(End.class.getName(), toEnd.getComponent().getClassName());
		assertNull(Device.next(game));

		Activity end = Device.open(End.class, toEnd);
		assertEquals("1", Device.text(end, R.id.ukupnopoena));
		assertEquals("(1 preskočen)", Device.text(end, R.id.preskok));
		// Each answer list is written with a trailing ", " after every term.
		assertEquals("Tačno: " + first + ", ", Device.text(end, R.id.tacniodg));
		assertEquals("Preskočeno: " + second + ", ", Device.text(end, R.id.preskoceniodg));
		end.findViewById(R.id.ibfb).performClick();
		assertEquals(Custom2.class.getName(), Device.next(end).getComponent().getClassName());
	}

	@Test
	public void categoriesTakeUncheckedListsOutAndPlayTheMixForRaznoOrNothing() throws Exception {
		Custom2 categories = Device.open(Custom2.class, null);
		// Checking and then unchecking cb208 has to take its list out again, leaving only the
		// animals list.
		categories.cb208.setChecked(true);
		categories.cb222.setChecked(true);
		categories.cb208.setChecked(false);
		categories.pokreni.performClick();
		assertEquals(Device.raw(R.raw.wzivotinje), Device.next(categories).getStringExtra("pojmovi"));

		categories = Device.open(Custom2.class, null);
		categories.cb201.setChecked(true);
		// Checking sve clears the separate lists, and the mix file is played with its own count of
		// ";"-separated terms.
		categories.sve.setChecked(true);
		assertFalse(categories.cb201.isChecked());
		categories.pokreni.performClick();
		Intent toWait = Device.next(categories);
		assertEquals(Device.raw(R.raw.wmix), toWait.getStringExtra("pojmovi"));
		assertEquals(Device.raw(R.raw.wmix).split(";").length, toWait.getIntExtra("brrpojmova", 0));

		categories = Device.open(Custom2.class, null);
		// With nothing checked, pressing start checks sve itself and plays the mix.
		categories.pokreni.performClick();
		assertTrue(categories.sve.isChecked());
		assertEquals(Device.raw(R.raw.wmix), Device.next(categories).getStringExtra("pojmovi"));
	}

	@Test
	public void customPlaysRaznoWithTheCheckedListsAfreshOnEveryPress() throws Exception {
		Custom categories = Device.open(Custom.class, null);
		categories.cb208.setChecked(true);
		categories.pokreni.performClick();
		assertEquals(Device.raw(R.raw.wgradovisrbije), Device.next(categories).getStringExtra("pojmovi"));
		// In Custom, sve does not clear cb208, so the mix and the cities list are sent together;
		// the test expects 110 terms.
		categories.sve.setChecked(true);
		categories.pokreni.performClick();
		Intent toWait = Device.next(categories);
		assertEquals(Device.raw(R.raw.wmix) + Device.raw(R.raw.wgradovisrbije), toWait.getStringExtra("pojmovi"));
		assertEquals(110, toWait.getIntExtra("brrpojmova", 0));
	}

	@Test
	public void categoriesLeadHomeByButtonAndBack() {
		// false presses the home button and true presses back; both have to finish the screen and
		// open MainActivity.
		for (boolean back : new boolean[] {false, true}) {
			Custom2 categories = Device.open(Custom2.class, null);
			if (back) {
				categories.onBackPressed();
			} else {
				categories.findViewById(R.id.wojastrana).performClick();
			}
			assertTrue(categories.isFinishing());
			assertEquals(MainActivity.class.getName(), Device.next(categories).getComponent().getClassName());
		}
	}

	@Test
	public void waitStartsOnHelpOrVolumeKeysOnlyOnceALengthIsChosen() {
		Wait wait = Device.open(Wait.class, terms());
		// Before a length is chosen, a sideways hold and 5000 ms start nothing.
		Device.tilt(9, 0);
		Device.idle(5000);
		assertNull(Device.next(wait));

		int[] lengths = {R.id.bDevedeset, R.id.bStodvadeset, R.id.dvesta};
		int[] millis = {91000, 121000, 181000};
		for (int i = 0; i < lengths.length; i++) {
			wait = Device.open(Wait.class, terms());
			wait.findViewById(lengths[i]).performClick();
			// Each length uses a different start: the pomoc button, releasing volume up, or
			// pressing volume down. After any of them even a non-sideways reading starts the
			// countdown.
			if (i == 0) {
				wait.findViewById(R.id.pomoc).performClick();
			} else if (i == 1) {
				Device.press(wait, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP);
			} else {
				Device.press(wait, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
			}
			Device.tilt(0, 9);
			// The countdown is 5000 ms: nothing has started at 4900 ms, and Game has started at
			// 5000.
			Device.idle(4900);
			assertNull(Device.next(wait));
			Device.idle(100);
			Intent toGame = Device.next(wait);
			assertEquals(millis[i], toGame.getIntExtra("vremeigre", 0));
			// The typed terms reach Game unchanged.
			assertEquals("a;b;c;", toGame.getStringExtra("unesenipojmovi"));
		}
	}

	@Test
	public void waitKeepsSoundOpensSettingsAndLeavesOnlyByItsButton() {
		Wait wait = Device.open(Wait.class, terms());
		AudioManager audio = (AudioManager) wait.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		((ToggleButton) wait.findViewById(R.id.toggleButton1)).setChecked(false);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Back is ignored here; only the ibfb button leaves, to Custom2.
		wait.onBackPressed();
		assertFalse(wait.isFinishing());
		wait.findViewById(R.id.bPodesavanja).performClick();
		assertEquals(Podesavanja.class.getName(), Device.next(wait).getComponent().getClassName());
		wait.findViewById(R.id.ibfb).performClick();
		assertTrue(wait.isFinishing());
		assertEquals(Custom2.class.getName(), Device.next(wait).getComponent().getClassName());

		wait = Device.open(Wait.class, terms());
		// A new Wait shows the toggle still off, so its state outlasts the screen.
		assertFalse(((ToggleButton) wait.findViewById(R.id.toggleButton1)).isChecked());
	}

	@Test
	public void gameShowsEachTermOnceCountsOneAnswerPerFeedbackAndEndsWhenTermsRunLow() {
		StringBuilder terms = new StringBuilder();
		for (int i = 0; i < 100; i++) {
			terms.append("t").append(i).append(';');
		}
		// 100 terms with "vremepojmova" 3 let the round run out of terms after two answers, well
		// before the game time.
		Game game = Device.open(Game.class, new Intent().putExtra("unesenipojmovi", terms.toString())
				.putExtra("vremepojmova", 3).putExtra("vremeigre", 61000));
		TextView term = game.findViewById(R.id.naziv);
		// The first term shown is filmovi[0], so filmovi holds the order of play.
		assertEquals(game.filmovi[0], term.getText().toString());

		// Several inputs before any feedback produce a single "Tačno": button1, a neutral reading,
		// button2, volume down, then a tilt up.
		game.findViewById(R.id.button1).performClick();
		Device.tilt(0, 0);
		game.findViewById(R.id.button2).performClick();
		Device.press(game, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
		Device.tilt(0, 8);
		assertEquals("Tačno", term.getText().toString());
		Device.idle(1300);
		assertEquals(game.filmovi[1], term.getText().toString());

		// Volume down followed by a neutral reading marks the second term skipped.
		Device.press(game, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
		Device.tilt(0, 0);
		assertEquals("Preskočeno", term.getText().toString());
		Device.idle(1300);
		assertEquals(game.filmovi[2], term.getText().toString());
		// On the third term, with only 3 terms given, a reading ends the round: 1 correct, 1
		// skipped, each list holding its one term.
		Device.tilt(0, 0);
		Intent toEnd = Device.next(game);
		assertEquals(End.class.getName(), toEnd.getComponent().getClassName());
		assertEquals(1, toEnd.getIntExtra("rezultat", -1));
		assertEquals(1, toEnd.getIntExtra("nrezultat", -1));
		assertEquals(Arrays.asList(game.filmovi[0]), toEnd.getStringArrayListExtra("tlist"));
		assertEquals(Arrays.asList(game.filmovi[1]), toEnd.getStringArrayListExtra("plist"));
	}

	@Test
	public void gameAndEndReturnToCategoriesByButtonAndBack() {
		Game game = Device.open(Game.class, terms());
		game.findViewById(R.id.ibfb).performClick();
		assertEquals(Custom2.class.getName(), Device.next(game).getComponent().getClassName());
		game = Device.open(Game.class, terms());
		// Pressing the back key in Game has the same effect as its ibfb button.
		Device.press(game, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(game.isFinishing());
		assertEquals(Custom2.class.getName(), Device.next(game).getComponent().getClassName());

		End end = Device.open(End.class, Device.result(0));
		end.onBackPressed();
		assertTrue(end.isFinishing());
		assertEquals(Custom2.class.getName(), Device.next(end).getComponent().getClassName());
	}

	@Test
	public void endGivesTheSkipCountItsWordForm() {
		// The skip count picks the wording: 0 gives praise, 1 the singular, 4 the few-form and 5
		// the many-form.
		int[] skips = {0, 1, 4, 5};
		String[] shown = {"Bravo! Na sve ste tačno odgovorili.", "(1 preskočen)", "(4 preskočena)",
				"(5 preskočenih)"};
		for (int i = 0; i < skips.length; i++) {
			assertEquals(shown[i], Device.text(Device.open(End.class, Device.result(skips[i])), R.id.preskok));
		}
		assertEquals("(1 preskočen)", Device.text(Device.open(MyEnd.class, Device.result(1)), R.id.preskok));
	}

	@Test
	public void roundScreensLetGoOfTheAccelerometerOnceGone() {
		SensorManager sensors = Device.sensorManager();
		// Each round screen registers itself as the accelerometer listener, and the listener must
		// be gone after pause, stop and destroy.
		for (Class<? extends Activity> screen : Arrays.asList(Wait.class, Game.class, MyWait.class, MyGame.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, terms()).setup();
			SensorEventListener listener = (SensorEventListener) controller.get();
			assertTrue(shadowOf(sensors).hasListener(listener));
			controller.pause().stop().destroy();
			assertFalse(screen.getSimpleName(), shadowOf(sensors).hasListener(listener));
		}
	}

	/**
	 * One Intent carries both the Wait extras ("pojmovi", "brrpojmova") and the Game extras
	 * ("unesenipojmovi", "vremeigre"), so either screen can open with it.
	 */
	static Intent terms() {
		return new Intent().putExtra("pojmovi", "a;b;c;").putExtra("brrpojmova", 3)
				.putExtra("unesenipojmovi", "a;b;c;").putExtra("vremeigre", 61000);
	}
}
