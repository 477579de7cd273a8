package com.example.tensuramagiculeengineering;

import static com.example.tensuramagiculeengineering.World.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuramagiculeengineering.api.*;
import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.blockentity.*;
import com.example.tensuramagiculeengineering.client.*;
import com.example.tensuramagiculeengineering.client.codex.*;
import com.example.tensuramagiculeengineering.compat.create.*;
import com.example.tensuramagiculeengineering.compat.ie.*;
import com.example.tensuramagiculeengineering.registry.*;
import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;

import org.junit.jupiter.api.*;

/** Each machine's job in a stand-in world, with Create, Immersive Engineering and Tensura loaded. */
class MachinesTest {

	private final Level level = new Level(false);

	@BeforeAll
	static void load() throws Exception {
		World.load("create,immersiveengineering,tensura");
	}

	private static Object field(Object owner, String name) throws Exception {
		var field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static int render(BlockEntity be) {
		var buffers = new MultiBufferSource.BufferSource();
		((BlockEntityRenderer<BlockEntity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(be.getType()).create(null))
				.render(be, 0, new PoseStack(), buffers, 0, 0);
		return buffers.vertices;
	}

	private void build(CodexStructure structure) {
		structure.blocks().forEach(b -> place(level, b.pos().getX(), b.pos().getY(), b.pos().getZ(), () -> b.state().getBlock()));
	}

	@Test
	void infuserSpendsTheCostWaitsWhenShortAndKeepsItsState() {
		MagiculeInfuserBlockEntity infuser = place(level, 0, 0, 0, ModBlocks.MAGICULE_INFUSER);
		level.getCapability(ModCapabilities.MAGICULE, BlockPos.ZERO, Direction.UP).receive(1500, false);
		infuser.items.setItem(0, new ItemStack(Items.IRON_INGOT, 3));
		tick(level, 250);
		assertEquals(1, infuser.items.getItem(1).getCount());
		assertEquals(0, infuser.getMagicule(), 1e-6);
		level.getBlockState(BlockPos.ZERO).useWithoutItem(level, new Player(level), new BlockHitResult(BlockPos.ZERO));
		assertEquals(50, ((MagiculeInfuserScreen) Minecraft.getInstance().screen).getMenu().get(2));
		MagiculeInfuserBlockEntity copy = place(new Level(false), 0, 0, 0, ModBlocks.MAGICULE_INFUSER);
		copy.loadWithComponents(infuser.saveWithoutMetadata(null), null);
		assertEquals(List.of(2, 1, 50), List.of(copy.items.getItem(0).getCount(), copy.items.getItem(1).getCount(), copy.data.get(2)));
		infuser.receive(5000, false);
		tick(level, 150);
		assertEquals(3, infuser.items.getItem(1).getCount());
	}

	@Test
	void infuserLeavesItemsWithoutRecipeOrOutputRoom() {
		MagiculeInfuserBlockEntity infuser = place(level, 0, 0, 0, ModBlocks.MAGICULE_INFUSER);
		infuser.receive(5000, false);
		infuser.items.setItem(0, new ItemStack(Items.GOLD_INGOT));
		tick(level, 200);
		infuser.items.setItem(1, infuser.items.getItem(0));
		infuser.items.setItem(0, new ItemStack(Items.IRON_INGOT));
		tick(level, 200);
		assertEquals(List.of(1, 1, 5000), List.of(infuser.items.getItem(0).getCount(), infuser.items.getItem(1).getCount(), infuser.data.get(0)));
	}

	@Test
	void extractorsTurnValuedItemsIntoMagiculeTheInfusedOneFaster() {
		MagiculeExtractorBlockEntity extractor = place(level, 0, 0, 0, ModBlocks.MAGICULE_EXTRACTOR);
		MagiculeExtractorBlockEntity infused = place(level, 0, 5, 0, ModBlocks.INFUSED_MAGICULE_EXTRACTOR);
		extractor.items.setItem(0, new ItemStack(Items.AMETHYST_SHARD, 2));
		infused.items.setItem(0, new ItemStack(Items.AMETHYST_SHARD, 2));
		tick(level, 20);
		assertEquals(List.of(0.0, 200.0), List.of(extractor.getMagicule(), infused.getMagicule()));
		tick(level, 60);
		assertEquals(200, extractor.getMagicule());
		extractor.items.setItem(0, new ItemStack(Items.IRON_INGOT)); // no value
		infused.items.setItem(0, new ItemStack(Items.AMETHYST_SHARD));
		charge(infused, 9950); // no room
		tick(level, 40);
		assertEquals(List.of(1, 1), List.of(extractor.items.getItem(0).getCount(), infused.items.getItem(0).getCount()));
	}

	@Test
	void conduitsFeedEveryReceiverOfTheirNetworkAtTheirRate() {
		MagiculeExtractorBlockEntity source = place(level, 0, 0, 0, ModBlocks.MAGICULE_EXTRACTOR);
		charge(source, 5000);
		for (int x = 1; x <= 5; x++) place(level, x, 0, 0, ModBlocks.MAGICULE_CONDUIT);
		place(level, 3, 1, 0, ModBlocks.MAGICULE_CONDUIT);
		MagiculeInfuserBlockEntity far = place(level, 6, 0, 0, ModBlocks.MAGICULE_INFUSER), branch = place(level, 3, 2, 0, ModBlocks.MAGICULE_INFUSER);
		tick(level, 1);
		assertEquals(List.of(50.0, 50.0), List.of(far.getMagicule(), branch.getMagicule()));
		charge(far, 10000); // a full receiver takes nothing
		tick(level, 1);
		assertEquals(List.of(150.0, 4800.0), List.of(branch.getMagicule(), source.getMagicule()));
		place(level, 1, 0, 0, () -> Blocks.AIR);
		tick(level, 1);
		assertEquals(4800, source.getMagicule());
		for (int x = 1; x <= 2; x++) place(level, x, 0, 0, ModBlocks.MAGISTEEL_CONDUIT);
		tick(level, 1);
		assertEquals(4700, source.getMagicule()); // the slowest conduit sets the rate
		for (int x = 3; x <= 5; x++) place(level, x, 0, 0, ModBlocks.MAGISTEEL_CONDUIT);
		place(level, 3, 1, 0, ModBlocks.MAGISTEEL_CONDUIT);
		tick(level, 1);
		assertEquals(3700, source.getMagicule());
		var colours = RegisterColorHandlersEvent.Block.COLORS;
		assertNotEquals(colours.get(ModBlocks.MAGICULE_CONDUIT.get()).getColor(ModBlocks.MAGICULE_CONDUIT.get().defaultBlockState(), null, null, 0),
				colours.get(ModBlocks.MAGISTEEL_CONDUIT.get()).getColor(ModBlocks.MAGISTEEL_CONDUIT.get().defaultBlockState(), null, null, 0));
	}

	@Test
	void capacitorFormedAsTheCodexShowsStoresAndFills() {
		build(CodexStructure.capacitorExample()); // port (1, 1, 0), cell (1, 1, 1)
		MagiculeCapacitorPortBlockEntity port = (MagiculeCapacitorPortBlockEntity) level.getBlockEntity(new BlockPos(1, 1, 0));
		charge(place(level, 1, 1, -2, ModBlocks.MAGICULE_EXTRACTOR), 10000);
		place(level, 1, 1, -1, ModBlocks.MAGISTEEL_CONDUIT);
		tick(level, 10);
		assertEquals(10000, port.getMagicule());
		charge(port, 500_000);
		tick(level, 1);
		BlockState cell = level.getBlockState(new BlockPos(1, 1, 1));
		assertEquals(4, cell.getValue(CapacitorFill.FILL));
		assertNotEquals(CapacitorFill.tint(ModBlocks.MAGICULE_CAPACITOR_CELL.get().defaultBlockState()), CapacitorFill.tint(cell));
		MagiculeInfuserBlockEntity receiver = place(level, 1, 1, -2, ModBlocks.MAGICULE_INFUSER);
		tick(level, 1);
		assertEquals(1000, receiver.getMagicule());
		assertTrue(render(port) > 0);
		place(level, 0, 0, 0, () -> Blocks.AIR); // a casing broken
		tick(level, 1);
		assertEquals(List.of(false, 0.0, 499_000.0), List.of(port.isFormed(), port.receive(100, false), port.getMagicule()));
		place(level, 0, 0, 0, ModBlocks.MAGICULE_CAPACITOR_CASING);
		place(level, 1, 1, 0, ModBlocks.MAGICULE_CAPACITOR_CASING);
		port = place(level, 0, 1, 0, ModBlocks.MAGICULE_CAPACITOR_PORT); // on an edge
		tick(level, 1);
		assertFalse(port.isFormed());
	}

	@Test
	void reactorGeneratesPerCoilUntilFullAndOnlyWhenFormed() {
		build(CodexStructure.reactorExample()); // controller (1, 2, 0), port (2, 1, 1)
		MagiculeReactorControllerBlockEntity controller = (MagiculeReactorControllerBlockEntity) level.getBlockEntity(new BlockPos(1, 2, 0));
		place(level, 3, 1, 1, ModBlocks.MAGICULE_CONDUIT);
		MagiculeInfuserBlockEntity receiver = place(level, 4, 1, 1, ModBlocks.MAGICULE_INFUSER);
		tick(level, 10);
		assertEquals(List.of(600.0, 0.0, 60), List.of(receiver.getMagicule(), controller.getMagicule(), controller.data.get(3)));
		place(level, 3, 1, 1, () -> Blocks.AIR);
		charge(controller, 99_990);
		tick(level, 1);
		assertEquals(100_000, controller.getMagicule());
		place(level, 1, 2, 1, ModBlocks.REACTOR_CASING); // a coil missing
		charge(controller, 0);
		tick(level, 5);
		assertEquals(0, controller.getMagicule());
	}

	@Test
	void barrierPushesOnlyHostileMobsOutAndStopsWhenUnpaid() {
		MagiculeBarrierBlockEntity barrier = place(level, 0, 0, 0, ModBlocks.MAGICULE_BARRIER);
		Mob hostile = new Monster(level), peaceful = new Mob(level), outside = new Monster(level);
		hostile.setPos(3.5, 0, 0.5);
		peaceful.setPos(2.5, 0, 0.5);
		outside.setPos(0.5, 0, 12.5);
		List.of(hostile, peaceful, outside).forEach(level::addFreshEntity);
		tick(level, 10);
		assertEquals(List.of(3.5, false), List.of(hostile.getX(), barrier.isActive()));
		barrier.receive(100, false);
		tick(level, 5);
		assertTrue(render(barrier) > 0);
		tick(level, 20);
		assertEquals(8.5, hostile.getX(), 0.5);
		assertEquals(List.of(2.5, 12.5, 0.0, false), List.of(peaceful.getX(), outside.getZ(), barrier.getMagicule(), barrier.isActive()));
	}

	@Test
	void turbineRunsFromADynamoUntilItCannotPay() {
		MagiculeDynamoBlockEntity dynamo = place(level, 0, 0, 0, CreateCompat.MAGICULE_DYNAMO);
		assertEquals(List.of(0, 7), List.of(dynamo.getBlockState().getLightEmission(), level.getBlockState(new BlockPos(0, 1, 0)).getLightEmission()));
		place(level, 1, 0, 0, ModBlocks.MAGICULE_CONDUIT);
		MagiculeTurbineBlockEntity turbine = place(level, 2, 0, 0, CreateCompat.MAGICULE_TURBINE);
		tick(level, 5);
		assertEquals(List.of(0.0, 0.0f), List.of(dynamo.getMagicule() + turbine.getMagicule(), turbine.getSpeed()));
		dynamo.setSpeed(128); // 6.4 Magicule a tick, the turbine spends 4
		tick(level, 5);
		assertEquals(List.of(64.0f, 12.0), List.of(turbine.getSpeed(), Math.round((dynamo.getMagicule() + turbine.getMagicule()) * 10) / 10.0));
		dynamo.setSpeed(-256);
		tick(level, 5);
		assertEquals(56.0, Math.round((dynamo.getMagicule() + turbine.getMagicule()) * 10) / 10.0);
		List<Component> tooltip = new ArrayList<>();
		turbine.addToGoggleTooltip(tooltip, false);
		assertEquals("    2,048 su for 4 Magicule/t", tooltip.get(1).getString());
		assertTrue(render(turbine) > 0 && render(dynamo) > 1);
		dynamo.setSpeed(0);
		tick(level, 20);
		assertEquals(0, turbine.getSpeed());
	}

	/** Builds the drill's template at the origin, with a wrong block if asked, and hammers its trigger. */
	private MagiculeDrillBlockEntity drill(MagiculeDrillMultiblock multiblock, int height, boolean wrong) {
		for (int y = 0; y < height; y++) for (int x = 0; x < 3; x++) for (int z = 0; z < 3; z++) {
			boolean column = x == 1 && z == 1;
			Block block = y == 0 && !(wrong && column) || x != 1 && z != 1 && y < height - 1 ? Blocks.IRON_BLOCK : !column ? Blocks.AIR
					: y == height - 1 || y == 0 ? Blocks.REDSTONE_BLOCK : (height == 3 ? ModBlocks.MAGICULE_CONDUIT : ModBlocks.MAGISTEEL_CONDUIT).get();
			place(level, x, y, z, () -> block);
		}
		assertEquals(!wrong, multiblock.createStructure(level, new BlockPos(1, 0, 0), Direction.NORTH, null));
		return (MagiculeDrillBlockEntity) level.getBlockEntity(new BlockPos(1, 1, 1));
	}

	@Test
	void drillsFormFromTheirTemplatesAndTurnEnergyIntoMagicule() {
		assertNull(drill(IECompat.DRILL, 3, true));
		MagiculeDrillBlockEntity drill = drill(IECompat.DRILL, 3, false);
		level.getCapability(Capabilities.EnergyStorage.BLOCK, new BlockPos(1, 1, 1), null).receiveEnergy(1000, false);
		tick(level, 2);
		assertEquals(List.of(51.2, 488), List.of(drill.getMagicule(), drill.energy.getEnergyStored()));
		tick(level, 3);
		assertEquals(100, drill.getMagicule(), 1e-6); // no energy, no Magicule
		place(level, 1, 1, 0, ModBlocks.MAGICULE_CONDUIT);
		MagiculeInfuserBlockEntity receiver = place(level, 1, 1, -1, ModBlocks.MAGICULE_INFUSER);
		tick(level, 1);
		assertEquals(100, receiver.getMagicule(), 1e-6);
		assertTrue(render(drill) > 0);
		MagiculeDrillBlockEntity deep = drill(IECompat.DEEP_DRILL, 4, false);
		deep.energy.receiveEnergy(1000, false);
		tick(level, 5);
		assertEquals(250, deep.getMagicule(), 1e-6);
		assertEquals(List.of(15, 20), List.of(CodexStructure.fromTemplate("magicule_drill").blocks().size(), CodexStructure.fromTemplate("magicule_deep_drill").blocks().size()));
	}

	@Test
	void codexOpensFromItsItemReadsTurnsAndReopensWhereLeft() throws Exception {
		Minecraft mc = Minecraft.getInstance();
		ModItems.MAGICULE_CODEX.get().use(mc.level, new Player(mc.level), InteractionHand.MAIN_HAND);
		CodexScreen screen = (CodexScreen) mc.screen;
		var image = new java.awt.image.BufferedImage(427, 240, 2);
		screen.render(new net.minecraft.client.gui.GuiGraphics(image), 0, 0, 0);
		assertEquals("Distribution", CodexContent.chapters().get(2).title().getString());
		assertTrue(screen.mouseClicked(70, 110, 0)); // the Distribution chapter
		screen.render(new net.minecraft.client.gui.GuiGraphics(image), 0, 0, 0);
		assertTrue(screen.mouseClicked(90, 102, 0)); // its Magicule Capacitor entry
		screen.render(new net.minecraft.client.gui.GuiGraphics(image), 0, 0, 0);
		assertTrue(screen.mouseClicked(345, 205, 0)); // the forward arrow
		screen.mouseScrolled(300, 100, 0, -1);
		screen.keyPressed(263, 0, 0);
		assertEquals(List.of("magicule_capacitor", 1, 3), List.of(((CodexEntry) field(screen, "entry")).id(), field(screen, "page"), ((List<?>) field(screen, "pages")).size()));
		javax.imageio.ImageIO.write(image, "png", new java.io.File("target/codex.png"));
		screen.onClose();
		mc.setScreen(new CodexScreen());
		assertEquals(List.of("magicule_capacitor", 1), List.of(((CodexEntry) field(mc.screen, "entry")).id(), field(mc.screen, "page")));
		var craft = new CodexElement.Craft(ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "magicule_infuser"));
		assertEquals(List.of(ModBlocks.MAGICULE_INFUSER.get().asItem(), Items.IRON_INGOT),
				List.of(craft.tooltipAt(mc.font, 0, 0, 134, 90, 25).getItem(), craft.tooltipAt(mc.font, 0, 0, 134, 1, 1).getItem()));
	}

	@Test
	void codexPagesKeepElementsWholeAndStructuresStepThroughLayers() throws Exception {
		var font = Minecraft.getInstance().font;
		for (CodexChapter chapter : CodexContent.chapters()) for (CodexEntry entry : chapter.entries()) {
			List<CodexElement> joined = new ArrayList<>();
			for (var page : entry.paginate(font, 134, 150)) {
				int used = page.stream().mapToInt(e -> e.height(font, 134) + e.spacing()).sum() - page.get(page.size() - 1).spacing();
				assertTrue(page.size() == 1 || used <= 150);
				joined.addAll(page);
			}
			assertEquals(entry.paginate(font, 134, 10_000).get(0), joined);
		}
		assertEquals(List.of(List.of()), new CodexEntry("empty", ItemStack.EMPTY, List.of()).paginate(font, 134, 150));
		var preview = new CodexElement.Structure(CodexStructure::capacitorExample);
		List<Object> layers = new ArrayList<>();
		for (int i = 0; i < 8; i++) {
			preview.click(0, 0, 134, i < 4 ? 60 : 2, i < 4 ? 50 : 108); // the model steps up, the back arrow down
			layers.add(field(preview, "layer"));
		}
		assertEquals(List.of(0, 1, 2, -1, 2, 1, 0, -1), layers);
	}
}
