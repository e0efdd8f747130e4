/*
 * Handles a slicksilver shot hitting any entity other than its shooter. Damage grows with the
 * shot's stored combat level, and living non-spectator targets on the server get timed effects by
 * tier. The entity-impact taming procedure then runs and a hit sound plays.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SlicksilverHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
	    if (entity == null || immediatesourceentity == null || sourceentity == null)
	        return;
	    // Targets whose id string equals the shooter's are skipped entirely, so a self-hit does
	    // nothing.
	    if (!entity.m_20149_().equals(sourceentity.m_20149_())) {
	        CompoundTag tag = immediatesourceentity.getPersistentData();
	        CompoundTag entityData = tag.m_128469_("entityData");
	        int combatLevel = entityData.m_128451_("CombatLevel");
	        // Damage multiplies once per two levels: levels 1 and 2 give 0 steps (base damage),
	        // level 5 gives 2 steps (base times the multiplier squared), and level 0 truncates
	        // -1/2 to 0.
	        int levelSteps = (combatLevel - 1) / 2;
	        float baseDmg = SlugterraConfig.slicksilverBaseDamage.get().floatValue();
	        float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
	        float dmg = baseDmg * (float) Math.pow(multiplier, levelSteps);
	        // The damage source names the shot as the direct cause and the shooter as its owner.
	        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), dmg);
	        if (entity instanceof LivingEntity living && !living.m_9236_().m_5776_() && !(entity instanceof Player p && p.m_5833_())) {
	            // Higher tiers are checked first; at 20 and up a second effect lasting 200 ticks
	            // joins the 100-tick first effect, and below 5 no effect is given.
	            if (combatLevel >= 20) {
	                living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
	                living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0, false, false));
	            } else if (combatLevel >= 15) {
	                living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
	            } else if (combatLevel >= 10) {
	                living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));
	            } else if (combatLevel >= 5) {
	                living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 40, 0, false, false));
	            }
	        }

	        TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

	        // Server side broadcasts the sound at the hit position; client side only plays it
	        // locally.
	        if (world instanceof Level level) {
	            if (!level.m_5776_()) {
	                level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hit_slicksilver")), SoundSource.MASTER, 1.0F, 1.0F);
	            } else {
	                level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hit_slicksilver")), SoundSource.MASTER, 1.0F, 1.0F, false);
	            }
	        }
	    }
	}
}
