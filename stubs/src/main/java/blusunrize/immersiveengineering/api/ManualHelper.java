// Stand-in for Immersive Engineering.
package blusunrize.immersiveengineering.api;
import blusunrize.lib.manual.ManualInstance;
public class ManualHelper {
	static final ManualInstance MANUAL = new ManualInstance();
	public static ManualInstance getManual() { return MANUAL; }
}
