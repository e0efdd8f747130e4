/*
 * Drives a flying creature form that counts its airtime in persistent data, grabs its owner or a
 * nearby entity and lifts it, and turns back into its ground form through transformToProtoform.
 * That happens after a level-dependent airtime, a block hit, a strike, or the owner sneaking. The
 * stored entityData.CombatLevel is snapped to 1, 5, 10, 15 or 20, and each tier gates abilities:
 * carrying from 5, knockback strikes from 10, horizontal steering at 20. On the server,
 * handleCustomLogic makes the pickup, experience and transform decisions, while m_8119_ repeats
 * owner remount and carry motion on the client and rescales the entity to its vehicle. Carry
 * velocity is saved as v_x/v_y/v_z and reapplied on each pass, and static event handlers cancel
 * most damage to an entity ridden by a tier 5+ bubbaleone.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PlayMessages;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class BubbaleoneVelocimorphEntity extends VelocimorphEntity {
    
    // ------------------------ Custom Data Accessors ------------------------
    private static final EntityDataAccessor<String> VARIANT = 
        SynchedEntityData.m_135353_(BubbaleoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    /**
     * The VARIANT and three VARIANTTEXTURE keys are synced strings that m_8097_ starts as empty;
     * the shown code touches them only through the accessor pairs below.
     */
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = 
        SynchedEntityData.m_135353_(BubbaleoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = 
        SynchedEntityData.m_135353_(BubbaleoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = 
        SynchedEntityData.m_135353_(BubbaleoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final Logger LOGGER = LogManager.getLogger("BubbaleoneVelocimorphEntity");
    
    // ------------------------ Air Time Constants ------------------------
    private static final int MAX_AIR_TIME_LVL_1 = 60;
    /**
     * Air-time limits in ticks, where 900 ticks is 45 seconds at 20 ticks per second; the switch
     * blocks in handleCustomLogic hard-code the same numbers, so both places must agree.
     */
    private static final int MAX_AIR_TIME_NON_OWNER_LVL_5 = 100;
    private static final int MAX_AIR_TIME_NON_OWNER_LVL_10 = 100;
    private static final int MAX_AIR_TIME_NON_OWNER_LVL_15 = 160;
    private static final int MAX_AIR_TIME_NON_OWNER_LVL_20 = 160;
    private static final int MAX_AIR_TIME_OWNER_LVL_5 = 200;
    private static final int MAX_AIR_TIME_OWNER_LVL_10 = 300;
    private static final int MAX_AIR_TIME_OWNER_LVL_15 = 400;
    private static final int MAX_AIR_TIME_OWNER_LVL_20 = 900;
    /**
     * The value 5 matches the literal thresholds in handleCustomLogic: the age < 5 grace period
     * and the timeInAir > 5 gate before block probing.
     */
    private static final int OCCLUSION_CHECK_THRESHOLD = 5;
    private static final int CATCH_GRACE_PERIOD = 5;
    
    // ------------------------ EntityData Accessors ------------------------
    public static final EntityDataAccessor<Boolean> CARRYING_OWNER = 
        SynchedEntityData.m_135353_(BubbaleoneVelocimorphEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced so the client can tell whether and whom it carries; both are cleared together on the
     * dismount paths in handleCustomLogic, and the client remount in handleOwnerPickup keys off
     * CARRYING_OWNER.
     */
    public static final EntityDataAccessor<Optional<UUID>> CARRYING_ENTITY = 
        SynchedEntityData.m_135353_(BubbaleoneVelocimorphEntity.class, EntityDataSerializers.f_135041_);
    /**
     * Defaults to "bubbaleoneflying" both in m_8097_ and in the constructor, and getTexture falls
     * back to the same name.
     */
    public static final EntityDataAccessor<String> TEXTURE = 
        SynchedEntityData.m_135353_(BubbaleoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    
    // ------------------------ Fields ------------------------
    private float currentScale = 1.0F;
    /**
     * Set when transformToProtoform has been called; handleCustomLogic and handleBlockCollision
     * return early once it is true, so the transform is not triggered twice.
     */
    private boolean transformed = false;
    private static final Random RANDOM = new Random();
    
    // ------------------------ Scaling Adjustments ------------------------
    private static final Map<String, Float> SPECIAL_SCALE_ADJUSTMENTS = new HashMap<String, Float>() {{
        // Fixed scales by registry id that updateScale uses in place of its size formula; a ghast,
        // for example, gets 6.0 even though the formula is capped at 5.0.
        put("minecraft:ghast", 6.0F);        
        put("slugterra:mutated_shark", 4.0F);
        put("slugterra:turtleton", 8.0F);   
        put("minecraft:iron_golem", 2.6F);     
        put("slugterra:slug_hound", 2.0F);     
        put("slugterra:ice_ogre", 2.6F);    
        put("slugterra:earth_ogre", 2.6F);   
        put("slugterra:cavern_crawler", 1.2F);
    }};

    /**
     * Negative offsets keyed by the same registry ids as SPECIAL_SCALE_ADJUSTMENTS, one entry per
     * id in that map.
     */
    private static final Map<String, Float> SPECIAL_OFFSET_ADJUSTMENTS = new HashMap<String, Float>() {{
        put("minecraft:ghast", -1.2F);         
        put("slugterra:mutated_shark", -1.5F);    
        put("slugterra:turtleton", -3.0F);     
        put("minecraft:iron_golem", -1.8F);     
        put("slugterra:slug_hound", -1.3F);  
        put("slugterra:ice_ogre", -1.9F);      
        put("slugterra:earth_ogre", -1.9F);    
        put("slugterra:cavern_crawler", -1.0F);
    }};
    
    // ------------------------ Custom Getters/Setters ------------------------
    public void setVariant(String texture) { this.f_19804_.m_135381_(VARIANT, texture); }
    public String getVariant() { return this.f_19804_.m_135370_(VARIANT); }
    public void setVariantTextureProto(String texture) { this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture); }
    public String getVariantTextureProto() { return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO); }
    public void setVariantTextureVelo(String texture) { this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture); }
    public String getVariantTextureVelo() { return this.f_19804_.m_135370_(VARIANTTEXTUREVELO); }
    public void setVariantTextureCapsule(String texture) { this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture); }
    public String getVariantTextureCapsule() { return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE); }
    
    // ------------------------ Combat Level ------------------------
    private int validateCombatLevel(int combatLevel) {
        // Rounds down to the nearest tier: a stored 12 becomes 10, 3 becomes 1, 27 becomes 20, and
        // zero or negative values become 1.
        if (combatLevel >= 20) return 20;
        if (combatLevel >= 15) return 15;
        if (combatLevel >= 10) return 10;
        if (combatLevel >= 5) return 5;
        return 1;
    }
    
    private int getEffectiveCombatLevel() {
        // m_128469_ gives an empty compound when entityData is absent, and its CombatLevel reads
        // as 0, so an unset level ends up as tier 1.
        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        return validateCombatLevel(combatLevel);
    }
    
    private float calculateDamage() {
        int effectiveCombatLevel = this.getEffectiveCombatLevel();
        // Falls back to 4.0 only when the base-damage config entry is null; the multiplier entry
        // below is read without a fallback.
        float baseDamage = SlugterraConfig.bubbaleoneBaseDamage != null ? 
            SlugterraConfig.bubbaleoneBaseDamage.get().floatValue() : 4.0F;
        float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
        // Integer division gives tiers 1, 5, 10, 15 and 20 steps of 0, 2, 4, 7 and 9; with base
        // 4.0 and multiplier 1.1, tier 5 deals 4.0 × 1.21 = 4.84.
        int levelSteps = (effectiveCombatLevel - 1) / 2;
        return baseDamage * (float)Math.pow(multiplier, levelSteps);
    }
    
    // ------------------------ Constructors ------------------------
    public BubbaleoneVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Spawn-packet constructor; it ignores the packet's contents and builds from the
        // registered BUBBALEONE_VELOCIMORPH type.
        this(SlugterraModEntities.BUBBALEONE_VELOCIMORPH.get(), world);
    }
    
    public BubbaleoneVelocimorphEntity(EntityType<BubbaleoneVelocimorphEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6F);
        this.setAnimation("flying");
        this.setTexture("bubbaleoneflying");
        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        // Seeds CombatLevel to 1 when entityData is empty or holds 0, and puts the compound back,
        // because m_128469_ may have returned a fresh tag not yet attached to persistent data.
        if (entityData.m_128456_() || entityData.m_128451_("CombatLevel") == 0) {
            entityData.m_128405_("CombatLevel", 1);
            this.getPersistentData().m_128365_("entityData", entityData);
        }
    }
    
    // ------------------------ EntityData Definition ------------------------
    protected void m_8097_() {
        // Defines a default for every synced key this class declares; reading a key that was never
        // defined here fails, so a new accessor needs its own line in this method.
        super.m_8097_();
        this.f_19804_.m_135372_(CARRYING_OWNER, Boolean.valueOf(false));
        this.f_19804_.m_135372_(CARRYING_ENTITY, Optional.empty());
        this.f_19804_.m_135372_(TEXTURE, "bubbaleoneflying");
        this.f_19804_.m_135372_(VARIANT, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
        this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
    }
    
    // ------------------------ Texture Methods ------------------------
    public String getTexture() {
        String texture = this.f_19804_.m_135370_(TEXTURE);
        // Returns the flying texture name if the synced value is ever null.
        return texture != null ? texture : "bubbaleoneflying";
    }
    
    public void setTexture(String texture) {
        // Null is ignored, so the synced texture keeps its previous value rather than becoming
        // null.
        if (texture != null) {
            this.f_19804_.m_135381_(TEXTURE, texture);
        }
    }
    
    /**
     * Holds the last value computed by updateScale, which runs on every m_8119_ call.
     */
    public float getCurrentScale() {
        return this.currentScale;
    }
    
    // ------------------------ Basic Entity Traits ------------------------
    public double m_6048_() { return 0.75D; }
    
    public EntityDimensions m_6972_(Pose pose) {
        // Multiplies the parent's dimensions by currentScale; updateScale calls m_6210_ after
        // changing the scale, so this is evaluated again with the new factor.
        return super.m_6972_(pose).m_20388_(this.currentScale);
    }
    
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Every player interaction is answered with FAIL, so right-clicking the flying form has no
        // effect.
        return InteractionResult.FAIL;
    }
    
    /**
     * Unlike getEffectiveCombatLevel, this accepts only an exact tier value and maps anything else
     * to 1: a stored 12 gives 1 here but 10 there.
     */
    private int getCombatLevel() {
        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        switch (combatLevel) {
            case 1:
            case 5:
            case 10:
            case 15:
            case 20:
                return combatLevel;
            default:
                return 1;
        }
    }
    
    private void addPendingExp(CompoundTag entityData, float expAmount) {
        // The amount is scaled by the configured action multiplier before being added, so 0.5 with
        // a multiplier of 2.0 adds 1.0 to pendingGenericExp.
        float actionMultiplier = SlugterraConfig.bubbaleoneActionExpMultiplier.get().floatValue();
        float totalExp = expAmount * actionMultiplier;
        if (!entityData.m_128441_("pendingGenericExp")) {
            entityData.m_128350_("pendingGenericExp", 0.0F);
        }
        float currentPendingGenericExp = entityData.m_128457_("pendingGenericExp");
        entityData.m_128350_("pendingGenericExp", currentPendingGenericExp + totalExp);
        // Writing the compound back keeps the total even when m_128469_ created the entityData tag
        // on this call.
        this.getPersistentData().m_128365_("entityData", entityData);
    }
    
    private void calculateImpactExpManual(LivingEntity livingTarget, float multiplier) {
        Entity owner = this.m_269323_();
        // The owner never earns impact experience, and players count only when hit-player
        // experience is enabled in config.
        if (livingTarget == owner) return;
        boolean isPlayer = livingTarget instanceof Player;
        if (isPlayer && !(SlugterraConfig.enableHitPlayerExp.get()).booleanValue()) return;
        // Targets whose m_21233_ exceeds 40 get a 25% bonus.
        float hpBonus = (livingTarget.m_21233_() > 40.0F) ? 1.25F : 1.0F;
        double height = (double)livingTarget.m_20206_();
        double width = (double)livingTarget.m_20205_();
        double area = height * width;
        // The area is compared with 1.17, so a 0.65 × 1.8 target has ratio 1.0 and no size boost.
        float sizeRatio = (float)(area / 1.17F);
        float mult = SlugterraConfig.impactExpMultiplier.get().floatValue();
        boolean isHostile = false;
        if (livingTarget instanceof Mob) {
            Mob mobTarget = (Mob)livingTarget;
            AttributeInstance attackDamage = mobTarget.m_21051_(Attributes.f_22281_);
            // A Mob counts as hostile when the attribute read into attackDamage exists with a
            // value above 0; non-Mob living targets are never hostile.
            isHostile = (attackDamage != null && attackDamage.m_22135_() > 0.0D);
        }
        boolean allowExp = isHostile || SlugterraConfig.enablePassiveImpactExp.get().booleanValue();
        // Passive targets need enablePassiveImpactExp, and every target also needs
        // enableImpactExp.
        if (!allowExp || !(SlugterraConfig.enableImpactExp.get()).booleanValue()) return;
        float sizeBoost = 1.0F + 0.1F * (sizeRatio - 1.0F);
        float normalBase = 0.9375F * sizeBoost;
        // For a 1.0 × 2.0 target, sizeRatio is 1.709, sizeBoost 1.071 and normalBase 1.004; with
        // mult 1.0, no HP bonus and multiplier 0.5, 0.502 goes to addPendingExp, which applies the
        // action multiplier on top.
        float impactExp = normalBase * mult * hpBonus * multiplier;
        CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
        addPendingExp(entityData, impactExp);
    }
    
    protected boolean handleCustomLogic() {
        // Once the transform has run, every later call exits here; after the TamableAnimal cast
        // succeeds, all paths below return true.
        if (this.transformed) return true;
        Level world = this.m_9236_();
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        Entity entity = this;
        if (!(entity instanceof TamableAnimal)) return false;
        TamableAnimal tamable = (TamableAnimal)entity;
        int age = entity.f_19797_;
        // During the first five ticks of the entity's age, it does no pickup, effects, block
        // probing or transform.
        boolean inGracePeriod = age < 5;
        int effectiveCombatLevel = this.getEffectiveCombatLevel();
        // TimeInAir counts passes whether or not the entity is carrying; each successful pickup
        // resets it to 0.
        double timeInAir = entity.getPersistentData().m_128459_("TimeInAir") + 1.0D;
        entity.getPersistentData().m_128347_("TimeInAir", timeInAir);
        // Air experience is granted once per stretch of 20 passes outside water and lava, and its
        // value is the speed at that moment times airExpMultiplier, so a speed of 1.5 with
        // multiplier 1.0 gives 1.5.
        if (!entity.m_20069_() && !entity.m_20077_()) {
            double airTimeForExp = entity.getPersistentData().m_128459_("AirTimeForExp") + 1.0D;
            entity.getPersistentData().m_128347_("AirTimeForExp", airTimeForExp);
            if (airTimeForExp >= 20.0D && !entity.getPersistentData().m_128471_("GivenAirExp")) {
                entity.getPersistentData().m_128379_("GivenAirExp", true);
                double speed = entity.m_20184_().m_82553_();
                float airExp = (float)speed * 1.0F * SlugterraConfig.airExpMultiplier.get().floatValue();
                CompoundTag entityDataLocal = entity.getPersistentData().m_128469_("entityData");
                // This overwrites pendingAirExp rather than adding to it.
                entityDataLocal.m_128350_("pendingAirExp", airExp);
            }
        } else {
            // Touching water or lava restarts the 20-pass count and allows the air experience
            // again.
            entity.getPersistentData().m_128347_("AirTimeForExp", 0.0D);
            entity.getPersistentData().m_128379_("GivenAirExp", false);
        }
        if (!world.m_5776_()) applyArrowAirPhysics();
        if (!entity.m_20159_()) {
            Vec3 motion = entity.m_20184_();
            double motionMagSqr = motion.m_82556_();
            // Rotation is left alone below a squared speed of 1e-3, about 0.032 blocks per pass,
            // so atan2 and asin are not run on a near-zero vector.
            if (motionMagSqr > 1.0E-3D) {
                // The yaw is atan2(z, x) − 90: motion (0, 0, 1) faces 0°, and motion (1, 0, 0)
                // faces −90°.
                double yaw = Math.toDegrees(Math.atan2(motion.f_82481_, motion.f_82479_)) - 90.0D;
                double pitch = Math.toDegrees(Math.asin(motion.f_82480_ / Math.sqrt(motionMagSqr)));
                if (!Double.isNaN(yaw) && !Double.isNaN(pitch)) {
                    entity.m_146922_((float)yaw);
                    entity.m_146926_((float)pitch);
                    // The previous-rotation fields are set to the same values as the current
                    // rotation.
                    entity.f_19859_ = entity.m_146908_();
                    entity.f_19860_ = entity.m_146909_();
                    entity.m_5616_((float)yaw);
                    entity.m_5618_((float)yaw);
                }
            }
        }
        
        // Handle owner pickup only server-side
        if (!world.m_5776_()) {
            // The server decides owner pickup; the client only remounts through m_8119_ when
            // CARRYING_OWNER is already synced as true.
            handleOwnerPickup(world, this, effectiveCombatLevel);
        }
        
        if (!entity.m_20159_() && !inGracePeriod) {
            // The entity looks for a pickup target only while it is not already riding something.
            handleEntityPickup(world, x, y, z, entity, effectiveCombatLevel);
        }
        if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null && !inGracePeriod) {
            spawnVisualEffects(entity);
        }
        // The motion is replaced on each pass with the stored v_x/v_y/v_z, which
        // handleBubbaleoneMovement writes for non-owner carries; keys never written read as 0.
        entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("v_x"), 
                                 entity.getPersistentData().m_128459_("v_y"), 
                                 entity.getPersistentData().m_128459_("v_z")));
        if (timeInAir > 5.0D && !inGracePeriod) {
            boolean airAbilityActivated = entity.getPersistentData().m_128471_("AirAbilityActivated");
            boolean shouldBounce = (airAbilityActivated && effectiveCombatLevel >= 10);
            // If any of the six probes hits, TimeInAir is forced to 60; the local timeInAir is
            // unchanged, so the transform check below fails this pass, and on the next pass 60 + 1
            // is read and the transform fires.
            if (isCollidingWithBlocks(world, x, y, z)) {
                entity.getPersistentData().m_128379_("lastHitBlock", true);
                entity.getPersistentData().m_128347_("TimeInAir", 60.0D);
            }
        }
        // A free-flying entity reverts after 60 passes, whatever its tier.
        if (!entity.m_20159_() && timeInAir >= 60.0D && !inGracePeriod 
                && world instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel)world;
            transformToProtoform(serverLevel, tamable);
            this.transformed = true;
            return true;
        }
        if (entity.m_20159_() && world instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel)world;
            boolean isCarryingOwner = entity.m_20088_().m_135370_(CARRYING_OWNER).booleanValue();
            Entity carried = entity.m_20202_();
            if (isCarryingOwner && carried instanceof Player) {
                Player player = (Player)carried;
                // When the carried owner sneaks, the entity dismounts, removes effect f_19597_
                // from the player, clears both carry flags and transforms.
                if (player.m_6144_()) {
                    entity.m_8127_();
                    player.m_21195_(MobEffects.f_19597_);
                    entity.m_20088_().m_135381_(CARRYING_OWNER, Boolean.valueOf(false));
                    entity.m_20088_().m_135381_(CARRYING_ENTITY, Optional.empty());
                    transformToProtoform(serverLevel, tamable);
                    this.transformed = true;
                    return true;
                }
            }
            // The limit depends on who is carried: the owner at tier 5 allows 200 passes and at
            // tier 20 allows 900, while any other non-item, non-orb entity at tier 10 allows 100;
            // anything else keeps 60.
            int maxAirTime = 60;
            if (isCarryingOwner) {
                int airTime;
                switch (effectiveCombatLevel) {
                    case 5:
                        airTime = 200;
                        break;
                    case 10:
                        airTime = 300;
                        break;
                    case 15:
                        airTime = 400;
                        break;
                    case 20:
                        airTime = 900;
                        break;
                    default:
                        airTime = 60;
                        break;
                }
                maxAirTime = airTime;
            } else if (effectiveCombatLevel >= 1 && carried != null && !(carried instanceof ItemEntity) && !(carried instanceof ExperienceOrb)) {
                int airTime;
                switch (effectiveCombatLevel) {
                    case 1:
                        airTime = 60;
                        break;
                    case 5:
                        airTime = 100;
                        break;
                    case 10:
                        airTime = 100;
                        break;
                    case 15:
                        airTime = 160;
                        break;
                    case 20:
                        airTime = 160;
                        break;
                    default:
                        airTime = 60;
                        break;
                }
                maxAirTime = airTime;
            }
            // On timeout the entity dismounts, sets a living vehicle's fall distance to 1.0 and
            // clears effect f_19597_ from a player before the transform.
            if (timeInAir >= maxAirTime && !inGracePeriod) {
                entity.m_8127_();
                entity.m_20088_().m_135381_(CARRYING_OWNER, Boolean.valueOf(false));
                entity.m_20088_().m_135381_(CARRYING_ENTITY, Optional.empty());
                if (carried instanceof LivingEntity) {
                    LivingEntity livingVehicle = (LivingEntity)carried;
                    livingVehicle.f_19789_ = 1.0F;
                }
                if (carried instanceof Player) {
                    ((Player)carried).m_21195_(MobEffects.f_19597_);
                }
                transformToProtoform(serverLevel, tamable);
                this.transformed = true;
                return true;
            }
            if (carried != null && !(carried instanceof ItemEntity) && !(carried instanceof ExperienceOrb)) {
                CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
                // Per-pass carry experience is 0.005 for the owner and 0.01 for others, so
                // carrying a mob for 100 passes queues 1.0 before the action multiplier.
                float perTickExp = isCarryingOwner ? 0.005F : 0.01F;
                addPendingExp(entityData, perTickExp);
            }
            handleBubbaleoneMovement(entity, effectiveCombatLevel);
            return true;
        }
        // In free flight it only recomputes dimensions, so a scale reset by updateScale takes
        // effect.
        entity.m_6210_();
        return true;
    }
    
    /**
     * The server mounts a sneaking-free, airborne, untrapped owner within 3 blocks (squared
     * distance ≤ 9) at tier 5 or higher. On the client, the second block only re-mounts when the
     * synced CARRYING_OWNER says the entity should be riding but it locally is not.
     */
    private static void handleOwnerPickup(LevelAccessor world, Entity entity, int effectiveCombatLevel) {
        if (!(entity instanceof TamableAnimal)) return;
        TamableAnimal tamable = (TamableAnimal)entity;
        Entity owner = tamable.m_269323_();
        if (owner == null || !(owner instanceof Player)) return;
        Player player = (Player)owner;
        if (player.m_6144_()) return;
        if (owner.m_20280_(entity) <= 9.0D && !owner.m_20096_() && !isPlayerTrapped(player) 
                && !entity.m_20159_() && effectiveCombatLevel >= 5 && !world.m_5776_()) {
            entity.m_7998_(owner, true);
            entity.m_20088_().m_135381_(CARRYING_OWNER, Boolean.valueOf(true));
            entity.m_20088_().m_135381_(CARRYING_ENTITY, Optional.of(owner.m_20148_()));
            entity.getPersistentData().m_128347_("TimeInAir", 0.0D);
        }
        if (world.m_5776_() && entity.m_20088_().m_135370_(CARRYING_OWNER).booleanValue() 
                && !entity.m_20159_()) {
            entity.m_7998_(owner, true);
        }
    }
    
    private static void handleEntityPickup(LevelAccessor world, double x, double y, double z, 
                                          Entity entity, int effectiveCombatLevel) {
        if (world.m_5776_()) return;
        // A zero-size box at the position inflated by 1 gives a 2 × 2 × 2 cube; only the first
        // match in the returned list is handled.
        List<Entity> nearbyEntities = world.m_6443_(Entity.class, 
            new AABB(x, y, z, x, y, z).m_82400_(1.0D), 
            e -> isValidPickupTarget(e, entity, effectiveCombatLevel));
        if (nearbyEntities.isEmpty()) return;
        Entity target = nearbyEntities.get(0);
        if (!(entity instanceof TamableAnimal)) return;
        TamableAnimal tamable = (TamableAnimal)entity;
        tamable.m_269323_();
        boolean airAbilityActivated = entity.getPersistentData().m_128471_("AirAbilityActivated");
        // At tier 10 and above, with the air ability on, it strikes instead of carrying: it knocks
        // back and damages any target but the owner, then transforms.
        if (airAbilityActivated && effectiveCombatLevel >= 10 && !target.equals(tamable.m_269323_())) {
            double knockbackStrength;
            switch (effectiveCombatLevel) {
                case 10:
                    knockbackStrength = 1.0D;
                    break;
                case 15:
                    knockbackStrength = 1.5D;
                    break;
                default:
                    knockbackStrength = 2.0D;
                    break;
            }
            double knockback = knockbackStrength;
            // The direction from entity to target is normalized and scaled, and then its y is
            // replaced by 0.3: a target due east at tier 15 gets motion (1.5, 0.3, 0).
            Vec3 delta = target.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_82490_(knockback);
            target.m_20334_(delta.f_82479_, 0.3D, delta.f_82481_);
            if (target instanceof LivingEntity) {
                LivingEntity livingTarget = (LivingEntity)target;
                entity.getPersistentData().m_128379_("entityHit", true);
                ((BubbaleoneVelocimorphEntity)entity).calculateImpactExpManual(livingTarget, 0.5F);
                entity.getPersistentData().m_128359_("lastHitTarget", target.m_20148_().toString());
                entity.getPersistentData().m_128379_("damageDealt", false);
                // The hit deals 2.0 damage with a mob-attack source attributed to this entity.
                livingTarget.m_6469_(livingTarget.m_269291_().m_269333_((LivingEntity)entity), 2.0F);
            }
            // The transformed flag is set before transforming so later handleCustomLogic calls
            // exit early.
            if (world instanceof ServerLevel) {
                ServerLevel serverLevel = (ServerLevel)world;
                ((BubbaleoneVelocimorphEntity)entity).transformed = true;
                ((BubbaleoneVelocimorphEntity)entity).transformToProtoform(serverLevel, tamable);
            }
            return;
        }
        // Tier 1 cannot carry: it strikes a living non-owner target and transforms, and does
        // nothing for any other target.
        if (effectiveCombatLevel == 1) {
            if (target instanceof LivingEntity && target != tamable.m_269323_()) {
                LivingEntity livingTarget = (LivingEntity)target;
                entity.getPersistentData().m_128379_("entityHit", true);
                ((BubbaleoneVelocimorphEntity)entity).calculateImpactExpManual(livingTarget, 0.5F);
                entity.getPersistentData().m_128359_("lastHitTarget", target.m_20148_().toString());
                entity.getPersistentData().m_128379_("damageDealt", false);
                livingTarget.m_6469_(livingTarget.m_269291_().m_269333_((LivingEntity)entity), 2.0F);
                if (world instanceof ServerLevel) {
                    ServerLevel serverLevel = (ServerLevel)world;
                    ((BubbaleoneVelocimorphEntity)entity).transformed = true;
                    ((BubbaleoneVelocimorphEntity)entity).transformToProtoform(serverLevel, tamable);
                }
            }
            return;
        }
        if (effectiveCombatLevel >= 5) {
            // At tier 5 and above, whatever already rides the target is ejected first, and then
            // the entity mounts the target itself.
            if (target.m_20160_()) target.m_20153_();
            if (target instanceof LivingEntity && target != tamable.m_269323_()) {
                LivingEntity livingTarget = (LivingEntity)target;
                entity.getPersistentData().m_128379_("entityHit", true);
                livingTarget.m_6469_(livingTarget.m_269291_().m_269333_((LivingEntity)entity), 2.0F);
                entity.getPersistentData().m_128359_("lastHitTarget", target.m_20148_().toString());
                // damageDealt is true here, while the strike paths set it to false after damaging.
                entity.getPersistentData().m_128379_("damageDealt", true);
            } else {
                entity.getPersistentData().m_128379_("entityHit", true);
            }
            entity.m_7998_(target, true);
            entity.m_20088_().m_135381_(CARRYING_ENTITY, Optional.of(target.m_20148_()));
            entity.getPersistentData().m_128347_("TimeInAir", 0.0D);
            // Carrying the owner sets CARRYING_OWNER instead of granting pickup experience.
            if (target.equals(tamable.m_269323_())) {
                entity.m_20088_().m_135381_(CARRYING_OWNER, Boolean.valueOf(true));
            } else {
                double width = (double)target.m_20205_();
                double height = (double)target.m_20206_();
                double sizeSegments = width / 0.1D + height / 0.1D;
                // One segment per 0.1 block of width plus height: a 0.6 × 1.8 target gives 6 + 18
                // = 24 segments, or 2.4 experience before the action multiplier.
                float pickupExp = (float)(sizeSegments * 0.1D);
                CompoundTag entityData = entity.getPersistentData().m_128469_("entityData");
                ((BubbaleoneVelocimorphEntity)entity).addPendingExp(entityData, pickupExp);
            }
        }
    }
    
    /**
     * Excludes the entity itself, experience orbs, item entities and anything already riding; the
     * owner qualifies only from tier 5.
     */
    private static boolean isValidPickupTarget(Entity target, Entity entity, int effectiveCombatLevel) {
        boolean isOwner = (entity instanceof TamableAnimal && target == ((TamableAnimal)entity).m_269323_());
        return target != entity 
            && !(target instanceof ExperienceOrb)
            && !(target instanceof ItemEntity) 
            && !target.m_20159_() 
            && (!isOwner || effectiveCombatLevel >= 5);
    }
    
    /**
     * A player without the capability counts as not trapped.
     */
    private static boolean isPlayerTrapped(Player player) {
        return player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .map(cap -> cap.PoleroTrapped).orElse(false);
    }
    
    protected void spawnVisualEffects(Entity entity) {
        if (!entity.m_9236_().m_5776_() && entity.m_9236_().m_7654_() != null) {
            entity.m_9236_().m_7654_().m_129892_().m_230957_(
                new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), 
                    entity.m_9236_() instanceof ServerLevel ? 
                        (ServerLevel)entity.m_9236_() : null, 
                    4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
                "photon fx photon:trail_bubbaleone entity @s"
            );
        }
    }
    
    /**
     * Handles movement for both sides: the server reaches it from handleCustomLogic's carrying
     * branch and the client from m_8119_. Owner carries steer the player directly, while other
     * living carries rise straight up and are stored in v_x/v_y/v_z.
     */
    private static void handleBubbaleoneMovement(Entity entity, int effectiveCombatLevel) {
        Entity carried = entity.m_20202_();
        if (carried == null) return;
        double vx = 0.0D, vy = 0.0D, vz = 0.0D;
        if (carried instanceof LivingEntity) {
            LivingEntity livingVehicle = (LivingEntity)carried;
            boolean isUnderwater = livingVehicle.m_5842_();
            // Lift is 0.15 per pass, or 0.1875 when the vehicle is underwater.
            double baseLift = isUnderwater ? 0.1875D : 0.15D;
            // The fall distance is held at 1.0 on each pass, so height gained during a carry does
            // not build up.
            livingVehicle.f_19789_ = 1.0F;
            boolean isCarryingOwner = entity.m_20088_().m_135370_(CARRYING_OWNER).booleanValue();
            if (isCarryingOwner && livingVehicle instanceof Player && entity instanceof TamableAnimal) {
                Player player = (Player)livingVehicle;
                TamableAnimal tamable = (TamableAnimal)entity;
                if (player.equals(tamable.m_269323_())) {
                    // A trapped owner gets no motion change and no bubbles.
                    if (isPlayerTrapped(player)) return;
                    boolean airAbility = player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .map(cap -> cap.VelocimorphAirAbilityActivation).orElse(false);
                    boolean gravityAbility = player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .map(cap -> cap.VelocimorphGravityActivation).orElse(false);
                    // Vertical speed starts at the lift, or −0.1 with the gravity ability; jumping
                    // adds 0.1 and sneaking subtracts 0.1, so 0.15 + 0.1 = 0.25 and −0.1 + 0.1 =
                    // 0.0.
                    vy = gravityAbility ? -0.1D : baseLift;
                    if (effectiveCombatLevel >= 20 && airAbility) {
                        Vec3 look = player.m_20154_();
                        Vec3 horizontalDir = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
                        // Looking (0.6, −0.5, 0.8) gives the horizontal (0.6, 0, 0.8), with length
                        // 1, so vx = 0.18 and vz = 0.24; looking straight up leaves the zero
                        // vector unnormalized and gives no horizontal speed.
                        if (horizontalDir.m_82556_() > 1.0E-6D) horizontalDir = horizontalDir.m_82541_();
                        double horizSpeed = 0.3D;
                        vx = horizontalDir.f_82479_ * horizSpeed;
                        vz = horizontalDir.f_82481_ * horizSpeed;
                        // This yaw uses atan2(−x, z) from the look vector, while free flight uses
                        // atan2(z, x) − 90 from motion.
                        float yaw = (float)Math.toDegrees(Math.atan2(-look.f_82479_, look.f_82481_));
                        float pitch = (float)Math.toDegrees(-Math.asin(look.f_82480_));
                        entity.m_146922_(yaw);
                        entity.m_146926_(pitch);
                        entity.f_19859_ = yaw;
                        entity.f_19860_ = pitch;
                        entity.m_5616_(yaw);
                        entity.m_5618_(yaw);
                    }
                    boolean isJumping = false;
                    // The jump flag is read by reflection; any exception, such as a missing field,
                    // is printed and the jump is ignored.
                    try {
                        Field jumpingField = LivingEntity.class.getDeclaredField("jumping");
                        jumpingField.setAccessible(true);
                        isJumping = jumpingField.getBoolean(player);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isJumping) vy += 0.1D;
                    if (player.m_6144_()) vy -= 0.1D;
                    // Only the player's motion is set on this path; v_x/v_y/v_z keep their earlier
                    // values.
                    player.m_20256_(new Vec3(vx, vy, vz));
                    player.f_19864_ = true;
                } else {
                    // A player who is not the owner is lifted like any other mob.
                    vx = 0.0D;
                    vy = baseLift;
                    vz = 0.0D;
                    Vec3 motion = new Vec3(vx, vy, vz);
                    if (motion.m_82556_() > 1.0E-3D) {
                        // For motion (0, 0.15, 0), atan2(0, 0) is 0, so yaw is −90, and asin(1)
                        // gives a pitch of 90.
                        double yaw = Math.toDegrees(Math.atan2(motion.f_82481_, motion.f_82479_)) - 90.0D;
                        double pitch = Math.toDegrees(Math.asin(motion.f_82480_ / motion.m_82553_()));
                        if (!Double.isNaN(yaw) && !Double.isNaN(pitch)) {
                            entity.m_146922_((float)yaw);
                            entity.m_146926_((float)pitch);
                            entity.f_19859_ = entity.m_146908_();
                            entity.f_19860_ = entity.m_146909_();
                            entity.m_5616_((float)yaw);
                            entity.m_5618_((float)yaw);
                        }
                    }
                    // These are stored so handleCustomLogic's restore step reapplies the same lift
                    // on the next pass.
                    entity.getPersistentData().m_128347_("v_x", vx);
                    entity.getPersistentData().m_128347_("v_y", vy);
                    entity.getPersistentData().m_128347_("v_z", vz);
                    entity.m_20256_(new Vec3(vx, vy, vz));
                    livingVehicle.m_20256_(new Vec3(vx, vy, vz));
                }
            } else {
                vx = 0.0D;
                vy = baseLift;
                vz = 0.0D;
                Vec3 motion = new Vec3(vx, vy, vz);
                if (motion.m_82556_() > 1.0E-3D) {
                    double yaw = Math.toDegrees(Math.atan2(motion.f_82481_, motion.f_82479_)) - 90.0D;
                    double pitch = Math.toDegrees(Math.asin(motion.f_82480_ / motion.m_82553_()));
                    if (!Double.isNaN(yaw) && !Double.isNaN(pitch)) {
                        entity.m_146922_((float)yaw);
                        entity.m_146926_((float)pitch);
                        entity.f_19859_ = entity.m_146908_();
                        entity.f_19860_ = entity.m_146909_();
                        entity.m_5616_((float)yaw);
                        entity.m_5618_((float)yaw);
                    }
                }
                entity.getPersistentData().m_128347_("v_x", vx);
                entity.getPersistentData().m_128347_("v_y", vy);
                entity.getPersistentData().m_128347_("v_z", vz);
                entity.m_20256_(new Vec3(vx, vy, vz));
                livingVehicle.m_20256_(new Vec3(vx, vy, vz));
            }
            // Bubbles spawn only on the server and only when the vehicle is underwater.
            if (isUnderwater && !livingVehicle.m_9236_().m_5776_()) spawnBubbleParticles(livingVehicle);
        }
    }
    
    private static void spawnBubbleParticles(LivingEntity entity) {
        if (entity.m_9236_() instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel)entity.m_9236_();
            // Five bubble particles at the vehicle's mid-height, spread 0.2 on each axis, at speed
            // 0.1.
            serverLevel.m_8767_(ParticleTypes.f_123795_, 
                entity.m_20185_(), entity.m_20186_() + (entity.m_20206_() / 2.0F), entity.m_20189_(), 
                5, 0.2D, 0.2D, 0.2D, 0.1D);
        }
    }
    
    public void m_8119_() {
        super.m_8119_();
        // The client repeats owner remount and carry movement so riding looks smooth before server
        // updates arrive.
        if (this.m_9236_().m_5776_()) {
            handleOwnerPickup(this.m_9236_(), this, this.getEffectiveCombatLevel());
            handleBubbaleoneMovement(this, this.getEffectiveCombatLevel());
        }
        updateScale();
        LivingEntity ridden = null;
        // The entity treats as ridden its living vehicle or, failing that, its controlling
        // passenger.
        Entity vehicle = this.m_20202_();
        if (vehicle instanceof LivingEntity) {
            ridden = (LivingEntity)vehicle;
        } else {
            Entity passenger = this.m_6688_();
            if (passenger instanceof LivingEntity) {
                ridden = (LivingEntity)passenger;
            }
        }
        if (ridden != null && ridden.m_5842_()) {
            // An underwater ridden entity has its air refilled to the maximum and, if it lacks
            // effect f_19608_, gets a 20-tick instance with ambient and visible both false.
            ridden.m_20301_(ridden.m_6062_());
            if (!ridden.m_21023_(MobEffects.f_19608_)) {
                ridden.m_147207_(new MobEffectInstance(MobEffects.f_19608_, 20, 0, false, false), this);
            }
        }
        int effectiveCombatLevel = this.getEffectiveCombatLevel();
        // At tier 10 and above, once free flight passes 3 counts, the owner's air-ability switch
        // is copied into AirAbilityActivated, which handleEntityPickup reads.
        if (effectiveCombatLevel >= 10 && !this.m_20159_() && this.getPersistentData().m_128459_("TimeInAir") > 3.0D) {
            Entity owner = this.m_269323_();
            if (owner instanceof Player) {
                Player player = (Player)owner;
                boolean activated = player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .map(cap -> cap.VelocimorphAirAbilityActivation).orElse(false);
                this.getPersistentData().m_128379_("AirAbilityActivated", activated);
            }
        }
    }
    
    /**
     * The registry-id map wins first, then players get a fixed 1.6, and other living vehicles get
     * a size-based scale. A vehicle that is not living and not listed keeps the current scale, and
     * with no vehicle the scale returns to 1.0.
     */
    public void updateScale() {
        Entity carried = this.m_20202_();
        if (carried != null) {
            String typeKey = EntityType.m_20613_(carried.m_6095_()).toString();
            if (SPECIAL_SCALE_ADJUSTMENTS.containsKey(typeKey)) {
                this.currentScale = SPECIAL_SCALE_ADJUSTMENTS.get(typeKey);
            } else if (carried instanceof Player) {
                this.currentScale = 1.6F;
            } else if (carried instanceof LivingEntity) {
                LivingEntity livingVehicle = (LivingEntity)carried;
                float vehicleWidth = livingVehicle.m_20205_();
                float vehicleHeight = livingVehicle.m_20206_();
                float volume = vehicleWidth * vehicleHeight;
                // 1 + half the width × height area, clamped to 1.2–5.0: a 0.9 × 1.4 mob gives
                // 1.63, a 0.3 × 0.3 mob rises to 1.2, and a 3 × 4 one is capped at 5.0.
                this.currentScale = Math.max(1.2F, Math.min(5.0F, 1.0F + volume * 0.5F));
            }
        } else {
            this.currentScale = 1.0F;
        }
        // Dimensions are recomputed after each scale update so m_6972_ applies the new factor.
        this.m_6210_();
    }
    
    protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
        // Disabled for Bubbaleone
    }
    
    protected void handleProximityToEntity(Level world, double x, double y, double z, Entity target) {
        // Disabled for Bubbaleone
    }
    
    protected void handleProximityToBlock(Level world, double x, double y, double z) {
        // Disabled for Bubbaleone
    }
    
    protected void handleBlockCollision(Level world, double x, double y, double z) {
        // Does nothing on the client or after a transform.
        if (this.transformed || !(world instanceof ServerLevel)) return;
        this.getPersistentData().m_128379_("damageDealt", false);
        int effectiveCombatLevel = this.getEffectiveCombatLevel();
        // Below tier 15 a block hit forces TimeInAir to 60, which leads to a transform on the next
        // free-flight pass; from tier 15 it only records lastHitBlock.
        if (effectiveCombatLevel < 15) this.getPersistentData().m_128347_("TimeInAir", 60.0D);
        this.getPersistentData().m_128379_("lastHitBlock", true);
    }
    
    protected EntityType<? extends TamableAnimal> getProtoformType() {
        // transformToProtoform uses this as the type of the ground form to switch to.
        return SlugterraModEntities.BUBBALEONE.get();
    }
    
    // ------------------------ Event Handlers ------------------------
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // Both the attack and hurt events go to the same check, so a cancelled attack and a
        // cancelled hurt follow the same rule.
        handleDamageEvent(event, event.getEntity(), event.getSource());
    }
    
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        handleDamageEvent(event, event.getEntity(), event.getSource());
    }
    
    private static void handleDamageEvent(Event event, LivingEntity entity, DamageSource source) {
        // Only entities that have a bubbaleone among their passengers are affected.
        if (entity == null || !isRiddenByBubbaleone(entity)) return;
        // If several bubbaleones ride the same entity, the first in passenger order decides.
        BubbaleoneVelocimorphEntity bubbaleone = (BubbaleoneVelocimorphEntity)entity.m_20197_().stream()
                .filter(p -> p instanceof BubbaleoneVelocimorphEntity)
                .findFirst()
                .orElse(null);
        if (bubbaleone == null) return;
        int effectiveCombatLevel = bubbaleone.getEffectiveCombatLevel();
        // From tier 5, all damage except the three listed damage types is cancelled; at tier 1 the
        // carried entity takes damage normally.
        if (effectiveCombatLevel >= 5 
                && !source.m_276093_(DamageTypes.f_268671_)
                && !source.m_276093_(DamageTypes.f_268659_)
                && !source.m_276093_(DamageTypes.f_268669_)
                && event.isCancelable()) {
            event.setCanceled(true);
        }
    }
    
    private static boolean isRiddenByBubbaleone(LivingEntity entity) {
        for (Entity passenger : entity.m_20197_()) {
            if (passenger instanceof BubbaleoneVelocimorphEntity) return true;
        }
        return false;
    }
    
    private static boolean isCollidingWithBlocks(LevelAccessor world, double x, double y, double z) {
        // Probes the six blocks 0.8 away along each axis using block-state check m_60815_;
        // BlockPos.m_274561_ floors each coordinate to its block.
        return world.m_8055_(BlockPos.m_274561_(x + 0.8D, y, z)).m_60815_()
            || world.m_8055_(BlockPos.m_274561_(x - 0.8D, y, z)).m_60815_()
            || world.m_8055_(BlockPos.m_274561_(x, y + 0.8D, z)).m_60815_()
            || world.m_8055_(BlockPos.m_274561_(x, y - 0.8D, z)).m_60815_()
            || world.m_8055_(BlockPos.m_274561_(x, y, z + 0.8D)).m_60815_()
            || world.m_8055_(BlockPos.m_274561_(x, y, z - 0.8D)).m_60815_();
    }
    
    private static boolean isCollidingWithEntities(LevelAccessor world, Entity entity) {
        // Finds living entities within 0.5 of the bounding box other than the entity, its vehicle
        // and its owner; the owner lookup casts the entity to TamableAnimal.
        List<LivingEntity> entities = world.m_6443_(LivingEntity.class, 
            entity.m_20191_().m_82400_(0.5D), 
            e -> e != entity && e != entity.m_20202_() && e != ((TamableAnimal)entity).m_269323_());
        return !entities.isEmpty();
    }
    
    // ------------------------ Entity Attributes ------------------------
    public static AttributeSupplier.Builder createAttributes() {
        // Base attribute values on top of the default Mob set, registered for this entity type.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3D);
        builder = builder.m_22268_(Attributes.f_22276_, 10.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 3.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0D);
        return builder;
    }
}
