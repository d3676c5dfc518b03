// Stand-in for the game: the members the mod calls; each nested interface stands for a package.
package net;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public interface minecraft {
	interface core {
		record BlockPos(int x, int y, int z) {}
		interface registries { interface BuiltInRegistries { Object ATTRIBUTE = "attribute"; } }
	}
	interface network {
		class Connection {
			public Component reason;
			public void disconnect(Component reason) { this.reason = reason; }
		}
		class RegistryFriendlyByteBuf extends ArrayDeque<Integer> {
			public void writeInt(int i) { add(i); }
			public int readInt() { return remove(); }
		}
		interface chat {
			record Component(String text) {
				public static Component literal(String text) { return new Component(text); }
			}
		}
		interface codec {
			record StreamCodec<B, T>(BiConsumer<B, T> encoder, Function<B, T> decoder) {
				public static <B, T> StreamCodec<B, T> of(BiConsumer<B, T> encoder, Function<B, T> decoder) { return new StreamCodec<>(encoder, decoder); }
			}
		}
		interface protocol {
			enum PacketFlow { SERVERBOUND, CLIENTBOUND }
			interface common { interface custom { interface CustomPacketPayload {
				Type<?> type();
				record Type<T>(resources.ResourceLocation id) {}
			} } }
		}
	}
	interface resources {
		record ResourceLocation(String namespace, String path) {
			public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
		}
	}
	interface world {
		interface effect {
			enum MobEffects { JUMP }
			record MobEffectInstance(int getAmplifier) {}
		}
		interface entity {
			class Entity {
				public Level level = new Level();
				public double x, y, z, motion;
				public float fallDistance;
				public Level level() { return level; }
				public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
				/**
				 * Ignores x and z and adds y to a single number, whereas the game's Entity.push
				 * adds all three to the entity's movement vector.
				 */
				public void push(double x, double y, double z) { motion += y; }
			}
			class LivingEntity extends Entity {
				public final AttributeMap attributes = new AttributeMap();
				public final Map<MobEffects, MobEffectInstance> effects = new HashMap<>();
				public AttributeMap getAttributes() { return attributes; }
				public AttributeInstance getAttribute(Supplier<Attribute> key) { return attributes.get(key); }
				public boolean hasEffect(MobEffects effect) { return effects.containsKey(effect); }
				public MobEffectInstance getEffect(MobEffects effect) { return effects.get(effect); }
			}
			enum EntityType {
				PLAYER;
				public final List<Supplier<Attribute>> attributes = new ArrayList<>();
			}
			interface player {
				class Player extends LivingEntity {
					public Player() { EntityType.PLAYER.attributes.forEach(a -> attributes.put(a, new AttributeInstance(a.get().defaultValue()))); }
				}
			}
			interface ai { interface attributes {
				interface Attribute {
					double defaultValue();
					/**
					 * Ignores its argument and returns this unchanged, whereas the game's
					 * Attribute.setSyncable stores the flag.
					 */
					default Attribute setSyncable(boolean syncable) { return this; }
				}
				record RangedAttribute(String descriptionId, double defaultValue, double min, double max) implements Attribute {}
				class AttributeInstance {
					double value;
					public AttributeInstance(double value) { this.value = value; }
					public double getValue() { return value; }
					public void setBaseValue(double value) { this.value = value; }
				}
				class AttributeMap extends HashMap<Supplier<Attribute>, AttributeInstance> {
					public boolean hasAttribute(Supplier<Attribute> key) { return containsKey(key); }
				}
			} }
		}
		interface level {
			class Level {
				/**
				 * Only chunk (0, 0) counts as loaded and the set never changes, whereas the game's
				 * Level answers from the chunks actually loaded.
				 */
				public final Set<List<Integer>> chunks = new HashSet<>(Set.of(List.of(0, 0)));
				public boolean hasChunkAt(BlockPos pos) { return chunks.contains(List.of(pos.x() >> 4, pos.z() >> 4)); }
			}
			interface GameRules {
				static <T> Key<T> register(String name, Category category, int defaultValue) { return new Key<>(name, defaultValue); }
				record Key<T>(String name, int defaultValue) {}
				enum Category { PLAYER }
				interface IntegerValue { static int create(int defaultValue) { return defaultValue; } }
			}
		}
	}
}
