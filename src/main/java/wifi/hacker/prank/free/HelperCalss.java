/*
 * Holds a single int with a getter and setter.
 */
package wifi.hacker.prank.free;

public class HelperCalss {
	int help;

	public int getHelp() {
		return help;
	}

	public void setHelp(int help) {
		this.help = help;
	}
}
