// Stand-in for Fabric API's ServerPlayNetworking: a packet sent is recorded and, in this one
// process, reaches the receiver the client registered for its channel.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public class ServerPlayNetworking {
	public static final List<Map.Entry<class_3222, class_2960>> SENT = new ArrayList<>();

	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		SENT.add(Map.entry(player, channel));
		ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.RECEIVERS.get(channel);
		if (receiver != null && class_310.method_1551() != null) receiver.receive(class_310.method_1551(), new class_634(), buf, null);
	}
}
