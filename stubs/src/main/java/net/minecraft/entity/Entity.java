// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class Entity {
	public final EntityType<?> type;
	public final World world;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.world = world;
	}

	/** The game's own spawn packet: none in this stand-in. */
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** Drops the stack into this entity's world. */
	public void func_199701_a_(ItemStack stack) {
		world.drops.add(stack);
	}
}
