// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** A world: it keeps the stacks dropped into it. */
public class World {
	public final List<ItemStack> drops = new ArrayList<>();
	public boolean peaceful;
}
