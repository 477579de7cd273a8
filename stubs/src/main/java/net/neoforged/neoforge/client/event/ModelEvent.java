// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.resources.model.ModelResourceLocation;
public abstract class ModelEvent extends net.neoforged.bus.api.Event {
	public static class RegisterAdditional extends ModelEvent {
		/** Every extra model registered, for the model manager to bake. */
		public static final Set<ModelResourceLocation> MODELS = new LinkedHashSet<>();
		public void register(ModelResourceLocation model) { MODELS.add(model); }
	}
}
