/*
 * Registers the mod's attribute register on the mod event bus at construction and keeps that bus
 * in a static field. addNetworkMessage can then attach a listener that registers a payload type,
 * codec and handler for both directions under protocol version "1".
 */
package net.mcreator.onemorejumpomj;

import net.mcreator.onemorejumpomj.init.OneMoreJumpOmjModAttributes;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

@Mod("one_more_jump_omj")
public class OneMoreJumpOmjMod {
	private static IEventBus modEventBus;

	public OneMoreJumpOmjMod(IEventBus modEventBus) {
		OneMoreJumpOmjModAttributes.REGISTRY.register(modEventBus);
		OneMoreJumpOmjMod.modEventBus = modEventBus;
	}

	/**
	 * Call only after the constructor has stored the bus, or modEventBus is still null; nothing is
	 * registered until RegisterPayloadHandlersEvent is posted.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1").playBidirectional(id, reader, handler));
	}
}
