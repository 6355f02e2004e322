/*
 * Builds every mod element in the constructor, then passes the collected lists to Forge. The item,
 * entity and sound registry handlers register those lists, and common setup runs each element's
 * init. Item and entity suppliers run only inside their registry handler, so each object is made
 * when its registry opens rather than when the class loads.
 */
package cysavia;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game constructs. It builds the elements, registers what they add on the registry
 * events and runs each element's init on common setup.
 */
@Mod("cysavia")
public class CysaviaMod {
	public final CysaviaModElements elements;

	public CysaviaMod() throws ReflectiveOperationException {
		elements = new CysaviaModElements();
		// Registering the instance subscribes its @SubscribeEvent methods. The elements are built
		// first, so no handler can reach a null list.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.sounds.forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.modElements.forEach(element -> element.init(event));
	}
}
