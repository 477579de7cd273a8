// Stand-in: an entity is a position; there is no physics.
package net.minecraft.world.entity;
public class Entity {
	double x, y, z;
	public Entity(net.minecraft.world.level.Level level) {}
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
