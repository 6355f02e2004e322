// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.model.ModelRenderer;

/** Takes what a model draws: here each box, as a whole. */
public interface IVertexBuilder {
	void addBox(ModelRenderer.ModelBox box);
}
