/*
 * Registers a sword named ghost_blood_sword through a deferred supplier. It is built like the
 * blood sword, with the blood gem as the tier's repair ingredient, except for a 4f tier float
 * where that sword has 2f and faster swings.
 */
package cysavia.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import cysavia.CysaviaModElements;
import cysavia.itemgroup.JohnModItemGroup;

@CysaviaModElements.ModElement.Tag
public class GhostBloodSwordItem extends CysaviaModElements.ModElement {
	/**
	 * Forge fills this field once "cysavia:ghost_blood_sword" is registered. Before that
	 * it reads null.
	 */
	@ObjectHolder("cysavia:ghost_blood_sword")
	public static final Item block = null;
	public GhostBloodSwordItem(CysaviaModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Adding -1.6f to the base attack speed of 4 gives 2.4 swings per second.
		// JohnModItemGroup.tab is read only when this supplier runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 450;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(BloodGemItem.block));
			}
		}, 3, -1.6f, new Item.Properties().func_200916_a(JohnModItemGroup.tab)) {
			@Override
			public boolean func_77634_r() {
				return true;
			}

			@Override
			public ItemStack getContainerItem(ItemStack itemstack) {
				// Returning a fresh stack means a recipe that uses this sword hands back an unworn
				// copy.
				return new ItemStack(this);
			}

			@Override
			public boolean isRepairable(ItemStack itemstack) {
				return false;
			}
		}.setRegistryName("ghost_blood_sword"));
	}
}
