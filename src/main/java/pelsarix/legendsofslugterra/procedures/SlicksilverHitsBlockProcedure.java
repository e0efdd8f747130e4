/*
 * Handles a slicksilver shot striking a block. The shot's stored combat level picks a particle
 * effect name, a push radius and a downward flag. applyPush then shoves nearby entities outward
 * and returns experience earned from them, which is scaled by a config multiplier and added to
 * pendingGenericExp in the shot's entityData compound. Afterwards a particle command runs on the
 * server, the block-impact taming procedure is called, and a hit sound plays.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SlicksilverHitsBlockProcedure {
	/**
	 * Both entities are required; entity is only passed on to the taming call, while
	 * immediatesourceentity supplies the combat data and receives the experience.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
	    if (entity == null || immediatesourceentity == null)
	        return;
	    CompoundTag tag = immediatesourceentity.getPersistentData();
	    CompoundTag entityData = tag.m_128469_("entityData");
	    // A missing CombatLevel reads as 0, which falls into the lowest tier below.
	    int combatLevel = entityData.m_128451_("CombatLevel");
	    double pushDist;
	    boolean downward;
	    int forcefieldTicks;
	    String effect;
	    // Tiers are tested from highest down, so level 12 matches the >= 10 branch: a radius of 7
	    // with the downward flag set.
	    if (combatLevel >= 20) {
	        effect = "slicksilver_forcefield";
	        pushDist = 10.0;
	        forcefieldTicks = 100;
	        downward = true;
	    } else if (combatLevel >= 15) {
	        effect = "slicksilver_forcefield";
	        pushDist = 7.0;
	        forcefieldTicks = 60;
	        downward = true;
	    } else if (combatLevel >= 10) {
	        effect = "impact_slicksilver";
	        pushDist = 7.0;
	        forcefieldTicks = 0;
	        downward = true;
	    } else if (combatLevel >= 5) {
	        effect = "impact_slicksilver";
	        pushDist = 5.0;
	        forcefieldTicks = 0;
	        downward = true;
	    } else {
	        effect = "impact_slicksilver";
	        pushDist = 3.0;
	        forcefieldTicks = 0;
	        downward = false;
	    }
	    float expGain = 0f;
	    expGain += applyPush(world, x, y, z, pushDist, downward, true);
	    float storedExp = entityData.m_128457_("pendingGenericExp");
	    if (expGain > 0) {
	        float expMultiplier = SlugterraConfig.slicksilverActionExpMultiplier.get().floatValue();
	        storedExp += expGain * expMultiplier;

	        entityData.m_128350_("pendingGenericExp", storedExp);
	    }
	    // Writing entityData back matters when it was absent, because the compound read earlier is
	    // then a new one that is not attached to the tag.
	    tag.m_128365_("entityData", entityData);
	    // Particles are spawned by dispatching the photon command at the hit position from a
	    // source with permission level 4.
	    if (world instanceof ServerLevel serverLevel) {
	        String finalEffect = effect;
	        serverLevel.m_7654_().m_129892_().m_230957_(
	            new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
	            "/photon fx " + finalEffect + " block ~ ~ ~"
	        );
	    }
	    TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
	    // On the server the sound is broadcast from the hit block; on the client it is only played
	    // locally.
	    if (world instanceof Level _level) {
	        if (!_level.m_5776_()) {
	            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hit_slicksilver")), SoundSource.MASTER, 1, 1);
	        } else {
	            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hit_slicksilver")), SoundSource.MASTER, 1, 1, false);
	        }
	    }
	}

	/**
	 * Pushes each qualifying entity within slow blocks of the center toward a point slow blocks
	 * out along its own direction, and returns the summed experience for living targets that have
	 * attack damage.
	 */
	private static float applyPush(LevelAccessor world, double x, double y, double z, double slow, boolean upward, boolean applyExp) {
	    float expGain = 0f;

	    Vec3 center = new Vec3(x, y, z);
	    // Candidates come from a box reaching 12 blocks each way, which contains every radius used
	    // by execute, the largest being 10.
	    AABB area = new AABB(center, center).m_82400_(12);
	    List<Entity> entitiesInRange = world.m_6443_(Entity.class, area, e -> true).stream().sorted((a, b) -> Comparator.comparingDouble((Entity e) -> e.m_20238_(center)).compare(a, b)).toList();

	    for (Entity e : entitiesInRange) {
	        // Experience orbs, item drops, other slicksilver entities and spectator players are
	        // never pushed.
	        if (!(e instanceof ExperienceOrb) && !(e instanceof ItemEntity) && e.m_6095_() != ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("slugterra:slicksilver")) && !(e instanceof Player p && p.m_5833_())) {
	            Vec3 pos = e.m_20182_();
	            Vec3 centerToEntity = pos.m_82546_(center);
	            double dist = centerToEntity.m_82553_();

	            // Entities outside the push radius are skipped; ones at the very center get a fallback direction
	            if (dist >= slow || dist < 0.1) {
	                if (dist < 0.1) {
	                    // A zero-length vector cannot be normalized, so an entity sitting on the
	                    // center is pushed along the (0.1, 0, 0.1) diagonal instead.
	                    centerToEntity = new Vec3(0.1, 0.0, 0.1);
	                } else {
	                    continue;
	                }
	            }

	            Vec3 dir = centerToEntity.m_82541_();
	            // Example: radius 5 and an entity 2 blocks out; the target lies 5 blocks out,
	            // entityToTarget is 3 long, so the boost has a horizontal length of 1.2.
	            Vec3 targetPos = center.m_82549_(dir.m_82490_(slow));
	            Vec3 entityToTarget = targetPos.m_82546_(pos);
	            double toTarget = entityToTarget.m_82553_();
	            Vec3 boost = entityToTarget.m_82490_(0.4);
	            if (upward) {
	                // When upward is set, the vertical part is replaced by a fixed -0.5 whatever
	                // the entity's height.
	                boost = new Vec3(boost.f_82479_, -0.5, boost.f_82481_);
	            }

	            if (applyExp && e instanceof LivingEntity le && !le.m_9236_().m_5776_()) {
	                AttributeInstance atk = le.m_21051_(Attributes.f_22281_);
	                boolean hasDamage = atk != null && atk.m_22135_() > 0.0;
	                if (hasDamage && le.m_21223_() > 1.0f) {
	                    // For the 3-block example above the gain is 0.25 + 3 * 0.05 = 0.4; targets
	                    // at 1 health or less give nothing.
	                    double gain = 0.25 + toTarget * 0.05f;
	                    expGain += gain;
	                }
	            }

	            if (e instanceof Player || e instanceof ServerPlayer) {
	                // Players are moved through their capability variables, which are then synced,
	                // with MovementN set to 3 for upward pushes and 2 otherwise.
	                SlugterraModVariables.PlayerVariables vars = e.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	                if (vars != null) {
	                    vars.MovementX = boost.f_82479_;
	                    vars.MovementZ = boost.f_82481_;
	                    vars.MovementY = boost.f_82480_;
	                    vars.MovementN = upward ? 3.0 : 2.0;
	                    vars.syncPlayerVariables(e);
	                }
	            } else {
	                // Other entities receive the boost as their new velocity, replacing their
	                // current motion.
	                e.m_20256_(boost);
	            }
	        }
	    }

	    return expGain;
	}
}
