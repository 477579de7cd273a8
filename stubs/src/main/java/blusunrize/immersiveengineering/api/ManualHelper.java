// Stand-in for Immersive Engineering.
package blusunrize.immersiveengineering.api;
public class ManualHelper {
	private static final blusunrize.lib.manual.ManualInstance MANUAL = new blusunrize.lib.manual.ManualInstance();
	public static blusunrize.lib.manual.ManualInstance getManual() { return MANUAL; }
}
