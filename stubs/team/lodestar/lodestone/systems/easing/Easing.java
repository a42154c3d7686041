// Stand-in for Lodestone's Easing curves (a renderer part).
package team.lodestar.lodestone.systems.easing;

public enum Easing {
	CIRC_IN_OUT, SINE_OUT
}
