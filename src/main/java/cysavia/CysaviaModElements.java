package cysavia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds the mod's elements and what they add. Every class tagged ModElement.Tag in the game's scan
 * data is created here in sortid order, and then each one's initElements runs, before any registry
 * event.
 */
public class CysaviaModElements {
	public final List<ModElement> modElements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public CysaviaModElements() throws ReflectiveOperationException {
		for (String sound : new String[]{"bjambient", "bjhurt", "bjdeath", "ambientjohn", "hurtjohn", "deathjohn", "megajambient", "megajhurt",
				"megajdeath"})
			sounds.add(new SoundEvent(new ResourceLocation("cysavia:" + sound)).setRegistryName(sound));
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					modElements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(CysaviaModElements.class)
							.newInstance(this));
		modElements.sort(Comparator.comparingInt(element -> element.sortid));
		modElements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CysaviaModElements elements;
		protected final int sortid;

		public ModElement(CysaviaModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/** Adds the element's items and entity types to the lists. */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
