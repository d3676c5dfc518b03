// Stand-in for NeoForge: the members the mod calls; each nested interface stands for a package.
package net.neoforged;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.network.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public interface neoforge {
	interface event { interface entity { class EntityAttributeModificationEvent extends Event {
		public void add(EntityType type, Supplier<Attribute> attribute) { type.attributes.add(attribute); }
	} } }
	interface network {
		interface event { class RegisterPayloadHandlersEvent extends Event {
			public final PayloadRegistrar registrar = new PayloadRegistrar();
			/**
			 * Ignores the version and returns one shared registrar, whereas NeoForge returns a
			 * registrar bound to that version.
			 */
			public PayloadRegistrar registrar(String version) { return registrar; }
		} }
		interface registration { class PayloadRegistrar extends HashMap<Type<?>, IPayloadHandler<?>> {
			public <T> void playBidirectional(Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { put(type, handler); }
		} }
		interface handling {
			interface IPayloadHandler<T> { void handle(T payload, IPayloadContext context); }
			record IPayloadContext(PacketFlow flow, Player player, Connection connection) {
				/**
				 * Runs the task at once on the calling thread, whereas NeoForge queues it for the
				 * main thread.
				 */
				public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
			}
		}
	}
	interface registries {
		class DeferredHolder<R, T extends R> implements Supplier<R> {
			Supplier<? extends T> factory;
			T value;
			public T get() { return value; }
		}
		class DeferredRegister<T> extends ArrayList<DeferredHolder<T, T>> {
			public static <T> DeferredRegister<T> create(Object registry, String namespace) { return new DeferredRegister<>(); }
			public DeferredHolder<T, T> register(String name, Supplier<? extends T> factory) {
				DeferredHolder<T, T> holder = new DeferredHolder<>();
				holder.factory = factory;
				add(holder);
				return holder;
			}
			public void register(IEventBus bus) { forEach(h -> h.value = h.factory.get()); }
		}
	}
}
