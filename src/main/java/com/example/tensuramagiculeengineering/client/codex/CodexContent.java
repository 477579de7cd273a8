/*
 * Assembles the Codex as a list of chapters, each made of entries, and each entry is a list of
 * elements produced by small helper methods. Text helpers take a short key that text() expands
 * into a translation key. Icons and showcases are resolved from the item registry through ours()
 * and stack(). Craft elements carry a recipe id, and structure elements carry a supplier.
 * chapters() builds the tree on its first call and returns the stored list afterwards, so the
 * compat flags are read when that tree is built. Six chapters are always added, followed by the
 * Create chapter and then the drills chapter when their flags are set.
 */
package com.example.tensuramagiculeengineering.client.codex;

import com.example.tensuramagiculeengineering.TensuraMagiculeEngineering;
import com.example.tensuramagiculeengineering.compat.CompatMods;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The Codex content tree, built lazily on first access (never at mod construction) so item icons and
 * any compat entries resolve only when the registries are live.
 *
 * <p>Optional chapters (Create, IE) appear only when their mod is loaded; a missing item resolves to
 * an empty stack.</p>
 */
public final class CodexContent {

	/** Cached chapter tree; null until {@link #chapters()} first builds it. */
	private static List<CodexChapter> chapters;

	/**
	 * Static-only holder.
	 */
	private CodexContent() {}

	/** The content tree, built once on first access. */
	public static List<CodexChapter> chapters() {
		// Once a built list is stored, later calls skip build and return that same list.
		if (chapters == null) chapters = build();
		return chapters;
	}

	/**
	 * Chapters are added in the order they are listed, and the optional compat chapters are
	 * appended after the six fixed ones.
	 */
	private static List<CodexChapter> build() {
		List<CodexChapter> all = new ArrayList<>();

		// Every string passed to para, head, show and parts is a key suffix. For example,
		// para("introduction.1") becomes codex.tensura_magicule_engineering.introduction.1.
		all.add(new CodexChapter("foundations", ours("magicule_infuser"), List.of(
			entry("introduction", ours("magicule_infuser"),
				List.of(show(ours("magicule_infuser"), "introduction.lead"),
					para("introduction.1"), para("introduction.2"),
					head("introduction.head"), para("introduction.3"))),
			entry("magicule_infuser", ours("magicule_infuser"),
				List.of(show(ours("magicule_infuser"), "magicule_infuser.lead"),
					para("magicule_infuser.1"), craft("magicule_infuser"),
					head("magicule_infuser.head"), para("magicule_infuser.2"), para("magicule_infuser.3"))),
			entry("infused_crystals", ours("infused_low_quality_magic_crystal"),
				List.of(para("infused_crystals.1"),
					parts(List.of(ours("infused_low_quality_magic_crystal"),
							ours("infused_medium_quality_magic_crystal"), ours("infused_high_quality_magic_crystal")),
							"infused_crystals.tiers"),
					para("infused_crystals.2"), para("infused_crystals.3")))
		)));

		all.add(new CodexChapter("extraction", ours("magicule_extractor"), List.of(
			entry("magicule_extractor", ours("magicule_extractor"),
				List.of(show(ours("magicule_extractor"), "magicule_extractor.lead"),
					para("magicule_extractor.1"), craft("magicule_extractor"), para("magicule_extractor.2"))),
			entry("infused_magicule_extractor", ours("infused_magicule_extractor"),
				List.of(show(ours("infused_magicule_extractor"), "infused_magicule_extractor.lead"),
					para("infused_magicule_extractor.1"), craft("infused_magicule_extractor")))
		)));

		// The structure helpers take a method reference, so the capacitor example is produced only
		// when the supplier is called, not while the tree is built.
		all.add(new CodexChapter("distribution", ours("magicule_conduit"), List.of(
			entry("conduits", ours("magicule_conduit"),
				List.of(para("conduits.1"),
					parts(List.of(ours("magicule_conduit"), ours("magisteel_conduit")), "conduits.two"),
					craft("magicule_conduit"), head("conduits.head"), para("conduits.2"), craft("magisteel_conduit"))),
			entry("magicule_capacitor", ours("magicule_capacitor_port"),
				List.of(para("magicule_capacitor.1"),
					parts(List.of(ours("magicule_capacitor_casing"), ours("magicule_capacitor_glass"),
							ours("magicule_capacitor_cell"), ours("magicule_capacitor_port")), "magicule_capacitor.parts"),
					para("magicule_capacitor.diagram"), structure(CodexStructure::capacitorExample),
					head("magicule_capacitor.head"), para("magicule_capacitor.2"), para("magicule_capacitor.3"),
					craft("magicule_capacitor_port")))
		)));

		all.add(new CodexChapter("reactor", ours("reactor_controller"), List.of(
			entry("magicule_reactor", ours("reactor_controller"),
				List.of(show(ours("reactor_controller"), "magicule_reactor.lead"),
					para("magicule_reactor.1"),
					parts(List.of(ours("reactor_casing"), ours("reactor_glass"), ours("resonance_coil"),
								ours("reactor_port"), ours("reactor_controller")),
							"magicule_reactor.parts"))),
			entry("reactor_shape", ours("reactor_casing"),
				List.of(head("reactor_shape.head"), para("reactor_shape.1"), para("reactor_shape.2"),
					para("reactor_shape.3"), para("reactor_shape.diagram"),
					structure(CodexStructure::reactorExample), craft("reactor_casing"))),
			entry("reactor_heat", ours("resonance_coil"),
				List.of(para("reactor_heat.1"), craft("resonance_coil"), head("reactor_heat.head"),
					para("reactor_heat.2"), para("reactor_heat.3")))
		)));

		// In the bracelet entry, the icon is the infused bracelet, while the showcase and the
		// recipe use the plain bracelet.
		all.add(new CodexChapter("applications", ours("magicule_barrier"), List.of(
			entry("magicule_barrier", ours("magicule_barrier"),
				List.of(show(ours("magicule_barrier"), "magicule_barrier.lead"),
					para("magicule_barrier.1"), para("magicule_barrier.2"), craft("magicule_barrier"))),
			entry("restoration_pod", ours("restoration_pod"),
				List.of(show(ours("restoration_pod"), "restoration_pod.lead"), para("restoration_pod.1"),
					craft("restoration_pod"))),
			entry("resurrection_bracelet", ours("infused_resurrection_bracelet"),
				List.of(show(ours("resurrection_bracelet"), "resurrection_bracelet.lead"),
					para("resurrection_bracelet.1"), craft("resurrection_bracelet"),
					head("resurrection_bracelet.head"), para("resurrection_bracelet.2")))
		)));

		all.add(new CodexChapter("materials", ours("infused_steel_ingot"), List.of(
			entry("infused_steel", ours("infused_steel_ingot"),
				List.of(show(ours("infused_steel_ingot"), "infused_steel.lead"), para("infused_steel.1"))),
			entry("infused_precision_mechanism", ours("infused_precision_mechanism"),
				List.of(show(ours("infused_precision_mechanism"), "infused_precision_mechanism.lead"),
					para("infused_precision_mechanism.1")))
		)));

		// The flag is checked only at build time; the Create chapter's items resolve through
		// ours() like the rest.
		if (CompatMods.CREATE) {
			all.add(new CodexChapter("create", ours("magicule_dynamo"), List.of(
				entry("magicule_dynamo", ours("magicule_dynamo"),
					List.of(show(ours("magicule_dynamo"), "magicule_dynamo.lead"),
						para("magicule_dynamo.1"), craft("magicule_dynamo"))),
				entry("magicule_turbine", ours("magicule_turbine"),
					List.of(show(ours("magicule_turbine"), "magicule_turbine.lead"),
						para("magicule_turbine.1"), para("magicule_turbine.2"), craft("magicule_turbine")))
			)));
		}
		if (CompatMods.IMMERSIVE_ENGINEERING) {
			// Drill structures are loaded by template name inside a lambda, so no template is read
			// until the structure is requested.
			all.add(new CodexChapter("drills", ours("magicule_drill"), List.of(
				entry("magicule_drill", ours("magicule_drill"),
					List.of(show(ours("magicule_drill"), "magicule_drill.lead"), para("magicule_drill.1"),
						para("magicule_drill.diagram"),
						structure(() -> CodexStructure.fromTemplate("magicule_drill")),
						head("magicule_drill.head"), para("magicule_drill.2"))),
				entry("magicule_deep_drill", ours("magicule_deep_drill"),
					List.of(show(ours("magicule_deep_drill"), "magicule_deep_drill.lead"),
						para("magicule_deep_drill.1"), para("magicule_deep_drill.diagram"),
						structure(() -> CodexStructure.fromTemplate("magicule_deep_drill")),
						para("magicule_deep_drill.2")))
			)));
		}
		// List.copyOf returns an unmodifiable list, so callers of chapters() cannot add or remove
		// chapters from the cached tree.
		return List.copyOf(all);
	}

	// --- construction helpers ----------------------------------------------------------------

	private static CodexEntry entry(String id, ItemStack icon, List<CodexElement> elements) {
		// Thin wrapper around the CodexEntry constructor; the record itself receives the element
		// list.
		return new CodexEntry(id, icon, elements);
	}

	private static CodexElement para(String key) {
		// A paragraph holds only the translated text for its key.
		return new CodexElement.Paragraph(text(key));
	}

	private static CodexElement head(String key) {
		return new CodexElement.Heading(text(key));
	}

	private static CodexElement show(ItemStack stack, String key) {
		// Pairs a featured item stack with its caption text.
		return new CodexElement.Showcase(stack, text(key));
	}

	private static CodexElement parts(List<ItemStack> stacks, String key) {
		// Shows several item stacks together under a single caption.
		return new CodexElement.Parts(stacks, text(key));
	}

	private static CodexElement structure(Supplier<CodexStructure> source) {
		// Stores the supplier without calling it.
		return new CodexElement.Structure(source);
	}

	private static CodexElement craft(String recipe) {
		// Only the id is stored. For example, craft("magicule_conduit") yields
		// tensura_magicule_engineering:magicule_conduit.
		return new CodexElement.Craft(
			ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, recipe));
	}

	/** A translatable codex body string {@code codex.tensura_magicule_engineering.<key>}. */
	private static Component text(String key) {
		// For example, text("conduits.two") produces
		// codex.tensura_magicule_engineering.conduits.two.
		return Component.translatable("codex." + TensuraMagiculeEngineering.MODID + "." + key);
	}

	private static ItemStack ours(String path) {
		// Every icon in the tree is looked up under this mod's own namespace.
		return stack(TensuraMagiculeEngineering.MODID, path);
	}

	private static ItemStack stack(String namespace, String path) {
		// The item registry returns air for an id it does not know, which the next line checks
		// for.
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(namespace, path));
		// A missing item becomes ItemStack.EMPTY, so an unknown path gives an empty icon instead
		// of an error.
		return item == Items.AIR ? ItemStack.EMPTY : new ItemStack(item);
	}
}
