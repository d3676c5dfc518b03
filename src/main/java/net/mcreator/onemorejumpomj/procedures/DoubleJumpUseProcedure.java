/*
 * Spends one charge of the entity's jump counter to give an upward push and clear accumulated fall
 * distance, and does nothing when the counter is 0 or absent.
 */
package net.mcreator.onemorejumpomj.procedures;

import net.mcreator.onemorejumpomj.init.OneMoreJumpOmjModAttributes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DoubleJumpUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living, or that lack the attribute, count as 0 and never get a
		// push.
		if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT)
				? livingEntity.getAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT).getValue()
				: 0) > 0) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT))
				livingEntity.getAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT).setBaseValue(livingEntity.getAttribute(OneMoreJumpOmjModAttributes.JUMP_LEFT).getValue() - 1);
			// jump boost scales the extra jump's upward push
			if (entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(MobEffects.JUMP)) {
				// Amplifier 0 gives 0.5 × 1 = 0.5 and amplifier 1 gives 1.0; push adds this to the
				// current velocity.
				entity.push(0, 0.5 * (livingEntity.getEffect(MobEffects.JUMP).getAmplifier() + 1), 0);
				entity.fallDistance = 0;
			} else {
				entity.push(0, 0.5, 0);
				// Resetting fall distance keeps the drop before the extra jump from counting
				// toward fall damage.
				entity.fallDistance = 0;
			}
		}
	}
}
