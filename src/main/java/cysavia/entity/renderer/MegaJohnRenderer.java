/*
 * Builds and registers the client-side drawing of MegaJohnEntity in the same pattern as
 * JohnRenderer. A subscribed ModelRegisterHandler registers a MobRenderer factory that holds a new
 * ModelMegaJohn and the fixed texture cysavia:textures/megajohn.png. ModelMegaJohn's constructor
 * uses addBoxHelper and setRotationAngle to build two legs, two arm parts that each hold only one
 * rotated child box, and a main body with one rotated child. func_225598_a_ draws the five
 * top-level parts, and func_225597_a_ swings the legs and arms from limbSwing and limbSwingAmount
 * by overwriting their field_78795_f on every call.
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

import cysavia.entity.MegaJohnEntity;

@OnlyIn(Dist.CLIENT)
public class MegaJohnRenderer {
    /**
     * registerModels is non-static, so it takes effect only when an instance of this handler is
     * registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each renderer the registry builds gets its own ModelMegaJohn. The texture location
            // does not depend on which entity is passed in.
            RenderingRegistry.registerEntityRenderingHandler(MegaJohnEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelMegaJohn(), 0.5f){
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("cysavia:textures/megajohn.png");
                        }
                    });
        }
    }

    public static class ModelMegaJohn extends EntityModel<Entity> {
        private final ModelRenderer Left_Leg;
        private final ModelRenderer Right_Leg;
        private final ModelRenderer Left_Arm;
        private final ModelRenderer cube_r1;
        private final ModelRenderer Right_Arm;
        private final ModelRenderer cube_r2;
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r3;

        public ModelMegaJohn() {
            field_78090_t = 512;
            field_78089_u = 256;

            // Both legs use the same 35x82x22 box and texU/texV of 391, 152. Their pivots differ,
            // (25, -56) against (-22, -55), and their box x and y offsets differ to match.
            Left_Leg = new ModelRenderer(this);
            Left_Leg.func_78793_a(25.0F, -56.0F, 0.0F);
            addBoxHelper(Left_Leg, 391, 152, -21.6F, -2.0F, -11.0F, 35, 82, 22, 0.0F, false);

            Right_Leg = new ModelRenderer(this);
            Right_Leg.func_78793_a(-22.0F, -55.0F, 0.0F);
            addBoxHelper(Right_Leg, 391, 152, -16.6F, -3.0F, -11.0F, 35, 82, 22, 0.0F, false);

            // Left_Arm is given no box of its own; its only box comes from cube_r1, which is
            // handed to it through func_78792_a below.
            Left_Arm = new ModelRenderer(this);
            Left_Arm.func_78793_a(43.0F, -142.0F, 0.0F);


            // The pivot x of -94 and the box x of 89.4 largely offset each other. Both arm
            // children share the -1.4399 first angle and the 22x82x22 size, and differ in texU
            // (384 against 424).
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-94.0F, -16.0F, 0.0F);
            Left_Arm.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -1.4399F, 0.0F, 0.0F);
            addBoxHelper(cube_r1, 384, 0, 89.4F, -4.0F, 6.0F, 22, 82, 22, 0.0F, false);

            // Like Left_Arm, Right_Arm holds no box itself and gets its only box from cube_r2.
            Right_Arm = new ModelRenderer(this);
            Right_Arm.func_78793_a(-43.0F, -151.0F, 0.0F);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-8.0F, -7.0F, 0.0F);
            Right_Arm.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -1.4399F, 0.0F, 0.0F);
            addBoxHelper(cube_r2, 424, 0, -9.6F, -4.0F, -4.0F, 22, 82, 22, 0.0F, false);

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(bb_main, 285, 129, -38.6F, -186.0F, -11.0F, 77, 105, 22, 0.0F, false);

            // cube_r3 is attached to bb_main at pivot (0, -226, -26). It has the same 77-wide,
            // 22-deep footprint as the body box, but is 95 high instead of 105, at texU/texV of
            // 43, 43.
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -226.0F, -26.0F);
            bb_main.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.3929F, -0.1071F, 0.139F);
            addBoxHelper(cube_r3, 43, 43, -24.8213F, -49.1026F, -8.1186F, 77, 95, 22, 0.0F, false);
        }

        /**
         * cube_r1 to cube_r3 are not drawn directly here; each was handed to Left_Arm, Right_Arm
         * or bb_main in the constructor.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Left_Leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Right_Leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Left_Arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Right_Arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order. It
         * is used once for each cube_r child.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * The legs use func_76134_b(limbSwing) with opposite signs, while the arms scale limbSwing
         * by 0.6662F with no sign flip, and the right arm adds π to its argument. For limbSwing 3,
         * the legs use 3.0, the left arm 1.9986 and the right arm about 5.1402. Every result is
         * multiplied by limbSwingAmount, so all four are 0 when it is 0. The cube_r children keep
         * their constructor angles, because only the four parents are written.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.Right_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.Right_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.Left_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.Left_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    /**
     * Keeps the renderer's current field_78809_i by passing it back as mirror.
     */
    @OnlyIn(value = Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * Sets the flag first so func_217178_a adds the box under it, and leaves it set on the
     * renderer. The texture offsets move to the end of the call.
     */
    @OnlyIn(value = Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

}
