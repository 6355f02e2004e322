// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.MobEntity;

/** Walks to the block and breaks it. */
public class BreakBlockGoal extends Goal {
	public final Block block;
	public final MobEntity mob;
	public final double speed;
	public final int maxYDifference;

	public BreakBlockGoal(Block block, MobEntity mob, double speed, int maxYDifference) {
		this.block = block;
		this.mob = mob;
		this.speed = speed;
		this.maxYDifference = maxYDifference;
	}
}
