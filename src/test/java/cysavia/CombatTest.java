/*
 * Checks how the four mob types fight once ModLoader.load has run. It covers which damage sources
 * each mob refuses, the single stack a killed mob drops into its world, and the three sounds each
 * mob reports. Each sound must be the registered cysavia instance, have a sounds.json entry and
 * ship an .ogg file.
 */
package cysavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import cysavia.entity.BanyJohnEntity;
import cysavia.entity.GhostJohnEntity;
import cysavia.entity.JohnEntity;
import cysavia.entity.MegaJohnEntity;
import cysavia.item.BrokenBloodGemItem;
import cysavia.item.GhostBloodGemItem;

/** Damage, death loot and sounds. */
public class CombatTest {
	/**
	 * Used by the tests that only make and read mobs. assertDrop makes its own World, so drops
	 * from one mob never add to another mob's count.
	 */
	private final World world = new World();

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void mobsIgnoreTheSourcesTheyListAndTakeTheRest() {
		assertDamage(JohnEntity.entity, new EntityDamageSource("thrown", new PotionEntity(null, world)), false);
		assertDamage(JohnEntity.entity, new EntityDamageSource("arrow", new ArrowEntity(null, world)), true);
		assertDamage(GhostJohnEntity.entity, new DamageSource("trident"), false);
		assertDamage(GhostJohnEntity.entity, new DamageSource("generic"), true);
		assertDamage(MegaJohnEntity.entity, new DamageSource("explosion").func_94540_d(), false);
		assertDamage(MegaJohnEntity.entity, new DamageSource("generic"), true);
		assertDamage(BanyJohnEntity.entity, DamageSource.field_76379_h, true);
	}

	private void assertDamage(EntityType<?> type, DamageSource source, boolean taken) {
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		float health = mob.health;
		// taken is also the expected return value of the damage call: true when the hit lands and
		// false when it is ignored.
		assertEquals(taken, mob.func_70097_a(source, 5));
		// Example: a John starts at 75 health, so it must read 70 after a taken hit of 5 and stay
		// at 75 after an ignored one.
		assertEquals(taken ? health - 5 : health, mob.health);
	}

	@Test
	void mobsDropTheirLootOnDeath() {
		assertDrop(JohnEntity.entity, BrokenBloodGemItem.block);
		assertDrop(GhostJohnEntity.entity, GhostBloodGemItem.block);
		assertDrop(MegaJohnEntity.entity, Items.field_151045_i);
	}

	private void assertDrop(EntityType<?> type, Item loot) {
		World world = new World();
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		// 1000 is above the highest starting health in MobTest (MegaJohn's 350), so this single
		// hit kills any of these mobs.
		mob.func_70097_a(new DamageSource("generic"), 1000);
		// Entity.func_199701_a_ appends each dropped stack to world.drops, so this fails if the
		// mob drops nothing or drops a second stack.
		assertEquals(1, world.drops.size());
		assertNotNull(loot);
		assertSame(loot, world.drops.get(0).item);
	}

	@Test
	void mobSoundsAreRegisteredAndShipped() throws Exception {
		// The file is read once as plain text. The check below matches an exact substring, so
		// spacing and key order inside each entry matter.
		String soundsJson = new String(getClass().getResourceAsStream("/assets/cysavia/sounds.json").readAllBytes());
		assertSounds(JohnEntity.entity, List.of("ambientjohn", "hurtjohn", "deathjohn"), soundsJson);
		// GhostJohn reuses John's three sound names instead of having its own.
		assertSounds(GhostJohnEntity.entity, List.of("ambientjohn", "hurtjohn", "deathjohn"), soundsJson);
		assertSounds(BanyJohnEntity.entity, List.of("bjambient", "bjhurt", "bjdeath"), soundsJson);
		assertSounds(MegaJohnEntity.entity, List.of("megajambient", "megajhurt", "megajdeath"), soundsJson);
	}

	private void assertSounds(EntityType<?> type, List<String> names, String soundsJson) throws Exception {
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		// getMethod finds only public methods, inherited ones included, so each of the three must
		// be public on the mob's class or a superclass. Indexes 0, 1 and 2 line up with the order
		// of names.
		Object[] sounds = {mob.getClass().getMethod("func_184639_G").invoke(mob),
				mob.getClass().getMethod("func_184601_bQ", DamageSource.class).invoke(mob, DamageSource.field_76369_e),
				mob.getClass().getMethod("func_184615_bR").invoke(mob)};
		for (int i = 0; i < 3; i++) {
			assertNotNull(sounds[i]);
			// assertSame requires the exact instance registered under cysavia:<name>; an equal but
			// separate SoundEvent fails.
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:" + names.get(i))), sounds[i]);
			// Example: for ambientjohn the file must contain "ambientjohn": {"category":
			// "hostile", "sounds": ["cysavia:ambientjohn"]}.
			assertTrue(soundsJson.contains("\"" + names.get(i) + "\": {\"category\": \"hostile\", \"sounds\": [\"cysavia:" + names.get(i) + "\"]}"));
			assertNotNull(getClass().getResource("/assets/cysavia/sounds/" + names.get(i) + ".ogg"));
		}
	}
}
