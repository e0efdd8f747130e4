// Stand-in for Minecraft's Mob: a living entity with goals.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    /** goalSelector */
    public final GoalSelector f_21345_ = new GoalSelector();
    /** The same selector under its Mojang name, used by one of the mod's files */
    public final GoalSelector goalSelector = f_21345_;
    /** targetSelector */
    public final GoalSelector f_21346_ = new GoalSelector();

    /** navigation */
    protected net.minecraft.world.entity.ai.navigation.PathNavigation f_21344_;

    /** moveControl */
    protected net.minecraft.world.entity.ai.control.MoveControl f_21342_ = new net.minecraft.world.entity.ai.control.MoveControl(this);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = m_6037_(level);
        if (level != null && !level.m_5776_()) m_8099_();
    }

    /** createNavigation(level) */
    protected net.minecraft.world.entity.ai.navigation.PathNavigation m_6037_(Level level) {
        return new net.minecraft.world.entity.ai.navigation.GroundPathNavigation(this, level);
    }

    /** getNavigation() */
    public net.minecraft.world.entity.ai.navigation.PathNavigation m_21573_() {
        return f_21344_;
    }

    public net.minecraft.world.entity.ai.navigation.PathNavigation getNavigation() {
        return f_21344_;
    }

    /** registerGoals() */
    protected void m_8099_() {
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_21515_()) m_6140_();
    }

    /** serverAiStep(): runs the goals, the navigation, then the mob's own step */
    protected void m_6140_() {
        // Unlike Minecraft, this stub never ticks the move, look or jump controls here, so a
        // wanted look point or a requested jump is never acted on.
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        m_8024_();
    }

    /** checkSpawnRules(level, reason) */
    public boolean m_5545_(net.minecraft.world.level.LevelAccessor level, net.minecraft.world.entity.MobSpawnType reason) {
        return true;
    }

    /** xpReward */
    protected int f_21364_;
    private boolean noAi;
    private boolean persistenceRequired;
    private float maxUpStep = 0.6F;

    /** setNoAi(value) */
    public void m_21557_(boolean value) {
        noAi = value;
    }

    /** isNoAi() */
    public boolean m_21525_() {
        return noAi;
    }

    /** setMaxUpStep(value) */
    public void m_274367_(float value) {
        maxUpStep = value;
    }

    /** setPersistenceRequired() */
    public void m_21530_() {
        persistenceRequired = true;
    }

    /** isPersistenceRequired() */
    public boolean m_21532_() {
        return persistenceRequired;
    }

    /** createMobAttributes() */
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21552_() {
        // Minecraft's living defaults also include armor toughness and Forge's extra attributes,
        // which this stub leaves out.
        return new net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder()
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22278_)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_)
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_, 16.0)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22282_);
    }

    /** finalizeSpawn(level, difficulty, reason, spawnData, tag) */
    public net.minecraft.world.entity.SpawnGroupData m_6518_(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty,
            MobSpawnType reason, net.minecraft.world.entity.SpawnGroupData spawnData, net.minecraft.nbt.CompoundTag tag) {
        // Returns spawnData untouched; Minecraft also adds a random follow-range bonus and may
        // make the mob left-handed.
        return spawnData;
    }

    /** interact(player, hand): what a right click does; mobs ask mobInteract */
    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        // Goes straight to mobInteract, whereas Minecraft first handles leads and other special
        // items.
        return m_6071_(player, hand);
    }

    /** mobInteract(player, hand) */
    protected net.minecraft.world.InteractionResult m_6071_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    @Override
    public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
        if (noAi) tag.m_128379_("NoAI", true);
    }

    @Override
    public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7378_(tag);
        persistenceRequired = tag.m_128471_("PersistenceRequired");
        noAi = tag.m_128471_("NoAI");
    }

    private LivingEntity target;

    /** getTarget() */
    public LivingEntity m_5448_() {
        return target;
    }

    /** setTarget(target): Forge lets listeners change or keep the target */
    public void m_6710_(LivingEntity newTarget) {
        var event = new net.minecraftforge.event.entity.living.LivingChangeTargetEvent(this, newTarget);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) return;
        target = event.getNewTarget();
    }

    private final net.minecraft.world.entity.ai.control.LookControl lookControl = new net.minecraft.world.entity.ai.control.LookControl(this);
    private final net.minecraft.world.entity.ai.control.JumpControl jumpControl = new net.minecraft.world.entity.ai.control.JumpControl(this);

    /** getLookControl() */
    public net.minecraft.world.entity.ai.control.LookControl m_21563_() {
        return lookControl;
    }

    public net.minecraft.world.entity.ai.control.LookControl getLookControl() {
        return m_21563_();
    }

    /** getJumpControl() */
    public net.minecraft.world.entity.ai.control.JumpControl m_21569_() {
        return jumpControl;
    }

    public net.minecraft.world.entity.ai.control.JumpControl getJumpControl() {
        return m_21569_();
    }

    /** getMaxHeadXRot() */
    public int m_8132_() {
        return 40;
    }

    public int getMaxHeadXRot() {
        return m_8132_();
    }

    /** doHurtTarget(target): hurts it by the attack damage attribute, as a mob attack */
    public boolean m_7327_(Entity target) {
        net.minecraft.world.entity.ai.attributes.AttributeInstance attack = m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
        // Deals only the attack damage attribute, or 0 without it; Minecraft also adds enchantment
        // damage, knockback and fire aspect.
        return target.m_6469_(m_269291_().m_269333_(this), attack == null ? 0.0F : (float) attack.m_22135_());
    }

    private final java.util.Map<net.minecraft.world.level.pathfinder.BlockPathTypes, Float> pathfindingMalus = new java.util.EnumMap<>(net.minecraft.world.level.pathfinder.BlockPathTypes.class);

    /** getPathfindingMalus(type) */
    public float m_21439_(net.minecraft.world.level.pathfinder.BlockPathTypes type) {
        return pathfindingMalus.getOrDefault(type, type.m_77124_());
    }

    /** setPathfindingMalus(type, malus) */
    public void m_21441_(net.minecraft.world.level.pathfinder.BlockPathTypes type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    private boolean aggressive;

    /** isAggressive() */
    public boolean m_5912_() {
        // Always false, since this stub has no setAggressive.
        return aggressive;
    }

    /** lookAt(entity, maxYawChange, maxPitchChange) */
    public void m_21391_(net.minecraft.world.entity.Entity target, float maxYaw, float maxPitch) {
        double dx = target.m_20185_() - m_20185_(), dz = target.m_20189_() - m_20189_();
        // Snaps the yaw at once and ignores both limits and the pitch, unlike Minecraft, which
        // turns gradually toward the eyes.
        m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
    }

    public void setTarget(LivingEntity target) { m_6710_(target); }

    /** getAmbientSound() */
    protected net.minecraft.sounds.SoundEvent m_7515_() {
        return null;
    }

    /** playAmbientSound() */
    public void m_8032_() {
        net.minecraft.sounds.SoundEvent sound = m_7515_();
        if (sound != null) m_5496_(sound, m_6121_(), m_6100_());
    }

    /** customServerAiStep() */
    protected void m_8024_() {
    }

    /** removeWhenFarAway(distance) */
    public boolean m_6785_(double distance) {
        return true;
    }

    /** requiresCustomPersistence() */
    public boolean m_8023_() {
        return false;
    }

    /** canBeLeashed(player) */
    public boolean m_6573_(net.minecraft.world.entity.player.Player player) {
        // Minecraft refuses a lead to a mob already leashed or an enemy, not by persistence.
        return !m_21532_();
    }

    /** isEffectiveAi() */
    public boolean m_21515_() {
        return !m_9236_().m_5776_() && !m_21525_();
    }

    /** getMaxHeadYRot() */
    public int m_6080_() {
        return 75;
    }
}
