package com.brivivo.asocijacije;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric standing in for the phone: the game's sounds, the accelerometer, the keys and the
 * clock.
 */
final class Device {

	private static Sensor accelerometer;

	/** Registers the sounds and an accelerometer; call before any screen is created. */
	static void prepare() {
		Context context = RuntimeEnvironment.getApplication();
		for (int sound : new int[] {R.raw.correct, R.raw.trueans, R.raw.failans, R.raw.count}) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ context.getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(100, 0));
		}
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager()).addSensor(accelerometer);
	}

	static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
	}

	/** One accelerometer reading: x is the sideways hold, z the tilt up (+) or down (-). */
	static void tilt(float x, float z) {
		shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {x, 0, z}).setTimestamp(1).build());
	}

	static void press(Activity screen, int action, int keyCode) {
		screen.dispatchKeyEvent(new KeyEvent(action, keyCode));
	}

	static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The screen that the given one started last, or null. */
	static Intent next(Activity screen) {
		return shadowOf(screen).getNextStartedActivity();
	}

	/** What a round hands its results screen: 2 points and the given skip count, no terms. */
	static Intent result(int skips) {
		return new Intent().putExtra("rezultat", 2).putExtra("nrezultat", skips)
				.putStringArrayListExtra("tlist", new ArrayList<String>())
				.putStringArrayListExtra("plist", new ArrayList<String>());
	}

	static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	static String raw(int list) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(list)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
