// Stand-in for the game (Minecraft 1.16.5, Forge 36), not the game: see README.md.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
