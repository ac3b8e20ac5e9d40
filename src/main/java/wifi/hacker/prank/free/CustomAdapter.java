/*
 * Builds each row of the network list from two parallel lists: the name at a position comes from
 * titles and the signal icon from the level at the same position in sigLevel. Index 3 of images is
 * used for the strongest band and index 0 for the two weakest.
 */
package wifi.hacker.prank.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class CustomAdapter extends ArrayAdapter<String> {
	Context c;

	List<String> titles;
	int[] images;

	List<beancustom> sigLevel;

	public CustomAdapter(Context c, List<String> titles, int imgs[],
			List<beancustom> signalLevels) {

		// The superclass counts rows from titles, so sigLevel must hold at least as many entries
		// or get() throws for the extra positions.
		super(c, R.layout.item, R.id.nameOfWifi, titles);
		this.c=c;
		this.titles=titles;
		this.images=imgs;
		this.sigLevel=signalLevels;	

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View row = inflater.inflate(R.layout.item, parent, false);
		TextView titleName = row.findViewById(R.id.nameOfWifi);
		ImageView img = row.findViewById(R.id.imageView1);
		titleName.setText(titles.get(position));
		
		// pick the signal icon from the level in dBm, strongest first
		int level = sigLevel.get(position).getLevel();
	  // Example: -55 fails the first two ranges and matches -41..-60, so images[1] is shown; a
	  // level above 0 or below -100 matches no branch and the row keeps the image set by the
	  // layout.
	  if (level <= 0 && level >= -20) {
		img.setImageResource(images[3]);
		
		}
		else if(level <= -21 && level >= -40){
			img.setImageResource(images[2]);	
		}
		else if(level <= -41 && level >= -60){
			img.setImageResource(images[1]);	
		}
		else if(level <= -61 && level >= -80){
			img.setImageResource(images[0]);	
		}
		else if(level <= -81 && level >= -100){
			img.setImageResource(images[0]);	
		}

	
		
		
		return row;
	}

}
