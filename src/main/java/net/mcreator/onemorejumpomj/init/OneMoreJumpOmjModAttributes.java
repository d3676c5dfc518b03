/*
 * Registers a per-player numeric attribute under the mod's namespace and attaches it to the player
 * entity type, so each player carries a counter that the jump procedure reads and decrements.
 */
package net.mcreator.onemorejumpomj.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class OneMoreJumpOmjModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "one_more_jump_omj");
	/**
	 * Starts at 1, and RangedAttribute keeps it within 0 to 999; setSyncable(true) lets the value
	 * reach the client.
	 */
	public static final DeferredHolder<Attribute, Attribute> JUMP_LEFT = REGISTRY.register("jump_left",
			() -> new RangedAttribute("attribute.one_more_jump_omj.jump_left", 1, 0, 999).setSyncable(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Without this, players lack the attribute, hasAttribute checks return false and the
		// counter reads as 0.
		event.add(EntityType.PLAYER, JUMP_LEFT);
	}
}
