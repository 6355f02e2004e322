/*
 * Checks the four mob types as ModLoader.load prepares them: biome spawn weights, placement rules,
 * dungeon entries, stats, goals, spawn eggs and spawn packets. Biome tables come from
 * ModLoader.loadBiome, and placement rules come from EntitySpawnPlacementRegistry. Each
 * GoalSelector is flattened into "priority ClassName" strings, so a whole goal list is compared in
 * order.
 */
package cysavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.EntityClassification;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import cysavia.entity.BanyJohnEntity;
import cysavia.entity.GhostJohnEntity;
import cysavia.entity.JohnEntity;
import cysavia.entity.MegaJohnEntity;
import cysavia.itemgroup.JohnModItemGroup;

/** The mobs as the game spawns, builds and runs them. */
public class MobTest {
	/**
	 * The order matters: spawnEggsMakeTheirMobs pairs TYPES[i] with the element class at the same
	 * index.
	 */
	private static final EntityType<?>[] TYPES = {JohnEntity.entity, BanyJohnEntity.entity, GhostJohnEntity.entity, MegaJohnEntity.entity};
	private final World world = new World();

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void spawnsNaturallyByBiome() {
		// John (12) and BanyJohn (10) appear in all three biomes, GhostJohn (14) only in taiga and
		// MegaJohn (5) only in jungle. Map equality also fails on any extra monster entry.
		assertEquals(Map.of(JohnEntity.entity, 12, BanyJohnEntity.entity, 10, GhostJohnEntity.entity, 14), spawns("minecraft:taiga"));
		assertEquals(Map.of(JohnEntity.entity, 12, BanyJohnEntity.entity, 10, MegaJohnEntity.entity, 5), spawns("minecraft:jungle"));
		assertEquals(Map.of(JohnEntity.entity, 12, BanyJohnEntity.entity, 10), spawns("minecraft:plains"));
		World peaceful = new World();
		// The same placement predicate must pass in the default world and fail once this flag is
		// set.
		peaceful.peaceful = true;
		for (EntityType type : TYPES) {
			EntitySpawnPlacementRegistry.Entry rule = EntitySpawnPlacementRegistry.REGISTRY.get(type);
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, rule.placementType);
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, rule.heightmap);
			EntitySpawnPlacementRegistry.IPlacementPredicate predicate = rule.predicate;
			assertTrue(predicate.test(type, world));
			assertFalse(predicate.test(type, peaceful));
		}
		// Only GhostJohn is a dungeon mob, with weight 180. Any other entry breaks the equality.
		assertEquals(Map.of(GhostJohnEntity.entity, 180), DungeonHooks.dungeonMobs);
	}

	private static Map<EntityType<?>, Integer> spawns(String biome) {
		Map<EntityType<?>, Integer> weights = new HashMap<>();
		// Every spawner must have a group size of exactly 1. If a biome listed the same type
		// twice, the later weight would overwrite the earlier one in the map.
		for (MobSpawnInfo.Spawners spawner : ModLoader.loadBiome(new ResourceLocation(biome)).getSpawner(EntityClassification.MONSTER)) {
			assertEquals(1, spawner.minCount);
			assertEquals(1, spawner.maxCount);
			weights.put(spawner.type, spawner.itemWeight);
		}
		return weights;
	}

	@Test
	void mobsTakeTheirStats() {
		// Array indexes 0 to 5 map to the six attribute fields read in assertStats. Index 1 is
		// also the expected starting health.
		assertStats(JohnEntity.entity, new double[]{0.3, 75, 0, 6, 1, 0.5}, 0, false, 0.7f, 4.5f);
		assertStats(BanyJohnEntity.entity, new double[]{0.5, 45, 0, 6, 0, 0}, 0, false, 0.6f, 1.8f);
		assertStats(GhostJohnEntity.entity, new double[]{0.4, 60, 0, 14, 1, 0.5}, 0, true, 0.7f, 4.5f);
		// MegaJohn is the only one giving experience (350), and it is 8 wide by 40 high.
		MobEntity mega = assertStats(MegaJohnEntity.entity, new double[]{0.1, 350, 0, 16, 1.5, 0}, 350, true, 8, 40);
		assertTrue(mega.persistenceRequired);
		assertFalse(mega.func_213397_c(1000));
	}

	private MobEntity assertStats(EntityType<?> type, double[] attributes, int experience, boolean immuneToFire, float width, float height) {
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		assertEquals(attributes[0], mob.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(attributes[1], mob.func_233637_b_(Attributes.field_233818_a_));
		// A newly made mob's health must equal the attribute value at index 1.
		assertEquals(attributes[1], mob.health);
		assertEquals(attributes[2], mob.func_233637_b_(Attributes.field_233826_i_));
		assertEquals(attributes[3], mob.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(attributes[4], mob.func_233637_b_(Attributes.field_233820_c_));
		assertEquals(attributes[5], mob.func_233637_b_(Attributes.field_233824_g_));
		assertEquals(experience, mob.field_70728_aV);
		assertEquals(immuneToFire, type.immuneToFire);
		assertEquals(width, type.width);
		assertEquals(height, type.height);
		assertEquals(EntityClassification.MONSTER, type.classification);
		return mob;
	}

	@Test
	void mobsRunTheirGoals() {
		// john lists entries of the first selector and hunter entries of the second. Priorities
		// run across both lists: 1, 2, 5, 6 and 3, 4.
		List<String> john = List.of("1 MeleeAttackGoal", "2 RandomWalkingGoal", "5 LookRandomlyGoal", "6 SwimGoal");
		List<String> hunter = List.of("3 HurtByTargetGoal", "4 NearestAttackableTargetGoal PlayerEntity");
		MobEntity bany = (MobEntity) BanyJohnEntity.entity.func_200721_a(world);
		for (EntityType<?> type : new EntityType<?>[]{JohnEntity.entity, MegaJohnEntity.entity}) {
			MobEntity mob = (MobEntity) type.func_200721_a(world);
			assertEquals(john, goals(mob.field_70714_bg));
			assertEquals(hunter, goals(mob.field_70715_bh));
		}
		MobEntity ghost = (MobEntity) GhostJohnEntity.entity.func_200721_a(world);
		assertEquals(john, goals(ghost.field_70714_bg));
		assertEquals(List.of("3 HurtByTargetGoal", "4 NearestAttackableTargetGoal CustomEntity"), goals(ghost.field_70715_bh));
		// getSimpleName alone would match any class called CustomEntity, so the class itself is
		// checked. toArray()[1] relies on the selector keeping insertion order, the same order
		// goals() depends on.
		assertSame(BanyJohnEntity.CustomEntity.class, ((NearestAttackableTargetGoal<?>) ghost.field_70715_bh.goals.keySet().toArray()[1]).targetClass);
		// BanyJohn moves its last two goals to 7 and 8 to fit a BreakBlockGoal at 6. Its second
		// selector also targets villagers at 5.
		assertEquals(List.of("1 MeleeAttackGoal", "2 RandomWalkingGoal", "6 BreakBlockGoal", "7 LookRandomlyGoal", "8 SwimGoal"), goals(bany.field_70714_bg));
		assertEquals(List.of("3 HurtByTargetGoal", "4 NearestAttackableTargetGoal PlayerEntity", "5 NearestAttackableTargetGoal VillagerEntity"),
				goals(bany.field_70715_bh));
		// Index 2 is the BreakBlockGoal at priority 6, and it must be set to
		// Blocks.field_180413_ao.
		assertSame(Blocks.field_180413_ao, ((BreakBlockGoal) bany.field_70714_bg.goals.keySet().toArray()[2]).block);
	}

	private static List<String> goals(GoalSelector selector) {
		List<String> goals = new ArrayList<>();
		// Example: a NearestAttackableTargetGoal at priority 4 aimed at PlayerEntity becomes "4
		// NearestAttackableTargetGoal PlayerEntity". Other goals get no suffix.
		selector.goals.forEach((goal, priority) -> goals.add(priority + " " + goal.getClass().getSimpleName()
				+ (goal instanceof NearestAttackableTargetGoal ? " " + ((NearestAttackableTargetGoal<?>) goal).targetClass.getSimpleName() : "")));
		return goals;
	}

	@Test
	void spawnEggsMakeTheirMobs() {
		// Each pair is primary then secondary colour, keyed by the registry path without the
		// cysavia: prefix.
		Map<String, int[]> colours = Map.of("john", new int[]{-1, -3407872}, "bany_john", new int[]{-1, -13421569}, "ghost_john",
				new int[]{-1, -3355444}, "mega_john", new int[]{-65536, -1});
		Class<?>[] elements = {JohnEntity.class, BanyJohnEntity.class, GhostJohnEntity.class, MegaJohnEntity.class};
		for (int i = 0; i < TYPES.length; i++) {
			EntityType<?> type = TYPES[i];
			String name = type.getRegistryName().toString();
			// The egg's name is the mob's full name plus _spawn_egg, for example
			// cysavia:john_spawn_egg.
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(name + "_spawn_egg"));
			assertSame(type, egg.type);
			assertEquals(colours.get(name.substring("cysavia:".length()))[0], egg.primaryColor);
			assertEquals(colours.get(name.substring("cysavia:".length()))[1], egg.secondaryColor);
			assertSame(JohnModItemGroup.tab, egg.group);
			// The mob the egg's type makes must be nested in the matching element class, so each
			// egg builds its own element's mob.
			assertSame(elements[i], egg.type.func_200721_a(world).getClass().getDeclaringClass());
		}
	}

	@Test
	void clientBuildsTheSameMobFromItsSpawnPacket() {
		for (EntityType<?> type : TYPES) {
			MobEntity mob = (MobEntity) type.func_200721_a(world);
			// Entity.func_213297_N returns null unless overridden. A null would pass this cast and
			// then fail with a NullPointerException at packet.type.
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) mob.func_213297_N();
			assertSame(type, packet.type);
			// Rebuilding from the packet must give the same concrete class as the mob made
			// directly from the type.
			assertSame(mob.getClass(), packet.type.customClientSpawn(packet, world).getClass());
		}
	}
}
