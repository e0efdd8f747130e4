/*
 * Defines a rideable monster that carries a player from the Level.f_46428_ dimension into the
 * slugterra:the_99_caverns dimension after a short countdown. Right-clicking it on the server, at
 * a height of Y 95 or lower, seats the player, stores their UUID in synced data and starts a
 * 60-step countdown. The m_6075_ update lowers the countdown once per call and cancels if the
 * player goes missing, stops being alive or stops riding. At zero, performTeleport spawns a fresh
 * drop at a spot found by findSafeSpawnPosition, moves and remounts the player, and discards this
 * one. The ANIMATION value and the animationprocedure field drive two GeckoLib controllers.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TheDropEntity extends Monster implements GeoEntity {

    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TheDropEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Synced animation name, so the value the server writes reaches clients; setAnimation writes
     * it together with the local animationprocedure field.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TheDropEntity.class,
            EntityDataSerializers.f_135030_);
    /**
     * Texture key, default "the_drop", saved under the NBT key "Texture" by m_7380_ and restored
     * by m_7378_.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TheDropEntity.class,
            EntityDataSerializers.f_135030_);

    // Countdown in ticks for the inline teleport (0 = no teleport in progress)
    public static final EntityDataAccessor<Integer> COUNTDOWN = SynchedEntityData.m_135353_(TheDropEntity.class,
            EntityDataSerializers.f_135028_);

    // UUID string of the player who triggered the teleport
    public static final EntityDataAccessor<String> TELEPORT_PLAYER_UUID_STR = SynchedEntityData.m_135353_(TheDropEntity.class,
            EntityDataSerializers.f_135030_);

    /**
     * GeckoLib animation state for this instance, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * Name of the one-shot animation for the procedure controller; "empty" means none, which lets
     * the movement controller loop animation "1".
     */
    public String animationprocedure = "empty";

    /**
     * Builds the entity from a spawn packet by delegating to the registered THE_DROP type; nothing
     * in the packet is read.
     */
    public TheDropEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.THE_DROP.get(), world);
    }

    public TheDropEntity(EntityType<TheDropEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_274367_(0.6F);

        this.m_21530_();
    }

    @Override
    protected void m_8097_() {
        // An empty UUID string together with a zero countdown means no teleport is pending, and
        // m_6075_ checks the UUID first.
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "the_drop");
        this.f_19804_.m_135372_(COUNTDOWN, 0);
        this.f_19804_.m_135372_(TELEPORT_PLAYER_UUID_STR, "");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    /**
     * Countdown and UUID live in synced data rather than plain fields, so both sides see the same
     * values.
     */
    public int getCountdown() {
        return this.f_19804_.m_135370_(COUNTDOWN);
    }

    public void setCountdown(int countdown) {
        this.f_19804_.m_135381_(COUNTDOWN, countdown);
    }

    public void setTeleportPlayerUUID(String uuidStr) {
        this.f_19804_.m_135381_(TELEPORT_PLAYER_UUID_STR, uuidStr);
    }

    public String getTeleportPlayerUUIDStr() {
        return this.f_19804_.m_135370_(TELEPORT_PLAYER_UUID_STR);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawn packet, so the client side builds the entity through the packet
        // constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public double m_6048_() {
        // Rider offset, 1.1 below the inherited value; performTeleport adds this same offset to
        // the new drop's Y to put the player at its seat.
        return super.m_6048_() + -1.1;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Answers false whatever the distance to the nearest player.
        return false;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The result is computed once from the client-side flag, and every exit below returns this
        // same value, refusals included.
        InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());

        if (m_9236_().m_5776_())
            return retval;

        if (!(player instanceof ServerPlayer serverPlayer))
            return retval;

        // Outside Level.f_46428_ the player only gets a message and nothing else changes.
        if (m_9236_().m_46472_() != Level.f_46428_) {
            serverPlayer.m_213846_(Component.m_237113_("You have to go to the surface to use the drop."));
            return retval;
        }

        if (m_9236_().m_46472_() == Level.f_46428_) {
            // Only a drop above Y 95 refuses. For example, Y 95.5 is refused and Y 95.0 goes
            // ahead.
            if (this.m_20186_() > 95) {
                serverPlayer.m_213846_(Component.m_237113_("You're too high up! Get closer to the ground"));
                return retval;
            }

            // If the capability is missing, this step is skipped and the ride still starts.
            serverPlayer.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(playerVars -> {
                        playerVars.PlayerSpawnCarriageOnTravel = true;
                        playerVars.syncPlayerVariables(serverPlayer);
                    });

            // The player mounts before the countdown starts, so the riding check in m_6075_ passes
            // on the next update.
            player.m_20329_(this);

            // Start a 3-second (60-tick) delay before teleporting
            setTeleportPlayerUUID(serverPlayer.m_20148_().toString());
            setCountdown(60);
            // Animation "2" plays on the procedure controller until cancelTeleport sets it back to
            // "empty".
            setAnimation("2");
        }

        return retval;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Returns false, taking no damage, for arrows, thrown potions, area effect clouds and the
        // damage types listed; any other source goes to the inherited handling.
        if (source.m_276093_(DamageTypes.f_268631_)) {
            return false;
        }

        if (source.m_7640_() instanceof AbstractArrow) {
            return false;
        }

        if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268671_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268585_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268722_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268450_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268565_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268714_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268526_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268482_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268493_)) {
            return false;
        } else if (source.m_276093_(DamageTypes.f_268641_)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only the texture goes to NBT; the countdown and player UUID are not saved, so a pending
        // teleport does not survive a save and reload.
        compound.m_128359_("Texture", this.getTexture());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A tag without a Texture entry keeps the "the_drop" default from m_8097_.
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        this.m_6210_();

        // The teleport runs only on the server; an empty UUID string below is the idle state and
        // ends the update early.
        if (m_9236_().m_5776_())
            return;

        // Server-side inline teleport countdown
        String uuidStr = getTeleportPlayerUUIDStr();
        if (uuidStr.isEmpty())
            return;

        try {
            UUID tpUUID = UUID.fromString(uuidStr);
            // Looks the player up among the server's online players; a null result, or m_6084_
            // answering false, clears the pending teleport.
            ServerPlayer player = m_9236_().m_7654_().m_6846_().m_11259_(tpUUID);

            if (player == null || !player.m_6084_()) {
                cancelTeleport();
                return;
            }

            int cd = getCountdown();
            // A set UUID with a countdown of zero or less does nothing further in this update.
            if (cd <= 0)
                return;

            // Verify the player is still riding this drop
            if (this.m_20197_().isEmpty() || this.m_146895_() != player) {
                player.m_213846_(Component.m_237113_("Teleport cancelled - you left the carriage."));
                cancelTeleport();
                return;
            }

            // Worked example: set to 60 on interaction, the countdown reads 59 after the first
            // update and reaches 0 on the 60th, which calls performTeleport in that same update.
            setCountdown(cd - 1);

            if (getCountdown() <= 0) {
                performTeleport(player);
            }
        } catch (IllegalArgumentException e) {
            cancelTeleport();
        }
    }

    /**
     * Returns the entity to idle: empty UUID, zero countdown, and the "empty" animation, which
     * lets the looping movement animation play again.
     */
    private void cancelTeleport() {
        setTeleportPlayerUUID("");
        setCountdown(0);
        setAnimation("empty");
    }

    /**
     * Each failure path calls cancelTeleport and returns before the dismount, so the player stays
     * seated on this drop where it is.
     */
    private void performTeleport(ServerPlayer player) {
        ServerLevel currentLevel = (ServerLevel) m_9236_();

        // Verify current location
        if (currentLevel.m_46472_() != Level.f_46428_) {
            cancelTeleport();
            return;
        }

        // Get destination level
        ServerLevel targetLevel = player.f_8924_.m_129880_(
                ResourceKey.m_135785_(Registries.f_256858_,
                        new ResourceLocation("slugterra", "the_99_caverns")));
        if (targetLevel == null) {
            player.m_213846_(Component.m_237113_("Destination dimension not found!"));
            cancelTeleport();
            return;
        }

        // Find safe spawn position at the drop's current X/Z
        int bx = m_146903_();
        int bz = m_146907_();
        BlockPos safePos = findSafeSpawnPosition(targetLevel, bx, bz);
        if (safePos == null) {
            player.m_213846_(Component.m_237113_("No safe spawn location found!"));
            cancelTeleport();
            return;
        }

        // Spawn a new TheDropEntity in the target dimension
        EntityType<TheDropEntity> entityType = SlugterraModEntities.THE_DROP.get();
        TheDropEntity newDrop = new TheDropEntity(entityType, targetLevel);

        // Centers the spawn on the block and keeps the block's bottom Y; for example, safePos (10,
        // 215, -4) gives 10.5, 215.0, -3.5.
        double spawnX = safePos.m_123341_() + 0.5;
        double spawnY = safePos.m_123342_();
        double spawnZ = safePos.m_123343_() + 0.5;

        // Copies this drop's yaw and pitch, then its body and head rotation, so the new drop faces
        // the same way.
        newDrop.m_7678_(spawnX, spawnY, spawnZ, this.m_146908_(), this.m_146909_());
        newDrop.m_5618_(this.f_20883_);
        newDrop.m_5616_(this.f_20885_);

        // The new drop is added to the destination level before the player arrives, so the later
        // mount has an entity to ride.
        targetLevel.m_7967_(newDrop);

        // Flag the player's capability so a carriage spawns on travel
        player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(playerVars -> {
                    playerVars.PlayerSpawnCarriageOnTravel = true;
                    playerVars.syncPlayerVariables(player);
                });

        // Step out of the vehicle before changing dimensions
        player.m_8127_();

        // Teleport the player to the new drop's seat position
        double rideY = newDrop.m_20186_() + newDrop.m_6048_();
        // Keeps the player's own yaw and pitch rather than the drop's.
        player.m_8999_(targetLevel, newDrop.m_20185_(), rideY, newDrop.m_20189_(),
                player.m_146908_(), player.m_146909_());

        // Mount the player onto the new drop entity
        player.m_20329_(newDrop);

        // Remove the original drop entity from this dimension
        this.m_146870_();

        // Clear teleport state
        setTeleportPlayerUUID("");
        setCountdown(0);
    }

    /**
     * A position counts as safe when the block below has a non-empty collision shape and the
     * blocks at and above it have empty ones, leaving a two-block-high gap.
     */
    private boolean isSafe(ServerLevel level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        BlockState here = level.m_8055_(pos);
        BlockState above = level.m_8055_(pos.m_7494_());

        return !below.m_60812_(level, pos.m_7495_()).m_83281_()
                && here.m_60812_(level, pos).m_83281_()
                && above.m_60812_(level, pos.m_7494_()).m_83281_();
    }

    /**
     * Scans Y 230 down to 208 in the exact column first and returns the highest match. Only if
     * that fails does it sweep a 65 by 65 square, dx then dz from -32, over the same heights,
     * returning the first hit, so the lowest dx and dz win rather than the nearest column. The
     * worst case is 65 × 65 × 23 = 97175 positions, each reading three block states.
     */
    private BlockPos findSafeSpawnPosition(ServerLevel level, int targetX, int targetZ) {
        // Scan a vertical column from top to bottom
        for (int y = 230; y >= 208; y--) {
            BlockPos pos = new BlockPos(targetX, y, targetZ);
            if (isSafe(level, pos)) {
                return pos;
            }
        }

        // Fallback: square search around the target X/Z
        for (int dx = -32; dx <= 32; dx++) {
            for (int dz = -32; dz <= 32; dz++) {
                for (int y = 230; y >= 208; y--) {
                    BlockPos pos = new BlockPos(targetX + dx, y, targetZ + dz);
                    if (isSafe(level, pos)) {
                        return pos;
                    }
                }
            }
        }

        // A null result makes performTeleport send the "No safe spawn location found!" message and
        // cancel.
        return null; // No safe position found
    }

    @Override
    public EntityDimensions m_6972_(Pose p_33597_) {
        // Scaling by 1 leaves the inherited dimensions unchanged.
        return super.m_6972_(p_33597_)
                .m_20388_((float) 1);
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entityIn) {
    }

    @Override
    protected void m_6138_() {
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Mob default attribute builder and overrides five values.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1000);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }

    private PlayState movementPredicate(AnimationState event) {
        // Loops animation "1" only while no procedure animation is named; otherwise it stops so
        // the procedure controller can play.
        if (animationprocedure.equals("empty")) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("1"));
        }
        return PlayState.STOP;
    }

    /**
     * Name the procedure controller last saw; a difference from animationprocedure forces a reset
     * before the new animation plays.
     */
    String prevAnim = "empty";

    /**
     * Plays animationprocedure once, either when it changes or when the controller has stopped.
     * Example: after setAnimation("2") with prevAnim "empty", the controller resets and starts
     * "2". Once its state reads STOPPED, the field goes back to "empty" and a later call returns
     * STOP. Only the local field is reset; the synced ANIMATION value stays "2".
     */
    private PlayState procedurePredicate(AnimationState event) {
        if ((!animationprocedure.equals("empty")
                && event.getController().getAnimationState() == AnimationController.State.STOPPED)
                || (!(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty"))) {
            if (!animationprocedure.equals(prevAnim))
                event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        prevAnim = animationprocedure;
        return PlayState.CONTINUE;
    }

    @Override
    protected void m_6153_() {
        // Counts f_20919_ up once per call and removes the entity as KILLED when the count reaches
        // exactly 20.
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        // The local field is what procedurePredicate reads; the synced value is what
        // getSyncedAnimation returns.
        this.f_19804_.m_135381_(ANIMATION, animation);
        this.animationprocedure = animation;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a transition of 4 ticks, with movementPredicate and
        // procedurePredicate choosing what each one plays.
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
