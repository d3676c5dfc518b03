/*
 * Registers an integer game rule in the player category during common setup, defaulting to 2, and
 * keeps its key in a static field.
 */
package net.mcreator.onemorejumpomj.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class OneMoreJumpOmjModGameRules {
	/**
	 * Stays null until common setup has run.
	 */
	public static GameRules.Key<GameRules.IntegerValue> JUMP_QUANTITY;

	@SubscribeEvent
    public static void registerGameRules(FMLCommonSetupEvent event) {
        JUMP_QUANTITY = GameRules.register("jumpQuantity", GameRules.Category.PLAYER, GameRules.IntegerValue.create(2));
    }

}
