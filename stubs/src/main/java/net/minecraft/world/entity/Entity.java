// Stand-in.
package net.minecraft.world.entity;
public class Entity {
	public Entity(net.minecraft.world.level.Level level) {}
}
