// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.item;

public class Items {
	/** Diamond. */
	public static final Item field_151045_i = new Item(new Item.Properties());
}
