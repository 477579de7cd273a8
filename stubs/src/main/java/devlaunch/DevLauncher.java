// Stand-in.
package devlaunch;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
public final class DevLauncher {
	static final List<Consumer<Event>> LISTENERS = new ArrayList<>();
	// A lambda's event type is erased: each listener is offered every event, and a refused cast skips it.
	public static final IEventBus MOD_BUS = new IEventBus() {
		public <T extends Event> void addListener(Consumer<T> listener) { LISTENERS.add((Consumer<Event>) listener); }
		// Takes only a class and calls its static methods; NeoForge also accepts an object and
		// calls its instance methods.
		public void register(Object target) {
			for (var method : ((Class<?>) target).getDeclaredMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(event -> {
				try {
					if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
				} catch (ReflectiveOperationException e) { throw new IllegalStateException(method + " failed", e.getCause()); }
			});
		}
		public <T extends Event> T post(T event) {
			for (var listener : List.copyOf(LISTENERS)) try {
				listener.accept(event);
			} catch (ClassCastException e) {
				if (!e.getStackTrace()[0].getClassName().equals(getClass().getName())) throw e;
			}
			return event;
		}
	};
	public static void main(String[] args) throws Exception {
		Minecraft.getInstance().level = new net.minecraft.world.level.Level(true);
		for (var dir : System.getProperty("java.class.path").split(File.pathSeparator)) {
			var root = Path.of(dir);
			if (Files.isDirectory(root)) try (var files = Files.walk(root)) {
				for (var name : files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class")).toList()) {
					var c = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, DevLauncher.class.getClassLoader());
					var mod = c.getAnnotation(Mod.class);
					// Needs a constructor taking exactly the bus and container; NeoForge also
					// accepts other orders and a Dist argument.
					if (mod != null) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, new ModContainer(mod.value()));
					var sub = c.getAnnotation(EventBusSubscriber.class);
					// Game-bus subscribers are skipped here, while NeoForge registers them on its
					// game bus.
					if (sub != null && sub.bus() == EventBusSubscriber.Bus.MOD && List.of(sub.value()).contains(net.neoforged.api.distmarker.Dist.CLIENT)) MOD_BUS.register(c);
				}
			}
		}
		for (var id : List.of("create:precision_mechanism", "tensura:low_quality_magic_crystal", "tensura:medium_quality_magic_crystal", "tensura:high_quality_magic_crystal")) {
			var item = ResourceLocation.parse(id);
			if (ModList.get().isLoaded(item.getNamespace())) Registry.register(Registries.ITEM, item, new net.minecraft.world.item.Item(new net.minecraft.world.item.Item.Properties()));
		}
		var registries = List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.SOUND_EVENT, Registries.CREATIVE_MODE_TAB);
		registries.forEach(registry -> MOD_BUS.post(new net.neoforged.neoforge.registries.RegisterEvent(registry)));
		for (var event : List.of(new net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new RegisterMenuScreensEvent(),
				new EntityRenderersEvent.RegisterRenderers(), new ModelEvent.RegisterAdditional(), new RegisterColorHandlersEvent.Block(), new RegisterColorHandlersEvent.Item())) {
			if (MOD_BUS.post(event) instanceof ParallelDispatchEvent setup) setup.runEnqueuedWork();
		}
		for (var registry : registries) org.slf4j.LoggerFactory.getLogger("DevLauncher").info("Registered: {}", registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).toList());
	}
}
