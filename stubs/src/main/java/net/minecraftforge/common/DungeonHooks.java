// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	/** The dungeon spawner pool: each type with its weight. */
	public static final Map<EntityType<?>, Integer> dungeonMobs = new HashMap<>();

	public static void addDungeonMob(EntityType<?> type, int rarity) {
		dungeonMobs.put(type, rarity);
	}
}
