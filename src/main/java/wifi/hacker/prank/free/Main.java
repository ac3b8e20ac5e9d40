/*
 * Start screen that loads a banner and an interstitial ad and, on a button click, shows a progress
 * dialog for four seconds before opening the network list. A background thread sleeps and then
 * messages a Handler created on the UI thread, which starts NetworksLogic. Opening that screen
 * pauses this one, and onPause then dismisses the dialog. Pressing back offers a rate or exit
 * dialog instead of leaving directly.
 */
package wifi.hacker.prank.free;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class Main extends ActionBarActivity implements View.OnClickListener{

	Button button;
	Handler handler;
	public ProgressDialog loadingdialog;
	WifiManager wifiManager;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// start app code
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true); 
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig());
		setContentView(R.layout.activity_main);

		
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		loadInterstitials();
		wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		
		button=(Button)findViewById(R.id.button1);
		button.setOnClickListener(this);
	
	}


	private void loadInterstitials() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitail_id));
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		interstitial.loadAd(adRequest);
		
	}


	@Override
	public void onClick(View v) {
		// The Handler is created here, on the UI thread, so handleMessage runs there and can start
		// an activity. It must exist before startScan launches the thread that uses it.
		handler =new Handler(){
			@Override
			public void handleMessage(Message msg) {
				showNetworkList();
			}
		};
		startScan();
	}


	public void showNetworkList() {
			Intent secondActivity = new Intent(this,NetworksLogic.class);
			startActivity(secondActivity);
	}
	
public void startScan() {
		
		loadingdialog = ProgressDialog.show(this, "" ,
				"Scanning NetWorks Please Wait", true);
		
		Thread thread=new  Thread(){
			@Override
		public void run() {
		       try{
			         // The 4000 ms sleep keeps the progress dialog on screen. If the sleep is
			         // interrupted, the catch swallows it, no message is sent and the list never
			         // opens.
			         sleep(4000);
			         handler.sendEmptyMessage(0);
		          }catch(Exception e){}
		    
		}
		};

			thread.start();
		}

@Override
	protected void onPause() {
		super.onPause();
		// loadingdialog is null until the first scan, so pausing before any click throws here and
		// is caught.
		try
		{
			loadingdialog.dismiss();		
		}catch(Exception e){
			e.printStackTrace();
		}
	}


@Override
public void onBackPressed() {
    if (interstitial.isLoaded())
	{
	    	interstitial.show();}
    
		// super.onBackPressed is not called, so back only shows this dialog. "No" just closes it,
		// and only "Exit" finishes the activity.
		new AlertDialog.Builder(this)
		.setTitle("Rate Application")
		.setMessage("Do you want to rate this application?")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("market://details?id="
						+ getPackageName()));
				startActivity(i);
			}

		}).setNegativeButton("No", null).setNeutralButton("Exit", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				
				
			}
		}).show();

		
		
		
	}
@Override
protected void onResume() {
	super.onResume();
	// onCreate and onResume both call this on first start, so the ad created in onCreate is
	// replaced at once. Each later resume also swaps in a new one.
	loadInterstitials();
}
}
