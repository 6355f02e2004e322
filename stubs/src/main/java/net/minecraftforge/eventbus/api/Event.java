// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event {
	/** The type a generic event is for; null for the others. */
	public Type getGenericType() {
		return null;
	}
}
