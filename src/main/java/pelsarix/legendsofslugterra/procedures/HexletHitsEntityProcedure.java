/*
 * Handles a hexlet projectile hitting an entity. It ignores hits on the shooter and on projectiles
 * flagged Transformed, then uses the projectile's stored CombatLevel to scale the direct damage
 * and pick the HEX effect tier and the photon impact effect. applyAreaEffects spreads HEX around
 * the impact point and returns exp. That exp and the direct-hit exp are added to pendingGenericExp
 * in the projectile's entityData before the target takes damage. After the hit, the tame callback
 * runs and an impact sound plays.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HexletHitsEntityProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity,
            Entity sourceentity) {
        if (entity == null || immediatesourceentity == null || sourceentity == null)
            return;
        // Comparing the two identifier strings stops the shooter from being hurt by its own
        // projectile.
        if (entity.m_20149_().equals(sourceentity.m_20149_())) {
            return;
        }
        // A projectile whose persistent data has Transformed set does nothing at all on hit.
        if (immediatesourceentity.getPersistentData().m_128471_("Transformed")) {
            return;
        }

        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        int effectiveCombatLevel = combatLevel;
        float baseDamage = SlugterraConfig.hexletBaseDamage.get().floatValue();
        float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
        // Integer division truncates toward zero, so CombatLevel 0 or 1 gives 0 steps and plain
        // base damage. CombatLevel 7 gives 3 steps, so damage = base × multiplier³.
        int levelSteps = (effectiveCombatLevel - 1) / 2;
        float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

        int effectDuration;
        int effectAmplifier;
        double effectRadius;

        String photonEffect;

        // Tiers are tested from the highest down and the first match wins; for example, level 12
        // gets 400 ticks, amplifier 1, radius 2 and the small effect.
        if (combatLevel >= 20) {
            effectDuration = 600; effectAmplifier = 2; effectRadius = 4.0; photonEffect = "photon:impact_hexlet_big";
        } else if (combatLevel >= 15) {
            effectDuration = 300; effectAmplifier = 2; effectRadius = 4.0; photonEffect = "photon:impact_hexlet_big";
        } else if (combatLevel >= 10) {
            effectDuration = 400; effectAmplifier = 1; effectRadius = 2.0; photonEffect = "photon:impact_hexlet";
        } else if (combatLevel >= 5) {
            effectDuration = 200; effectAmplifier = 1; effectRadius = 2.0; photonEffect = "photon:impact_hexlet";
        } else {
            effectDuration = 200; effectAmplifier = 0; effectRadius = 2.0; photonEffect = "photon:impact_hexlet";
        }

        // Only a server level runs the command. Its source sits at the impact point with
        // permission level 4, so "~ ~ ~" resolves to x, y, z.
        if (world instanceof ServerLevel _level)
            _level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
                            null).m_81324_(),
                    "/photon fx " + photonEffect + " block ~ ~ ~");

        float actionExp = 0.0f;

        // The target earns direct-hit exp only if it is living, server-side, not a spectating
        // player, and its attackDamage value is above zero. The exp is a quarter of the damage, so
        // 8 damage adds 2.
        if (entity instanceof LivingEntity _target && !_target.m_9236_().f_46443_ && !(entity instanceof Player p && p.m_5833_())) {
            AttributeInstance attackDamage = _target.m_21051_(Attributes.f_22281_);
            if (attackDamage != null && attackDamage.m_22135_() > 0.0) {
                actionExp += damage * 0.25f;
            }
        }

        // The search box half-width is twice the tier radius, which gives 4 or 8 blocks.
        actionExp += applyAreaEffects(world, x, y, z, effectAmplifier, effectDuration, effectRadius * 2, true, true, sourceentity);

        float pendingGenericExp = entityData.m_128457_("pendingGenericExp");

        // The configured hexlet multiplier scales the exp only when some was earned; a zero total
        // leaves the stored value unchanged.
        if (actionExp > 0.0f) {
            pendingGenericExp += actionExp * SlugterraConfig.hexletActionExpMultiplier.get().floatValue();
            entityData.m_128350_("pendingGenericExp", pendingGenericExp);
        }

        // Putting the compound back keeps the updated pendingGenericExp under entityData even if
        // the earlier read did not return the stored instance.
        immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

        // The damage source credits both the projectile and the shooter, and it is applied only
        // after the exp has been recorded.
        entity.m_6469_(new DamageSource(
                (Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity),
                damage);

        TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

        // On the server the sound plays through the level with no excluded player; on a client
        // level it plays only locally at the point.
        if (world instanceof Level _level) {
            if (!_level.f_46443_) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1,
                        1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
                        SoundSource.MASTER, 1, 1, false);
            }
        }
    }

    /**
     * Applies HEX to every living entity in the box other than the shooter, nearest first, except
     * the three skipped types. The directly hit target is not excluded. The returned exp counts
     * only new or stronger HEX on combat entities.
     */
    private static float applyAreaEffects(LevelAccessor world, double x, double y, double z, int effectAmplifier, int effectDuration, double searchRadius, boolean isInitialImpact,
            boolean awardExp, Entity shooter) {
        float addedExp = 0.0f;
        Vec3 _center = new Vec3(x, y, z);
        // Every entity in the box is collected and then sorted by squared distance to the impact
        // point.
        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(searchRadius), e -> true).stream()
                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
        for (Entity entityiterator : _entfound) {
            if (entityiterator == shooter)
                continue;
            if (entityiterator instanceof FlatulorhinkusEntity || entityiterator instanceof GazzerEntity
                    || entityiterator instanceof NeotoxEntity)
                continue;
            if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().f_46443_ && !(entityiterator instanceof Player p && p.m_5833_())) {
                AttributeInstance attackDamage = _entity.m_21051_(Attributes.f_22281_);
                boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0.0;
                // HEX counts as new when it is absent, or when the current amplifier is below the
                // one about to be applied; an equal or stronger existing HEX earns nothing.
                boolean hexWasNew = !_entity.m_21023_(SlugterraModMobEffects.HEX.get()) ||
                        (_entity.m_21124_(SlugterraModMobEffects.HEX.get()) != null && 
                         _entity.m_21124_(SlugterraModMobEffects.HEX.get()).m_19564_() < effectAmplifier);

                // The effect is applied whether or not hexWasNew is true, so an existing HEX is
                // overwritten with these values. The ambient and visible flags are both false.
                _entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HEX.get(), effectDuration, effectAmplifier, false, false));

                // Exp also needs awardExp and health above 1. Amplifier 0, 1 and 2 give 0.5, 1.0
                // and 1.5 per entity.
                if (awardExp && hexWasNew && isCombat && _entity.m_21223_() > 1.0f) {
                    float expPerApp = (0.5f + 0.5f * effectAmplifier);
                    addedExp += expPerApp;
                }
            }
        }
        return addedExp;
    }
}
