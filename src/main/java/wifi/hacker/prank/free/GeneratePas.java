package wifi.hacker.prank.free;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Makes the password shown at the end of the hack animation: a fresh random one on each call.
 */
public class GeneratePas {
	private SecureRandom random = new SecureRandom();

	public String nextSessionId() {
		return new BigInteger(130, random).toString(32);
	}
}
