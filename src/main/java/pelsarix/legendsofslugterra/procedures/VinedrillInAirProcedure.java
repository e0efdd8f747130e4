package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.VinedrillEntity;
import pelsarix.legendsofslugterra.entity.VinedrillPlantEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Runs once per call while a vinedrill is in flight. It sets the m_20242_ flag, counts TimeInAir
 * and may fire the area ability once, then hands off to the velocimorph procedure.
 */
public class VinedrillInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		
		// Particle effect parameters
		double x, y, z, radius, particleAmount;
		radius = 0;
		particleAmount = 0;
		
		// Set gravity based on entity state and ability activation
		if (!(entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphGravityActivation)) {
			// Without the capability a new PlayerVariables is used, so the flags take their
			// defaults. With VelocimorphGravityActivation on, m_20242_ is always false; otherwise
			// it is true unless either check holds.
			if ((immediatesourceentity.m_5842_() || immediatesourceentity.m_20069_())) {
				immediatesourceentity.m_20242_(false);
			} else {
				immediatesourceentity.m_20242_(true);
			}
		} else {
			immediatesourceentity.m_20242_(false);
		}
		
		// Track time in air
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir", (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1));
		
		// Get combat level for ability effects
		CompoundTag slugData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = slugData.m_128451_("CombatLevel");
		
		// Air ability: triggers while the player has it activated and the slug has been airborne for 8 ticks
		float actionExp = 0f;
		
		// The velocimorph procedure called below also adds 1 or resets TimeInAir, so without a
		// reset this check sees 1, 3, 5, ... and first passes on the fifth call.
		if (combatLevel >= 5 && entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphAirAbilityActivation == true && immediatesourceentity.getPersistentData().m_128459_("TimeInAir") >= 8) {	
				// Setting 100 keeps the check above true on later calls. Unless the velocimorph
				// reset applies, it also meets that procedure's 100 threshold in this same call,
				// so the ability triggers the transformation.
				immediatesourceentity.getPersistentData().m_128347_("TimeInAir", 100);
					// Spawn puff effect around the slug
					x = immediatesourceentity.m_20185_();
					y = immediatesourceentity.m_20186_();
					z = immediatesourceentity.m_20189_();
					radius = 2;
					Vec3 center = new Vec3(x, y, z);
					if (world instanceof ServerLevel) {
						((ServerLevel) world).m_7654_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), Vec2.f_82462_, (ServerLevel) world, 4, "",
										Component.m_237113_(""), ((ServerLevel) world).m_7654_(), null).m_81324_(),
								"/photon fx photon:vinedrill_puff block ~ ~ ~");
					}			// Add effects to living entities in range
		
				    // The box extends 2 blocks on each side of the projectile, giving a 4-block
				    // cube.
				    List<Entity> customRange = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(entity_u -> entity_u.m_20238_(center))).toList();
		    
				    for (Entity entityiterator : customRange) {
				        // Apply only to Living entities that aren't vinedrills or vinedrill plants
				        if (!(entityiterator instanceof VinedrillPlantEntity) && 
				            !(entityiterator instanceof VinedrillEntity) && 
				            entityiterator instanceof LivingEntity) {
				            
				            Level _level = ((LivingEntity) entityiterator).m_9236_();
				            if (!_level.m_5776_()) {
				            	// Each entity gets 2 effects, or 3 at level 15 and above.
				            	int effectsApplied = 0;
				            	// Apply weakness effect
				            	((LivingEntity) entityiterator).m_7292_(
				                    new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, false));
				            	effectsApplied++;
				            	
				            	// Apply slowness effect
				            	((LivingEntity) entityiterator).m_7292_(
				                    new MobEffectInstance(MobEffects.f_19597_, 100, 0, false, false));
				            	effectsApplied++;
				            	
				            	if (combatLevel >= 15) {
				            	// Apply poison effect
						            	((LivingEntity) entityiterator).m_7292_(
						                    new MobEffectInstance(MobEffects.f_19614_, 100, 0, false, false));
						            	effectsApplied++;
				            	}
				            	
				            	// Award exp based on effects applied (if target can deal damage)
						    	// Check if target can deal damage
								AttributeInstance attackDamageAttribute = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22281_);
								boolean isZombie;
								if (entityiterator instanceof Zombie) {
									isZombie = true;
								} else {
									isZombie = false;
								}
								// Unlike the hit procedures, there is no health check here, and a
								// Zombie counts even without the attribute. For example, a level
								// 15 ability adds 0.75 per counted entity.
								if (attackDamageAttribute != null && attackDamageAttribute.m_22135_() > 0
								 || isZombie) {
									// Target can deal damage - award exp for effects applied
									actionExp += 0.25f * effectsApplied; // +0.25 exp per effect applied
								}
				            }
				        }
				    }
				}
				
				// Award action experience if any actions succeeded
				if (actionExp > 0) {
					// Stored before the velocimorph call, so on the transforming call this exp is
					// part of the pendingGenericExp read there.
					float pendingGenericExp = slugData.m_128457_("pendingGenericExp");
					
					// Apply config multiplier
					actionExp = (actionExp * SlugterraConfig.vinedrillActionExpMultiplier.get().floatValue());
					
					pendingGenericExp += actionExp;
					
					// Store the updated pending exp
					slugData.m_128350_("pendingGenericExp", pendingGenericExp);
				}
		
		// Let the primary procedure handle air exp and transformation
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
		
		// Vinedrill trail particle effect
		{
			Entity _ent = immediatesourceentity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("photon fx photon:trail_vinedrill entity @s"));
			}
		}
	}
}
