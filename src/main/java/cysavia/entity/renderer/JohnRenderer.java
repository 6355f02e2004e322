/*
 * Builds and registers the client-side drawing of JohnEntity. Once ModelRegisterHandler is
 * subscribed to an event bus, it answers ModelRegistryEvent by registering a factory that wraps a
 * new ModelJohn in a MobRenderer with the fixed texture cysavia:textures/john.png. ModelJohn
 * assembles its parts in the constructor through addBoxHelper and setRotationAngle, draws them in
 * func_225598_a_, and swings the two legs in func_225597_a_ from the walk inputs. The legs are
 * animated by overwriting field_78795_f on every call, the same field setRotationAngle fills with
 * its x angle.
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

import cysavia.entity.JohnEntity;

@OnlyIn(Dist.CLIENT)
public class JohnRenderer {

    /**
     * registerModels is an instance method, so it only runs if an instance of this class, not the
     * class itself, is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once for each renderer the registry builds and gives each one its
            // own ModelJohn. func_110775_a ignores its entity argument and returns an equal
            // location for every John.
            RenderingRegistry.registerEntityRenderingHandler(JohnEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelJohn(), 1.8f){
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("cysavia:textures/john.png");
                        }
                    });
        }
    }

    public static class ModelJohn extends EntityModel<Entity> {
        private final ModelRenderer Left_Leg;
        private final ModelRenderer Right_Leg;
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;

        /**
         * Each part is created, placed with func_78793_a, attached to bb_main through func_78792_a
         * where needed, and turned with setRotationAngle before addBoxHelper adds its box. Every
         * call here passes mirror as false.
         */
        public ModelJohn() {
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

            // cube_r1 and cube_r2 share the pivot (-15, -51, 1) and use the legs' 8x25x8 size and
            // texU/texV of 96, 31. They differ only in their three angles and their box offsets.
            cube_r1 = new ModelRenderer(this);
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

        /**
         * Only the three top-level parts get the buffer here. cube_r1 to cube_r3 are never drawn
         * directly; each was handed to bb_main through func_78792_a in the constructor.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Left_Leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Right_Leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order. It
         * is called once for each cube_r part during construction.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Both legs take the same func_76134_b(limbSwing) value scaled by limbSwingAmount, with
         * opposite signs; the 1.0F factors change nothing. If func_76134_b returns 0.5 and
         * limbSwingAmount is 0.8, Right_Leg gets 0.4 and Left_Leg gets -0.4, and with
         * limbSwingAmount 0 both are 0. The remaining inputs are unused.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.Right_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.Left_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

    /**
     * Passes the renderer's current field_78809_i as mirror, so the flag is rewritten with its own
     * value and stays as it was.
     */
    @OnlyIn(value = Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * Sets field_78809_i before func_217178_a so the box is added under the requested flag, which
     * stays on the renderer afterwards. texU and texV move to the end of the argument list, and an
     * empty string goes first.
     */
    @OnlyIn(value = Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

}
