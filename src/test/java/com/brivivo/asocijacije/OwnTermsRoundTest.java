/*
 * Plays the own-terms game through Robolectric: the My screen takes comma-separated terms and
 * starts MyWait, MyWait starts MyGame after the countdown, and MyGame ends on MyEnd. Device sends
 * tilts and keys and moves the clock, and each step opens the Intent the previous screen started.
 * Other tests check that My keeps and counts the typed terms, refuses to start below twenty, and
 * that every own-terms screen leads back to My.
 */
package com.brivivo.asocijacije;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OwnTermsRoundTest {

	@Before
	public void setUp() {
		Device.prepare();
	}

	@Test
	public void roundFromHomeThroughMyMyWaitAndMyGameEndsOnMyEnd() {
		Activity home = Device.open(MainActivity.class, null);
		home.findViewById(R.id.bMojiPojmovi).performClick();
		My my = Device.open(My.class, Device.next(home));
		my.iskucano.setText(terms(20));
		// Twenty typed terms are just enough to start, and the count goes on as "brrpojmova".
		my.pokreni.performClick();
		Intent toWait = Device.next(my);
		assertEquals(MyWait.class.getName(), toWait.getComponent().getClassName());
		assertEquals(20, toWait.getIntExtra("brrpojmova", 0));

		Activity wait = Device.open(MyWait.class, toWait);
		wait.findViewById(R.id.bSezdeset).performClick();
		Device.tilt(9, 0);
		Device.idle(5000);
		Intent toGame = Device.next(wait);
		assertEquals(MyGame.class.getName(), toGame.getComponent().getClassName());

		MyGame game = Device.open(MyGame.class, toGame);
		assertEquals(20, game.filmovi.length);
		String first = game.naziv.getText().toString();
		// In MyGame, button1 followed by a neutral reading marks the shown term correct.
		game.findViewById(R.id.button1).performClick();
		Device.tilt(0, 0);
		assertEquals("Tačno", game.naziv.getText().toString());
		Device.idle(1300);
		String second = game.naziv.getText().toString();
		Device.tilt(0, 8);
		assertEquals("Preskočeno", game.naziv.getText().toString());
		// 61000 ms of clock ends the round, and End starts only once.
		Device.idle(61000);
		Intent toEnd = Device.next(game);
		assertEquals(MyEnd.class.getName(), toEnd.getComponent().getClassName());
		assertNull(Device.next(game));
		assertEquals(Arrays.asList(first), toEnd.getStringArrayListExtra("tlist"));
		assertEquals(Arrays.asList(second), toEnd.getStringArrayListExtra("plist"));

		Activity end = Device.open(MyEnd.class, toEnd);
		assertEquals("1", Device.text(end, R.id.ukupnopoena));
		assertEquals("Tačno: " + first + ", ", Device.text(end, R.id.tacniodg));
		end.findViewById(R.id.ibfb).performClick();
		assertEquals(My.class.getName(), Device.next(end).getComponent().getClassName());
	}

	@Test
	public void myKeepsTermsCountsThemOnSaveAndHidesThem() {
		My my = Device.open(My.class, null);
		my.iskucano.setText("a,b,c");
		// Saving with posalji shows how many comma-separated terms were typed: "a,b,c" gives 3.
		my.posalji.performClick();
		assertEquals("BR. POJMOVA: 3", my.posalji.getText().toString());
		my.sakrij.setChecked(true);
		// Hiding sets input type 129, text with password variation; showing again sets 1, plain
		// text.
		assertEquals(129, my.iskucano.getInputType());
		my.sakrij.setChecked(false);
		assertEquals(1, my.iskucano.getInputType());

		my = Device.open(My.class, null);
		// A new My shows the saved text, so the terms outlast the screen.
		assertEquals("a,b,c", my.iskucano.getText().toString());
	}

	@Test
	public void myWarnsBelowTwentyTermsWithTheMissingCountsWordForm() {
		// Twenty are needed, so 19, 16 and 15 typed terms lack 1, 4 and 5; each count takes its
		// own word form and nothing starts.
		int[] typed = {19, 16, 15};
		String[] ending = {"1 pojam!", "4 pojma!", "5 pojmova!"};
		for (int i = 0; i < typed.length; i++) {
			My my = Device.open(My.class, null);
			my.iskucano.setText(terms(typed[i]));
			my.pokreni.performClick();
			assertEquals("Unesete još najmanje " + ending[i], my.upozorenje.getText().toString());
			assertNull(Device.next(my));
		}
	}

	@Test
	public void ownTermsScreensLeadBackToMyAndMyLeadsHome() {
		My my = Device.open(My.class, null);
		my.findViewById(R.id.wojastrana).performClick();
		assertEquals(MainActivity.class.getName(), Device.next(my).getComponent().getClassName());
		my = Device.open(My.class, null);
		my.onBackPressed();
		assertTrue(my.isFinishing());
		assertEquals(MainActivity.class.getName(), Device.next(my).getComponent().getClassName());

		Intent round = new Intent().putExtra("pojmovi", "a,b,c").putExtra("unesenipojmovi", "a,b,c")
				.putExtra("vremeigre", 61000);
		// ibfb on each of MyWait, MyGame and MyEnd has to finish that screen and open My.
		Activity[] screens = {Device.open(MyWait.class, round), Device.open(MyGame.class, round),
				Device.open(MyEnd.class, Device.result(0))};
		for (Activity screen : screens) {
			screen.findViewById(R.id.ibfb).performClick();
			assertTrue(screen.isFinishing());
			assertEquals(My.class.getName(), Device.next(screen).getComponent().getClassName());
		}
		MyGame game = Device.open(MyGame.class, round);
		Device.press(game, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertEquals(My.class.getName(), Device.next(game).getComponent().getClassName());
		MyEnd end = Device.open(MyEnd.class, Device.result(0));
		end.onBackPressed();
		assertEquals(My.class.getName(), Device.next(end).getComponent().getClassName());
	}

	/**
	 * Builds count comma-separated terms: terms(3) gives "pojam0,pojam1,pojam2".
	 */
	private static String terms(int count) {
		StringBuilder typed = new StringBuilder("pojam0");
		for (int i = 1; i < count; i++) {
			typed.append(",pojam").append(i);
		}
		return typed.toString();
	}
}
