// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class RandomWalkingGoal extends Goal {
	public final MobEntity mob;
	public final double speed;

	public RandomWalkingGoal(MobEntity mob, double speed) {
		this.mob = mob;
		this.speed = speed;
	}
}
