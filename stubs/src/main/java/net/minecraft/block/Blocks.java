// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.block;

public class Blocks {
	/** Oak door. */
	public static final Block field_180413_ao = new Block();
}
