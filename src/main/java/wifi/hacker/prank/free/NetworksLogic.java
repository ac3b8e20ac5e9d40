/*
 * Lists networks from the latest wifi scan with signal icons and opens the text sequence screen
 * for a tapped name. fillNetworkList fills wifiList and signalLevels side by side before the
 * adapter is built over those same lists. Row i therefore pairs the i-th SSID with the i-th level.
 * The tapped SSID goes to MianHackLogic in the "Value" extra.
 */
package wifi.hacker.prank.free;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class NetworksLogic extends ActionBarActivity implements AdapterView.OnItemClickListener{

	ListView listView;
	List<String> wifiList;
	List<ScanResult> results;
	/**
	 * The adapter shows index 3 for the strongest band and index 0 for the two weakest, so this
	 * order matters.
	 */
	int[] images = { R.drawable.signal01, R.drawable.signal02,
			R.drawable.signals03, R.drawable.signals04 };
	int level;
	List<beancustom> signalLevels;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.secondact);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
	
		
				.build();
		adView.loadAd(adRequest);
		
		listView = (ListView) findViewById(R.id.listView1);
		wifiList = new ArrayList<String>();

		signalLevels = new ArrayList<beancustom>();
		listView.setOnItemClickListener(this);
		// The lists are filled before the adapter is created over them.
		fillNetworkList(this);
		CustomAdapter adapter = new CustomAdapter(this, wifiList, images,
				signalLevels);
		listView.setAdapter(adapter);

		
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Position maps straight into wifiList because the adapter is backed by that list.
		String ssid = wifiList.get(position);

		Intent animationIntent = new Intent(this, MianHackLogic.class);
		animationIntent.putExtra("Value", ssid);

		startActivity(animationIntent);
	}

	/** When connected to wifi, fills the network list and signal levels from the scan results. */
	public void fillNetworkList(Context context) {

		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Only a connected wifi network fills the lists. Otherwise both stay empty and the screen
		// shows no rows.
		if (mWifi.isConnected()) {
			WifiManager manager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = manager.getConnectionInfo();
			if (wifiInfo != null) {
				if (!wifiInfo.getSSID().equals("")) {
					wifiInfo.getSSID();
				}
			}

			List<ScanResult> results = manager.getScanResults();

			// Each scan result adds one name and one level, so both lists keep the same length. A
			// repeated SSID gives repeated rows.
			for (ScanResult result : results) {
				wifiList.add(result.SSID);
				// After the loop, this field holds only the last result's level.
				level = result.level;
				beancustom bean = new beancustom();
				bean.setLevel(level);
				signalLevels.add(bean);
			}

		}
	}

}
