/*
 * Handles a sand angler hit on an entity. The CombatLevel in immediatesourceentity's entityData
 * sets a config-based damage, the blast size and the particle effect. The target takes the damage,
 * entities around the hit point get one pass of area effects, and experience from the direct hit
 * and the blast is scaled and added to pendingGenericExp. The photon command,
 * TameProtoAfterImpactSpawnCallProcedure and the impact sound follow.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class SandAnglerHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null) return;

		// A hit whose target has the same m_20149_ as sourceentity ends here, before any damage or
		// experience.
		if (entity.m_20149_().equals(sourceentity.m_20149_())) return;
		// A projectile flagged Transformed in its persistent data does nothing on entity hits.
		if (immediatesourceentity.getPersistentData().m_128471_("Transformed")) return;

		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = combatLevel;

		float baseDamage = SlugterraConfig.sandAnglerBaseDamage.get().floatValue();
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		// There is one step per two levels, by integer division: levels 0 to 2 give 0 steps and
		// level 7 gives 3. With base 4 and multiplier 1.5, level 7 deals 4 × 1.5³ = 13.5.
		int levelSteps = (effectiveCombatLevel - 1) / 2;
		float damage = baseDamage * (float)Math.pow(multiplier, levelSteps);

		int radius = combatLevel >= 20 ? 5 : combatLevel >= 10 ? 4 : 3;
		String photonEffect = combatLevel >= 20 ? "photon:impact_sand_angler_big" :
				combatLevel >= 10 ? "photon:impact_sand_angler" : "photon:impact_sand_angler_small";

		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), damage);

		double finalSearchRadius = radius * 2.0;
		// Unlike the block hit, the centre is the hit point itself, not one block above.
		Vec3 finalCenter = new Vec3(x, y, z);

		float actionExp = 0;
		// The direct target earns a quarter of the damage when its attack attribute is above 0,
		// with no health check, so 13.5 damage adds 3.375.
		if (entity instanceof LivingEntity _combatEnt && !_combatEnt.m_9236_().m_5776_() && !(entity instanceof Player _playa && _playa.m_5833_())) {
			AttributeInstance attackDamage = _combatEnt.m_21051_(Attributes.f_22281_);
			if (attackDamage != null && attackDamage.m_22135_() > 0.0) {
				actionExp += damage * 0.25f;
			}
		}

		// sourceentity is the one spared by the blast, and there is no delayed second pass here.
		actionExp += applyAreaEffects(world, finalCenter.f_82479_, finalCenter.f_82480_, finalCenter.f_82481_, combatLevel, finalSearchRadius, true, true, sourceentity);

		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		if (actionExp > 0) {
			pendingGenericExp += actionExp * SlugterraConfig.sandAnglerActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}
		immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

		// Runs at permission level 4 from a source at the hit point, so ~ ~ ~ resolves there.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/photon fx " + photonEffect + " block ~ ~ ~");
		}

		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

		// On the server, m_5594_ plays it with a null player; otherwise m_7785_ plays it locally.
		// Both use volume and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
						SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
						SoundSource.MASTER, 1, 1, false);
			}
		}
	}

	/**
	 * Gives two effects to each living entity in the box other than shooter that passes the level
	 * and m_5833_ checks. At level 20 or more on the initial impact, it also sets player blaster
	 * cooldowns. Returns 0.5 per combat entity with health above 1, plus 0.25 for such players.
	 */
	private static float applyAreaEffects(LevelAccessor world, double cx, double cy, double cz,
										  int combatLevel, double searchRadius, boolean isInitialImpact, boolean awardExp, Entity shooter) {
		float addedExp = 0;
		Vec3 _center = new Vec3(cx, cy, cz);
		// The box reaches searchRadius on each side of the centre, a cube of width 2 ×
		// searchRadius. Sorting by m_20238_ visits nearer entities first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(searchRadius), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

		for (Entity entityiterator : _entfound) {
			// The shooter is spared its own blast.
			if (entityiterator == shooter)
				continue;
			if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && !(entityiterator instanceof Player _plr && _plr.m_5833_())) {
				boolean isCombat = false;
				if (awardExp) {
					AttributeInstance attackDamage = _entity.m_21051_(Attributes.f_22281_);
					isCombat = attackDamage != null && attackDamage.m_22135_() > 0.0;
					// isCombat stays false when awardExp is false, which also blocks the 0.25
					// bonus below.
					if (isCombat && _entity.m_21223_() > 1) {
						addedExp += 0.5f;
					}
				}

				int duration = combatLevel >= 20 ? 100 : 60;
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, duration, 0, false, false));
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, duration, 1, false, false));

				if (combatLevel >= 20 && entityiterator instanceof Player _player && isInitialImpact) {
					AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
					entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
					if (_iitemhandlerref.get() != null) {
						for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
							ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
							if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("slugterra:blaster")))) {
								// One 100-tick cooldown is set per matching slot, keyed by the
								// stack's item.
								_player.m_36335_().m_41524_(itemstackiterator.m_41720_(), 100);
							}
						}
					}
					if (isCombat && _entity.m_21223_() > 1) {
						addedExp += 0.25f;
					}
				}
			}
		}
		return addedExp;
	}
}
