// Stand-in.
package net.neoforged.neoforge.registries;
import net.minecraft.core.Registry;
/**
 * Lacks NeoForge's register methods.
 */
public class RegisterEvent extends net.neoforged.bus.api.Event {
	Registry<?> registry;
	public RegisterEvent(Registry<?> registry) { this.registry = registry; }
}
