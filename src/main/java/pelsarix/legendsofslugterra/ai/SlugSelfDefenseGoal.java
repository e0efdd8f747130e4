/*
 * Lets slugs with one of ten listed titles strike back at a player who hurt them, then run off.
 * m_8036_ records the attacker and a hit count of 2 or 3. m_8037_ walks to the player and deals 1
 * damage per hit once within 2 blocks. After the last hit it flees toward a point away from the
 * player at 1.5 times speed. m_8041_ clears the attacker and sets a cooldown of 200 to 399, which
 * m_8036_ counts down.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class SlugSelfDefenseGoal extends Goal {
	private final PathfinderMob slug;
	private final double speed;
	private final float attackRange;
	private Player attacker;
	private int attackCount;
	private int cooldown;
	private boolean isFleeing;
	private Vec3 fleePos;
	private final Random random = new Random();

	private static final SoundEvent ATTACK_SOUND = SoundEvent.createVariableRangeEvent(
		new ResourceLocation("slugterra", "slug_attack")
	);

	private static final SoundEvent FLEE_SOUND = SoundEvent.createVariableRangeEvent(
		new ResourceLocation("slugterra", "slug_flee")
	);

	public SlugSelfDefenseGoal(PathfinderMob slug, double speed, float attackRange) {
		this.slug = slug;
		this.speed = speed;
		this.attackRange = attackRange;
		this.cooldown = 0;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (!(slug instanceof SlugEntity titledSlug)) {
			return false;
		}

		Set<String> allowed = Set.of(
			"the Goat", "the Champion", "the Colossal",
			"the Legendary", "the Glorious", "the Brave",
			"the Fearsome", "the Bold", "the Fearful",
			"the Grumpy"
		);

		String title = titledSlug.title;
		if (title == null || !allowed.contains(title)) {
			return false;
		}

		// The cooldown only counts down on checks that pass the title test.
		if (cooldown > 0) {
			cooldown--;
			return false;
		}

		LivingEntity lastHurt = slug.getLastHurtByMob();
		if (lastHurt instanceof Player p && this.isValidTarget(p)) {
			this.attacker = p;
			this.attackCount = random.nextInt(2) + 2;
			this.isFleeing = false;
			return true;
		}

		return false;
	}

	private boolean isValidTarget(Player p) {
		if (slug instanceof TamableAnimal t && t.isOwnedBy(p)) {
			return false;
		}
		// Squared distance is compared, which means within twice attackRange: attackRange 3
		// accepts players under 6 blocks (36).
		return p.isAlive() && slug.distanceToSqr(p) < (attackRange * attackRange * 4);
	}

	@Override
	public boolean m_8045_() {
		// While attacking there is no distance limit; once fleeing, the goal ends when the slug
		// gets twice attackRange away or the player dies.
		return attacker != null
			   && attacker.isAlive()
			   && (!isFleeing || slug.distanceToSqr(attacker) < (attackRange * attackRange * 4));
	}

	@Override
	public void m_8056_() {
		fleePos = null; // Clear previous flee position
		slug.getNavigation().moveTo(attacker, speed);
	}

	@Override
	public void m_8037_() {
		if (attacker == null) return;

		slug.getLookControl().setLookAt(attacker, 10F, slug.getMaxHeadXRot());

		if (!isFleeing) {
			// Attack behavior
			if (slug.distanceToSqr(attacker) < 4) { // 2 blocks
				// Returns early without counting a hit, so the slug waits in reach until the
				// player's invulnerableTime falls to 10 or below.
				if (attacker.invulnerableTime > 10) return; // wait until the last hit's immunity ends
				dealOneDamage(attacker);
				playSound(ATTACK_SOUND);
				attackCount--;

				if (attackCount <= 0) {
					isFleeing = true;
					findFleePosition();
					playSound(FLEE_SOUND);
				}
			} else {
				// Move toward attacker
				slug.getNavigation().moveTo(attacker, speed);
			}
		} else if (fleePos != null) {
			// Flee behavior
			slug.getNavigation().moveTo(fleePos.x, fleePos.y, fleePos.z, speed * 1.5D);
		}
	}

	private void dealOneDamage(Player attacker) {
		DamageSource src = slug.damageSources().mobAttack(slug);
		attacker.hurt(src, 1.0F);
	}

	private void playSound(SoundEvent sound) {
		// Volume varies from 0.5 to 0.8 and pitch from 0.8 to 1.2.
		slug.level().playSound(
			null,
			slug.getX(), slug.getY(), slug.getZ(),
			sound,
			SoundSource.NEUTRAL,
			0.5F + random.nextFloat() * 0.3F,
			0.8F + random.nextFloat() * 0.4F
		);
	}

	private void findFleePosition() {
		// Aims up to 12 blocks sideways and 8 vertically away from the attacker; a null result
		// leaves fleePos null, and m_8037_ then issues no move.
		fleePos = LandRandomPos.getPosAway(slug, 12, 8, attacker.position());
	}

	@Override
	public void m_8041_() {
		attacker = null;
		isFleeing = false;
		cooldown = 200 + random.nextInt(200);
	}

	@Override
	public boolean m_183429_() {
		return true;
	}
}
