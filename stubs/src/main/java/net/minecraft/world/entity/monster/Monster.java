// Stand-in.
package net.minecraft.world.entity.monster;
public class Monster extends net.minecraft.world.entity.Mob implements Enemy {
	public Monster(net.minecraft.world.level.Level level) { super(level); }
}
