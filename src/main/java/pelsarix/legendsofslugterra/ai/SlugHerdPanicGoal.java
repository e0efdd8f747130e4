/*
 * Makes an untamed slug run from whoever last hurt it and spreads that panic to untamed slugs with
 * the slug tag that can see it. m_8036_ stores a target in randPosX/Y/Z and m_8056_ sends
 * navigation there. The target is the nearest water while swimming and otherwise a point away from
 * the attacker. m_8045_ returns true until the path is done or the slug is tamed.
 * lastHurtTimestamp links the calls: a fresh hit or a start stamps it, a finished run moves it 40
 * ticks back, and inside that window a random nearby target is accepted without a new hit.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SlugHerdPanicGoal extends Goal {
	protected final PathfinderMob slug;
	protected final double speed;
	protected double randPosX;
	protected double randPosY;
	protected double randPosZ;
	protected boolean isRunning;
	// Starts a full window back, so a slug that was never hurt does not panic in a new world.
	private long lastHurtTimestamp = -40;

	public SlugHerdPanicGoal(PathfinderMob slug, double speed) {
		this.slug = slug;
		this.speed = speed;
		this.setFlags(EnumSet.of(Flag.MOVE));
	}

	// Entity type tag shared by all slugs
	private static TagKey<EntityType<?>> getSlugTag() {
		return TagKey.create(
			Registries.ENTITY_TYPE,
			new ResourceLocation("slugterra", "slug")
		);
	}

	@Override
	public boolean m_8036_() {
		// Immediate tamed check
		if (isTamed(slug)) {
			return false;
		}

		// Title-based check
		if (slug instanceof SlugEntity slugEntity) {
			String title = slugEntity.title;
			// Titles are matched exactly, so case matters, and a null title never blocks panic.
			Set<String> noPanicTitles = Set.of(
				"the Confident",
				"the Calm",
				"the Brave",
				"the Great",
				"the Glorious"
			);
			
			if (title != null && noPanicTitles.contains(title)) {
				return false;
			}
		}

		// A fresh hit needs a positive f_20916_ and a last attacker that is still alive; anything
		// else falls through to the timed window.
		boolean wasHurt = slug.f_20916_ > 0;

		if (wasHurt && slug.getLastHurtByMob() != null && slug.getLastHurtByMob().isAlive()) {
			this.lastHurtTimestamp = slug.level().getGameTime();

			// Swimming slugs head for the closest water first. The slug's own block is never
			// chosen.
			if (slug.isInWater() && !slug.onGround()) {
				// Scans 11 by 9 by 11 blocks around the slug (5 sideways, 4 up and down);
				// returning here skips both the herd alert and the flee-away search.
				BlockPos waterPos = this.findNearbyWater(slug.level(), slug, 5, 4);
				if (waterPos != null) {
					this.randPosX = waterPos.getX();
					this.randPosY = waterPos.getY();
					this.randPosZ = waterPos.getZ();
					return true;
				}
			}

			// Nearby untamed slugs of the herd
			List<? extends PathfinderMob> herd = slug.level()
				.getEntitiesOfClass(PathfinderMob.class,
					this.getHerdArea(),
					entity -> {
						// Fast tag check first
						if (!entity.getType().is(getSlugTag())) {
							return false;
						}
						
						// Tamed entity check
						if (isTamed(entity)) {
							return false;
						}
						
						return true;
					}
				);

			// Each such slug gets the same attacker, f_20916_ set to 10 and, if it has this goal,
			// that goal's timestamp set to now. Its own next m_8036_ then counts as a fresh hit
			// while the attacker lives.
			for (PathfinderMob otherSlug : herd) {
				if (otherSlug != slug && otherSlug.canSee(slug)) {
					otherSlug.setLastHurtByMob(slug.getLastHurtByMob());

					if (otherSlug instanceof LivingEntity) {
						((LivingEntity)otherSlug).f_20916_ = 10;

						otherSlug.goalSelector.getAvailableGoals().stream()
							.filter(g -> g.getGoal() instanceof SlugHerdPanicGoal)
							.findFirst()
							.ifPresent(g -> ((SlugHerdPanicGoal)g.getGoal()).lastHurtTimestamp = otherSlug.level().getGameTime());
					}
				}
			}

			return this.findFleePosition(slug.getLastHurtByMob());
		} else {
			// No fresh hit: stay eligible for 40 ticks after the last recorded hit, picking a
			// fresh random target.
			return (slug.level().getGameTime() - lastHurtTimestamp < 40) && this.findRandomPosition();
		}
	}

	/**
	 * A cube 30 blocks on a side, centred on the slug.
	 */
	protected AABB getHerdArea() {
		double radius = 15.0;
		return new AABB(
			slug.getX() - radius, slug.getY() - radius, slug.getZ() - radius,
			slug.getX() + radius, slug.getY() + radius, slug.getZ() + radius
		);
	}

	/**
	 * Picks a position away from the threat, using water-capable positions while swimming
	 */
	private boolean findFleePosition(LivingEntity threat) {
		Vec3 fleePos;
		// Both searches aim up to 16 blocks sideways and 7 vertically away from the threat; on
		// null the old target is kept and false is returned.
		if (this.slug.isInWater()) {
			fleePos = DefaultRandomPos.getPosAway(this.slug, 16, 7, threat.position());
		} else {
			fleePos = LandRandomPos.getPosAway(this.slug, 16, 7, threat.position());
		}

		if (fleePos != null) {
			this.randPosX = fleePos.x;
			this.randPosY = fleePos.y;
			this.randPosZ = fleePos.z;
			return true;
		}

		return false;
	}

	private boolean findRandomPosition() {
		// Any spot within 5 blocks sideways and 4 vertically, not tied to a threat.
		Vec3 randomPos = LandRandomPos.getPos(this.slug, 5, 4);

		if (randomPos != null) {
			this.randPosX = randomPos.x;
			this.randPosY = randomPos.y;
			this.randPosZ = randomPos.z;
			return true;
		}

		return false;
	}

	@Override
	public void m_8056_() {
		lastHurtTimestamp = slug.level().getGameTime();
		this.slug.getNavigation().moveTo(this.randPosX, this.randPosY, this.randPosZ, this.speed);
		this.isRunning = true;
	}

	@Override
	public void m_8041_() {
		this.isRunning = false;
		// A finished run closes the window; only a new hit opens it again.
		lastHurtTimestamp = slug.level().getGameTime() - 40;
	}

	@Override
	public boolean m_8045_() {
		// Immediate tamed check
		if (isTamed(slug)) {
			return false;
		}
		
		return !this.slug.getNavigation().isDone();
	}

	@Nullable
	protected BlockPos findNearbyWater(BlockGetter world, Entity entity, int horizontalRange, int verticalRange) {
		// Every offset in the box is tested against squared block distance. The centre block
		// (distance 0) is skipped, and the strict comparison keeps the first of equally close
		// blocks in loop order. Returns null when no water is found.
		BlockPos center = entity.blockPosition();
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
		BlockPos closestWater = null;
		float closestDistance = Float.MAX_VALUE;

		for (int x = -horizontalRange; x <= horizontalRange; x++) {
			for (int y = -verticalRange; y <= verticalRange; y++) {
				for (int z = -horizontalRange; z <= horizontalRange; z++) {
					mutablePos.set(center.getX() + x, center.getY() + y, center.getZ() + z);
					if (world.getFluidState(mutablePos).is(FluidTags.WATER)) {
						float distance = (float) center.distSqr(mutablePos);
						if (distance > 0 && distance < closestDistance) {
							closestDistance = distance;
							closestWater = mutablePos.immutable();
						}
					}
				}
			}
		}
		return closestWater;
	}

	// Helper method to check if a slug is tamed
	private boolean isTamed(PathfinderMob slug) {
		// Only TamableAnimal instances can count as tamed; every other mob is treated as wild.
		return slug instanceof TamableAnimal && ((TamableAnimal)slug).isTame();
	}
}
