/*
 * Client-only rendering for BanyJohnEntity. When model registration fires, the handler registers a
 * MobRenderer factory that pairs a hand-built ModelBabyJohn with a fixed texture and a 0.5 shadow
 * size. The model builds its part tree once in its constructor. func_225598_a_ draws only the five
 * root parts, whose children follow them, and func_225597_a_ rewrites the arm and leg rotations
 * from the limb swing values. The static addBoxHelper overloads add a box to a part after setting
 * its mirror flag.
 */
package cysavia.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import cysavia.entity.BanyJohnEntity;

@OnlyIn(Dist.CLIENT)
public class BanyJohnRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called per render manager, and each call builds a fresh model and
			// renderer; every entity gets the same texture.
			RenderingRegistry.registerEntityRenderingHandler(BanyJohnEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBabyJohn(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cysavia:textures/babyjohn.png");
					}
				};
			});
		}
	}
	public static class ModelBabyJohn extends EntityModel<Entity> {
		private final ModelRenderer LeftArm;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer cube_r2;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r3;

		public ModelBabyJohn() {
			// Texture size of 64 by 128 is set before any part is created; the texture offsets
			// passed to addBoxHelper below index into this sheet.
			field_78090_t = 64;
			field_78089_u = 128;

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.5F, 7.7F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, -0.7F, 0.6F);
			// cube_r1 is a child of LeftArm, so it follows the arm's pivot and animated rotation,
			// while its own fixed tilt stays separate.
			LeftArm.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -2.5885F, 0.4135F, 0.4529F);
			addBoxHelper(cube_r1, 30, 38, -1.5F, -1.0F, -0.6F, 3, 11, 3, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-6.3F, 7.5F, -0.4F);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-0.4F, -0.5F, 0.9F);
			RightArm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -2.5597F, -0.2755F, -0.4968F);
			addBoxHelper(cube_r2, 8, 0, -1.3F, -1.0F, -0.5F, 3, 11, 3, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(3.0F, 19.0F, 0.5F);
			addBoxHelper(LeftLeg, 35, 0, -2.0F, -1.0F, -1.5F, 4, 6, 3, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-3.0F, 19.0F, 0.6F);
			addBoxHelper(RightLeg, 50, 0, -2.0F, -1.0F, -1.6F, 4, 6, 3, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bb_main, 0, 17, -5.0F, -18.0F, -1.0F, 10, 12, 3, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -21.0F, 0.5F);
			bb_main.func_78792_a(cube_r3);
			// Only the head-like child is tilted, by -0.2618 on the first axis; bb_main itself
			// keeps zero rotation.
			setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 38, 19, -4.0F, -4.7F, -1.6F, 8, 8, 5, 0.0F, false);
		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The cube_r children are not drawn here; each is drawn through its parent.
			LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Used only during construction, on the child cubes, so these fixed angles are never
		 * overwritten by the animation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Arms use frequency 0.6662 with a phase offset of π, and legs use frequency 1 with
			// opposite signs. For example, with limbSwing 0 and amount 1, the right arm gets
			// cos(π)=-1, the left arm 1, the left leg -1 and the right leg 1. The arms write
			// field_78796_g and the legs write field_78795_f, and only the parent parts are
			// changed.
			this.RightArm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1.0F * limbSwingAmount;
			this.LeftArm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffsetX, int texOffsetY, float x, float y, float z, int width, int height, int depth, float scale) {
		addBoxHelper(renderer, texOffsetX, texOffsetY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffsetX, int texOffsetY, float x, float y, float z, int width, int height, int depth, float scale, boolean mirror) {
		// The flag stays set on the part after the box is added, so it also affects boxes added to
		// that part later.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffsetX, texOffsetY);
	}
}
