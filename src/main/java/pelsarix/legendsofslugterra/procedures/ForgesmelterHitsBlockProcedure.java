/*
 * Resolves a projectile striking a block, using Power from the projectile's stored variables and
 * CombatLevel from its entityData. At Power 10 or more on a ServerLevel it runs an impact effect,
 * opens a sealed vault into a loot-filled one, and sets living entities within 3 blocks on fire,
 * earning EXP per combat entity. Power is then reset to 0 on every path and pending EXP is added.
 * The updated entityData is written back onto the projectile before the taming procedure and sound
 * run.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.block.ForgedVaultBlock;
import pelsarix.legendsofslugterra.block.entity.ForgedVaultTileEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgesmelterHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;

		// variablesTag comes from SlugStorage. Power and CombatLevel read as 0 when absent, which
		// gives a 1-second fire and skips the Power-10 branch.
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		CompoundTag variablesTag = SlugStorage.GetEntityVariables(entityData);
		double power = variablesTag.m_128459_("Power");
		int combatLevel = entityData.m_128451_("CombatLevel");

		// Fire duration based on combat level and power
		int baseSeconds = 1 + Math.floorDiv(combatLevel, 5);
		double additionalSeconds = power * 0.5;
		// For example, combat level 12 and Power 3 give 1 + 2 = 3 base seconds plus 1.5, so 90
		// ticks. The later /20 turns that into 4 whole seconds, dropping the half.
		int totalFireTicks = (int) ((baseSeconds + additionalSeconds) * 20);

		float actionExp = 0;
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState blockState = world.m_8055_(pos);

		// Handle block transformations when power >= 10
		if (power >= 10 && world instanceof ServerLevel _level) {
			// The effect command runs only with a server present, at permission level 4, with the
			// projectile as source and the exact impact coordinates.
			if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
				immediatesourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(),
						immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity), "photon fx photon:impact_forgesmelter block " + x + " " + y + " " + z);
			}
			// Only a SEALED_FORGED_VAULT is converted. Any other block keeps its state, but nearby
			// entities are still set alight.
			if (blockState.m_60734_() == SlugterraModBlocks.SEALED_FORGED_VAULT.get()) {
				// Preserve block states (FACING and WATERLOGGED)
				Direction facing = blockState.m_61143_(ForgedVaultBlock.FACING);
				boolean waterlogged = blockState.m_61143_(ForgedVaultBlock.WATERLOGGED);

				// Transform to FORGED_VAULT and set states
				BlockState newState = SlugterraModBlocks.FORGED_VAULT.get().m_49966_()
						.m_61124_(ForgedVaultBlock.FACING, facing)
						.m_61124_(ForgedVaultBlock.WATERLOGGED, waterlogged);
				// The state is set before m_7702_ is read, so the block entity is fetched after
				// the change.
				world.m_7731_(pos, newState, 3); // Update block state with block update flag

				// Access the ForgedVaultTileEntity
				BlockEntity blockEntity = world.m_7702_(pos);
				// If the block entity is not a ForgedVaultTileEntity, the block still changes but
				// receives no loot.
				if (blockEntity instanceof ForgedVaultTileEntity vault) {
					// Generate loot using the unsealed_forged_vault loot table
					LootParams.Builder lootContext = new LootParams.Builder((ServerLevel) world)
							.m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos)) // Origin
							.m_287286_(LootContextParams.f_81455_, immediatesourceentity); // Projectile as this entity
					LootParams lootParams = lootContext.m_287235_(LootContextParamSets.f_81411_); // Chest loot set
					LootTable lootTable = ((ServerLevel) world).m_7654_().m_278653_()
							.m_278676_(new ResourceLocation("slugterra:chests/unsealed_forged_vault"));
					// Loot is rolled on the ServerLevel, with the impact point and the projectile
					// as parameters.
					ObjectArrayList<ItemStack> loot = lootTable.m_287195_(lootParams); // Generate loot items

					// Create list of available slots
					List<Integer> slots = new ArrayList<>();
					for (int i = 0; i < vault.m_6643_(); i++) {
						slots.add(i);
					}

					// Shuffle slots using a random number generator
					RandomSource random = ((ServerLevel) world).m_213780_();
					// This is a Fisher–Yates pass: i walks down from the last slot and swaps with
					// j in [0, i]. With 3 slots, i = 2 swaps with 0..2, then i = 1 swaps with
					// 0..1.
					for (int i = slots.size() - 1; i > 0; i--) {
						int j = random.m_188503_(i + 1);
						Collections.swap(slots, i, j);
					}

					// Place loot items in shuffled slots
					for (int i = 0; i < Math.min(loot.size(), slots.size()); i++) {
						// Items fill the first shuffled slots. With more items than slots, the
						// extras are not placed; with fewer, the remaining slots are not written.
						vault.m_6836_(slots.get(i), loot.get(i));
					}
				}

				// Spawn particles for visual effect
				_level.m_8767_(ParticleTypes.f_123756_, x, y + 0.5, z, 50, 0.3, 0.3, 0.3, 0.05);
			}

			// Track combat entities hit for action EXP
			int[] combatHits = {0}; // Mutable counter for lambda

			// Apply fire to nearby entities within 3 blocks
			_level.m_142646_().m_142273_().forEach(e -> {
				// combatHits is a one-element array because the lambda can only capture
				// effectively final locals. The struck entity, the projectile and any player
				// passing the m_5833_ test are left out.
				if (e == entity || e == immediatesourceentity || e instanceof Player && ((Player) e).m_5833_())
					return;
				Vec3 entityPos = e.m_20182_();
				Vec3 blockPos = new Vec3(x, y, z);
				// Distance is measured from each entity's position to the impact point, not to the
				// block's centre.
				if (entityPos.m_82554_(blockPos) <= 3.0) {
					if (e instanceof LivingEntity livingEntity) {
						livingEntity.m_20254_(totalFireTicks / 20); // Set on fire
						// Any living entity with a non-null attribute instance counts here,
						// without the above-zero check.
						if (livingEntity.m_21051_(Attributes.f_22281_) != null) {
							combatHits[0]++; // Track combat entity
						}
					}
				}
			});

			// Generate action EXP: 0.5 + 0.25 * [0, 1] per combat entity
			for (int i = 0; i < combatHits[0]; i++) {
				// Each combat hit adds 0.5 to 0.75, so three hits give 1.5 to 2.25 before the
				// config multiplier.
				actionExp += 0.5 + 0.25 * world.m_213780_().m_188501_();
			}
		}

		// Reset Power to 0 after impact
		variablesTag.m_128347_("Power", 0);
		// The reset runs regardless of Power, so even a weak impact clears the stored Power.
		entityData.m_128365_("variables", variablesTag);
		// The same variables tag is stored both directly and inside a fresh ForgeData tag,
		// replacing any earlier ForgeData contents.
		CompoundTag forgeData = new CompoundTag();
		forgeData.m_128365_("variables", variablesTag);
		entityData.m_128365_("ForgeData", forgeData);

		// Apply action EXP
				if (actionExp > 0) {
					float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
					pendingGenericExp += actionExp * SlugterraConfig.forgesmelterActionExpMultiplier.get().floatValue();
					entityData.m_128350_("pendingGenericExp", pendingGenericExp);
				}
		// Writing entityData back after all edits stores the reset Power and the pending EXP on
		// the projectile.
		immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

		// Spawn tame procedure for block impact
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

		// Play sound
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:fire_projectile_generic_2")), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:fire_projectile_generic_2")), SoundSource.MASTER, 1, 1, false);
			}
		}
	}
}
