/*
 * Defines and wires up a hostile mob type: a static EntityType built once at class load, a spawn
 * egg, a monster spawn entry added to every biome, ground spawn placement rules, base attribute
 * values, and the CustomEntity class that gives the mob its goals and sounds. The constructor
 * hooks three listeners onto two buses: the renderer handler and attribute handler on the mod bus,
 * and this instance, whose addFeatureToBiomes reacts to BiomeLoadingEvent, on the Forge bus.
 * initElements hands suppliers to the shared elements lists, and init registers placement during
 * common setup; all of them read the same static entity field.
 */
package cysavia.entity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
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
import cysavia.entity.renderer.BanyJohnRenderer;
import cysavia.itemgroup.JohnModItemGroup;

@CysaviaModElements.ModElement.Tag
public class BanyJohnEntity extends CysaviaModElements.ModElement {
	/**
	 * Built in a static initializer so the type exists before any supplier, event handler or
	 * client factory reads it. CustomEntity::new is passed twice: the first binds to the
	 * (EntityType, World) constructor for normal creation, the second, given to
	 * setCustomClientFactory, to the (SpawnEntity, World) constructor used when a spawn packet
	 * reaches the client. The id given to func_206830_a and the registry name are the same string,
	 * bany_john.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("bany_john").setRegistryName("bany_john");
	public BanyJohnEntity(CysaviaModElements instance) {
		super(instance, 4);
		// Listeners registered as instances only have their non-static @SubscribeEvent methods
		// picked up; EntityAttributeCreationEvent is posted on the mod bus, which is why the
		// attribute handler goes here and not on MinecraftForge.EVENT_BUS.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BanyJohnRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// BiomeLoadingEvent is posted on the Forge bus, so this registration is what makes
		// addFeatureToBiomes run.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are added instead of values so the shared elements object decides when the
		// type and spawn egg are created; the egg captures the static entity field, which is
		// already set because the class finished initializing before this constructor ran.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -13421569, new Item.Properties().func_200916_a(JohnModItemGroup.tab)).setRegistryName("bany_john_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter, so every biome that fires the event gets one more monster spawner:
		// weight 10, with minimum and maximum group size both 1. The weight only counts relative
		// to the other monster entries in that biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 10, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Natural spawns use ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES heightmap and
		// reuse the static spawn predicate that MonsterEntity provides.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default attribute map and overrides four base values; each
			// func_233815_a_ call returns the builder, hence the reassignment. The built map is
			// stored under the shared entity type, so changing a value here changes every BanyJohn
			// mob.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: the packet contents are ignored and the static type is used, so this
		 * only works while entity holds the registered BanyJohn type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Priorities compare only within one selector, lower first; field_70714_bg gets
			// movement and action goals (1, 2, 6, 7, 8) and field_70715_bh gets target goals (3,
			// 4, 5), so the numbers simply run on across both. For targets, a mob that hurt this
			// one outranks players, which outrank villagers; both NearestAttackableTargetGoal
			// calls pass false for their two flags.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			// Breaks blocks of the type in Blocks.field_180413_ao, ranked below melee attack and
			// random walking.
			this.field_70714_bg.func_75776_a(6, new BreakBlockGoal(Blocks.field_180413_ao, this, 2, 3));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id on every call rather than cached, so it comes from
			// whatever is registered under that cysavia id at that moment.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:bjambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:bjhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:bjdeath"));
		}
	}
}
