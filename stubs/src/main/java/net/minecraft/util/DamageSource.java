// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath");
	public static final DamageSource field_82727_n = new DamageSource("wither");
	private final String damageType;
	private boolean explosion;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	/** The immediate source: none for a plain source. */
	public Entity func_76364_f() {
		return null;
	}

	/** The damage type. */
	public String func_76355_l() {
		return damageType;
	}

	/** Is an explosion. */
	public boolean func_94541_c() {
		return explosion;
	}

	/** Marks it an explosion. */
	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}
}
