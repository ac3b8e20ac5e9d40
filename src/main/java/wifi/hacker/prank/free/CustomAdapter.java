package wifi.hacker.prank.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Row adapter for the network list. Titles and levels are parallel lists, and images needs at
 * least four entries.
 */
class CustomAdapter extends ArrayAdapter<String> {
	Context c;

	List<String> titles;
	int[] images;

	List<beancustom> sigLevel;

	public CustomAdapter(Context c, List<String> titles, int imgs[],
			List<beancustom> singsLevelP) {

		super(c, R.layout.item, R.id.nameOfWifi, titles);
		this.c=c;
		this.titles=titles;
		this.images=imgs;
		this.sigLevel=singsLevelP;	

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View row = inflater.inflate(R.layout.item, parent, false);
		TextView titleName = (TextView) row.findViewById(R.id.nameOfWifi);
		ImageView img = (ImageView) row.findViewById(R.id.imageView1);
		titleName.setText(titles.get(position));
		beancustom bean2 = new beancustom();
		
		// pick the signal icon from the level in dBm, strongest first
		int ll = sigLevel.get(position).getLevel();
	  if (ll <= 0 && ll >= -20) {
		img.setImageResource(images[3]);
		
		}
		else if(ll <= -21 && ll >= -40){
			img.setImageResource(images[2]);	
		}
		else if(ll <= -41 && ll >= -60){
			img.setImageResource(images[1]);	
		}
		else if(ll <= -61 && ll >= -80){
			img.setImageResource(images[0]);	
		}
		else if(ll <= -81 && ll >= -100){
			img.setImageResource(images[0]);	
		}

	
		
		
		return row;
	}

}
