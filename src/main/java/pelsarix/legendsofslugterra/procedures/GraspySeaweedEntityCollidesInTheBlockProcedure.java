package pelsarix.legendsofslugterra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;

/**
 * Trap state is split. The entity's persistent data records which trap it last triggered. The
 * block entity's persistent data records whether the trap is held and by whom. With no block
 * entity at the position, occupancy is never stored, so no one counts as the occupier and no one
 * is immobilized.
 */
public class GraspySeaweedEntityCollidesInTheBlockProcedure {

    private static final String TRAP_TRIGGERED_KEY = "graspySeaweedTriggered"; // Flag to check if trap is triggered
    private static final String TRAP_POS_KEY = "graspySeaweedPosition"; // Stores the trap position for the entity
    private static final String TRAP_OCCUPIED_KEY = "graspySeaweedOccupied"; // Flag to check if the trap is occupied
    private static final String TRAP_OCCUPIER_KEY = "graspySeaweedOccupier"; // Stores the UUID of the entity occupying
                                                                             // the trap
    private static final String ANIMATION_TICK_KEY = "graspySeaweedAnimationTick"; // Key for animation timer

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // Players are always eligible; other entities must be at most 1.5 in both dimensions
        // checked below.
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockState state = world.m_8055_(pos);

        // Only players or entities within the size bounds can be caught
        if (entity instanceof Player || (entity.m_20205_() <= 1.5f && entity.m_20206_() <= 1.5f)) {
            // Check if the trap is occupied by another entity
            if (isTrapOccupied(world, pos) && !isCurrentOccupier(world, pos, entity)) {
                // While another entity holds the trap, this caller takes no damage and is not
                // held.
                return;
            }

            // If the entity just collided with the trap (and it wasn't triggered before for
            // this collision)
            boolean isNewTrap = !pos.equals(getTrapPosition(entity));
            // The triggered flag is per entity, not per trap. Once it is set, only a collision at
            // a different trap position triggers again. With no stored position the origin is
            // used, so for a trap at the origin only the flag decides.
            boolean isNewTriggered = !entity.getPersistentData().m_128471_(TRAP_TRIGGERED_KEY);

            // Damage and animation happen once per new trigger. Immobilization below runs on every
            // collision while this entity is the occupier.
            if (isNewTrap || isNewTriggered) {
                // Mark the trap as occupied and store the entity UUID
                setTrapOccupied(world, pos, true);
                setTrapOccupier(world, pos, entity);

                // Switch the block to its attacking animation
                setTrapAnimation(world, pos, state, 1); // Set the animation to attacking (variant 1)

                // Apply damage to the entity
                entity.m_6469_(entity.m_269291_().m_269264_(), 3f);

                // Mark the entity as triggered
                entity.getPersistentData().m_128379_(TRAP_TRIGGERED_KEY, true);
                setTrapPosition(entity, pos); // Store the trap position for the entity

                // Mark animation as in progress for this trap
                BlockEntity blockEntity = world.m_7702_(pos);
                if (blockEntity != null) {
                    CompoundTag nbt = blockEntity.getPersistentData();
                    // Only the duration is stored here, as 10 ticks; this method does not count it
                    // down.
                    nbt.m_128405_(ANIMATION_TICK_KEY, 10); // Set animation duration (10 ticks)
                    blockEntity.m_6596_(); // Mark the block entity as changed
                }
            }

            // Ensure the occupier is immobilized at the center of the block
            if (isCurrentOccupier(world, pos, entity)) {
                immobilizeEntity(entity, pos, world);
            }
        }
    }

    // Method to update the animation state
    private static void setTrapAnimation(LevelAccessor world, BlockPos pos, BlockState state, int animationValue) {
        // Finds the property by the name "animation". The block stays unchanged if there is no
        // such property, if it is not an integer property, or if its range lacks the value.
        Property<?> animationProperty = state.m_60734_().m_49965_().m_61081_("animation");
        if (animationProperty instanceof IntegerProperty) {
            IntegerProperty animationIntegerProperty = (IntegerProperty) animationProperty;
            if (animationIntegerProperty.m_6908_().contains(animationValue)) {
                world.m_7731_(pos, state.m_61124_(animationIntegerProperty, animationValue), 3);
            }
        }
    }

    private static void immobilizeEntity(Entity entity, BlockPos trapPos, LevelAccessor world) {
        // Stop entity movement
        entity.m_20256_(Vec3.f_82478_);
        entity.m_6853_(true);

        // Centred in x and z but placed at the bottom face in y. A trap at (10, 64, -3) puts the
        // entity at (10.5, 64, -2.5).
        Vec3 center = new Vec3(trapPos.m_123341_() + 0.5, trapPos.m_123342_(), trapPos.m_123343_() + 0.5);
        entity.m_6034_(center.f_82479_, center.f_82480_, center.f_82481_); // Move entity to the center of the block

        if (entity instanceof Player) {
            Player player = (Player) entity;
            player.m_20256_(Vec3.f_82478_); // Stop movement
            player.f_20902_ = 0; // Stop forward/backward movement
            player.f_20900_ = 0; // Stop strafe
            player.m_6862_(false); // Stop jumping
            player.m_6858_(false); // Disable sprinting
            player.m_20260_(false); // Stop sneaking

            // Zero motion is also sent to the client, and the position is set again through the
            // player so the client view matches. The effect lasts only 20 ticks, one second, so
            // the hold ends soon after collisions stop.
            if (player instanceof ServerPlayer serverPlayer && world instanceof ServerLevel serverWorld) {
                serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 10, false, false));
                serverPlayer.f_8906_.m_9829_(
                        new ClientboundSetEntityMotionPacket(serverPlayer.m_19879_(), Vec3.f_82478_));

                // Snap player position
                serverPlayer.m_6021_(center.f_82479_, center.f_82480_, center.f_82481_);
            }
        } else {
            // Stop rotation for mobs
            entity.m_146922_(0f); // Reset yaw
            // Mobs get yaw and pitch set to zero on every call, so they face one fixed direction
            // while held.
            entity.m_146926_(0f); // Reset pitch
        }
    }

    // Utility methods for trap handling
    private static BlockPos getTrapPosition(Entity entity) {
        CompoundTag nbt = entity.getPersistentData();
        if (nbt.m_128441_(TRAP_POS_KEY)) {
            int[] posArray = nbt.m_128465_(TRAP_POS_KEY);
            // Expects at least three entries, matching what setTrapPosition writes.
            return new BlockPos(posArray[0], posArray[1], posArray[2]);
        }
        // The origin stands for "no trap recorded".
        return BlockPos.f_121853_; // Return a default position if no position is stored
    }

    private static void setTrapPosition(Entity entity, BlockPos pos) {
        CompoundTag nbt = entity.getPersistentData();
        nbt.m_128385_(TRAP_POS_KEY, new int[] { pos.m_123341_(), pos.m_123342_(), pos.m_123343_() });
    }

    private static boolean isTrapOccupied(LevelAccessor world, BlockPos pos) {
        // Check if this block has an associated block entity
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            CompoundTag nbt = blockEntity.getPersistentData();
            return nbt.m_128471_(TRAP_OCCUPIED_KEY);
        }
        return false;
    }

    private static void setTrapOccupied(LevelAccessor world, BlockPos pos, boolean occupied) {
        // Check if this block has an associated block entity
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            CompoundTag nbt = blockEntity.getPersistentData();
            nbt.m_128379_(TRAP_OCCUPIED_KEY, occupied);
            blockEntity.m_6596_(); // Mark the block entity as changed
        }
    }

    private static boolean isCurrentOccupier(LevelAccessor world, BlockPos pos, Entity entity) {
        // Check if this block has an associated block entity
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            CompoundTag nbt = blockEntity.getPersistentData();
            // Compares by UUID, so only the entity that was stored counts as the occupier.
            return nbt.m_128441_(TRAP_OCCUPIER_KEY) && nbt.m_128342_(TRAP_OCCUPIER_KEY).equals(entity.m_20148_());
        }
        return false;
    }

    private static void setTrapOccupier(LevelAccessor world, BlockPos pos, Entity entity) {
        // Check if this block has an associated block entity
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            CompoundTag nbt = blockEntity.getPersistentData();
            nbt.m_128362_(TRAP_OCCUPIER_KEY, entity.m_20148_()); // Store UUID
            blockEntity.m_6596_(); // Mark the block entity as changed
        }
    }

    /**
     * Tells the two empty cases apart: "none" means a block entity with no occupier, and "no block
     * entity" means there is none at the position.
     */
    private static String getOccupierUUID(LevelAccessor world, BlockPos pos) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            CompoundTag nbt = blockEntity.getPersistentData();

            // Return the UUID if present, else return "none"
            return nbt.m_128441_(TRAP_OCCUPIER_KEY) ? nbt.m_128342_(TRAP_OCCUPIER_KEY).toString() : "none";
        }

        return "no block entity"; // Return this if no block entity is present
    }
}
