/*
 * Defines a hostile mob type and wires it into spawning, attributes and rendering through the
 * mod's element system. A single static EntityType is shared by the spawn egg, the jungle spawn
 * entry, the placement rule, the attribute map and the client renderer. The constructor puts the
 * renderer and attribute handlers on the mod event bus and this element on the Forge bus, so biome
 * loading can add spawns. initElements queues the type and egg, and init adds the placement rule
 * during common setup. CustomEntity holds the per-instance behaviour: goals, drops, sounds and a
 * damage filter that turns many sources away before the superclass sees them.
 */
package cysavia.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import cysavia.CysaviaModElements;
import cysavia.entity.renderer.MegaJohnRenderer;
import cysavia.itemgroup.JohnModItemGroup;

@CysaviaModElements.ModElement.Tag
public class MegaJohnEntity extends CysaviaModElements.ModElement {
	/**
	 * Shared static state read by every registration step below; it is built during class
	 * initialisation, so it exists before initElements, the event handlers or CustomEntity's
	 * packet constructor can run. The server and custom client factories both point at
	 * CustomEntity::new, and the id string and registry name are both mega_john.
	 */
	public static EntityType entity =

			(EntityType.Builder.<MegaJohnEntity.CustomEntity>func_220322_a(MegaJohnEntity.CustomEntity::new, EntityClassification.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MegaJohnEntity.CustomEntity::new).func_220320_c().func_220321_a(8f, 40f))
									.func_206830_a("mega_john").setRegistryName("mega_john");
	public MegaJohnEntity(CysaviaModElements instance) {
		super(instance, 5);
		// Renderer and attribute events fire on the mod bus, while BiomeLoadingEvent fires on the
		// Forge bus, which is why this element itself is registered there for addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MegaJohnRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both are queued as suppliers, so the static type is read only when the registries call
		// them, not while the element is constructed.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -65536, -1, new Item.Properties().func_200916_a(JohnModItemGroup.tab))
						.setRegistryName("mega_john_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// An unnamespaced ResourceLocation resolves to the minecraft namespace, so only
		// minecraft:jungle passes; any other biome name, including null, returns early.
		if (!new ResourceLocation("jungle").equals(event.getName()))
			return;
		// Spawn weight 5 with a group of exactly one (minimum 1, maximum 1), added to the monster
		// category for that biome only.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(MegaJohnEntity.entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs during common setup, after the static type exists; placement is on the ground,
		// using the heightmap that ignores leaves, and the spawn check is MonsterEntity's static
		// predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and overrides five values; each call returns the
			// builder, so reassigning ammma keeps the chain.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.1);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 350);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1.5);
			// Stored under the same static type that the spawn code and the egg use, so all of
			// them share one attribute set.
			event.put(MegaJohnEntity.entity, ammma.func_233813_a_());
		}
	}
	/**
	 * Per-instance behaviour of the mob; every constructor path ends in the two-argument
	 * constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by the custom client factory; the packet is ignored and the shared
		 * static type is passed on.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(MegaJohnEntity.entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These assignments run after the superclass constructor, so they replace whatever
			// values it set.
			field_70728_aV = 350;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Sends Forge's spawn packet, so the client builds the entity through the custom client
		 * factory and the packet constructor above.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are registered first; lower numbers win when goals in the same
			// selector compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			// Targets players without requiring line of sight, and the melee goal at priority 1
			// chases at speed 1.2 without long memory.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance.
		 */
		public boolean func_213397_c(double dist) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drops come first, then one extra stack is added every time this runs,
			// whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151045_i));
		}

		public SoundEvent func_184639_G() {
			// Each sound is looked up in the registry by id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:megajambient"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:megajhurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:megajdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
