/*
 * Activity that only shows the da_dialog layout and has no logic of its own.
 */
package wifi.hacker.prank.free;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class DialogAct extends ActionBarActivity{


	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.da_dialog);
	}
}
