// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
	static RecipeManager recipes;
	public RandomSource random = RandomSource.create();
	boolean clientSide;
	Map<BlockPos, BlockState> blocks = new HashMap<>();
	Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	List<net.minecraft.world.entity.Entity> entities = new ArrayList<>();
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	/**
	 * Gives null here, where Minecraft returns the world's registries.
	 */
	public HolderLookup.Provider registryAccess() { return null; }
	public RecipeManager getRecipeManager() { return recipes == null ? recipes = new RecipeManager() : recipes; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * Only swaps the state and block entity, with no neighbour updates, and always returns true,
	 * unlike Minecraft.
	 */
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		var old = blocks.put(pos, state);
		var be = blockEntities.get(pos);
		if (old != null && old.getBlock() == state.getBlock()) { if (be != null) be.setBlockState(state); return true; }
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock && (be = entityBlock.newBlockEntity(pos, state)) != null) { be.setLevel(this); blockEntities.put(pos, be); }
		return true;
	}
	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) {
		var be = getBlockEntity(pos);
		var provider = be == null ? null : capability.providers.get(be.getType());
		return provider == null ? null : provider.apply(be, context);
	}
	public void tick() {
		for (var be : List.copyOf(blockEntities.values())) {
			if (blockEntities.get(be.getBlockPos()) != be) continue;
			BlockEntityTicker ticker = ((EntityBlock) be.getBlockState().getBlock()).getTicker(this, be.getBlockState(), be.getType());
			if (ticker != null) ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
		}
	}
	public void addFreshEntity(net.minecraft.world.entity.Entity entity) { entities.add(entity); }
	public <T extends net.minecraft.world.entity.Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.getX(), e.getY(), e.getZ()) && filter.test(e)).toList();
	}
	/**
	 * Particles are dropped here; Minecraft shows them on the client.
	 */
	public void addParticle(Object particle, double x, double y, double z, double dx, double dy, double dz) {}
}
