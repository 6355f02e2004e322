/*
 * Checks the items against the registry that ModLoader.load fills. It covers the two swords'
 * stats, tier, container item and repair checks, that the three gems end up in the John tab, and
 * the tab's label, icon, search bar and contents.
 */
package cysavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import cysavia.item.BloodGemItem;
import cysavia.item.BloodSwordItem;
import cysavia.item.BrokenBloodGemItem;
import cysavia.item.GhostBloodGemItem;
import cysavia.item.GhostBloodSwordItem;
import cysavia.itemgroup.JohnModItemGroup;

/** The swords, the gems and the John tab. */
public class ItemTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void swordsTakeTheirTierAndStayInTheGrid() {
		assertSword(BloodSwordItem.block, 5, -2.2f);
		assertSword(GhostBloodSwordItem.block, 7, -1.6f);
	}

	private static void assertSword(Item item, float attackDamage, float attackSpeed) {
		SwordItem sword = (SwordItem) item;
		assertEquals(450, sword.maxDamage);
		assertEquals(attackDamage, sword.attackDamage);
		assertEquals(attackSpeed, sword.attackSpeed);
		assertEquals(2, sword.tier.func_200927_e());
		ItemStack used = new ItemStack(sword);
		// The stack is given 100 damage so the container check below can show that the returned
		// stack is a fresh sword, not this worn one.
		used.damage = 100;
		assertTrue(sword.func_77634_r());
		// The sword is its own container item, and the stack it hands back has damage 0 even
		// though used had 100.
		ItemStack left = sword.getContainerItem(used);
		assertSame(sword, left.item);
		assertEquals(0, left.damage);
		// The stack itself reports not repairable, while the tier's func_200924_f predicate
		// accepts the blood gem and rejects the broken gem.
		assertFalse(sword.isRepairable(used));
		assertTrue(sword.tier.func_200924_f().test(new ItemStack(BloodGemItem.block)));
		assertFalse(sword.tier.func_200924_f().test(new ItemStack(BrokenBloodGemItem.block)));
	}

	@Test
	void gemsAreItemsInTheJohnTab() {
		for (String gem : new String[]{"blood_gem", "broken_blood_gem", "ghost_blood_gem"})
			assertSame(JohnModItemGroup.tab, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cysavia:" + gem)).group);
		assertNotNull(GhostBloodGemItem.block);
		assertNotNull(BrokenBloodGemItem.block);
	}

	@Test
	void johnTabShowsABloodGemAndHoldsEveryItem() {
		assertEquals("tabjohn_mod", JohnModItemGroup.tab.label);
		assertSame(BloodGemItem.block, JohnModItemGroup.tab.func_78016_d().item);
		assertFalse(JohnModItemGroup.tab.hasSearchBar());
		// Every registered item, swords and spawn eggs included, must sit in this tab. Any item
		// built without it fails this loop.
		for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys())
			assertSame(JohnModItemGroup.tab, ForgeRegistries.ITEMS.getValue(name).group);
	}
}
