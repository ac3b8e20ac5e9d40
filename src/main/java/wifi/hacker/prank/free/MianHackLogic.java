/*
 * Plays a timed text sequence for the network name passed in the "Value" extra, then shows a
 * dialog with a password from GeneratePas. Every step is posted from onCreate to one Handler with
 * delays of 1, 2, 4, 5, 7 and 9 seconds, so they run in that order on the UI thread. Each text
 * step fills its own TextView and scrolls the ScrollView to the bottom. Banner and interstitial
 * ads load alongside, and onDestroy empties the Handler's queue.
 */
package wifi.hacker.prank.free;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppSDK;

public class MianHackLogic extends ActionBarActivity {

	ScrollView scrollView;
	TextView anim1, anim2, anim3, anim4, anim5;
	Handler handler = new Handler();
	String wifiName;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.act_anim);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		loadInterstitials();
		// NetworksLogic sets this from the tapped row. If the extra is absent, this is null and
		// the text shows "null" where the name goes.
		wifiName = getIntent().getStringExtra("Value");

		// This must run before any step fires, since every Runnable writes to the views found
		// here.
		initializeVar();
		// This replaces the Handler from the field initializer. All posts and the removal in
		// onDestroy use this one, so they stay matched.
		handler = new Handler();

		Runnable r = new Runnable() {
			public void run() {
				anim1.setText("Let me Hack  "
						+ wifiName
						+ ". . . . \n "
						+ "getting iformation. . . \n ");
				// Scrolling after each text change keeps the newest lines in view as the content
				// grows.
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};

		// Delays count from this moment, not from the previous step. For example, r1 at 2000 ms
		// runs one second after r.
		handler.postDelayed(r, 1000);

		Runnable r1 = new Runnable() {
			public void run() {
				anim2.setText("......Adding info.Getting history. Killing the server  \n"
						+ " vvv-fhfk-f9u \n"
						+ " automation in progress...... \n"
						+ " Automated......... \n"
						+ " Getting Secure password \n"
						+ " Getting id and its filters  \n"
						+ " Dowing the network ");
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};

		handler.postDelayed(r1, 2000);

		Runnable r2 = new Runnable() {
			public void run() {
				anim3.setText("Fall out all the networks \n "
						+ "Analysis...... . . . . \n"
						+ " 94875kdfj tele ....  \n"
						+ " \n"
						+ " Service ho............. . . . \n"
						+ "  getting access to the holes \n ................... \n "
						+ "getting fast and fast........... " + wifiName + "\n"
						+ " Accessing to the server..... ");
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};

		handler.postDelayed(r2, 4000);

		Runnable r3 = new Runnable() {
			public void run() {
				anim4.setText("Getting wifi Speed to handle performance \n "
						+ "swithcing Authentication response on server \n "
						+ "Association Successfull Cracking \n "
						+ "Analyzing Data . . .  ");

				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};

		handler.postDelayed(r3, 5000);

		Runnable r4 = new Runnable() {
			public void run() {
				anim5.setText("You got it.......... . .!! \n"
						+ " conflicting from ip to ip \n"
						+ " some joke need to start for future  \n"
						+ " Hahahah You are a Hacker....Get Your Pasword :-) ");
				scrollView.fullScroll(View.FOCUS_DOWN);

			}
		};
		handler.postDelayed(r4, 7000);

		// password dialog with copy to clip board functionality

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				GeneratePas generator = new GeneratePas();
				// The string is final so the button listener below can capture it. The same string
				// is shown and copied.
				final String pass = generator.nextSessionId();

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						MianHackLogic.this);
				alertDialog.setTitle("Password");
				alertDialog.setMessage("Password is : " + pass);
				// Because the dialog is not cancelable, back or an outside tap does not close it;
				// only the two buttons do.
				alertDialog.setCancelable(false);
				alertDialog.setPositiveButton("Copy Password",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
								// This puts the password text on the system clipboard. The dialog
								// then closes itself, as alert dialog buttons do.
								clipboard.setText(pass);
							}
						});

				alertDialog.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
								
								if (interstitial.isLoaded()) {
							    	   interstitial.show();}
							}
						});

				alertDialog.show();
				  // This check runs right after the dialog opens, so a loaded interstitial appears
				  // over it. The Cancel button repeats the same check.
				  if (interstitial.isLoaded()) { interstitial.show();}
			}
		}, 9000);

	}

	private void initializeVar() {
		scrollView = (ScrollView) findViewById(R.id.scrollview1);
		anim1 = (TextView) findViewById(R.id.animation1);
		anim2 = (TextView) findViewById(R.id.textView1);
		anim3 = (TextView) findViewById(R.id.textView2);
		anim4 = (TextView) findViewById(R.id.textView3);
		anim5 = (TextView) findViewById(R.id.textView4);
		// This lets anim1 scroll its own text when it overflows.
		anim1.setMovementMethod(new ScrollingMovementMethod());
	}

	private void loadInterstitials() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstitail_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume creates and loads a new interstitial into the field, replacing the previous
		// one.
		loadInterstitials();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the steps and the password dialog that are still due, as the screen is gone.
		handler.removeCallbacksAndMessages(null);
	}

}
