// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.item;

public class ItemStack {
	public final Item item;
	public int damage;

	public ItemStack(Item item) {
		this.item = item;
	}
}
