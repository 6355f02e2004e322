/*
 * Creates the shared item tab that item elements pass to their properties; tab stays null until
 * initElements runs.
 */
package cysavia.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cysavia.CysaviaModElements;
import cysavia.item.BloodGemItem;

@CysaviaModElements.ModElement.Tag
public class JohnModItemGroup extends CysaviaModElements.ModElement {
	public static ItemGroup tab;
	public JohnModItemGroup(CysaviaModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabjohn_mod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is rebuilt from BloodGemItem.block on each call, so that field is
				// read at call time, not when the tab is created.
				return new ItemStack(BloodGemItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
