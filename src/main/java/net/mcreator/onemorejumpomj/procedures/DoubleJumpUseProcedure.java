package net.mcreator.onemorejumpomj.procedures;

import net.mcreator.onemorejumpomj.init.OneMoreJumpOmjModAttributes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DoubleJumpUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities without the attribute read as 0, so the jump is refused for them.
		if ((entity instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT)
				? _livingEntity7.getAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT).getValue()
				: 0) > 0) {
			// Spends one jump by writing current value minus one into the base, e.g. 2 left
			// becomes 1.
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT))
				_livingEntity8.getAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT).setBaseValue((entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT)
						? _livingEntity15.getAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT).getValue()
						: 0)
						- 1);
			// jump boost scales the extra jump's upward push
			if (entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(MobEffects.JUMP)) {
				// Push is 0.5 × (amplifier + 1), so amplifier 0 gives 0.5 and amplifier 1 gives
				// 1.0.
				entity.push(0, 0.5 * ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.JUMP) ? _livEnt.getEffect(MobEffects.JUMP).getAmplifier() : 0) + 1), 0);
				// Clearing fall distance makes fall damage count only from this jump's peak.
				entity.fallDistance = 0;
			} else {
				entity.push(0, 0.5, 0);
				entity.fallDistance = 0;
			}
		}
	}
}
