/*
 * Robolectric tests of the launcher activity, Main, each starting it through `launch()` and then
 * driving it by clicks or back presses. Results are read through Robolectric shadows: the latest
 * dialog, the activity's next started intent, and whether it is finishing. Clicks queue work on
 * the main looper, so the tests idle that looper before checking. The scan test also waits in real
 * time and requires at least 3900 ms before the network list opens.
 */
package wifi.hacker.prank.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/** Starts Main as the launcher does: through the manifest's launcher entry. */
	static ActivityController<? extends Activity> launch() throws Exception {
		// `getLaunchIntentForPackage` returns null when the manifest declares no launcher entry
		// for this package, so the next statement would throw and every test would fail.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("wifi.hacker.prank.free");
		// The class comes from the intent's component, not from a hard-coded name, and
		// `asSubclass` throws if that class is not an Activity.
		Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		// `setup()` takes the activity through create, start and resume, so its views and action
		// bar exist when the test runs.
		return Robolectric.buildActivity(activity, launcher).setup();
	}

	@Test
	public void launcherStartsMainWithScanButton() throws Exception {
		// The cast also checks that the launcher entry points at Main.
		Main main = (Main) launch().get();
		Button button = (Button) main.findViewById(R.id.button1);
		assertEquals("Scan", button.getText().toString());
		assertNotNull(main.findViewById(R.id.adView));
		assertNotNull(main.getSupportActionBar());
		assertTrue(button.hasOnClickListeners());
	}

	@Test
	public void scanShowsProgressThenOpensNetworkList() throws Exception {
		Main main = (Main) launch().get();
		main.findViewById(R.id.button1).performClick();
		// The cast fails unless the scan click showed a ProgressDialog.
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Scanning NetWorks Please Wait", shadowOf(dialog).getMessage().toString());

		Intent next = null;
		long start = System.currentTimeMillis();
		while (next == null && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(main).getNextStartedActivity();
		}
		// Opening the list before about 3900 ms fails the test; the 100 ms polling step means it
		// is seen at most about 100 ms late.
		assertTrue(System.currentTimeMillis() - start >= 3900);
		assertEquals(NetworksLogic.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void pauseDismissesScanDialogAndIsSafeBeforeAnyScan() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		// The first pause happens before any scan, so pausing with no dialog yet must not throw.
		controller.pause().resume();
		controller.get().findViewById(R.id.button1).performClick();
		controller.pause();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backOffersRatingExitOrStaying() throws Exception {
		Main main = (Main) launch().get();

		// The same back dialog is opened three times, once for each of its buttons.
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate Application", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the click handler queued on the main looper before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=wifi.hacker.prank.free", rate.getDataString());

		main.onBackPressed();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Negative only closes the dialog and leaves the activity running; neutral, below,
		// finishes it.
		assertFalse(main.isFinishing());

		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
