// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Targets whoever hurt the mob, but for the excluded classes. */
public class HurtByTargetGoal extends Goal {
	public final MobEntity mob;
	public final Class<?>[] excluded;

	public HurtByTargetGoal(MobEntity mob, Class<?>... excluded) {
		this.mob = mob;
		this.excluded = excluded;
	}
}
