// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;
public record SimpleSoundInstance(net.minecraft.sounds.SoundEvent sound, float pitch) {
	public static SimpleSoundInstance forUI(net.minecraft.sounds.SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound, pitch); }
}
