// Stand-in for Fabric API's PlayerLookup: every player of the world tracks every chunk here.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.class_1923;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PlayerLookup {
	public static Collection<class_3222> tracking(class_3218 world, class_1923 pos) {
		return world.entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
	}
}
