/*
 * Defines a hostile mob that spawns naturally only in the taiga biome and additionally in dungeon
 * spawners, along with its spawn egg, placement rules, base attributes and entity behaviour. The
 * constructor registers the renderer and attribute handlers on the mod bus and this instance on
 * the Forge bus, initElements supplies the type and egg lazily, and init adds placement and the
 * dungeon weight during common setup. CustomEntity only hunts BanyJohnEntity mobs and whatever
 * hurts it, drops an extra GhostBloodGemItem stack on death, and rejects a fixed list of damage
 * sources before the parent damage logic runs.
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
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
import cysavia.entity.renderer.GhostJohnRenderer;
import cysavia.item.GhostBloodGemItem;
import cysavia.itemgroup.JohnModItemGroup;

@CysaviaModElements.ModElement.Tag
public class GhostJohnEntity extends CysaviaModElements.ModElement {
	/**
	 * Unlike the other two mob types, this builder chain also calls func_220320_c before the size
	 * call. The two CustomEntity::new references bind to the two constructors: (EntityType, World)
	 * for normal creation and (SpawnEntity, World) for the client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.7f, 4.5f)).func_206830_a("ghost_john").setRegistryName("ghost_john");
	public GhostJohnEntity(CysaviaModElements instance) {
		super(instance, 9);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GhostJohnRenderer.ModelRegisterHandler());
		// Both handlers go on the mod bus, where EntityAttributeCreationEvent is posted; only
		// their instance @SubscribeEvent methods are found.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -3355444, new Item.Properties().func_200916_a(JohnModItemGroup.tab)).setRegistryName("ghost_john_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// ResourceLocation("taiga") takes the default minecraft namespace, so only the biome with
		// exactly that id matches; every other biome, including taiga variants with different ids,
		// returns here with no entry. For taiga the entry has weight 14 and groups of exactly one.
		if (!new ResourceLocation("taiga").equals(event.getName()))
			return;
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 14, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
		// Adds this type to Forge's dungeon spawner mob pool with weight 180; how often it is
		// picked depends on the weights of the other entries in that pool.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Six base values override MobEntity's defaults, two more than BanyJohnEntity sets;
			// since func_233815_a_ returns the builder, each result is reassigned before
			// func_233813_a_ builds the final map stored under the static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 14);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory: ignores the packet and builds the mob from the static entity type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client construct the mob through the custom client
			// factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Besides a mob that hurt it, the only target class is BanyJohnEntity.CustomEntity, so
			// this mob does not seek out players or villagers on its own. Target goals (3, 4) sit
			// on field_70715_bh and the rest on field_70714_bg; numbers compare only within the
			// same selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, BanyJohnEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Parent drops come first; the extra stack is one GhostBloodGemItem.block, added on
			// every death regardless of looting or recentlyHitIn, which only reach super.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(GhostBloodGemItem.block));
		}
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:ambientjohn"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:hurtjohn"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cysavia:deathjohn"));
		}
		// Immune to the damage sources listed below
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each rejected source returns false before super is called, so it neither reduces
			// health nor triggers any other handling the parent performs for a hit. The checks
			// test the class of the entity from func_76364_f, identity with specific DamageSource
			// constants, or the source's name string. Example: a trident hit fails the first seven
			// checks and matches "trident", returning false; a player's melee hit matches none and
			// reaches super with its amount unchanged.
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
			// Covers every source for which func_94541_c returns true, not one specific instance.
			if (source.func_94541_c())
				return false;
			// Name checks catch sources created anew for each hit, which identity checks against
			// the static constants could not match.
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
			// Anything not rejected above goes through the parent's normal damage handling with
			// the original amount.
			return super.func_70097_a(source, amount);
		}
	}
}
