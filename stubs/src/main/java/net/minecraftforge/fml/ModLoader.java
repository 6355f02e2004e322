// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * The game's start: finds the mods on the classpath, scans their classes, constructs each @Mod class
 * in its loading context and posts the loading events, as the game does.
 */
public class ModLoader {
	private static final List<FMLJavaModLoadingContext> mods = new ArrayList<>();

	/** Loads the mods, prints what they registered, then the spawns of each biome named. */
	public static void main(String[] biomes) throws Exception {
		load();
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("entity types: " + ForgeRegistries.ENTITIES.getKeys());
		System.out.println("sound events: " + ForgeRegistries.SOUND_EVENTS.getKeys());
		for (String biome : biomes) {
			MobSpawnInfo spawns = loadBiome(new ResourceLocation(biome));
			for (EntityClassification classification : EntityClassification.values())
				for (MobSpawnInfo.Spawners spawner : spawns.getSpawner(classification))
					System.out.println(biome + " " + classification + ": " + spawner.type.getRegistryName() + ", weight " + spawner.itemWeight + ", groups of "
							+ spawner.minCount + " to " + spawner.maxCount);
		}
	}

	/** Loads the mods once in this game; later calls find them loaded. */
	public static synchronized void load() throws Exception {
		if (!mods.isEmpty())
			return;
		// Finds mods only by a META-INF/mods.toml on the classpath; Forge also loads mod jars from
		// the game's mods folder.
		for (URL toml : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml"))) {
			Path root = "jar".equals(toml.getProtocol()) ? FileSystems.newFileSystem(toml.toURI(), Collections.emptyMap()).getPath("/")
					: Paths.get(toml.toURI()).getParent().getParent();
			ModFileScanData scanData = new ModFileScanData();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
					scan(Files.readAllBytes(file), scanData);
			}
			ModList.get().getAllScanData().add(scanData);
		}
		List<ModFileScanData.AnnotationData> holders = new ArrayList<>();
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					holders.add(annotation);
				else if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
					Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
					FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value());
					mods.add(context);
					FMLJavaModLoadingContext.setActive(context);
					modClass.getConstructor().newInstance();
				}
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[] {ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS}) {
			post(new RegistryEvent.Register<>(registry));
			fillHolders(registry, holders);
		}
		post(new EntityAttributeCreationEvent());
		post(new FMLCommonSetupEvent());
		post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(new EntityRendererManager());
	}

	/** Posts the biome's loading event on the Forge bus, as the game does for each biome, and gives its spawns. */
	public static MobSpawnInfo loadBiome(ResourceLocation name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(name);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getSpawns();
	}

	/**
	 * Posts to one mod's bus at a time on this thread, making that mod's context active first;
	 * Forge dispatches lifecycle events such as FMLCommonSetupEvent to mods in parallel.
	 */
	private static void post(Event event) {
		for (FMLJavaModLoadingContext mod : mods) {
			FMLJavaModLoadingContext.setActive(mod);
			mod.getModEventBus().post(event);
		}
	}

	/** Sets each holder of this registry's type to the entry of its name, once that is registered. */
	private static void fillHolders(IForgeRegistry<?> registry, List<ModFileScanData.AnnotationData> holders) throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData holder : holders) {
			// Only holders on fields are handled: a class-level @ObjectHolder, which in Forge
			// covers the class's public static final fields, is looked up here as a field named
			// after the class.
			Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
			Object value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
			if (field.getType().isInstance(value))
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}

	/**
	 * Records only annotations on classes and fields, without their values; Forge's scan also
	 * records those on methods and keeps the values.
	 */
	private static void scan(byte[] bytes, ModFileScanData scanData) {
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type classType;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				classType = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, classType.getClassName()));
				return null;
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), classType, name));
						return null;
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}
}
