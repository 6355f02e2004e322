// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	/** Max health. */
	public static final Attribute field_233818_a_ = new Attribute();
	/** Knockback resistance. */
	public static final Attribute field_233820_c_ = new Attribute();
	/** Movement speed. */
	public static final Attribute field_233821_d_ = new Attribute();
	/** Attack damage. */
	public static final Attribute field_233823_f_ = new Attribute();
	/** Attack knockback. */
	public static final Attribute field_233824_g_ = new Attribute();
	/** Armor. */
	public static final Attribute field_233826_i_ = new Attribute();
}
