/*
 * Runs a flying Aquabeek form that is owned by another entity and keeps its state in
 * getPersistentData keys, with CombatLevel and pendingGenericExp nested under entityData. Damage
 * comes from config and the raw combat level, and is stored as DataDamage for both the body hit
 * and the water projectiles. On each m_8119_ call at effective level 10 or more, the form can stop
 * in place, fire at nearby living entities, and then either transform back or begin a slow descent
 * that ends in transformation on landing. The entity- and block-collision handlers share one
 * impact routine: clear fire blocks, blind targets when m_5842_ is true, convert lava at level 20,
 * play an effect, then transform back. Effective level is CombatLevel snapped so that only 1, 5,
 * 10, 15 and 20 count; any other value acts as 1.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AquabeekVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {
    // Define VARIANT for persistent texture state sync
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(AquabeekVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    @Override
    public void setVariant(String variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public String getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }
    /**
     * Second synced texture string, also empty at start; it is set and read only through the
     * accessors below.
     */
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(AquabeekVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    @Override
    public void setVariantTextureProto(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
    }

    @Override
    public String getVariantTextureProto() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }
    /**
     * Third synced texture string; like the others, it holds whatever was last passed to its
     * setter.
     */
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(AquabeekVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    @Override
    public void setVariantTextureVelo(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
    }

    @Override
    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }
    /**
     * Fourth synced texture string, empty until setVariantTextureCapsule is called.
     */
    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(AquabeekVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    @Override
    public void setVariantTextureCapsule(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
    }

    @Override
    public String getVariantTextureCapsule() {
        return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
    }
    /**
     * Ignores the packet's contents and builds the entity from the registered AQUABEEK_VELOCIMORPH
     * type.
     */
    public AquabeekVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.AQUABEEK_VELOCIMORPH.get(), world);
    }

    public AquabeekVelocimorphEntity(EntityType<AquabeekVelocimorphEntity> type, Level world) {
        super(type, world);
        // Every new instance starts on the start_flying animation until m_8119_ switches it to
        // attack.
        this.setAnimation("start_flying");
    }

    @Override
    protected void m_8097_() {
        // The super call comes first so the parent's keys, including TEXTURE, exist before this
        // class sets its own starting values.
        super.m_8097_();
        // Gives the inherited TEXTURE key this form's texture name, and each of the four variant
        // keys an empty string.
        this.f_19804_.m_135372_(TEXTURE, "aquabeekflying");
        // Initialize persistent textures
        this.f_19804_.m_135372_(VARIANT, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
        this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Computes DataDamage once when the entity joins a level, provided m_5776_ on the level is
        // false, so a collision before the first m_8119_ call still has a damage value.
        if (!m_9236_().m_5776_()) updateDamageFromConfig();
    }

    /**
     * Recomputes DataDamage as baseDamage * multiplier^steps from the raw CombatLevel, not the
     * snapped level. Example: with base 4 and multiplier 1.5, level 5 gives steps (5-1)/2 = 2, so
     * damage is 4 * 2.25 = 9.
     */
    private void updateDamageFromConfig() {
        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        int effectiveCombatLevel = combatLevel;

        float baseDamage = SlugterraConfig.aquabeekBaseDamage.get().floatValue();
        float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
        // Java integer division truncates toward zero, so levels 0, 1 and 2 all give 0 steps, 3
        // and 4 give 1, and 20 gives 9.
        int levelSteps = (effectiveCombatLevel - 1) / 2; // Increase damage every 2 levels
        float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

        this.getPersistentData().m_128347_("DataDamage", damage);
    }

    /**
     * Adds baseExp scaled by the config multiplier to entityData.pendingGenericExp, starting from
     * 0 if the key is absent. Example: three cleared fire blocks pass 0.3, and with a multiplier
     * of 2 the total grows by 0.6.
     */
    private void addPendingExp(float baseExp) {
        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        if (!entityData.m_128441_("pendingGenericExp")) {
            entityData.m_128350_("pendingGenericExp", 0.0f);
        }
        float currentPendingGenericExp = entityData.m_128457_("pendingGenericExp");

        float actionMultiplier = SlugterraConfig.aquabeekActionExpMultiplier.get().floatValue();
        float expGain = baseExp * actionMultiplier;

        entityData.m_128350_("pendingGenericExp", currentPendingGenericExp + expGain);
        // Writes the compound back under entityData so the new total lands in persistent data
        // whether or not the read returned the stored tag.
        this.getPersistentData().m_128365_("entityData", entityData);
    }

    @Override
    protected void spawnVisualEffects(Entity entity) {
        // Runs the trail command only when m_5776_ is false and a server exists. The source
        // carries the entity's position and rotation, permission level 4 and the entity as
        // executor, so @s in the command refers to this entity.
        if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
            entity.m_20194_()
                    .m_129892_()
                    .m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null,
                                    4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
                            "photon fx photon:trail_aquabeek entity @s");
        }
    }

    @Override
    protected EntityType<? extends TamableAnimal> getProtoformType() {
        // Type that transformToProtoform receives through this hook when this form turns back.
        return SlugterraModEntities.AQUABEEK.get();
    }

    @Override
    protected boolean shouldDecelerateInWater() {
        return false;
    }

    @Override
    protected boolean shouldTransformInFluid() {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Nothing below runs when m_5776_ is true on the level or m_213877_ is true.
        if (m_9236_().m_5776_() || m_213877_()) return;

        Entity owner = m_269323_();
        // Without an owner there is no attack and no descent handling, and player variables cannot
        // be read.
        if (owner == null) return;

        // Refreshed on every call, so a config or CombatLevel change affects the next shot or hit.
        updateDamageFromConfig();
        double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
        SlugterraModVariables.PlayerVariables playerVars = owner.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(null);

        // Get combat level
        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        // Only a completely empty entityData compound gets the default CombatLevel of 1; a
        // compound with other keys but no CombatLevel keeps its stored value.
        if (entityData.m_128456_()) {
            entityData.m_128405_("CombatLevel", 1);
        }
        int combatLevel = entityData.m_128451_("CombatLevel");
        int effectiveCombatLevel = combatLevel;
        // Snaps the level to a tier. Example: CombatLevel 12 becomes 1, so 12 unlocks neither the
        // level-10 attack nor the level-5 blindness.
        if (!(combatLevel == 1 || combatLevel == 5 || combatLevel == 10 || combatLevel == 15 || combatLevel == 20)) {
            effectiveCombatLevel = 1;
        }

        // Trigger projectile behavior at level 10+ when the air ability is active and time in air exceeds 3
        boolean behaviorStarted = this.getPersistentData().m_128471_("BehaviorStarted");
        // Starts the attack once per flight: it must not already be attacking or descending, the
        // owner's air ability flag must be set, TimeInAir must be above 3, and the tier must be at
        // least 10.
        boolean shouldStartBehavior = !behaviorStarted && !this.getPersistentData().m_128471_("Descending") && playerVars != null && playerVars.VelocimorphAirAbilityActivation && timeInAir > 3.0 && effectiveCombatLevel >= 10;
        if (shouldStartBehavior) {
            this.getPersistentData().m_128379_("BehaviorStarted", true);
            // Saves the current TimeInAir as the zero point for firing times, and stores the
            // owner's look vector as the fallback aim direction.
            this.getPersistentData().m_128347_("BehaviorStartTime", timeInAir);
            this.getPersistentData().m_128347_("Xlook", owner.m_20154_().f_82479_);
            this.getPersistentData().m_128347_("Ylook", owner.m_20154_().f_82480_);
            this.getPersistentData().m_128347_("Zlook", owner.m_20154_().f_82481_);
            // Resets both shot counters so a new attack run does not inherit earlier results.
            this.getPersistentData().m_128405_("ProjectilesFired", 0);
            this.getPersistentData().m_128405_("TargetedProjectiles", 0);
            this.setAnimation("attack");
        }

        // Uses behaviorStarted as read before the start block, so a run that has just started does
        // its first hover and scan on the next call.
        if (behaviorStarted && effectiveCombatLevel >= 10) {
            // Stay in place
            this.getPersistentData().m_128347_("v_x", 0.0);
            this.getPersistentData().m_128347_("v_y", 0.0);
            this.getPersistentData().m_128347_("v_z", 0.0);
            this.m_20242_(true);
            this.setAnimation("attack");

            // Check for nearby hostile entities within 16 blocks
            AABB searchArea = this.m_20191_().m_82400_(16.0);
            // Counts living entities within 16 blocks of the bounding box. It leaves out this
            // form, the owner, tamables owned by the owner, and players for whom m_7500_ or
            // m_5833_ is true.
            List<Entity> entities = m_9236_().m_6249_(this, searchArea,
                    entity -> entity instanceof LivingEntity && entity != this && entity != owner &&
                            !(entity instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) owner)) &&
                            !(entity instanceof Player player && (player.m_7500_() || player.m_5833_())));
            boolean hasTargets = !entities.isEmpty();

            // If no targets, check if any projectiles were targeted
            if (!hasTargets) {
                int targetedProjectiles = this.getPersistentData().m_128451_("TargetedProjectiles");
                if (targetedProjectiles > 0) {
                    // At least one projectile was targeted, transform to protoform
                    if (m_9236_() instanceof ServerLevel serverLevel) {
                        // Transformation happens only in a ServerLevel, but m_146870_ and the
                        // return run either way.
                        transformToProtoform(serverLevel, this);
                        this.getPersistentData().m_128347_("TimeInAir", 0.0);
                    }
                    this.m_146870_();
                    return;
                } else {
                    // No targets and no targeted projectiles, descend
                    this.getPersistentData().m_128379_("BehaviorStarted", false);
                    this.getPersistentData().m_128379_("Descending", true);
                    this.m_20242_(true);
                    this.setAnimation("start_flying");
                    return;
                }
            }

            // Time elapsed since the behavior started
            double timeSinceBehaviorStarted = timeInAir - this.getPersistentData().m_128459_("BehaviorStartTime");
            // Elapsed TimeInAir is rounded to a whole index. The FiredAtTick index flag stops a
            // second shot when several calls round to the same index.
            int ticksSinceStart = (int) Math.round(timeSinceBehaviorStarted);
            int projectilesFired = this.getPersistentData().m_128451_("ProjectilesFired");

            // Fire interval based on level: level 10 every 5 ticks, level 15 every 3 ticks
            int firingInterval = effectiveCombatLevel >= 15 ? 3 : 5;
            // Index 0 is excluded, so the first shot never fires on the start call. One
            // FiredAtTick key is added for each index that fires.
            boolean shouldFireProjectile = (ticksSinceStart % firingInterval == 0) && ticksSinceStart > 0 && !this.getPersistentData().m_128471_("FiredAtTick" + ticksSinceStart);
            if (shouldFireProjectile && m_9236_() instanceof ServerLevel serverLevel) {
                // Shoot projectile (target or forward)
                Projectile _entityToSpawn = new Object() {
                    public Projectile getArrow(Level world, Entity shooter, float damage, int knockback) {
                        AbstractArrow entityToSpawn = new WaterProjectileEntity(SlugterraModEntities.WATER_PROJECTILE.get(), world);
                        entityToSpawn.m_5602_(shooter);
                        entityToSpawn.m_36781_(damage);
                        entityToSpawn.m_36735_(knockback);
                        entityToSpawn.m_20225_(true);
                        return entityToSpawn;
                    }
                }.getArrow(serverLevel, this, (float) this.getPersistentData().m_128459_("DataDamage") * 0.1f, 0);
                // Experience is granted per shot fired, whether or not the shot hits anything.
                addPendingExp(0.25f); // EXP for firing
                double eyeHeight = this.m_20236_(Pose.STANDING);
                Vec3 spawnPos = this.m_20182_().m_82520_(0, eyeHeight, 0);

                // Find closest target within the search area
                Entity closestTarget = null;
                double closestDistanceSq = Double.MAX_VALUE;
                // Repeats the same target filter in the same 16-block area and keeps the entity
                // with the smallest squared distance; on equal distances the first one found wins.
                List<Entity> entityList = serverLevel.m_6249_(this, searchArea,
                        entityX -> entityX instanceof LivingEntity && entityX != this && entityX != owner &&
                                !(entityX instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) owner)) &&
                                !(entityX instanceof Player player && (player.m_7500_() || player.m_5833_())));
                for (Entity entity : entityList) {
                    double distanceSq = this.m_20280_(entity);
                    if (distanceSq < closestDistanceSq) {
                        closestDistanceSq = distanceSq;
                        closestTarget = entity;
                    }
                }

                Vec3 shootVec;
                boolean targeted = false;
                // When a target exists, the shot aims from eye height at the target's eye height.
                // Either way the spawn point moves 0.5 blocks along the unit direction so the
                // projectile starts ahead of the body.
                if (closestTarget != null) {
                    // Shoot at target
                    targeted = true;
                    Vec3 targetPos = closestTarget.m_20182_().m_82520_(0, closestTarget.m_20192_(), 0);
                    shootVec = targetPos.m_82546_(spawnPos).m_82541_();
                    spawnPos = spawnPos.m_82549_(shootVec.m_82490_(0.5));
                } else {
                    // Shoot forward based on last look direction
                    shootVec = new Vec3(this.getPersistentData().m_128459_("Xlook"), this.getPersistentData().m_128459_("Ylook"), this.getPersistentData().m_128459_("Zlook")).m_82541_();
                    spawnPos = spawnPos.m_82549_(shootVec.m_82490_(0.5));
                }

                _entityToSpawn.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                // Launch speed is 2.0 with zero inaccuracy, so the shot travels along the computed
                // direction.
                _entityToSpawn.m_6686_(shootVec.f_82479_, shootVec.f_82480_, shootVec.f_82481_, 2.0f, 0);
                serverLevel.m_7967_(_entityToSpawn);

                // Set flag for this tick
                this.getPersistentData().m_128379_("FiredAtTick" + ticksSinceStart, true);
                this.getPersistentData().m_128405_("ProjectilesFired", projectilesFired + 1);
                if (targeted) {
                    // Counts only aimed shots; this count alone decides between transforming and
                    // descending when the run ends.
                    this.getPersistentData().m_128405_("TargetedProjectiles", this.getPersistentData().m_128451_("TargetedProjectiles") + 1);
                }
                this.getPersistentData().m_128347_("BoltFiredTime", timeInAir); // Record when the last bolt was fired
            }

            // For level 15, apply speed bonus underwater
            if (effectiveCombatLevel >= 15 && m_5842_()) {
                this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 0, false, false));
            }

            // After 100 time units, end the behavior
            if (timeSinceBehaviorStarted >= 100) {
                int targetedProjectiles = this.getPersistentData().m_128451_("TargetedProjectiles");
                if (targetedProjectiles > 0) {
                    // At least one projectile was targeted, transform to protoform
                    if (m_9236_() instanceof ServerLevel serverLevel) {
                        transformToProtoform(serverLevel, this);
                        this.getPersistentData().m_128347_("TimeInAir", 0.0);
                    }
                    this.m_146870_();
                } else {
                    // No projectiles targeted, descend
                    this.getPersistentData().m_128379_("BehaviorStarted", false);
                    this.getPersistentData().m_128379_("Descending", true);
                    this.m_20242_(true);
                    this.setAnimation("start_flying");
                }
            }
        }

        // Handle slow descent
        boolean descending = this.getPersistentData().m_128471_("Descending");
        // Descent zeroes horizontal velocity and lowers v_y by 0.005 per call, down to -0.1.
        // Example: starting from 0, it takes 20 calls to reach the cap.
        if (descending) {
            this.getPersistentData().m_128347_("v_x", 0.0);
            this.getPersistentData().m_128347_("v_z", 0.0);
            double currentVY = this.getPersistentData().m_128459_("v_y");
            this.getPersistentData().m_128347_("v_y", Math.max(currentVY - 0.005, -0.1));

            // Landing is detected when m_20096_ is true or the block below fails m_60795_; the
            // form then transforms back and is removed.
            if (m_20096_() || !m_9236_().m_8055_(m_20183_().m_7495_()).m_60795_()) {
                if (m_9236_() instanceof ServerLevel serverLevel) {
                    transformToProtoform(serverLevel, this);
                    this.getPersistentData().m_128347_("TimeInAir", 0.0);
                }
                this.m_146870_();
                // Descending is cleared after m_146870_, so a later read of persistent data does
                // not resume descent.
                this.getPersistentData().m_128379_("Descending", false);
            }
        }
    }

    @Override
    protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
        // Impacts are skipped when m_5776_ is true, after transformation, for flights of 3 or
        // fewer TimeInAir units, and when there is no owner.
        if (world.m_5776_()) return;
        if (this.getPersistentData().m_128471_("Transformed")) return;

        double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
        if (timeInAir <= 3.0) return;

        Entity sourceEntity = m_269323_();
        if (sourceEntity == null) return;
        updateDamageFromConfig();

        AABB hitBox = this.m_20191_();
        // Only the first living entity in the bounding box is handled, because the loop body
        // always ends in return. Owner-tamed animals are excluded, but players are not filtered
        // here.
        for (Entity entityX : world.m_6249_(this, hitBox, e -> e instanceof LivingEntity && e != this && e != sourceEntity &&
                !(e instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) sourceEntity)))) {
            CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
            int combatLevel = entityData.m_128451_("CombatLevel");
            int effectiveCombatLevel = combatLevel;
            if (!(combatLevel == 1 || combatLevel == 5 || combatLevel == 10 || combatLevel == 15 || combatLevel == 20)) {
                effectiveCombatLevel = 1;
            }

            // Full damage
            boolean damageDealt = false;
            // Compares health before and after the hit, so damageDealt is set only when health
            // actually drops. Knockback, blinding, fire clearing, lava conversion, the effect and
            // the sound all depend on that drop.
            float healthBefore = ((LivingEntity) entityX).m_21223_();
            ((LivingEntity) entityX).m_6469_(
                    new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), this, sourceEntity),
                    (float) this.getPersistentData().m_128459_("DataDamage"));
            if (((LivingEntity) entityX).m_21223_() < healthBefore) {
                damageDealt = true;
                this.getPersistentData().m_128379_("damageDealt", true);
            }
            if (damageDealt) {
                // Knockback
                double knockbackStrength = this.getPersistentData().m_128459_("DataKnockback") * 0.4;
                // Pushes the target straight away from this form horizontally, scaled by
                // DataKnockback * 0.4, with a fixed upward component of 0.3.
                Vec3 delta = entityX.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(knockbackStrength);
                entityX.m_20334_(delta.f_82479_, 0.3, delta.f_82481_);

                // Blind for ink
                if (m_5842_()) {
                    // Blindness lasts 80 ticks at tiers 15 and 20, 40 at tiers 5 and 10, and none
                    // at tier 1. Targets that are already blinded are not blinded again and give
                    // no experience.
                    int blindnessDuration = effectiveCombatLevel >= 15 ? 80 : (effectiveCombatLevel >= 5 ? 40 : 0);
                    if (blindnessDuration > 0 && !((LivingEntity) entityX).m_21023_(MobEffects.f_19610_)) {
                        ((LivingEntity) entityX).m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindnessDuration, 0, false, false));
                        addPendingExp(0.25f); // EXP for blinding
                    }
                }

                // Extinguish fires
                BlockPos center = BlockPos.m_274561_(x, y, z);
                // Radius 1 checks a 3x3x3 cube of 27 positions, radius 2 checks 125, and tier 20
                // with radius 5 checks 1331. Each matching block is replaced with f_50016_ using
                // flag 3.
                int radius = effectiveCombatLevel == 1 ? 1 : (effectiveCombatLevel == 5 || effectiveCombatLevel == 10 || effectiveCombatLevel == 15) ? 2 : 5;
                int firesExtinguished = 0;
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dy = -radius; dy <= radius; dy++) {
                        for (int dz = -radius; dz <= radius; dz++) {
                            BlockPos pos = center.m_7918_(dx, dy, dz);
                            BlockState state = world.m_8055_(pos);
                            if (state.m_60713_(Blocks.f_50083_) || state.m_60713_(Blocks.f_50084_)) {
                                world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                                firesExtinguished += 1;
                            }
                        }
                    }
                }
                if (firesExtinguished > 0) addPendingExp(0.1f * firesExtinguished); // EXP per extinguished fire

                // At level 20, turn lava to cobblestone or obsidian
                if (effectiveCombatLevel == 20) {
                    for (int dx = -5; dx <= 5; dx++) {
                        for (int dy = -5; dy <= 5; dy++) {
                            for (int dz = -5; dz <= 5; dz++) {
                                BlockPos pos = center.m_7918_(dx, dy, dz);
                                BlockState state = world.m_8055_(pos);
                                if (state.m_60713_(Blocks.f_49991_)) {
                                    if (state.m_60819_().m_76170_()) {
                                        world.m_7731_(pos, Blocks.f_50080_.m_49966_(), 3);
                                    } else {
                                        world.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
                                    }
                                }
                            }
                        }
                    }
                }

                // Trigger photon effect
                String effect = effectiveCombatLevel == 20 ? "photon:impact_aquabeek_big" : (m_5842_() ? "photon:impact_aquabeek_ink" : "photon:impact_aquabeek");
                if (world.m_7654_() != null) {
                    world.m_7654_()
                            .m_129892_()
                            .m_230957_(
                                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), this.m_20155_(), (ServerLevel) world, 4,
                                            this.m_7755_().getString(), this.m_5446_(), world.m_7654_(), this),
                                    "photon fx " + effect + " block ~ ~ ~");
                }

                // Play sound
                world.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.NEUTRAL, 1, 1);
            }

            // Transform to Protoform
            if (world instanceof ServerLevel serverLevel) {
                transformToProtoform(serverLevel, this);
                this.getPersistentData().m_128347_("TimeInAir", 0.0);
                this.m_146870_();
            }
            return;
        }
    }

    @Override
    protected void handleBlockCollision(Level world, double x, double y, double z) {
        // Same gates as the entity handler except the owner check, so block impacts still work
        // without an owner.
        if (world.m_5776_()) return;
        if (this.getPersistentData().m_128471_("Transformed")) return;

        double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
        if (timeInAir <= 3.0) return;

        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        int effectiveCombatLevel = combatLevel;
        if (!(combatLevel == 1 || combatLevel == 5 || combatLevel == 10 || combatLevel == 15 || combatLevel == 20)) {
            effectiveCombatLevel = 1;
        }

        // Clearing damageDealt marks this impact as a block hit, so a flag set by an earlier
        // entity hit does not carry over.
        this.getPersistentData().m_128379_("damageDealt", false);

        // Extinguish fires
        BlockPos center = BlockPos.m_274561_(x, y, z);
        // Uses the same radius rule as the entity handler. Example: tier 10 clears fire blocks
        // within 2 blocks of the impact point on each axis.
        int radius = effectiveCombatLevel == 1 ? 1 : (effectiveCombatLevel == 5 || effectiveCombatLevel == 10 || effectiveCombatLevel == 15) ? 2 : 5;
        int firesExtinguished = 0;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    BlockState state = world.m_8055_(pos);
                    if (state.m_60713_(Blocks.f_50083_) || state.m_60713_(Blocks.f_50084_)) {
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        firesExtinguished += 1;
                    }
                }
            }
        }
        if (firesExtinguished > 0) addPendingExp(0.1f * firesExtinguished); // EXP per extinguished fire

        // At level 20, turn lava to cobblestone or obsidian
        if (effectiveCombatLevel == 20) {
            for (int dx = -5; dx <= 5; dx++) {
                for (int dy = -5; dy <= 5; dy++) {
                    for (int dz = -5; dz <= 5; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = world.m_8055_(pos);
                        if (state.m_60713_(Blocks.f_49991_)) {
                            if (state.m_60819_().m_76170_()) {
                                world.m_7731_(pos, Blocks.f_50080_.m_49966_(), 3);
                            } else {
                                world.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
                            }
                        }
                    }
                }
            }
        }

        // Trigger photon effect
        String effect = effectiveCombatLevel == 20 ? "photon:impact_aquabeek_big" : (m_5842_() ? "photon:impact_aquabeek_ink" : "photon:impact_aquabeek");
        if (world.m_7654_() != null) {
            world.m_7654_()
                    .m_129892_()
                    .m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), this.m_20155_(), (ServerLevel) world, 4,
                                    this.m_7755_().getString(), this.m_5446_(), world.m_7654_(), this),
                            "photon fx " + effect + " block ~ ~ ~");
        }

        // Handle blinding when underwater
        if (m_5842_()) {
            int blindnessDuration = effectiveCombatLevel >= 15 ? 80 : (effectiveCombatLevel >= 5 ? 40 : 0);
            if (blindnessDuration > 0) {
                AABB area = new AABB(x - 1.5, y - 1.5, z - 1.5, x + 1.5, y + 1.5, z + 1.5);
                // Leaves out this form and the owner. Owner-tamed animals and entities already
                // blinded are skipped in the loop, and each entity blinded gives 0.25 base
                // experience.
                List<Entity> entities = world.m_6249_(this, area, entity -> entity instanceof LivingEntity && entity != this && entity != m_269323_());
                for (Entity entity : entities) {
                    if (entity instanceof TamableAnimal tamable && tamable.m_21830_(m_269323_())) continue; // Skip tamed animals owned by the owner
                    if (entity instanceof LivingEntity livingEntity) {
                        if (livingEntity.m_21023_(MobEffects.f_19610_)) continue; // Skip entities already blinded
                        livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindnessDuration, 0, false, false));
                        addPendingExp(0.25f); // EXP for blinding
                    }
                }
            }
        }

        // Transform to Protoform
        if (world instanceof ServerLevel serverLevel) {
            transformToProtoform(serverLevel, this);
            this.getPersistentData().m_128347_("TimeInAir", 0.0);
            this.m_146870_();
        }
    }

    /**
     * With no body here, proximity does nothing for this form, and all impact effects in this
     * class come from the two collision handlers.
     */
    @Override
    protected void handleProximityToEntity(Level world, double x, double y, double z, Entity entity) {
        // Intentionally empty
    }

    @Override
    protected void handleProximityToBlock(Level world, double x, double y, double z) {
        // Intentionally empty
    }
}
