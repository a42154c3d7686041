/*
 * Carries one block position from the server to one player's client. send writes it into a new
 * buffer under ID. handle, shaped as a client receiver for that ID, reads it back and queues the
 * particle burst on the client thread.
 */
package belvoto.bombastic_crystals.packets;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_634;

import belvoto.bombastic_crystals.BombasticCrystalsMain;

// Tells a player's client where a creature was teleported to, so it can show portal particles there
public class TeleportParticlePacket {
    public static final class_2960 ID = new class_2960(BombasticCrystalsMain.MOD_ID, "teleport_particle");

    public static void send(class_3222 player, class_2338 pos) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10807(pos);
        ServerPlayNetworking.send(player, ID, buf);
    }

    public static void handle(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        // The position is read now, not inside the task, because the task runs later on the client
        // thread, after this receiver has returned.
        class_2338 pos = buf.method_10811();
        client.execute(() -> {
            class_5819 random = client.field_1687.method_8409();
            // Each of the 32 particles lands at a random point in a box one block wide and two
            // tall. For example, pos (10, 64, 5) gives x in [10, 11), y in [64, 66) and z in [5,
            // 6). Horizontal speed is Gaussian and vertical speed is zero.
            for (int i = 0; i < 32; i++) {
                client.field_1687.method_8406(class_2398.field_11214,
                        pos.method_10263() + random.method_43058(),
                        pos.method_10264() + random.method_43058() * 2.0D,
                        pos.method_10260() + random.method_43058(),
                        random.method_43059(), 0.0D, random.method_43059());
            }
        });
    }
}
