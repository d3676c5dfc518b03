/*
 * Defines a client-to-server payload that carries an event type and a press duration, with a codec
 * that writes and reads both as two ints in the same order. On the server, the handler queues the
 * work onto the main thread. It then checks that the player's chunk is loaded and, for event type
 * 0, runs the extra-jump procedure. The payload type, codec and handler are passed to the mod's
 * network registration during common setup.
 */
package net.mcreator.onemorejumpomj.network;

import net.mcreator.onemorejumpomj.OneMoreJumpOmjMod;
import net.mcreator.onemorejumpomj.procedures.DoubleJumpUseProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record SpaceMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<SpaceMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("one_more_jump_omj", "key_space"));
	/**
	 * The field order is the wire format: eventType first, then pressedms. The reader's
	 * constructor arguments are evaluated left to right, so they match.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SpaceMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SpaceMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new SpaceMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<SpaceMessage> type() {
		return TYPE;
	}

	public static void handleData(final SpaceMessage message, final IPayloadContext context) {
		// Payloads arriving in the clientbound direction are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work runs later on the main thread; if it throws, the sender's connection is
			// closed with the exception message as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// ignore presses while the player's chunk is not loaded
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Any eventType other than 0 does nothing.
		if (type == 0) {
			DoubleJumpUseProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OneMoreJumpOmjMod.addNetworkMessage(SpaceMessage.TYPE, SpaceMessage.STREAM_CODEC, SpaceMessage::handleData);
	}

}
