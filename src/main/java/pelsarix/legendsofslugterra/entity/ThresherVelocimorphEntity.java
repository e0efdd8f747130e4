/*
 * Runs the fired, flying form of the thresher slug and reverts it to its protoform when its flight
 * ends. handleCustomLogic pushes the entity along a velocity stored in persistent data, turns it
 * to face its motion and adds to a TimeInAir counter. It runs the saw ability when the owner's
 * player capability flag is on and the combat tier is at least 5. It hands off to
 * checkEntityCollision and handleBlockCollision, and flight ends on timeout, on a block hit or on
 * an entity hit. The CombatLevel stored in the persistent "entityData" compound is rounded down to
 * a tier by validateCombatLevel, and that tier sets saw range, which blocks are cut, damage
 * scaling and whether the saw passes through targets. Hits are tracked by UUID in a persistent
 * "hitEntities" compound, which is cleared when nothing is in reach, before a transform and on
 * removal.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.List;
import java.util.Random;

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
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ThresherVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {
    /**
     * The variant name and the proto, velo and capsule texture names are kept in synced entity
     * data, so setters called on the server reach clients; m_8097_ gives all four an empty
     * default.
     */
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(ThresherVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(ThresherVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(ThresherVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(ThresherVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final Logger LOGGER = LogManager.getLogger("ThresherVelocimorphEntity");
    /**
     * Shared generator, used only for the 5% block-break roll at tier 20.
     */
    private static final Random RANDOM = new Random();
    /**
     * While true, handleCustomLogic returns true at once and skips movement, effects and
     * collisions.
     */
    private boolean transformed = false;


    @Override
    public void setVariant(String variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }
    @Override
    public String getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    @Override
    public void setVariantTextureProto(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
    }

    @Override
    public String getVariantTextureProto() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }

    @Override
    public void setVariantTextureVelo(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
    }

    @Override
    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }

    @Override
    public void setVariantTextureCapsule(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
    }

    @Override
    public String getVariantTextureCapsule() {
        return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
    }
    public ThresherVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.THRESHER_VELOCIMORPH.get(), world);
    }

    public ThresherVelocimorphEntity(EntityType<ThresherVelocimorphEntity> type, Level world) {
        super(type, world);
        // The constructor starts in the flying animation and texture, so a freshly fired slug
        // never shows a landed look.
        setAnimation("start_flying");
        this.setTexture("thresherflying");
        // A missing "entityData" compound reads back as a new empty one, so CombatLevel is seeded
        // to 1 and stored only when nothing is there yet; saved data loaded later is never
        // overwritten here.
        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        if (entityData.m_128456_()) {
            entityData.m_128405_("CombatLevel", 1);
            this.getPersistentData().m_128365_("entityData", entityData);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The TEXTURE default matches the texture set in the constructor.
        this.f_19804_.m_135372_(TEXTURE, "thresherflying");
        this.f_19804_.m_135372_(VARIANT, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
        this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
    }

    // Rounds the combat level down to the nearest tier (1, 5, 10, 15, 20).
    private int validateCombatLevel(int combatLevel) {
        // Levels below 5, including 0 from a missing tag and negative values, all become 1; for
        // example 12 gives 10 and 99 gives 20.
        if (combatLevel >= 20) return 20;
        if (combatLevel >= 15) return 15;
        if (combatLevel >= 10) return 10;
        if (combatLevel >= 5) return 5;
        return 1;
    }

    /**
     * Only obsidian, matched by registry id, returns true; the tier-20 pickaxe cut skips it and
     * may break any other block tagged pickaxe-mineable.
     */
    private boolean requiresDiamondPickaxe(ServerLevel serverLevel, BlockPos blockPos) {
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(serverLevel.m_8055_(blockPos).m_60734_());
        return blockId != null && blockId.equals(new ResourceLocation("minecraft:obsidian"));
    }

    @Override
    protected void spawnVisualEffects(Entity entity) {
        // Runs on the server only, repeating the saw test from handleCustomLogic to pick between
        // the saw trail and the plain trail.
        if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {

            CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
            int rawCombatLevel = entityData.m_128451_("CombatLevel");
            int effectiveCombatLevel = validateCombatLevel(rawCombatLevel);
            // The saw counts as active only for a tamed entity with an owner whose capability flag
            // is on and whose tier is at least 5; a missing capability gives false.
            boolean isSawActive = entity instanceof TamableAnimal tamableAnimal
                    && tamableAnimal.m_269323_() != null
                    && tamableAnimal.m_269323_().getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .map(vars -> vars.VelocimorphAirAbilityActivation).orElse(false)
                    && effectiveCombatLevel >= 5;
            String trail = isSawActive ? "trail_thresher_saw" : "trail_thresher";

            // Sends a particle command with a source at permission level 4, placed at the entity
            // with its rotation and level, so "@s" selects this entity.
            entity.m_20194_().m_129892_().m_230957_(
                    new CommandSourceStack(
                            CommandSource.f_80164_,
                            entity.m_20182_(),
                            entity.m_20155_(),
                            entity.m_9236_() instanceof ServerLevel serverLevel ? serverLevel : null,
                            4,
                            entity.m_7755_().getString(),
                            entity.m_5446_(),
                            entity.m_9236_().m_7654_(),
                            entity
                    ),
                    "photon fx photon:" + trail + " entity @s"
            );
        }
    }

    @Override
    protected EntityType<? extends TamableAnimal> getProtoformType() {
        return SlugterraModEntities.THRESHER.get();
    }

    @Override
    protected boolean handleCustomLogic() {
        if (transformed) {
            return true;
        }

        Level world = this.m_9236_();
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        Entity entity = this;

        if (entity instanceof TamableAnimal) {
            // The first 5 ticks of the entity's life are a grace period with no effects, no
            // collisions and no transform.
            int age = entity.f_19797_;
            boolean inGracePeriod = age < 5;

            CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
            int combatLevel = entityData.m_128451_("CombatLevel");
            int effectiveCombatLevel = validateCombatLevel(combatLevel);

            // Air time grows by 1 per call, and by another 0.5 while the saw runs below tier 15. A
            // tier-5 or tier-10 saw therefore reaches the 100 limit after about 67 calls instead
            // of 100.
            double timeInAir = entity.getPersistentData().m_128459_("TimeInAir") + 1;
            entity.getPersistentData().m_128347_("TimeInAir", timeInAir);

            // Face the direction of travel.
            Vec3 motion = entity.m_20184_();
            // Near-zero motion is skipped because atan2 gives no useful heading there.
            if (motion.m_82556_() > 0.001) {
                // The minus 90 turns the math angle into yaw: motion along +z gives atan2 of 90
                // degrees, so yaw 0. The yaw is copied into the previous-tick and head/body
                // rotations, and pitch is zeroed, so the model faces straight along the path.
                float targetYaw = (float) Math.toDegrees(Math.atan2(motion.f_82481_, motion.f_82479_)) - 90;
                entity.m_146922_(targetYaw);
                entity.f_19859_ = entity.m_146908_();
                entity.m_146926_(0);
                entity.f_19860_ = entity.m_146909_();
                entity.m_5616_(entity.m_146908_());
                entity.m_5618_(entity.m_146908_());
            }

            boolean isSawRequested = entity instanceof TamableAnimal && ((TamableAnimal) entity).m_269323_() != null &&
                    ((TamableAnimal) entity).m_269323_().getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .map(vars -> vars.VelocimorphAirAbilityActivation).orElse(false);
            boolean isSawActive = isSawRequested && effectiveCombatLevel >= 5;

            if (isSawActive) {
                setAnimation("saw");
                if (effectiveCombatLevel < 15) {
                    timeInAir = entity.getPersistentData().m_128459_("TimeInAir") + 0.5;
                    entity.getPersistentData().m_128347_("TimeInAir", timeInAir);
                }
            } else {
                setAnimation("flying");
            }

            // Velocity is reset every call from the stored v_x, v_y and v_z, so the path stays
            // straight whatever slowed it; missing keys read as 0 and leave it still.
            entity.m_20256_(new Vec3(
                    entity.getPersistentData().m_128459_("v_x"),
                    entity.getPersistentData().m_128459_("v_y"),
                    entity.getPersistentData().m_128459_("v_z")
            ));

            if (!inGracePeriod && !world.m_5776_() && entity.m_20194_() != null) {
                spawnVisualEffects(entity);
            }

            // Block collision needs more than 5 air-time units here, while handleBlockCollision
            // itself only needs more than 3.
            if (timeInAir > 5 && isCollidingWithBlocks(world, x, y, z) && !inGracePeriod) {
                handleBlockCollision(world, x, y, z);
            }

            // The saw cuts through blocks in front of the velocimorph.
            if (isSawActive && world instanceof ServerLevel serverLevel) {
                Vec3 lookVec = entity.m_20154_().m_82541_();
                // Range 1 cuts a 3x3x3 cube centred one block ahead; range 2, from tier 15, cuts a
                // 5x5x5 cube centred two blocks ahead. Below tier 15 only axe-mineable blocks
                // break, and from tier 15 blocks in the slugterra:threshable tag break too, all
                // with drops.
                int range = effectiveCombatLevel >= 15 ? 2 : 1;

                for (int dx = -range; dx <= range; dx++) {
                    for (int dy = -range; dy <= range; dy++) {
                        for (int dz = -range; dz <= range; dz++) {
                            Vec3 pos = entity.m_20182_().m_82549_(lookVec.m_82490_(range)).m_82520_(dx, dy, dz);
                            BlockPos blockPos = BlockPos.m_274446_(pos);

                            boolean isAxeMineable = serverLevel.m_8055_(blockPos).m_204336_(BlockTags.f_144280_);
                            boolean isThreshable = effectiveCombatLevel >= 15 &&
                                    serverLevel.m_8055_(blockPos).m_204336_(TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("slugterra:threshable")));

                            if (isAxeMineable || isThreshable) {
                                serverLevel.m_46953_(blockPos, true, entity);
                            }
                        }
                    }
                }

                // At tier 20 a column of three blocks one step ahead is also tried, each
                // pickaxe-mineable block other than obsidian breaking with a 5% chance per call.
                if (effectiveCombatLevel >= 20) {
                    for (int dy = -1; dy <= 1; dy++) {
                        Vec3 pos = entity.m_20182_().m_82549_(lookVec.m_82490_(1)).m_82520_(0, dy, 0);
                        BlockPos blockPos = BlockPos.m_274446_(pos);

                        boolean isPickaxeMineable = serverLevel.m_8055_(blockPos).m_204336_(BlockTags.f_144282_) &&
                                !requiresDiamondPickaxe(serverLevel, blockPos);
                        if (isPickaxeMineable && RANDOM.nextFloat() < 0.05) {
                            serverLevel.m_46953_(blockPos, true, entity);
                        }
                    }
                }
            }

            if (!inGracePeriod) {
                checkEntityCollision(world, x, y, z, entity);
            }

            // At 100 air-time units the slug turns back and reports true; otherwise the result is
            // whether the saw ran.
            if (timeInAir >= 100 && !inGracePeriod && world instanceof ServerLevel serverLevel) {
                transformToProtoform(serverLevel, (TamableAnimal) entity);
                return true;
            }

            return isSawActive;
        }

        return false;
    }

    @Override
    protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
        // Works on the server only and needs an owner, who is the damage source's attacker and is
        // never a target.
        if (world.m_5776_()) return;


        Entity sourceEntity = this.m_269323_();
        if (sourceEntity == null) return;

        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        int effectiveCombatLevel = validateCombatLevel(combatLevel);
        boolean isSawActive = sourceEntity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .map(vars -> vars.VelocimorphAirAbilityActivation).orElse(false) && effectiveCombatLevel >= 5;

        float baseDamage = SlugterraConfig.thresherBaseDamage.get().floatValue();
        float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
        // Damage grows by the multiplier once per two tiers, from the rounded tier and not the raw
        // level. With base 4 and multiplier 1.5, tier 10 gives (10-1)/2 = 4 steps, so 4 × 1.5^4 =
        // 20.25; tier 1 gives 4.
        int levelSteps = (effectiveCombatLevel - 1) / 2;
        float fullDamage = baseDamage * (float)Math.pow(multiplier, levelSteps);

        // The saw widens the hit box to 1.5 blocks each way, against 0.5 without it.
        AABB hitBox = this.m_20191_().m_82400_(isSawActive ? 1.5 : 0.5);
        List<Entity> targets = world.m_6249_(this, hitBox,
                e -> e instanceof LivingEntity && e != sourceEntity && e != this);

        // With no one in reach the hit list is cleared, so a target that leaves and comes back
        // counts as a first hit again.
        if (targets.isEmpty()) {
            this.getPersistentData().m_128473_("hitEntities");
            return;
        }

        CompoundTag persistentData = this.getPersistentData();
        // The compound is stored before it is read, so that the marks added below go into the
        // stored copy.
        if (!persistentData.m_128441_("hitEntities")) {
            persistentData.m_128365_("hitEntities", new CompoundTag());
        }
        CompoundTag hitEntities = persistentData.m_128469_("hitEntities");

        for (Entity target : targets) {
            if (!(target instanceof LivingEntity livingTarget)) continue;
            if (target.m_20149_().equals(sourceEntity.m_20149_())) continue;

            this.animationprocedure = "flying";
            this.setAnimation("flying");

            String targetUUID = target.m_20149_();
            // A UUID is a first hit only if it was not marked since the last clear.
            boolean isInitialHit = !hitEntities.m_128441_(targetUUID);
            if (isInitialHit) {
                hitEntities.m_128379_(targetUUID, true);
                persistentData.m_128365_("hitEntities", hitEntities);
            }

            float healthBefore = livingTarget.m_21223_();
            // With fullDamage 20, the saw deals 15 on every contact; without the saw a first hit
            // deals 20 and each repeat hit deals 5.
            float damage = isSawActive ? fullDamage * 0.75f : (isInitialHit ? fullDamage : fullDamage * 0.25f);
            livingTarget.m_6469_(
                    new DamageSource(
                            world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_),
                            this,
                            sourceEntity
                    ),
                    damage
            );
            // A drop in health shows whether the hit landed, for example if the target was not
            // invulnerable.
            boolean thisDamageDealt = healthBefore > livingTarget.m_21223_();

            // Knockback pushes away from the slug, scaled by the persistent DataKnockback value
            // times 0.4, with a fixed upward 0.3. A missing value gives no sideways push but still
            // lifts the target.
            double knockbackStrength = getPersistentData().m_128451_("DataKnockback") * 0.4;
            Vec3 delta = target.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(knockbackStrength);
            target.m_20334_(delta.f_82479_, 0.3, delta.f_82481_);

            // The impact sound plays at the position taken at the start of the tick.
            world.m_5594_(null, BlockPos.m_274561_(x, y, z),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:thresher_makobreaker_impact")),
                    SoundSource.NEUTRAL, 1, 1);

            // First saw hit on a target queues experience for the slug.
            if (isSawActive && isInitialHit) {
                // Players give experience only when the config allows it.
                boolean isPlayer = livingTarget instanceof Player;
                if (!isPlayer || SlugterraConfig.enableHitPlayerExp.get()) {
                    // Targets with more than 40 max health give 25% more. Size is measured against
                    // an area of 1.17: a 1.8 by 0.6 target has area 1.08, ratio 0.923 and boost
                    // 0.992, so a base of about 0.93.
                    float hpBonus = livingTarget.m_21233_() > 40 ? 1.25f : 1.0f;
                    double height = livingTarget.m_20206_();
                    double width = livingTarget.m_20205_();
                    double area = height * width;
                    float sizeRatio = (float)(area / 1.17f);
                    float sizeBoost = 1.0f + 0.1f * (sizeRatio - 1.0f);
                    float normalBase = 0.9375f * sizeBoost;
                    float mult = SlugterraConfig.impactExpMultiplier.get().floatValue();
                    float impactExp = normalBase * mult * hpBonus;

                    boolean isHostile = false;
                    if (livingTarget instanceof Mob mobTarget) {
                        // Here a mob counts as hostile only if its attack-damage attribute is
                        // above 0.
                        AttributeInstance attackDamage = mobTarget.m_21051_(Attributes.f_22281_);
                        if (attackDamage != null && attackDamage.m_22135_() > 0) {
                            isHostile = true;
                        }
                    }

                    boolean allowExp = isHostile || SlugterraConfig.enablePassiveImpactExp.get();
                    if (allowExp && SlugterraConfig.enableImpactExp.get()) {
                        // A quarter of the impact value, times the thresher multiplier, is added
                        // to pendingGenericExp inside entityData, which is then written back so
                        // the total is kept.
                        float reducedExp = 0.25f * impactExp;
                        float actionMultiplier = SlugterraConfig.thresherActionExpMultiplier.get().floatValue();
                        float toAdd = reducedExp * actionMultiplier;

                        if (!entityData.m_128441_("pendingGenericExp")) {
                            entityData.m_128350_("pendingGenericExp", 0.0f);
                        }

                        float currentPending = entityData.m_128457_("pendingGenericExp");
                        entityData.m_128350_("pendingGenericExp", currentPending + toAdd);

                        this.getPersistentData().m_128365_("entityData", entityData);
                    }
                }
            }

            // A saw at tier 10, 15 or 20 passes through and hits every target in the list. A
            // tier-5 saw, or no saw, stops at the first target: it records the result, clears the
            // hit list and turns back.
            if (isSawActive && effectiveCombatLevel != 5) continue;

            if (thisDamageDealt) {
                // The hit result, the target's UUID and a not-a-block flag are left in persistent
                // data.
                this.getPersistentData().m_128379_("damageDealt", true);
            } else {
                this.getPersistentData().m_128379_("damageDealt", false);
            }

            this.getPersistentData().m_128359_("lastHitTarget", target.m_20149_());
            this.getPersistentData().m_128379_("lastHitBlock", false);

            persistentData.m_128473_("hitEntities");

            if (world instanceof ServerLevel serverLevel) {
                transformToProtoform(serverLevel, this);
            }
            // Break so that only one transform happens per call.
            break;
        }
    }

    @Override
    protected void handleProximityToEntity(Level world, double x, double y, double z, Entity target) {
    }

    @Override
    protected void handleProximityToBlock(Level world, double x, double y, double z) {
    }

    @Override
    protected void handleBlockCollision(Level world, double x, double y, double z) {
        if (world.m_5776_()) return;

        double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
        // Contacts at 3 or fewer air-time units are ignored, so the slug does not stop at its
        // launch point.
        if (timeInAir <= 3) {
            return;
        }

        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        int effectiveCombatLevel = validateCombatLevel(combatLevel);
        boolean isSawActive = this.m_269323_() != null &&
                this.m_269323_().getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .map(vars -> vars.VelocimorphAirAbilityActivation).orElse(false) && effectiveCombatLevel >= 5;

        // From level 10 the saw keeps flying through blocks.
        if (isSawActive && effectiveCombatLevel >= 10) {
            return;
        }

        // Before turning back, the hit list is cleared and damageDealt is set to false, marking
        // this as a block stop.
        if (world instanceof ServerLevel serverLevel) {
            this.animationprocedure = "flying";
            this.setAnimation("flying");
            this.getPersistentData().m_128473_("hitEntities");
            this.getPersistentData().m_128379_("damageDealt", false);
            transformToProtoform(serverLevel, this);
        }
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // The hit list is cleared before the base removal runs, so no stale marks stay in
        // persistent data.
        this.getPersistentData().m_128473_("hitEntities");
        super.m_142687_(reason);
    }
}
