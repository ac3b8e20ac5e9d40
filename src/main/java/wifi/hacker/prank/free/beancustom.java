/*
 * Holds one scan result's signal level, which CustomAdapter maps to an icon.
 */
package wifi.hacker.prank.free;

public class beancustom {
	int level;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
	
}
