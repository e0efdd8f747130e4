/*
 * Handles a Tormato shot striking a block. It plays an impact particle effect and sound, pulls
 * every non-spectator entity within 8 blocks toward the impact point, and credits the projectile
 * with pending experience for each combat-capable entity caught. The combat level stored on the
 * projectile picks both the effect size and a knockback multiplier, which also scales the
 * experience. Players get their push through synced capability movement values instead of a direct
 * velocity change. The nested entityData tag is read, updated and written back before the taming
 * procedure runs last.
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

public class TormatoHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null) return;
        // A missing tag reads as an empty compound, so a projectile with no data acts as combat
        // level 0 and gets the smallest tiers.
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        // Tiers: 20 and above gives 1.2, 15 to 19 gives 1.0, 5 to 14 gives 0.75, and anything
        // lower gives 0.5.
        double knockbackMultiplier = combatLevel >= 20 ? 1.2 : combatLevel >= 15 ? 1.0 : combatLevel >= 5 ? 0.75 : 0.5;
        String photonEffect = combatLevel >= 20 ? "photon:impact_tormato_big" : combatLevel >= 10 ? "photon:impact_tormato" : "photon:impact_tormato_small";
        float actionExp = 0.0f;
        int combatCount = 0;
        if (world instanceof ServerLevel _level) {
            // The command runs at the impact point with permission level 4 and suppressed output,
            // so no chat feedback appears.
            _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                "/photon fx " + photonEffect + " block ~ ~ ~");
        }
        Vec3 center = new Vec3(x, y, z);
        // The box reaches 8 blocks in every direction from the impact. Sorting nearest first only
        // changes the order of processing.
        List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
        for (Entity _entity : entities) {
            if (_entity instanceof Player _player && _player.m_5833_()) continue;
            if (_entity == entity) continue;
            // Only server-side living entities with a positive attack damage attribute count
            // toward experience.
            if (_entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
                AttributeInstance _attr = _livEnt.m_21051_(Attributes.f_22281_);
                if (_attr != null && _attr.m_22135_() > 0) combatCount++;
            }
            if (_entity instanceof Player || _entity instanceof ServerPlayer) {
                _entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    SlugterraModVariables.PlayerVariables _vars = capability;
                    // Velocity points from the entity toward the impact and grows with distance.
                    // An entity 4 blocks east at multiplier 1.0 gets MovementX of -1.2 here, or
                    // -2.4 on the non-player branch, which uses twice the factor.
                    _vars.MovementX = (x - _entity.m_20185_()) * 0.3 * knockbackMultiplier;
                    _vars.MovementY = 0.7 * knockbackMultiplier;
                    _vars.MovementZ = (z - _entity.m_20189_()) * 0.3 * knockbackMultiplier;
                    _vars.MovementN = 2;
                    _vars.syncPlayerVariables(_entity);
                });
            } else _entity.m_20256_(new Vec3((x - _entity.m_20185_()) * 0.6 * knockbackMultiplier, 0.7 * knockbackMultiplier, (z - _entity.m_20189_()) * 0.6 * knockbackMultiplier));
        }
        // Example: three hostile mobs at combat level 20 give 3 * 0.5 * 1.2 = 1.8 before the
        // config multiplier.
        if (combatCount > 0) actionExp += combatCount * 0.5f * (float)knockbackMultiplier;
        float pending = entityData.m_128457_("pendingGenericExp");
        if (actionExp > 0) { pending += actionExp * SlugterraConfig.tormatoActionExpMultiplier.get().floatValue(); entityData.m_128350_("pendingGenericExp", pending); }
        // Putting the compound back stores the update even when the read created a fresh,
        // unattached tag.
        immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);
        // The server broadcasts the sound to nearby players, while a client only plays it locally.
        if (world instanceof Level _level)
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:tormato_impact")), SoundSource.MASTER, 1, 1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:tormato_impact")), SoundSource.MASTER, 1, 1, false);
            }
        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
    }
}
