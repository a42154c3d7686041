// The example host: it does the host's part and no more. Like Fabric Loader it calls the entrypoints that
// fabric.mod.json names, prints what the mod registered, then plays a short session on a stand-in world.
package example;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import belvoto.bombastic_crystals.BombasticCrystalsMain;
import belvoto.bombastic_crystals.blocks.CrystalBlock;

public class ExampleHost {
	/**
	 * Set once by load and never cleared, so every test class that reaches TestWorlds.world()
	 * shares a single loading of the mod within one JVM.
	 */
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		// Prints only ids whose namespace equals MOD_ID, one line per registry; these are the five
		// registries that ModLoadingTest reads blocks, items, the tile type, entity types and the
		// sound back from.
		for (class_2378<?> registry : List.of(class_7923.field_41175, class_7923.field_41178, class_7923.field_41181, class_7923.field_41177, class_7923.field_41172))
			System.out.println("registered: " + registry.entries.keySet().stream().filter(id -> id.namespace().equals(BombasticCrystalsMain.MOD_ID)).toList());

		class_3218 world = new class_3218();
		class_3222 player = new class_3222(world);
		player.method_23327(4.5, 1, 0.5);
		world.method_8649(player);
		class_2338 pos = new class_2338(0, 1, 0);
		// Lays a support under pos before placing, as TestWorlds.place does, so the crystal's
		// placement has something to rest on.
		world.method_8652(pos.method_10074(), new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)).method_9564(), 3);

		// Same order as TestWorlds.place: the placement state is computed, written to the world,
		// and only then does method_9567 run with the player, so it acts on a crystal that already
		// exists.
		class_2680 placed = BombasticCrystalsMain.CRYSTAL.method_9605(new class_1750(world, pos, class_2350.field_11034));
		world.method_8652(pos, placed, 3);
		BombasticCrystalsMain.CRYSTAL.method_9567(world, pos, placed, player, new class_1799(BombasticCrystalsMain.CRYSTAL));
		System.out.println("the player places a crystal: " + world.method_8320(pos));

		player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8054));
		// CrystalBlockTest shows this item turning CRYSTAL into EXPLOSIVE_CRYSTAL, which is why
		// the block and block entity printed next differ from the placed ones.
		class_1269 result = BombasticCrystalsMain.CRYSTAL.method_9534(placed, world, pos, player, class_1268.field_5808, new class_3965(pos));
		System.out.println("and uses gunpowder on it (" + result + "): " + world.method_8320(pos).method_26204() + " with its " + world.method_8321(pos).getClass().getSimpleName());

		// The skeleton appears at pos offset by 2 on x, the distance at which
		// CrystalTileEntityTest expects a creature to fuse a crystal.
		class_1297 skeleton = BombasticCrystalsMain.CRYSTALLINE_SKELETON_ENTITY_TYPE.method_5899(world, null, null, pos.method_10069(2, 0, 0), class_3730.field_16461, true, false);
		System.out.println("a crystalline skeleton comes close: " + skeleton.method_24515());

		class_2680 last = world.method_8320(pos);
		// Runs at most 200 ticks and stops at the first recorded explosion; the check at the end
		// of each pass prints that explosion in the tick it happened, before the loop condition
		// ends the run.
		for (int tick = 1; tick <= 200 && world.explosions.isEmpty(); tick++) {
			world.method_18765(() -> true);
			class_2680 now = world.method_8320(pos);
			// Prints only when the state changed and method_26215 is false, the check the tests
			// use to see that a crystal has been removed.
			if (!now.equals(last) && !now.method_26215())
				System.out.println("tick " + tick + ": reactive " + now.method_11654(CrystalBlock.REACTIVE) + ", fused " + now.method_11654(CrystalBlock.FUSED));
			last = now;
			if (!world.explosions.isEmpty())
				System.out.println("tick " + tick + ": " + world.explosions.get(0) + ", the crystal's place is now " + world.method_8320(pos).method_26204());
		}
	}

	// calls each entrypoint of fabric.mod.json once, main before client, with a client to receive packets
	public static synchronized void load() throws Exception {
		// loaded is set before any initializer runs, so an initializer that throws is not run
		// again by a later call.
		if (loaded) return;
		loaded = true;
		// The client and its world are created before any entrypoint runs, so they already exist
		// when the client entrypoint is called.
		new class_310().field_1687 = new class_638();
		// Read from the classpath root; a missing file makes getResourceAsStream return null and
		// the read fail.
		String modJson = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
		for (String entrypoint : List.of("main", "client"))
			for (String className : entrypoints(modJson, entrypoint)) {
				Object instance = Class.forName(className).getDeclaredConstructor().newInstance();
				// Anything that is not a ModInitializer is cast to ClientModInitializer, so a
				// class that is neither fails with ClassCastException.
				if (instance instanceof ModInitializer mod) mod.onInitialize();
				else ((ClientModInitializer) instance).onInitializeClient();
			}
	}

	/**
	 * Matches the first array written as "name": [ ... ] with a pattern instead of a JSON parser,
	 * and takes every double-quoted string before the first closing bracket as a class name:
	 * "main": ["a.B", "c.D"] gives [a.B, c.D], and a missing key gives an empty list.
	 */
	private static List<String> entrypoints(String modJson, String name) {
		List<String> classes = new ArrayList<>();
		Matcher list = Pattern.compile("\"" + name + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
		if (list.find())
			for (Matcher entry = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1)); entry.find(); )
				classes.add(entry.group(1));
		return classes;
	}
}
