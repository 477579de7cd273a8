// Stand-in.
package net.neoforged.neoforge.client.event;
public abstract class ModelEvent extends net.neoforged.bus.api.Event {
	public static class RegisterAdditional extends ModelEvent {
		/**
		 * Ignored here; NeoForge loads the model.
		 */
		public void register(net.minecraft.client.resources.model.ModelResourceLocation model) {}
	}
}
