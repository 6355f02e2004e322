// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

/** A model part: it keeps its pose, boxes and children; nothing is drawn. */
public class ModelRenderer {
	public final int textureWidth;
	public final int textureHeight;
	/** Rotation point x, y and z. */
	public float field_78800_c, field_78797_d, field_78798_e;
	/** Angles about x, y and z. */
	public float field_78795_f, field_78796_g, field_78808_h;
	/** Mirror flag, taken by each box added. */
	public boolean field_78809_i;
	public final List<ModelBox> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(EntityModel<?> model) {
		textureWidth = model.field_78090_t;
		textureHeight = model.field_78089_u;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	public ModelRenderer func_217178_a(String name, float x, float y, float z, int width, int height, int depth, float delta, int texU, int texV) {
		boxes.add(new ModelBox(texU, texV, x, y, z, width, height, depth, delta, field_78809_i));
		return this;
	}

	/** Hands each box of this part, then of its children, to the buffer. */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		boxes.forEach(buffer::addBox);
		for (ModelRenderer child : children)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public static class ModelBox {
		public final int texU, texV, width, height, depth;
		public final float x, y, z, delta;
		public final boolean mirror;

		ModelBox(int texU, int texV, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
			this.texU = texU;
			this.texV = texV;
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.delta = delta;
			this.mirror = mirror;
		}
	}
}
