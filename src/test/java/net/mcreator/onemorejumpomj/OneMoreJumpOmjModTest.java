/*
 * Drives the mod by hand, the way the loader would. load() wires the mod and posts its setup
 * events on a bare bus, then fetches the SpaceMessage handler, which press() calls with a fake
 * connection. main() prints three presses, and the tests check setup, the codec round trip,
 * spending a jump and presses that spend nothing.
 */
package net.mcreator.onemorejumpomj;

import static net.mcreator.onemorejumpomj.init.OneMoreJumpOmjModAttributes.JUMP_LEFT;
import static net.minecraft.network.protocol.PacketFlow.*;
import static org.junit.Assert.*;

import net.mcreator.onemorejumpomj.init.*;
import net.mcreator.onemorejumpomj.network.SpaceMessage;
import net.minecraft.network.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.*;
import org.junit.Test;

// The example (main) and the tests; load() does the game's part, as NeoForge would.
public class OneMoreJumpOmjModTest {
	/**
	 * Built once when the class loads and shared by main and every test, so the setup events are
	 * posted only once.
	 */
	static final IPayloadHandler<SpaceMessage> HANDLER = load();

	static IPayloadHandler<SpaceMessage> load() {
		IEventBus modBus = BusBuilder.builder().build();
		modBus.register(OneMoreJumpOmjModAttributes.class);
		modBus.register(OneMoreJumpOmjModGameRules.class);
		modBus.register(SpaceMessage.class);
		new OneMoreJumpOmjMod(modBus);
		// Order matters: the constructor above fills the attribute holders, this event adds them
		// to EntityType.PLAYER, and each Player copies that list when it is built, so later
		// players start with JUMP_LEFT.
		modBus.post(new EntityAttributeModificationEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Bus listeners fill the event's registrar map, and the handler is looked up by
		// SpaceMessage.TYPE; the cast is unchecked because the map holds wildcard handlers.
		return (IPayloadHandler<SpaceMessage>) modBus.post(new RegisterPayloadHandlersEvent()).registrar.get(SpaceMessage.TYPE);
	}

	static Connection press(Player player, PacketFlow flow, int type) {
		Connection connection = new Connection();
		HANDLER.handle(new SpaceMessage(type, 100), new IPayloadContext(flow, player, connection));
		return connection;
	}

	static double jumpsLeft(Player player) {
		return player.getAttribute(JUMP_LEFT).getValue();
	}

	public static void main(String[] args) {
		Player player = new Player();
		for (int i = 1; i <= 3; i++) {
			press(player, SERVERBOUND, 0);
			System.out.println("press " + i + ": jumps left " + jumpsLeft(player) + ", pushed up " + player.motion);
		}
	}

	@Test
	public void setupRegistersRuleAndGivesPlayersJumpLeft() {
		assertEquals(new GameRules.Key<>("jumpQuantity", 2), OneMoreJumpOmjModGameRules.JUMP_QUANTITY);
		assertEquals(1, jumpsLeft(new Player()), 0);
	}

	@Test
	public void codecReadsBackWhatItWrites() {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		SpaceMessage message = new SpaceMessage(3, 250);
		SpaceMessage.STREAM_CODEC.encoder().accept(buffer, message);
		assertEquals(message, SpaceMessage.STREAM_CODEC.decoder().apply(buffer));
	}

	@Test
	public void pressSpendsOneJumpScaledByJumpBoost() {
		// With Jump Boost amplifier 1 and a fall of 3, two presses take the jump count from 1 to
		// 0, give a total push of 1.0 and reset the fall distance.
		Player player = new Player();
		player.effects.put(MobEffects.JUMP, new MobEffectInstance(1));
		player.fallDistance = 3;
		press(player, SERVERBOUND, 0);
		press(player, SERVERBOUND, 0);
		assertEquals(0, jumpsLeft(player), 0);
		assertEquals(1.0, player.motion, 0);
		assertEquals(0, player.fallDistance, 0);
	}

	@Test
	public void pressesThatSpendNothingAndWorkThatThrows() {
		Player unloaded = new Player(), player = new Player();
		// x 16 gives block 16 and chunk 16 >> 4 = 1, not the level's only chunk (0, 0), so
		// hasChunkAt is false.
		unloaded.x = 16;
		press(unloaded, SERVERBOUND, 0);
		press(player, CLIENTBOUND, 0);
		assertNull(press(player, SERVERBOUND, 1).reason);
		assertEquals(1, jumpsLeft(unloaded), 0);
		assertEquals(1, jumpsLeft(player), 0);
		// A null player makes the work throw, and the test expects a disconnect reason that names
		// level().
		assertTrue(press(null, SERVERBOUND, 0).reason.text().contains("level()"));
	}
}
