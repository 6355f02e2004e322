/*
 * Checks the renderer registered for each of the four mobs in RenderingRegistry: model class,
 * shadow size and texture path. The texture image's pixel size must match the model's texture
 * size, and drawing must hand over six distinct boxes. A second test poses each model with a
 * limb-swing amount of 1 and reads part angles by reflection.
 */
package cysavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import cysavia.entity.BanyJohnEntity;
import cysavia.entity.GhostJohnEntity;
import cysavia.entity.JohnEntity;
import cysavia.entity.MegaJohnEntity;
import cysavia.entity.renderer.BanyJohnRenderer;
import cysavia.entity.renderer.GhostJohnRenderer;
import cysavia.entity.renderer.JohnRenderer;
import cysavia.entity.renderer.MegaJohnRenderer;

/** Each mob's renderer, model and texture. */
public class RenderTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void eachMobGetsItsRenderer() throws Exception {
		assertRenderer(JohnEntity.entity, JohnRenderer.ModelJohn.class, 1.8f, "john");
		assertRenderer(BanyJohnEntity.entity, BanyJohnRenderer.ModelBabyJohn.class, 0.5f, "babyjohn");
		assertRenderer(GhostJohnEntity.entity, GhostJohnRenderer.ModelGhostJohn.class, 1.8f, "johnghost");
		assertRenderer(MegaJohnEntity.entity, MegaJohnRenderer.ModelMegaJohn.class, 0.5f, "megajohn");
	}

	private static void assertRenderer(EntityType<?> type, Class<?> model, float shadowSize, String texture) throws Exception {
		MobRenderer renderer = RenderingRegistry.renderers.get(type);
		assertSame(model, renderer.model.getClass());
		assertEquals(shadowSize, renderer.shadowSize);
		// func_110775_a is called with a null entity, so the texture path must not depend on the
		// entity.
		assertEquals("cysavia:textures/" + texture + ".png", renderer.func_110775_a(null).toString());
		BufferedImage image = ImageIO.read(RenderTest.class.getResource("/assets/cysavia/textures/" + texture + ".png"));
		// The model's texture width and height (64 by 32 unless the model changes them) must equal
		// the PNG's size in pixels.
		assertEquals(renderer.model.field_78090_t, image.getWidth());
		assertEquals(renderer.model.field_78089_u, image.getHeight());
		List<ModelRenderer.ModelBox> drawn = new ArrayList<>();
		// drawn::add acts as the buffer, collecting each box handed over, including boxes reached
		// through child parts.
		renderer.model.func_225598_a_(null, drawn::add, 0, 0, 1, 1, 1, 1);
		assertEquals(6, drawn.size());
		// ModelBox does not override equals, so distinct compares identity. A box handed over
		// twice, for example from a child also drawn directly, counts twice and fails this check.
		assertEquals(6, drawn.stream().distinct().count());
	}

	@Test
	void modelsSwingTheirLimbs() throws Exception {
		MegaJohnRenderer.ModelMegaJohn mega = new MegaJohnRenderer.ModelMegaJohn();
		for (EntityModel<Entity> model : List.of(new JohnRenderer.ModelJohn(), new GhostJohnRenderer.ModelGhostJohn(), mega)) {
			// The call passes a null entity, limbSwing 0 and limbSwingAmount 1. The legs must end
			// at +1 and -1 about x, opposite each other.
			model.func_225597_a_(null, 0, 1, 0, 0, 0);
			assertEquals(1, part(model, "Right_Leg").field_78795_f);
			assertEquals(-1, part(model, "Left_Leg").field_78795_f);
		}
		// MegaJohn's arms also swing about x, with the left arm matching the right leg.
		assertEquals(1, part(mega, "Left_Arm").field_78795_f);
		assertEquals(-1, part(mega, "Right_Arm").field_78795_f);
		BanyJohnRenderer.ModelBabyJohn bany = new BanyJohnRenderer.ModelBabyJohn();
		bany.func_225597_a_(null, 0, 1, 0, 0, 0);
		assertEquals(1, part(bany, "RightLeg").field_78795_f);
		assertEquals(-1, part(bany, "LeftLeg").field_78795_f);
		// BanyJohn's arms turn about y instead of x.
		assertEquals(1, part(bany, "LeftArm").field_78796_g);
		assertEquals(-1, part(bany, "RightArm").field_78796_g);
	}

	private static ModelRenderer part(EntityModel<?> model, String name) throws Exception {
		// getDeclaredField sees only fields declared on the model's own class, so the parts must
		// live there under these exact names. setAccessible lets private parts be read.
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
