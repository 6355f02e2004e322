/*
 * Adds one plain item, broken_blood_gem, shown in the JohnModItemGroup tab. CysaviaModElements
 * finds this class by its Tag, builds it with sort id 3, then calls initElements.
 */
package cysavia.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import cysavia.CysaviaModElements;
import cysavia.itemgroup.JohnModItemGroup;

@CysaviaModElements.ModElement.Tag
public class BrokenBloodGemItem extends CysaviaModElements.ModElement {
	/**
	 * Forge fills this field once "cysavia:broken_blood_gem" is registered. Before that it reads null.
	 */
	@ObjectHolder("cysavia:broken_blood_gem")
	public static final Item block = null;
	public BrokenBloodGemItem(CysaviaModElements instance) {
		// Sort id 3 runs this element's initElements after those with lower ids, such as the blood
		// gem's 2.
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued, so the Item itself is built when the list is read, not here.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(JohnModItemGroup.tab)).setRegistryName("broken_blood_gem"));
	}
}
