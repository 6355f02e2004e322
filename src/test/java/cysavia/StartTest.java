/*
 * Checks that loading registers only cysavia content in the expected numbers and fills the holder
 * fields with the registered instances.
 */
package cysavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import cysavia.entity.GhostJohnEntity;
import cysavia.item.BloodGemItem;
import cysavia.item.BloodSwordItem;

/** The stand-in game finds, constructs and registers the mod. */
public class StartTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void registersTheModsContentAndFillsItsHolders() {
		assertNames(ForgeRegistries.ENTITIES.getKeys(), 4);
		// 9 items: three gems, two swords and four spawn eggs. The 9 sounds are the nine names
		// CysaviaModElements builds.
		assertNames(ForgeRegistries.ITEMS.getKeys(), 9);
		assertNames(ForgeRegistries.SOUND_EVENTS.getKeys(), 9);
		assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cysavia:blood_sword")), BloodSwordItem.block);
		assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cysavia:blood_gem")), BloodGemItem.block);
		assertNotNull(BloodGemItem.block);
		assertEquals(new ResourceLocation("cysavia:ghost_john"), GhostJohnEntity.entity.getRegistryName());
	}

	private static void assertNames(Set<ResourceLocation> names, int count) {
		assertEquals(count, names.size());
		// The part before the colon must be cysavia for every key, so any entry from another
		// namespace fails.
		names.forEach(name -> assertEquals("cysavia", name.toString().split(":")[0]));
	}
}
