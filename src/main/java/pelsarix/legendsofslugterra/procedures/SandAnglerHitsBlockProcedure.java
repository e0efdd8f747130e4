/*
 * Handles a sand angler hit on a block. The CombatLevel in immediatesourceentity's entityData sets
 * the blast size and particle effect. Entities around a point one block above the hit get area
 * effects at once and again 20 ticks later, and only the first pass's experience is scaled and
 * added to pendingGenericExp in that compound. The photon particle command,
 * TameProtoAfterImpactBlockSpawnCallProcedure and the impact sound follow.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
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

public class SandAnglerHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null) return;

		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		// Level 20 or more gives radius 5, 10 to 19 gives 4, and anything lower gives 3. Level 15
		// thus gives a search half-width of 8.
		int radius = combatLevel >= 20 ? 5 : combatLevel >= 10 ? 4 : 3;

		String photonEffect = combatLevel >= 20 ? "photon:impact_sand_angler_big" :
				combatLevel >= 10 ? "photon:impact_sand_angler" : "photon:impact_sand_angler_small";

		double finalSearchRadius = radius * 2.0;
		// The centre is one block above the hit, and the particle command uses the same point.
		Vec3 finalCenter = new Vec3(x, y + 1, z);

		float actionExp = 0;
		// The returned value is raw experience, before the config multiplier.
		actionExp += applyAreaEffects(world, finalCenter.f_82479_, finalCenter.f_82480_, finalCenter.f_82481_, combatLevel, finalSearchRadius, true, true, entity);

		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		if (actionExp > 0) {
			// For example, three qualifying entities on a level-20 impact, one of them a player,
			// give 3 × 0.5 + 0.25 = 1.75, and a multiplier of 2 adds 3.5.
			pendingGenericExp += actionExp * SlugterraConfig.sandAnglerActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}
		// The compound goes back under entityData even when no experience was added.
		immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

		if (world instanceof ServerLevel _level) {
			// Runs at permission level 4 from a source at the centre, so ~ ~ ~ resolves there.
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/photon fx " + photonEffect + " block ~ ~ ~");
		}

		// Lingering effects a second later, without exp or blaster cooldowns
		SlugterraMod.queueServerWork(20, () ->
				applyAreaEffects(world, finalCenter.f_82479_, finalCenter.f_82480_, finalCenter.f_82481_, combatLevel, finalSearchRadius, false, false, entity));

		// Gets the original hit coordinates and both entities, after experience is stored and the
		// delayed pass is queued.
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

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
	 * Each living, non-spectator entity other than the shooter gets two effects, 100 ticks at
	 * level 20 or more, otherwise 60. When experience is awarded, each entity with attack damage
	 * above 0 and health above 1 adds 0.5. At level 20 or more, players on the initial impact add
	 * another 0.25.
	 */
	private static float applyAreaEffects(LevelAccessor world, double cx, double cy, double cz, int combatLevel, double searchRadius, boolean isInitialImpact, boolean awardExp, Entity shooter) {
		float addedExp = 0;
		Vec3 _center = new Vec3(cx, cy, cz);
		// Growing by searchRadius on each side gives a cube of width 4 × radius. The filter keeps
		// every entity, ordered by m_20238_ to the centre.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(searchRadius), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

		for (Entity entityiterator : _entfound) {
			// Compared by reference; execute passes its entity argument here.
			if (entityiterator == shooter)
				continue;
			if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && !(entityiterator instanceof Player _plr && _plr.m_5833_())) {
				boolean isCombat = false;
				if (awardExp) {
					AttributeInstance attackDamage = _entity.m_21051_(Attributes.f_22281_);
					isCombat = attackDamage != null && attackDamage.m_22135_() > 0.0;
					if (isCombat && _entity.m_21223_() > 1) {
						addedExp += 0.5f;
					}
				}

				int duration = combatLevel >= 20 ? 100 : 60;
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, duration, 0, false, false));
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, duration, 1, false, false));

				// isCombat is only set when awardExp is true, so the delayed pass gets neither
				// cooldowns nor this bonus.
				if (combatLevel >= 20 && entityiterator instanceof Player _player && isInitialImpact) {
					AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
					entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
					if (_iitemhandlerref.get() != null) {
						for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
							ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
							if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("slugterra:blaster")))) {
								// Each matching slot puts a 100-tick cooldown on its stack's item.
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
