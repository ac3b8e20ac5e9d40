/*
 * Robolectric tests of the network list. `networks()` sets the wifi connection state on the shadow
 * ConnectivityManager and the scan results on the shadow WifiManager, then sets up NetworksLogic
 * and returns its ListView. Rows are built through `adapter.getView` so each one's network name
 * and icon resource can be read. The tests check row order, the signal icon bands, an empty list
 * when wifi is disconnected, and that tapping a row opens MianHackLogic with that network's name.
 */
package wifi.hacker.prank.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworksLogicTest {

	/** Plays the device's wifi, then opens the network list and returns it. */
	private ListView networks(boolean connected, Object... ssidsAndLevels) {
		// Both services must be set up before `setupActivity`, since the list is read from them
		// when the activity is created.
		Context context = RuntimeEnvironment.getApplication();
		NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		// The same state is used for the detailed state through its name (CONNECTED to CONNECTED).
		// The other arguments are the wifi type, subtype 0 and available = true.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
						NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
		List<ScanResult> results = new ArrayList<>();
		// Arguments come in pairs of name then level, so ("Home", -10, "Cafe", -75) gives two
		// results. An odd count throws ArrayIndexOutOfBoundsException, and a non-Integer level
		// throws ClassCastException.
		for (int i = 0; i < ssidsAndLevels.length; i += 2) {
			ScanResult result = new ScanResult();
			result.SSID = (String) ssidsAndLevels[i];
			result.level = (Integer) ssidsAndLevels[i + 1];
			results.add(result);
		}
		shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
		return (ListView) Robolectric.setupActivity(NetworksLogic.class).findViewById(R.id.listView1);
	}

	private static String ssid(ListView list, int position) {
		// With a null convertView a fresh row is built, so rows never share reused views.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.nameOfWifi)).getText().toString();
	}

	private static int icon(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		// `getCreatedFromResId` gives the drawable resource the icon was loaded from, which lets
		// the test compare it with R ids.
		return shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void connectedWifiListsEachScanResultWithItsSignal() {
		ListView list = networks(true, "Home", -10, "Cafe", -75);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Home", ssid(list, 0));
		assertEquals("Cafe", ssid(list, 1));
		// Level -10 falls in the strongest band and -75 in the weakest.
		assertEquals(R.drawable.signals04, icon(list, 0));
		assertEquals(R.drawable.signal01, icon(list, 1));
	}

	@Test
	public void signalIconFollowsLevelBands() {
		// The levels sit on each band edge: 0 and -20 give signals04, -21 and -40 give signals03,
		// -41 and -60 give signal02, and -61 or lower give signal01. Each edge belongs to the
		// stronger band.
		ListView list = networks(true, "a", 0, "b", -20, "c", -21, "d", -40, "e", -41, "f", -60,
				"g", -61, "h", -80, "i", -81, "j", -100);
		int[] expected = { R.drawable.signals04, R.drawable.signals04, R.drawable.signals03,
				R.drawable.signals03, R.drawable.signal02, R.drawable.signal02, R.drawable.signal01,
				R.drawable.signal01, R.drawable.signal01, R.drawable.signal01 };
		for (int i = 0; i < expected.length; i++) {
			assertEquals("row " + i, expected[i], icon(list, i));
		}
	}

	@Test
	public void disconnectedWifiListsNothing() {
		// A scan result exists, yet the disconnected state must give zero rows.
		assertEquals(0, networks(false, "Home", -10).getAdapter().getCount());
	}

	@Test
	public void pickingNetworkOpensHackWithItsSsid() {
		ListView list = networks(true, "Home", -10, "Cafe", -75);
		ListAdapter adapter = list.getAdapter();
		// Clicks row 1, "Cafe", so the test checks that the tapped row's name is passed on rather
		// than the first row's.
		list.performItemClick(adapter.getView(1, null, list), 1, adapter.getItemId(1));
		// The list's context is the NetworksLogic activity, whose shadow records the started
		// intent.
		Intent next = shadowOf((NetworksLogic) list.getContext()).getNextStartedActivity();
		assertEquals(MianHackLogic.class.getName(), next.getComponent().getClassName());
		assertEquals("Cafe", next.getStringExtra("Value"));
	}
}
