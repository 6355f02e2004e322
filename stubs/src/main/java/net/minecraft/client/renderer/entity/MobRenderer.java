// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer {
	public final EntityRendererManager renderManager;
	public final EntityModel<?> model;
	public final float shadowSize;

	public MobRenderer(EntityRendererManager renderManager, EntityModel<?> model, float shadowSize) {
		this.renderManager = renderManager;
		this.model = model;
		this.shadowSize = shadowSize;
	}

	/** The entity's texture. */
	public abstract ResourceLocation func_110775_a(Entity entity);
}
