/*
 * Defines a stationary plant companion for an owner that grows in three stages, attacks in an area
 * around itself, and removes itself after a stage-dependent lifetime. setStage is the single entry
 * point for stage changes: it keeps the synced stage in range and runs updateStageAttributes,
 * which sets the texture, attributes and rescaled health. The stage also fixes the entity's
 * dimensions and its despawn delay. Server ticks first pick the closest threat to the owner, and
 * the goals then attack through performAoEAttack, which shares a 40-tick cooldown with the melee
 * goal. The three GeckoLib controllers are driven by the animationprocedure field on the client.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class VinedrillPlantEntity extends TamableAnimal implements GeoEntity {
    // Sync data for animation, texture, and stage
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(VinedrillPlantEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(VinedrillPlantEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(VinedrillPlantEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<Integer> STAGE = SynchedEntityData.m_135353_(VinedrillPlantEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(VinedrillPlantEntity.class, EntityDataSerializers.f_135030_);

    public void setVariant(String texture) {
        this.f_19804_.m_135381_(VARIANT, texture);
    }

    public String getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    private static final EntityDataAccessor<String> VARIANTPLANTTEXTURE = SynchedEntityData.m_135353_(VinedrillPlantEntity.class, EntityDataSerializers.f_135030_);

    public void setVariantPlantTexture(String texture) {
        this.f_19804_.m_135381_(VARIANTPLANTTEXTURE, texture);
    }

    public String getVariantPlantTexture() {
        return this.f_19804_.m_135370_(VARIANTPLANTTEXTURE);
    }

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    private long spawnTime; // Track spawn time for despawn timer
    private long lastAttackTime; // Track last attack time for AoE cooldown
    /**
     * Names a one-shot animation for the procedure controller; "empty" means none, and the
     * movement controller only loops idle while the field holds that value.
     */
    public String animationprocedure = "empty";

    // AoE attack constants
    private static final double ATTACK_RANGE = 2.0;
    private static final int ATTACK_COOLDOWN_TICKS = 40; // 2 seconds at 20 ticks/second

    public VinedrillPlantEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.VINEDRILL_PLANT.get(), world);
        // Repeats the spawn-time stamp taken by the delegated constructor, so both constructors
        // start the despawn timer at the same world time.
        this.spawnTime = world.m_46467_(); // Set spawn time
    }

    public VinedrillPlantEntity(EntityType<VinedrillPlantEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_274367_(0.6f);
        // setStage can read STAGE here because the base constructor has already run m_8097_; it
        // also applies the stage-1 texture, attributes and health at once.
        setStage(1); // Default to stage 1
        this.lastAttackTime = 0; // Initialize attack cooldown
        this.spawnTime = world.m_46467_(); // Initialize spawn time
    }

    /**
     * Gives each synced accessor its starting value; every accessor read or written by the getters
     * and setters below must be given a value here first.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "vinedrillplantsmall");
        this.f_19804_.m_135372_(STAGE, 1);
        this.f_19804_.m_135372_(VARIANT, "");
        this.f_19804_.m_135372_(VARIANTPLANTTEXTURE, "");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public int getStage() {
        return this.f_19804_.m_135370_(STAGE);
    }

    /**
     * Out-of-range values fall back to 1 rather than failing, so STAGE written through this method
     * is always 1, 2 or 3. For example, setStage(5) stores 1. The default branches in the switches
     * below only fire if STAGE is written some other way.
     */
    public void setStage(int stage) {
        if (stage < 1 || stage > 3) {
            stage = 1;
        }
        this.f_19804_.m_135381_(STAGE, stage);
        updateStageAttributes();
    }

    /**
     * Sets the texture, max health, attack damage, AoE radius and knockback attribute for the
     * current stage, then scales health to keep the same fraction of the maximum.
     */
    private void updateStageAttributes() {
        int stage = getStage();
        float maxHealth, attackDamage, knockbackStrength;
        double aoeAttackRadius;
        switch (stage) {
            case 1: // Small
                setTexture("vinedrillplantsmall");
                maxHealth = 25.0F;
                attackDamage = 3.0F;
                aoeAttackRadius = 1.0D; // Smallest radius
                knockbackStrength = 0.25F; // Lower knockback
                break;
            case 2: // Medium
                setTexture("vinedrillplantmedium");
                maxHealth = 50.0F;
                attackDamage = 5.0F;
                aoeAttackRadius = 2.0D; // Increased radius
                knockbackStrength = 0.5F; // Medium knockback
                break;
            case 3: // Big
                setTexture("vinedrillplantbig");
                maxHealth = 100.0F;
                attackDamage = 6.0F;
                aoeAttackRadius = 4.0D; // Largest radius
                knockbackStrength = 0.75F; // Higher knockback
                break;
            default:
                throw new IllegalStateException("Invalid stage: " + stage);
        }
        // Example: at stage 1 with 20 of 25 health the ratio is 0.8, so moving to stage 2 gives
        // 0.8 × 50 = 40 health.
        float healthRatio = this.m_21223_() / this.m_21233_();
        this.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
        this.m_21051_(Attributes.f_22281_).m_22100_(attackDamage);
        this.m_21051_(Attributes.f_22277_).m_22100_(aoeAttackRadius); // Attribute for max AoE radius
        this.m_21051_(Attributes.f_22278_).m_22100_(knockbackStrength); // Custom attribute for knockback
        // The health ratio was read before the new maximum was written above.
        float newHealth = healthRatio * maxHealth;
        // A ratio of zero or less would set health to zero or below, so it is raised to 1.
        if (newHealth <= 0) newHealth = 1.0F;
        this.m_21153_(newHealth);
        this.m_6210_();
    }

    /**
     * Uses Forge's spawning packet so the client can build the entity through the packet
     * constructor above.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();


        // The melee goal is used only as a trigger: it never swings normally, and it calls
        // performAoEAttack instead.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            protected double m_6639_(LivingEntity attackTarget) {
                return 4.0D; // Match NearestAttackableTargetGoal range (2 blocks = 4 squared blocks)
            }


            // The goal can start only when the current target is within squared distance 4, which
            // is 2 blocks, on top of the base goal's own checks.
            @Override
            public boolean m_8036_() {
                LivingEntity target = VinedrillPlantEntity.this.m_5448_();
                return target != null &&
                        target.m_20280_(VinedrillPlantEntity.this) <= m_6639_(target) &&
                        super.m_8036_();
            }

            // Two timers must both allow an attack: the goal's own timer must be at zero or less,
            // and canAttack must pass the 40-tick cooldown. The goal timer is restarted only after
            // the AoE attack runs.
            @Override
            protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
                double attackReach = m_6639_(enemy);
                if (distToEnemySqr <= attackReach && this.m_25565_() <= 0 && VinedrillPlantEntity.this.canAttack()) {
                    VinedrillPlantEntity.this.performAoEAttack();
                    this.m_25563_();
                }
            }
        });

        // Target goals with range limit
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // The predicate rejects every candidate unless m_21824_ holds, and it also rejects the
        // owner. Any other player passes at any distance inside the goal's range. A non-player
        // passes only within squared distance 4 and while it targets the owner.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true, (entity) -> {
            if (!this.m_21824_() || entity == this.m_269323_()) return false;
            if (entity instanceof Player) {
                return true; // Attack any player except owner
            }
            // Attack mobs targeting the owner within 2 blocks
            return entity.m_20280_(this) <= 4.0D && isEntityTargetingOwner(entity); // Range limit of 2 blocks
        }) {
            // Limits the area searched for candidates to 2 blocks, which matches the squared reach
            // of 4 used by the melee goal.
            @Override
            protected double m_7623_() {
                return 2.0D; // Limit to 2 blocks
            }
        });
    }

    /**
     * Example: after an attack at world tick 1000, the next one is allowed from tick 1040. Because
     * lastAttackTime starts at 0, the first attack is allowed once world time reaches 40.
     */
    private boolean canAttack() {
        long currentTime = this.m_9236_().m_46467_();
        return currentTime >= this.lastAttackTime + ATTACK_COOLDOWN_TICKS;
    }

    private void performAoEAttack() {
        // This method runs only on the server side, and it checks the cooldown again so that a
        // call from anywhere else still respects it.
        if (!this.m_9236_().f_46443_ && this.canAttack()) {
            // Update last attack time
            this.lastAttackTime = this.m_9236_().m_46467_();
            setAnimation("attack2");

            // Get max AoE radius based on stage
            double aoeAttackRadius = this.m_21133_(Attributes.f_22277_); // Max radius
            // The plant's bounding box is grown by the stage radius, which is 1, 2 or 4 blocks.
            // The owner and the plant itself are excluded from the hits.
            AABB aoeBox = this.m_20191_().m_82400_(aoeAttackRadius);

            // Find entities in AoE range
            List<LivingEntity> entities = this.m_9236_().m_6443_(LivingEntity.class, aoeBox,
                    e -> e != this && e != this.m_269323_());

            // Every entity found takes the same damage from the attack-damage attribute and a push
            // of the same strength.
            for (LivingEntity entity : entities) {
                // Apply damage
                entity.m_6469_(this.m_269291_().m_269333_(this), (float)this.m_21133_(Attributes.f_22281_));

                // Apply knockback
                float knockbackStrength = (float)this.m_21133_(Attributes.f_22278_);
                // The push runs from the plant's position to the target's position, made unit
                // length and then scaled. For example, a target 3 blocks east at stage 2 gets
                // (0.5, 0, 0).
                Vec3 direction = entity.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(knockbackStrength);
                // The push is added to the target's current motion rather than replacing it.
                entity.m_5997_(direction.f_82479_, direction.f_82480_, direction.f_82481_);
            }
        }
    }

    /**
     * Only mobs whose current target is the owner count, and only when an owner exists. A player
     * is never matched here.
     */
    private boolean isEntityTargetingOwner(Entity entity) {
        // Check if entity is a mob targeting the owner
        if (entity instanceof Mob mob && this.m_269323_() != null) {
            return mob.m_5448_() == this.m_269323_();
        }

        return false;
    }

    /**
     * A player counts if the owner's last attacker, or the last entity the owner hurt, is that
     * player.
     */
    private boolean isPlayerRecentAttacker(Player player) {
        if (this.m_269323_() instanceof Player owner) {
            // Check whether the player last hurt the owner or was last hurt by the owner
            return owner.m_21188_() == player || owner.m_21214_() == player;
        }
        return false;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hurt_vinedrill"));
    }

    /**
     * Damage of the one damage type checked here is refused, and false is returned without calling
     * the base handler.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_276093_(DamageTypes.f_268671_)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    /**
     * Only the texture and the stage are saved. spawnTime and lastAttackTime are not stored, so
     * after loading they keep the values set when the object was built.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", getTexture());
        compound.m_128405_("Stage", getStage());
    }

    /**
     * Texture is read before Stage, and setStage then sets the stage texture again. Health and
     * attributes loaded by the base call are rescaled by the ratio they already have.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("Texture")) {
            setTexture(compound.m_128461_("Texture"));
        }
        if (compound.m_128441_("Stage")) {
            setStage(compound.m_128451_("Stage"));
        }
    }

    /**
     * The size call runs every tick on both sides, so a stage change on the client also updates
     * the size there.
     */
    @Override
    public void m_6075_() {
        super.m_6075_();
        this.m_6210_();

        // Retargeting and despawning run only on the server and only while m_21824_ holds.
        if (!this.m_9236_().f_46443_ && this.m_21824_()) {
            // Retargeting: Prioritize threats to owner
            retargetClosestThreat();

            // Handle despawn timer based on stage
            long currentTime = this.m_9236_().m_46467_();
            long despawnTime;
            switch (getStage()) {
                case 1: // Small: 15 seconds (300 ticks)
                    despawnTime = 300;
                    break;
                case 2: // Medium: 30 seconds (600 ticks)
                    despawnTime = 600;
                    break;
                case 3: // Big: 60 seconds (1200 ticks)
                    despawnTime = 1200;
                    break;
                default:
                    throw new IllegalStateException("Invalid stage: " + getStage());
            }
            // Example: a stage-2 plant built at world tick 1000 is discarded on the first tick at
            // or after 1600.
            if (currentTime >= this.spawnTime + despawnTime) {
                this.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        return super.m_6071_(player, hand);
    }

    // Add retargeting logic
    private void retargetClosestThreat() {
        // Without an owner there is nothing to defend, so the current target is left as it is.
        if (this.m_269323_() == null) return;

        // Find the closest hostile mob or player attacking the owner
        LivingEntity closestThreat = null;
        double closestDistance = Double.MAX_VALUE;

        // The search box is grown by 2 blocks and does not depend on the stage. The candidates are
        // mobs targeting the owner and players who recently fought the owner.
        for (LivingEntity entity : this.m_9236_().m_6443_(LivingEntity.class,
                this.m_20191_().m_82400_(2.0), // Hardcoded to 2 blocks
                e -> e != this && e != this.m_269323_())) {

            // Check if entity is targeting owner (mob or player)
            if (isEntityTargetingOwner(entity) || (entity instanceof Player && isPlayerRecentAttacker((Player) entity))) {
                double distance = entity.m_20280_(this);
                // A strict less-than keeps the first entity found when two are at the same
                // distance. When no threat is found, the current target stays.
                if (distance < closestDistance) {
                    closestThreat = entity;
                    closestDistance = distance;
                }
            }
        }

        // Prioritize retargeting to the closest threat
        if (closestThreat != null) this.m_6710_(closestThreat);
    }

    /**
     * The size depends only on the stage, not on the pose. Each value is the width and then the
     * height.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        switch (getStage()) {
            case 1: // Small: 1x3 blocks
                return EntityDimensions.m_20395_(1.0F, 3.0F);
            case 2: // Medium: 1.25x6 blocks
                return EntityDimensions.m_20395_(1.25F, 6.0F);
            case 3: // Big: 1.5x10 blocks
                return EntityDimensions.m_20395_(1.5F, 10.0F);
            default:
                throw new IllegalStateException("Invalid stage: " + getStage());
        }
    }

    @Override
    public boolean m_6072_() {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    /**
     * Contact from another entity has no effect on the plant.
     */
    @Override
    public void m_7334_(Entity entity) {
    }

    /**
     * Movement requests are ignored, so the plant stays where it was placed.
     */
    @Override
    public void m_6478_(MoverType type, Vec3 pos) {
    }

    /**
     * Always refuses the player here, whatever the player or the item in hand.
     */
    @Override
    public boolean m_6573_(Player player) {
        return false;
    }

    /**
     * Returns no offspring.
     */
    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        return null;
    }

    public static void init() {

    }

    /**
     * The defaults match stage 1 (25 health, 3 damage, radius 1, knockback 0.25), and the movement
     * speed is 0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.0);
        builder = builder.m_22268_(Attributes.f_22276_, 25);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 1); // Small: 1 block
        builder = builder.m_22268_(Attributes.f_22278_, 0.25); // Small: 0.25 (custom use)
        return builder;
    }

    /**
     * Loops idle only while no procedure animation is named; otherwise this controller stops so
     * that the procedure controller plays alone.
     */
    private PlayState movementPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.STOP;
    }

    /**
     * Restarts attack2 only after the previous play has fully stopped, so that one swing is not
     * cut off by the next.
     */
    private PlayState attackingPredicate(AnimationState event) {
        if (this.swinging && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            event.getController().forceAnimationReset();
            return event.setAndContinue(RawAnimation.begin().thenPlay("attack2"));
        }
        return PlayState.CONTINUE;
    }

    /**
     * Holds the procedure name seen on the previous call, which lets a newly set name be told
     * apart from one already playing.
     */
    String prevAnim = "empty";

    /**
     * A new name, or a named animation whose controller has stopped, makes this play the name
     * once. A changed name first resets the controller. When the controller is stopped after the
     * name is set, the field is cleared to "empty" so that idle can resume.
     */
    private PlayState procedurePredicate(AnimationState event) {
        if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationController.State.STOPPED))
                || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
            if (!this.animationprocedure.equals(prevAnim)) {
                event.getController().forceAnimationReset();
            }
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

    /**
     * The counter is raised once for each death tick, and on the 20th the entity is removed as
     * killed.
     */
    @Override
    protected void m_6153_() {
        this.f_20919_++;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    /**
     * Writes the synced ANIMATION entry; the predicates above read animationprocedure instead, not
     * this entry.
     */
    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    /**
     * The three controllers run side by side, each with a 4-tick transition. Movement and
     * procedure take turns on whether animationprocedure is "empty".
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
