// Stand-in for the NeoForge loader.
package devlaunch;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.RegisterEvent;
/**
 * Loads the mod of the class path's directories as NeoForge does on a client: constructs its {@code @Mod} class, subscribes
 * its mod-bus client {@code @EventBusSubscriber} classes and fires the loading events in order. The {@code mods} system
 * property names the other mods present; the items of theirs that the mod uses are registered here.
 */
public final class DevLauncher {
	private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("DevLauncher");
	private static final List<Consumer<Event>> LISTENERS = new ArrayList<>();
	private static final List<Registry<?>> REGISTRIES = List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
			Registries.MENU, Registries.SOUND_EVENT, Registries.CREATIVE_MODE_TAB);

	/** The mod event bus. A lambda's event type is erased: each is offered every event, and a refused cast skips it. */
	public static final IEventBus MOD_BUS = new IEventBus() {
		@SuppressWarnings("unchecked")
		public <T extends Event> void addListener(Consumer<T> listener) { LISTENERS.add((Consumer<Event>) listener); }
		public void register(Object target) {
			for (var method : ((Class<?>) target).getDeclaredMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class)) LISTENERS.add(event -> {
					try {
						if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(method + " failed", e.getCause());
					}
				});
			}
		}
		public <T extends Event> T post(T event) {
			for (var listener : List.copyOf(LISTENERS)) {
				try {
					listener.accept(event);
				} catch (ClassCastException e) {
					if (!e.getStackTrace()[0].getClassName().equals(DevLauncher.class.getName() + "$1")) throw e;
				}
			}
			return event;
		}
	};

	public static void main(String[] args) throws Exception {
		Minecraft.getInstance().level = new Level(true);
		List<Class<?>> classes = new ArrayList<>();
		for (String dir : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path root = Path.of(dir);
			if (!Files.isDirectory(root)) continue;
			try (Stream<Path> files = Files.walk(root)) {
				for (String name : files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class")).toList()) {
					classes.add(Class.forName(name.replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, DevLauncher.class.getClassLoader()));
				}
			}
		}
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, new ModContainer(c.getAnnotation(Mod.class).value()));
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			if (sub != null && sub.bus() == EventBusSubscriber.Bus.MOD && List.of(sub.value()).contains(net.neoforged.api.distmarker.Dist.CLIENT)) MOD_BUS.register(c);
		}
		Map.of("create", List.of("precision_mechanism"), "tensura", List.of("low_quality_magic_crystal", "medium_quality_magic_crystal",
				"high_quality_magic_crystal")).forEach((mod, items) -> items.stream().filter(i -> ModList.get().isLoaded(mod)).forEach(i ->
				Registry.register(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(mod, i), new Item(new Item.Properties()))));
		REGISTRIES.forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		MOD_BUS.post(new FMLCommonSetupEvent()).runEnqueuedWork();
		MOD_BUS.post(new FMLClientSetupEvent()).runEnqueuedWork();
		Stream.of(new RegisterMenuScreensEvent(), new EntityRenderersEvent.RegisterRenderers(), new ModelEvent.RegisterAdditional(),
				new RegisterColorHandlersEvent.Block(), new RegisterColorHandlersEvent.Item()).forEach(MOD_BUS::post);
		for (Registry<?> registry : REGISTRIES) {
			LOGGER.info("Registered: {}", registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).toList());
		}
	}
}
