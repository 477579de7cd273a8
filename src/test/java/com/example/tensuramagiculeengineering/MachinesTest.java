/*
 * Runs each machine in a small world with Create, Immersive Engineering and Tensura loaded, and
 * checks the numbers it produces: costs, transfer rates, store limits, pushes and turbine speed.
 * Helpers read private fields, count rendered vertices and build the Codex's example structures,
 * while tick, place and charge come from World. JUnit makes a new instance per test, so each test
 * starts with an empty level.
 */
package com.example.tensuramagiculeengineering;

import static com.example.tensuramagiculeengineering.World.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.blockentity.*;
import com.example.tensuramagiculeengineering.client.*;
import com.example.tensuramagiculeengineering.client.codex.*;
import com.example.tensuramagiculeengineering.compat.create.*;
import com.example.tensuramagiculeengineering.registry.*;
import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;

import org.junit.jupiter.api.*;

/** Each job in a stand-in world, with Create, Immersive Engineering and Tensura loaded. */
class MachinesTest {

	final Level level = new Level(false);

	@BeforeAll
	static void load() throws Exception {
		World.load("create,immersiveengineering,tensura");
	}

	/**
	 * getDeclaredField looks only at the runtime class itself, so a field declared in a superclass
	 * would not be found.
	 */
	static Object field(Object owner, String name) throws Exception {
		var field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * Creates the renderer registered for the block entity's type with no context, draws one frame
	 * and returns the vertex count; a positive count means something was drawn.
	 */
	static int render(BlockEntity be) {
		var buffers = new MultiBufferSource.BufferSource();
		((BlockEntityRenderer<BlockEntity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(be.getType()).create(null))
				.render(be, 0, new PoseStack(), buffers, 0, 0);
		return buffers.vertices;
	}

	<T> T build(CodexStructure structure, int x, int y, int z) {
		// Places every block of the structure at its own position, then casts whatever block
		// entity stands at (x, y, z) to the caller's type without checking.
		structure.blocks().forEach(b -> place(level, b.pos().getX(), b.pos().getY(), b.pos().getZ(), () -> b.state().getBlock()));
		return (T) level.getBlockEntity(new BlockPos(x, y, z));
	}

	@Test
	void infuserSpendsEachRecipesCostAndWaitsWhenShort() {
		MagiculeMachineBlockEntity.Infuser infuser = place(level, 0, 0, 0, ModBlocks.MAGICULE_INFUSER);
		level.getCapability(ModCapabilities.MAGICULE, BlockPos.ZERO, Direction.UP).receive(1500, false);
		infuser.items.setItem(0, new ItemStack(Items.IRON_INGOT, 3));
		tick(level, 250); // 1,000 a steel ingot: the second waits half done
		// Using the block on the client opens the infuser's screen on the game instance, whose
		// menu is read below.
		level.getBlockState(BlockPos.ZERO).useWithoutItem(level, new Player(level), new BlockHitResult(BlockPos.ZERO));
		MagiculeMachineBlockEntity.Infuser loaded = place(new Level(false), 0, 0, 0, ModBlocks.MAGICULE_INFUSER);
		// Saving into an infuser in another level and loading it back checks that the items
		// survive the round trip.
		loaded.loadWithComponents(infuser.saveWithoutMetadata(null), null);
		// Expects 2 ingots left, 1 made, and menu number 2 at 50 for the half-done second ingot.
		assertEquals(List.of(2, 1, 50), List.of(loaded.items.getItem(0).getCount(), loaded.items.getItem(1).getCount(),
				((MagiculeInfuserScreen) Minecraft.getInstance().screen).getMenu().get(2)));
		infuser.receive(5000, false);
		// With 5,000 more, both remaining ingots finish within 150 ticks, giving 3 outputs.
		tick(level, 150);
		assertEquals(3, infuser.items.getItem(1).getCount());
	}

	@Test
	void extractorsTurnValuedItemsIntoMagiculeTheInfusedOneFaster() {
		MagiculeMachineBlockEntity.Extractor extractor = place(level, 0, 0, 0, ModBlocks.MAGICULE_EXTRACTOR), infused = place(level, 0, 5, 0, ModBlocks.INFUSED_MAGICULE_EXTRACTOR);
		extractor.items.setItem(0, new ItemStack(Items.AMETHYST_SHARD, 2));
		infused.items.setItem(0, new ItemStack(Items.AMETHYST_SHARD, 2));
		tick(level, 20);
		// In 20 ticks the infused extractor has turned both shards, at 100 each, into 200
		// Magicule, while the plain one has finished none.
		assertEquals(List.of(0.0, 200.0), List.of(extractor.getMagicule(), infused.getMagicule()));
		extractor.items.setItem(0, new ItemStack(Items.IRON_INGOT)); // no value
		infused.items.setItem(0, new ItemStack(Items.AMETHYST_SHARD));
		charge(infused, 9950); // no room
		tick(level, 40);
		// Both inputs stay untouched: iron yields 0 and so is never taken, and a shard's 100
		// doesn't fit on top of 9,950.
		assertEquals(List.of(1, 1), List.of(extractor.items.getItem(0).getCount(), infused.items.getItem(0).getCount()));
	}

	@Test
	void conduitsFeedTheReceiversOfTheirNetworkAtTheirRate() {
		MagiculeMachineBlockEntity.Extractor source = place(level, 0, 0, 0, ModBlocks.MAGICULE_EXTRACTOR);
		charge(source, 5000);
		for (int x = 1; x <= 5; x++) place(level, x, 0, 0, ModBlocks.MAGICULE_CONDUIT);
		place(level, 3, 1, 0, ModBlocks.MAGICULE_CONDUIT);
		MagiculeMachineBlockEntity.Infuser far = place(level, 6, 0, 0, ModBlocks.MAGICULE_INFUSER), branch = place(level, 3, 2, 0, ModBlocks.MAGICULE_INFUSER);
		tick(level, 1);
		charge(far, 10000); // full, it takes nothing
		tick(level, 1);
		// Two ticks took 200 from the source and the branch holds 150, so by difference far got 50
		// before it was filled.
		assertEquals(List.of(150.0, 4800.0), List.of(branch.getMagicule(), source.getMagicule()));
		place(level, 1, 0, 0, () -> Blocks.AIR); // a gap
		// With the conduit at x = 1 gone, the source is cut off from the network for this tick.
		tick(level, 1);
		for (int x = 1; x <= 5; x++) place(level, x, 0, 0, ModBlocks.MAGISTEEL_CONDUIT);
		place(level, 3, 1, 0, ModBlocks.MAGISTEEL_CONDUIT);
		tick(level, 1);
		// 3,800 is 4,800 less 1,000: the gap tick moved nothing, and one magisteel tick moved
		// 1,000.
		assertEquals(3800, source.getMagicule());
		// One colour handler is registered for the conduit, and it must give the two conduit
		// blocks different tints.
		var colour = RegisterColorHandlersEvent.Block.COLORS.get(ModBlocks.MAGICULE_CONDUIT.get());
		assertNotEquals(colour.getColor(ModBlocks.MAGICULE_CONDUIT.get().defaultBlockState(), null, null, 0),
				colour.getColor(ModBlocks.MAGISTEEL_CONDUIT.get().defaultBlockState(), null, null, 0));
	}

	@Test
	void capacitorBuiltAsTheCodexShowsStoresAndFills() {
		MagiculeMachineBlockEntity.CapacitorPort port = build(CodexStructure.capacitorExample(), 1, 1, 0); // cell (1, 1, 1)
		// An extractor holding 10,000 feeds the port through a magisteel conduit for ten ticks,
		// before the port is set straight to 500,000.
		charge(place(level, 1, 1, -2, ModBlocks.MAGICULE_EXTRACTOR), 10000);
		place(level, 1, 1, -1, ModBlocks.MAGISTEEL_CONDUIT);
		tick(level, 10);
		charge(port, 500_000);
		tick(level, 1);
		var cell = level.getBlockState(new BlockPos(1, 1, 1));
		// At 500,000 the cell shows fill level 4, and the port's renderer draws something.
		assertEquals(List.of(4, true), List.of(cell.getValue(CapacitorFill.FILL), render(port) > 0));
		assertNotEquals(CapacitorFill.tint(ModBlocks.MAGICULE_CAPACITOR_CELL.get().defaultBlockState()), CapacitorFill.tint(cell));
		// Swapping the extractor for an empty infuser makes the conduit's far end a receiver.
		MagiculeMachineBlockEntity.Infuser receiver = place(level, 1, 1, -2, ModBlocks.MAGICULE_INFUSER);
		tick(level, 1);
		place(level, 0, 0, 0, () -> Blocks.AIR); // a casing broken
		tick(level, 1);
		// One formed tick sends 1,000 to the infuser. Once a casing is gone the port takes
		// nothing, returning 0 for an offer of 100, and keeps 499,000.
		assertEquals(List.of(1000.0, 0.0, 499_000.0), List.of(receiver.getMagicule(), port.receive(100, false), port.getMagicule()));
	}

	@Test
	void reactorGeneratesPerCoilUntilFullAndOnlyWhenFormed() {
		MagiculeMachineBlockEntity.ReactorController controller = build(CodexStructure.reactorExample(), 1, 2, 0); // port (2, 1, 1)
		place(level, 3, 1, 1, ModBlocks.MAGICULE_CONDUIT);
		MagiculeMachineBlockEntity.Infuser receiver = place(level, 4, 1, 1, ModBlocks.MAGICULE_INFUSER);
		tick(level, 10);
		place(level, 3, 1, 1, () -> Blocks.AIR);
		charge(controller, 99_990);
		tick(level, 1);
		// 600 matches ten ticks at the 60 per tick reported by number 3. With the conduit removed,
		// one tick from 99,990 stops at 100,000, the controller's limit.
		assertEquals(List.of(600.0, 100_000.0, 60), List.of(receiver.getMagicule(), controller.getMagicule(), controller.data.get(3)));
		place(level, 1, 2, 1, ModBlocks.REACTOR_CASING); // a coil missing
		charge(controller, 0);
		tick(level, 5);
		// With the reactor unformed, five ticks from 0 generate nothing.
		assertEquals(0, controller.getMagicule());
	}

	/**
	 * Implementing Enemy marks this mob as hostile, unlike the plain Mob used below.
	 */
	static class Zombie extends Mob implements Enemy {
		Zombie(Level level) {
			super(level);
		}
	}

	@Test
	void barrierPushesOnlyHostileMobsOutWhileItCanPay() {
		MagiculeMachineBlockEntity.Barrier barrier = place(level, 0, 0, 0, ModBlocks.MAGICULE_BARRIER);
		Mob hostile = new Zombie(level), peaceful = new Mob(level), outside = new Zombie(level);
		hostile.setPos(3.5, 0, 0.5);
		peaceful.setPos(2.5, 0, 0.5);
		outside.setPos(0.5, 0, 12.5);
		List.of(hostile, peaceful, outside).forEach(level::addFreshEntity);
		tick(level, 10); // unfed
		barrier.receive(100, false);
		tick(level, 5);
		// After five fed ticks the hostile mob has moved from x 3.5 to 6.0, and the barrier draws
		// its effect.
		assertEquals(List.of(6.0, true), List.of(hostile.getX(), render(barrier) > 0));
		tick(level, 20);
		// Twenty more ticks leave the hostile mob at 8.5, the peaceful mob and the one 12 blocks
		// out unmoved, and the barrier empty and inactive.
		assertEquals(List.of(8.5, 2.5, 12.5, 0.0, false), List.of(hostile.getX(), peaceful.getX(), outside.getZ(), barrier.getMagicule(), barrier.isActive()));
	}

	@Test
	void turbineRunsWhileItCanPayTheCost() {
		MagiculeTurbineBlockEntity turbine = place(level, 0, 0, 0, CreateCompat.MAGICULE_TURBINE);
		turbine.receive(10, false);
		tick(level, 1);
		var tooltip = new ArrayList<net.minecraft.network.chat.Component>();
		turbine.addToGoggleTooltip(tooltip, false);
		// 10 less one tick's cost of 4 leaves 6. The turbine runs at 64, and the second line of
		// its goggle tooltip states its output and cost.
		assertEquals(List.of(64f, 6.0, "    2,048 su for 4 Magicule/t", true), List.of(turbine.getSpeed(), turbine.getMagicule(), tooltip.get(1).getString(), render(turbine) > 0));
		tick(level, 2);
		// The next tick takes 6 down to 2, which cannot pay 4, so within two ticks the speed falls
		// to 0.
		assertEquals(0, turbine.getSpeed());
	}

	@Test
	void codexOpensFromItsItemReadsTurnsAndReopensWhereLeft() throws Exception {
		Minecraft mc = Minecraft.getInstance();
		// Using the Codex on the client runs its opener, which must leave a CodexScreen open.
		ModItems.MAGICULE_CODEX.get().use(mc.level, new Player(mc.level), InteractionHand.MAIN_HAND);
		var screen = (CodexScreen) mc.screen;
		for (int[] click : new int[][] {{70, 110}, {90, 102}, {345, 205}}) { // Distribution, Magicule Capacitor, the forward arrow
			// Each click follows a render into a 427 by 240 image and must report being handled.
			screen.render(new GuiGraphics(new java.awt.image.BufferedImage(427, 240, 2)), 0, 0, 0);
			assertTrue(screen.mouseClicked(click[0], click[1], 0));
		}
		screen.mouseScrolled(300, 100, 0, -1);
		// Key 263 is GLFW's left arrow.
		screen.keyPressed(263, 0, 0);
		screen.onClose();
		// A new screen opened after closing must come back at the same entry and page.
		mc.setScreen(new CodexScreen());
		var craft = new CodexElement.Craft(net.minecraft.resources.ResourceLocation.parse("tensura_magicule_engineering:magicule_infuser"));
		var preview = new CodexElement.Structure(CodexStructure::capacitorExample);
		List<Object> layers = new ArrayList<>();
		for (int i = 0; i < 6; i++) {
			// Read after each click, the layer goes 0, 1, 2 and then wraps to -1; the back arrow
			// then takes it to 2 and 1.
			preview.click(0, 0, 134, i < 4 ? 60 : 2, i < 4 ? 50 : 108); // the model steps up, the back arrow down
			layers.add(field(preview, "layer"));
		}
		// Expects chapter 2 to be Distribution and the reopened screen to be on
		// magicule_capacitor, page 1 of 3. The craft's tooltip must be iron at (1, 1) and the
		// infuser at (90, 25), and the drill template must have 15 blocks.
		assertEquals(List.of("Distribution", "magicule_capacitor", 1, 3, Items.IRON_INGOT, ModBlocks.MAGICULE_INFUSER.get().asItem(),
				List.of(0, 1, 2, -1, 2, 1), 15), List.of(CodexContent.chapters().get(2).title().getString(),
				((CodexEntry) field(mc.screen, "entry")).id(), field(mc.screen, "page"), ((List<?>) field(mc.screen, "pages")).size(),
				craft.tooltipAt(null, 0, 0, 0, 1, 1).getItem(), craft.tooltipAt(null, 0, 0, 0, 90, 25).getItem(),
				layers, CodexStructure.fromTemplate("magicule_drill").blocks().size()));
	}
}
