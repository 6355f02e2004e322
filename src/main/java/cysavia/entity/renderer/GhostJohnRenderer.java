/*
 * Client-only rendering for GhostJohnEntity. It follows the same pattern as the other renderers: a
 * handler registers a MobRenderer factory with a fixed johnghost texture and a 1.8 shadow size.
 * ModelGhostJohn builds two legs and a main part with three rotated children. func_225597_a_
 * swings only the legs, leaving the fixed rotations of the children untouched.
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

import cysavia.entity.GhostJohnEntity;

@OnlyIn(Dist.CLIENT)
public class GhostJohnRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// A fresh model and renderer are built on each factory call.
			RenderingRegistry.registerEntityRenderingHandler(GhostJohnEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGhostJohn(), 1.8f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cysavia:textures/johnghost.png");
					}
				};
			});
		}
	}
	public static class ModelGhostJohn extends EntityModel<Entity> {
		private final ModelRenderer Left_Leg;
		private final ModelRenderer Right_Leg;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;

		public ModelGhostJohn() {
			// The sheet is 128 wide by 64 high. Both legs and cube_r1 and cube_r2 sample the same
			// 96,31 region with the same 8 by 25 by 8 size, so they share one piece of texture.
			field_78090_t = 128;
			field_78089_u = 64;

			Left_Leg = new ModelRenderer(this);
			Left_Leg.func_78793_a(-5.0F, 1.0F, 1.0F);
			addBoxHelper(Left_Leg, 96, 31, 6.0F, -2.0F, -4.0F, 8, 25, 8, 0.0F, false);

			Right_Leg = new ModelRenderer(this);
			Right_Leg.func_78793_a(5.0F, 1.0F, 1.0F);
			addBoxHelper(Right_Leg, 96, 31, -14.0F, -2.0F, -4.0F, 8, 25, 8, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bb_main, 68, 26, -10.0F, -55.0F, -3.0F, 20, 30, 8, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			// cube_r1 and cube_r2 share the pivot -15,-51,1 under bb_main and differ only in
			// rotation and box offset, which places them on opposite sides.
			cube_r1.func_78793_a(-15.0F, -51.0F, 1.0F);
			bb_main.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.7218F, 0.3097F, 0.2064F);
			addBoxHelper(cube_r1, 96, 31, 22.0603F, -13.3304F, -4.0885F, 8, 25, 8, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-15.0F, -51.0F, 1.0F);
			bb_main.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.7459F, -0.2315F, -0.3704F);
			addBoxHelper(cube_r2, 96, 31, -3.9397F, -0.3304F, -4.0885F, 8, 25, 8, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -72.0F, 4.0F);
			bb_main.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.2921F, -0.0905F, -0.2921F);
			addBoxHelper(cube_r3, 5, 5, -16.0F, -8.0F, -5.0F, 21, 26, 10, 0.0F, false);
		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The three cube children are drawn through bb_main.
			Left_Leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Right_Leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The legs move in opposite directions: with limbSwing 0 and amount 0.5, Right_Leg
			// gets 0.5 and Left_Leg gets -0.5.
			this.Right_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1.0F * limbSwingAmount;
			this.Left_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffsetX, int texOffsetY, float x, float y, float z, int width, int height, int depth, float scale) {
		addBoxHelper(renderer, texOffsetX, texOffsetY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffsetX, int texOffsetY, float x, float y, float z, int width, int height, int depth, float scale, boolean mirror) {
		// The mirror flag is set before the box is added and stays on the part afterwards.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffsetX, texOffsetY);
	}
}
