package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.VinedrillEntity;
import pelsarix.legendsofslugterra.entity.VinedrillPlantEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a vinedrill projectile hitting a block. It may grow a plant above the hit and collects
 * action exp. It then runs the shared impact procedure and, from level 15, an area effect.
 */
public class VinedrillHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		
		CompoundTag slugData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = slugData.m_128451_("CombatLevel");
		float actionExp = 0f;
		
		// Check if we can hit the block
		BlockPos hitPos = BlockPos.m_274561_(x, y, z);
		BlockPos abovePos = hitPos.m_7494_();
		
		// A plant grows only when the hit block passes the m_280296_ check and the block above
		// fails it. Otherwise no plant or proximity exp is collected for this hit.
		if (world.m_8055_(hitPos).m_280296_() && !world.m_8055_(abovePos).m_280296_()) {
			// Clear any non-solid block above
			if (!(world.m_8055_(abovePos).m_60795_())) {
				// The block above is replaced before spawning so the plant's position is free.
				world.m_7731_(abovePos, Blocks.f_50016_.m_49966_(), 3);
			}
			// Summon vinedrill plant
			if (world instanceof ServerLevel) {
				Entity spawnedEntity = ((EntityType<?>) SlugterraModEntities.VINEDRILL_PLANT.get())
						.m_262496_((ServerLevel) world, abovePos, MobSpawnType.MOB_SUMMONED);
				// If the spawn returns null or another type, no stage, variant or plant exp is
				// applied.
				if (spawnedEntity instanceof VinedrillPlantEntity) {
					// Determine appropriate vinedrill plant stage based on combat level
					int vinedrillPlantStage = 1;
					// Tiers: level 20 and above gives stage 3 and 5 exp, levels 10 to 19 give
					// stage 2 and 2.5 exp, and lower levels give stage 1 and 1 exp.
					if (combatLevel >= 20) {
						vinedrillPlantStage = 3;
						actionExp += 5f; // Higher exp for tier 3 plants
						if (slugData.m_128441_("variant")) {
							((VinedrillPlantEntity) spawnedEntity)
									.setVariant("" + slugData.m_128469_("ForgeData").m_128461_("variant"));
							((VinedrillPlantEntity) spawnedEntity)
									.setVariantPlantTexture("" + slugData.m_128469_("ForgeData").m_128461_("vinedrillPlant3Texture"));
						}
					} else if (combatLevel >= 10) {
						vinedrillPlantStage = 2;
						actionExp += 2.5f; // Medium exp for tier 2 plants
						if (slugData.m_128441_("variant")) {
							((VinedrillPlantEntity) spawnedEntity)
									.setVariant("" + slugData.m_128469_("ForgeData").m_128461_("variant"));
							((VinedrillPlantEntity) spawnedEntity)
									.setVariantPlantTexture("" + slugData.m_128469_("ForgeData").m_128461_("vinedrillPlant2Texture"));
						}
					} else {
						actionExp += 1f; // Base exp for tier 1 plants
						if (slugData.m_128441_("variant")) {
							((VinedrillPlantEntity) spawnedEntity)
									.setVariant("" + slugData.m_128469_("ForgeData").m_128461_("variant"));
							((VinedrillPlantEntity) spawnedEntity)
									.setVariantPlantTexture("" + slugData.m_128469_("ForgeData").m_128461_("vinedrillPlant1Texture"));
						}
					}
					// Apply the stage to the spawned plant
					((VinedrillPlantEntity) spawnedEntity).setStage(vinedrillPlantStage);
					// Start at full health
					((LivingEntity) spawnedEntity).m_21153_(((LivingEntity) spawnedEntity).m_21233_());
					if (entity instanceof Player) {
						((VinedrillPlantEntity) spawnedEntity).m_21828_((Player) entity);
					}
				}
			}
			
			// Award exp for nearby living entities that can deal damage
			double radius = 5;
			Vec3 center = new Vec3(abovePos.m_123341_() + 0.5, abovePos.m_123342_() + 0.5, abovePos.m_123343_() + 0.5);
			// The box extends 5 blocks on each side of the centre, so it is a 10-block cube and
			// its corners reach farther than 5. Sorting does not change the sum.
			List<Entity> customRange = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(entity_u -> entity_u.m_20238_(center))).toList();
			
			for (Entity entityiterator : customRange) {
				if (entityiterator instanceof LivingEntity) {
					Level _level = ((LivingEntity) entityiterator).m_9236_();
					if (!_level.m_5776_()) {
						// Check if target can deal damage
						AttributeInstance attackDamageAttribute = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22281_);
						// The box is not filtered, so any living entity that passes these checks
						// adds 0.25, whoever owns it.
						if (attackDamageAttribute != null && attackDamageAttribute.m_22135_() > 0 && ((LivingEntity) entityiterator).m_21223_() > 1) {
							// Target can deal damage - award exp for proximity confirmation
							actionExp += 0.25f; // +0.25 exp per valid target
						}
					}
				}
			}
		}
		
		// Award action experience if any actions succeeded
		if (actionExp > 0) {
			// For example, a stage 2 plant plus two qualifying targets gives 3.0. A multiplier of
			// 2 then adds 6.0.
			float pendingGenericExp = slugData.m_128457_("pendingGenericExp");
			
			// Apply config multiplier
			actionExp = (actionExp * SlugterraConfig.vinedrillActionExpMultiplier.get().floatValue());
			
			pendingGenericExp += actionExp;
			
			// Store the updated pending exp
			slugData.m_128350_("pendingGenericExp", pendingGenericExp);
		}
		
		// Run the shared block impact procedure
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
		// This effect does not depend on whether a plant grew. It affects a 4-block cube around
		// the point one block above the hit, for 100 ticks at amplifier 0.
		if (combatLevel >= 15) {
			double radius = 2;
			Vec3 center = new Vec3(x, y + 1, z);
			// Spawn puff effect above the impact point
			if (world instanceof ServerLevel) {
				((ServerLevel) world).m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, (ServerLevel) world, 4, "",
								Component.m_237113_(""), ((ServerLevel) world).m_7654_(), null).m_81324_(),
								"/photon fx photon:vinedrill_puff block ~ ~ ~");
			}			// Add effects to living entities in range
			// The shooter, vinedrills and vinedrill plants are skipped; every other living entity in
			// the box is affected.
			List<Entity> customRange = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(entity_u -> entity_u.m_20238_(center))).toList();
		    
		    for (Entity entityiterator : customRange) {
		        // Apply only to Living entities that aren't vinedrills or vinedrill plants
		        if (entityiterator != entity && !(entityiterator instanceof VinedrillPlantEntity) && 
		            !(entityiterator instanceof VinedrillEntity) && 
		            entityiterator instanceof LivingEntity) {
		            
		            Level _level = ((LivingEntity) entityiterator).m_9236_();
		            if (!_level.m_5776_()) {
		                // Apply weakness effect
		                ((LivingEntity) entityiterator).m_7292_(
		                    new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, false));
		                
		                // Apply slowness effect
		                ((LivingEntity) entityiterator).m_7292_(
		                    new MobEffectInstance(MobEffects.f_19597_, 100, 0, false, false));
		            }
		        }
		    }
		}
		
		// Play the small generic impact sound
		{
			Level _level = world instanceof Level ? (Level) world : null;
			if (_level != null) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
							SoundSource.MASTER, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
							SoundSource.MASTER, (float) 1, (float) 1, false);
				}
			}
		}
	}
}
