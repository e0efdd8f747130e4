/*
 * Handles a Geoshard shot landing on a block. It spawns impact particles, plays a sound and runs
 * the geoshard_sphere function one block above the hit, then fills a 3x3x3 box there with crystal
 * wherever blocks are non-solid. At CombatLevel 10 and above, if the impact lies close to the
 * entity passed as the shooter, it also builds a hollow crystal shelter around that entity and
 * queues a command that clears the crystal after a delay. All block edits are server commands with
 * permission 4 and suppressed output, so they run only in a ServerLevel.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GeoshardHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Both entities are needed below: the projectile supplies its CombatLevel and the shooter
		// supplies the shelter position.
		if (entity == null || immediatesourceentity == null)
			return;
			
		// Load EntityData and fetch CombatLevel
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		
		// The delegated spawn logic runs on every block hit, before any tier check.
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
		if (world instanceof ServerLevel _sl) {
			// The particles, sound, function and fill are all centred at y + 1, one block above
			// the hit coordinate.
			_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3(x, y + 1, z), Vec2.f_82462_, _sl, 4, "", Component.m_237113_(""), _sl.m_7654_(), null).m_81324_(),
					"/photon fx photon:impact_geoshard block ~ ~ ~");
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.MASTER, 1, 1,
						false);
			}
		}
		if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
			// The function is looked up by id on each hit and skipped silently when none is loaded
			// under that id.
			Optional<CommandFunction> cmdfunc = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("slugterra:geoshard_sphere"));
			if (cmdfunc.isPresent()) {
				_level.m_7654_().m_129890_().m_136112_(cmdfunc.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null));
			}
		}
		if (world instanceof ServerLevel _sl) {
			double radius = 1;
			// ceil(1) is 1, so the fill spans ~-1 to ~1 on each axis, a 3x3x3 box. Locale.ROOT
			// keeps '.' as the decimal separator, so the coordinates parse under any default
			// locale.
			int searchRadius = (int)Math.ceil(radius);
			// Fill the area around the impact with crystal, replacing the non-solid blocks
			String command = String.format(Locale.ROOT, "/execute positioned %.2f %.2f %.2f run fill ~-%d ~-%d ~-%d ~%d ~%d ~%d slugterra:geo_crystal replace #slugterra:non-solid", 
				x, y + 1, z,
				searchRadius, searchRadius, searchRadius,
				searchRadius, searchRadius, searchRadius
			);
			
			_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(
				CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _sl, 4, "",
				Component.m_237113_(""), _sl.m_7654_(), null
			).m_81324_(), command);
			
			// Fortress Geoshard Logic (Tiered Condition) - Only for the shooter Player
			if (combatLevel >= 10) {
				// This position is taken once at impact time and also captured by the delayed
				// clear, so the clear targets the same box even if the shooter moves.
				Vec3 shooterPos = entity.m_20182_();
				
				// Check if the impact is near the shooter
				double deltaX = Math.abs(shooterPos.f_82479_ - x);
				double deltaZ = Math.abs(shooterPos.f_82481_ - z);
				// deltaY is signed and positive when the shooter stands above the impact; feet at
				// 65 over a hit at 64 give 1, which is still inside the range.
				double deltaY = shooterPos.f_82480_ - y;
				
				// Near if within 1.5 blocks horizontally and 1 block vertically of the shooter
				boolean isUnderneath = (deltaX <= 1.5 && deltaZ <= 1.5 && deltaY >= -1.0 && deltaY <= 1.0);

				// Only applies when the impact is near the shooter
				if (!isUnderneath) {
					// A distant impact ends the method here, after the impact-site fill has
					// already run.
					return;
				}

				if (combatLevel >= 20) {
					// Level 20+: 7x8x7 shell around the shooter (3 down, 4 up relative to feet)
					int outerRadius = 3;
					int innerRadius = 1; // Radius of the hollow interior
					
					// Fill the block volume solids
					String fillCmd1 = String.format("/fill ~-%d ~-%d ~-%d ~3 ~4 ~3 slugterra:geo_crystal replace #slugterra:non-solid", 
						outerRadius, outerRadius, outerRadius);
					
					// This spans ~-1 to ~1 horizontally and ~-1 to ~2 vertically, a 3x4x3 pocket.
					// It must run after fillCmd1 because it only turns crystal into air, so any
					// block that was there before the shelter is left in place.
					String fillCmd2 = String.format("/fill ~-%d ~-%d ~-%d ~1 ~2 ~1 air replace slugterra:geo_crystal", 
						innerRadius, innerRadius, innerRadius);
					
					_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, shooterPos,
							Vec2.f_82462_, _sl, 4, "", Component.m_237113_(""), _sl.m_7654_(), null).m_81324_(), fillCmd1);
					
					_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, shooterPos,
							Vec2.f_82462_, _sl, 4, "", Component.m_237113_(""), _sl.m_7654_(), null).m_81324_(), fillCmd2);
					
					// Effect lasts 8 seconds (160 ticks)
					SlugterraMod.queueServerWork(160, () -> {
						// The clear removes every geo_crystal block in the outer box, not only the
						// ones this shelter placed, including crystal from the impact fill
						// wherever the two boxes overlap.
						String clearCmd = String.format("/fill ~-%d ~-%d ~-%d ~3 ~4 ~3 air replace slugterra:geo_crystal", 
							outerRadius, outerRadius, outerRadius);
							
						_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, shooterPos,
								Vec2.f_82462_, _sl, 4, "", Component.m_237113_(""), _sl.m_7654_(), null).m_81324_(), clearCmd);
					});
				} else {
					// Level 10-19: 5x6x5 shelter (2 down, 3 up relative to feet)
					int outerRadius = 2;
					// Here the outer box runs ~-2 to ~2 horizontally and ~-2 to ~3 vertically; the
					// inner pocket is the same 3x4x3 as in the 20+ tier.
					int innerRadius = 1;
					
					// Fill the block volume solids
					String fillCmd1 = String.format("/fill ~-%d ~-%d ~-%d ~2 ~3 ~2 slugterra:geo_crystal replace #slugterra:non-solid", 
						outerRadius, outerRadius, outerRadius);
						
					String fillCmd2 = String.format("/fill ~-%d ~-%d ~-%d ~1 ~2 ~1 air replace slugterra:geo_crystal", 
						innerRadius, innerRadius, innerRadius);
					
					_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, shooterPos,
							Vec2.f_82462_, _sl, 4, "", Component.m_237113_(""), _sl.m_7654_(), null).m_81324_(), fillCmd1);
							
					_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, shooterPos,
							Vec2.f_82462_, _sl, 4, "", Component.m_237113_(""), _sl.m_7654_(), null).m_81324_(), fillCmd2);
					
					// Effect lasts 5 seconds (100 ticks)
					SlugterraMod.queueServerWork(100, () -> {
						String clearCmd = String.format("/fill ~-%d ~-%d ~-%d ~2 ~3 ~2 air replace slugterra:geo_crystal", 
							outerRadius, outerRadius, outerRadius);
							
						_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, shooterPos,
								Vec2.f_82462_, _sl, 4, "", Component.m_237113_(""), _sl.m_7654_(), null).m_81324_(), clearCmd);
					});
				}
			}
		}
	}
}
