/*
 * Handles a Fandango projectile hitting a block, reading the combat level from the projectile's
 * "entityData" whatever the projectile's type. If the block is a power gem in state 0 and the
 * level is at least 10, the gem is switched on. A portal effect is then chosen from the runic
 * elderstone blocks beside it, and a level-up sound plays. Any other block that is not an inactive
 * gem gets impact particles and a sound instead. In every case, slugs near the impact receive
 * Sluggy and a second, vanilla effect, earning pending experience, and the block-impact taming
 * procedure runs last.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.block.PowerGemBlockBlock;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FandangoHitsBlockProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z,
            Entity entity, Entity immediatesourceentity) {

        if (entity == null || immediatesourceentity == null) return;

        // No type check guards this read. A missing compound or key gives level 0, and therefore
        // the shortest duration and the smaller radius.
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int level = entityData.m_128451_("CombatLevel");
        float pendingExp = entityData.m_128457_("pendingGenericExp");
        float takeoverAccumulator = 0f;

        // There is no tier at 10, so level 12 gives 200 ticks, level 17 gives 400 and level 20 or
        // more gives 900. The radius doubles from 2.0 to 4.0 at level 10.
        int effectDuration = level >= 20 ? 900 : level >= 15 ? 400 : level >= 5 ? 200 : 100;
        double aoeRadius = level >= 10 ? 4.0 : 2.0;

        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockState state = world.m_8055_(pos);

        Block powerGemBlock = SlugterraModBlocks.POWER_GEM_BLOCK.get();
        net.minecraft.world.level.block.Block runicStoneBlock =
                ForgeRegistries.BLOCKS.getValue(new ResourceLocation("slugterra:runic_elderstone"));

        boolean isPowerGem = state.m_60713_(powerGemBlock);
        // Only a power gem whose state property is 0 counts as inactive. Other blocks, and gems in
        // any other state, do not.
        boolean isInactive = isPowerGem
                && state.m_61143_(PowerGemBlockBlock.BLOCKSTATE) == 0;

        // An inactive gem hit below level 10 matches neither branch, so there are no particles or
        // sound. The slug effects and experience below still apply.
        if (isInactive && level >= 10) {
            // Activate
            world.m_7731_(pos, state.m_61124_(PowerGemBlockBlock.BLOCKSTATE, 1), 3);
            if (world instanceof Level lvl)
                lvl.m_186460_(pos, powerGemBlock, 0);

            // Portal orientation from the rune frame around the gem
            boolean eastWestFrame = world.m_8055_(pos.m_122029_()).m_60713_(runicStoneBlock)
                    && world.m_8055_(pos.m_122024_()).m_60713_(runicStoneBlock);
            boolean northSouthFrame = world.m_8055_(pos.m_122012_()).m_60713_(runicStoneBlock)
                    && world.m_8055_(pos.m_122019_()).m_60713_(runicStoneBlock);

            String portalEffect;
            // A frame only on the east and west gives portal_ns, and one only on the north and
            // south gives portal_ew. Both frames or neither fall back to portal_ns.
            if (eastWestFrame && !northSouthFrame) portalEffect = "photon:portal_ns";
            else if (northSouthFrame && !eastWestFrame) portalEffect = "photon:portal_ew";
            else portalEffect = "photon:portal_ns";

            if (world instanceof ServerLevel serverLevel) {
                // The source is at the gem's centre, and the command's "~-2" places the effect two
                // blocks below it.
                CommandSourceStack portalSrc = new CommandSourceStack(
                        CommandSource.f_80164_,
                        new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5),
                        Vec2.f_82462_, serverLevel, 4, "",
                        Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_();
                serverLevel.m_7654_().m_129892_().m_230957_(portalSrc,
                        "/photon fx " + portalEffect + " block ~ ~-2 ~");
            }

            if (world instanceof Level _level) {
                // The level-up sound plays at volume 2 and pitch 0.3. The server broadcasts it,
                // while a client plays it locally at the block's horizontal centre and lower face.
                if (!_level.m_5776_())
                    _level.m_5594_(null, pos,
                            ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation("minecraft:entity.player.levelup")),
                            SoundSource.BLOCKS, 2, 0.3f);
                else
                    _level.m_7785_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                            ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation("minecraft:entity.player.levelup")),
                            SoundSource.BLOCKS, 2, 0.3f, false);
            }

        } else if (!isInactive) {
            // Not an inactive gem — impact particles and sound
            String impactEffect = level >= 10 ? "photon:impact_fandango_big" : "photon:impact_fandango";
            if (world instanceof ServerLevel serverLevel) {
                serverLevel.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_,
                                new Vec3(x, y + 1, z), Vec2.f_82462_, serverLevel, 4,
                                "", Component.m_237113_(""), serverLevel.m_7654_(), null)
                                .m_81324_(),
                        "/photon fx " + impactEffect + " block ~ ~ ~");
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_())
                    _level.m_5594_(null, pos,
                            ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation("slugterra:small_generic_impact")),
                            SoundSource.MASTER, 1, 1);
                else
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation("slugterra:small_generic_impact")),
                            SoundSource.MASTER, 1, 1, false);
            }
        }

        // Effects on nearby slugs
        Vec3 impact = new Vec3(x, y + 1, z);
        // The cube search is centred one block above the hit, with the tiered radius.
        java.util.List<Entity> affected = world.m_6443_(Entity.class,
                new AABB(impact, impact).m_82400_(aoeRadius), e -> true)
                .stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(impact))).toList();

        for (Entity target : affected) {
            // Entities whose type is not in the slugterra:slug tag are skipped completely and earn
            // nothing.
            if (!target.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
                    new ResourceLocation("slugterra:slug")))) continue;

            if (target instanceof LivingEntity slug) {
                // Each effect is added only when it is absent, and each absent effect adds 2. A
                // slug lacking both adds 4.
                if (!slug.m_21023_(SlugterraModMobEffects.SLUGGY.get())) {
                    if (!slug.m_9236_().m_5776_())
                        slug.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(),
                                effectDuration, 0, false, false));
                    takeoverAccumulator += 2f;
                }
                // This second effect is fixed at 60 ticks and amplifier 1, whatever the combat
                // level.
                if (!slug.m_21023_(MobEffects.f_19605_)) {
                    if (!slug.m_9236_().m_5776_())
                        slug.m_7292_(new MobEffectInstance(MobEffects.f_19605_,
                                60, 1, false, false));
                    takeoverAccumulator += 2f;
                }
            }
        }

        // For example, two slugs lacking both effects make 8, and with a multiplier of 0.25 that
        // adds 2.0 to pendingGenericExp.
        if (takeoverAccumulator > 0f) {
            float mult = SlugterraConfig.fandangoActionExpMultiplier.get().floatValue();
            pendingExp += takeoverAccumulator * mult;
            entityData.m_128350_("pendingGenericExp", pendingExp);
        }

        // Runs after every outcome, whether a gem was activated, an impact was shown or an
        // inactive gem gave no visuals.
        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
    }
}
