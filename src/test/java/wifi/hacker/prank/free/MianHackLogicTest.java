/*
 * Robolectric tests of the hack animation activity, which gets the network name in the extra
 * "Value", and of DialogAct's layout. Timing here uses the main looper's fake clock rather than
 * real time: `advance` moves uptime forward and runs each task due by then. Scheduled steps can
 * therefore be checked to the millisecond. `passwordDialog()` runs a fresh activity to its end,
 * `password()` reads the generated text, and the tests cover copy, cancel and leaving early.
 */
package wifi.hacker.prank.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MianHackLogicTest {

	private static ActivityController<MianHackLogic> hack(String ssid) {
		Intent intent = new Intent().putExtra("Value", ssid);
		return Robolectric.buildActivity(MianHackLogic.class, intent).setup();
	}

	private static void advance(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String text(MianHackLogic activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void animationFillsEachTextInTurn() {
		// The start time is read before the activity is built, so each expected time is counted
		// from creation.
		long start = SystemClock.uptimeMillis();
		MianHackLogic hack = hack("Home").get();
		int[] ids = { R.id.animation1, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4 };
		long[] times = { 1000, 2000, 4000, 5000, 7000 };
		for (int i = 0; i < ids.length; i++) {
			// Moves to one millisecond before the step, relative to the current uptime so earlier
			// advances are not counted twice. For i = 2 this lands at start+3999, where the text
			// must still be empty; `advance(1)` then reaches start+4000.
			advance(start + times[i] - 1 - SystemClock.uptimeMillis());
			assertEquals("", text(hack, ids[i]));
			advance(1);
			assertNotEquals("", text(hack, ids[i]));
		}
		// The chosen network name must appear in the first text and in the third.
		assertTrue(text(hack, R.id.animation1).contains("Home"));
		assertTrue(text(hack, R.id.textView2).contains("Home"));
	}

	/** Runs the animation to its end and returns the password dialog. */
	private static AlertDialog passwordDialog() {
		hack("Home");
		// 9000 ms passes the last text step at 7000, so the password dialog is up by then.
		advance(9000);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Password", shadowOf(dialog).getTitle().toString());
		// The dialog cannot be cancelled, so the back key cannot dismiss it; only its buttons can.
		assertFalse(shadowOf(dialog).isCancelable());
		return dialog;
	}

	private static String password(AlertDialog dialog) {
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message.startsWith("Password is : "));
		return message.substring("Password is : ".length());
	}

	@Test
	public void passwordDialogCopiesOrCancels() {
		AlertDialog first = passwordDialog();
		String pass = password(first);
		first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ClipboardManager clipboard = (ClipboardManager) first.getContext()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Positive must put exactly the shown password, without its prefix, on the clipboard.
		assertEquals(pass, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		AlertDialog second = passwordDialog();
		// A second run must show a different password than the first.
		assertNotEquals(pass, password(second));
		second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(second.isShowing());
	}

	@Test
	public void backBeforePasswordShowsNoDialog() {
		ActivityController<MianHackLogic> controller = hack("Home");
		advance(1000);
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		// Destroying the activity and then running 9000 ms of queued steps must still show no
		// dialog, so pending steps must not outlive the activity.
		controller.pause().stop().destroy();
		advance(9000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void dialogActShowsItsLayout() {
		DialogAct activity = Robolectric.setupActivity(DialogAct.class);
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The content frame's first child is the inflated root of the layout.
		assertTrue(content.getChildAt(0) instanceof LinearLayout);
	}
}
