/*
 * Defines a tameable slug mob that sings: while singing it pins itself in place with
 * maximum-strength Sleepy and slowness effects, replays a song sound and gives every nearby living
 * entity a short Sleepy effect. Singing starts either when the owner clicks it with an empty hand
 * or, for untamed slyrens, from a random roll made on every server AI step, which is twenty times
 * likelier near an ice ogre. startSinging and stopSinging switch the synced singing flag together
 * with the animation and texture. The AI step counts down the song, sound and cooldown timers. The
 * timers, the flag and the variant singing texture are saved to and restored from NBT.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;

public class SlyrenEntity extends SlugEntity implements GeoEntity {
    /**
     * Synced singing flag, so clients see the same singing state the server sets in startSinging
     * and stopSinging.
     */
    public static final EntityDataAccessor<Boolean> DATA_Singing = SynchedEntityData.m_135353_(SlyrenEntity.class,
            EntityDataSerializers.f_135035_);

    public Boolean getDataSinging() {
        return this.f_19804_.m_135370_(DATA_Singing);
    }

    /**
     * Synced per-variant texture for the singing look; it defaults to an empty string until a
     * variant is chosen at spawn.
     */
    private static final EntityDataAccessor<String> VARIANTSLYRENSINGINGTEXTURE = SynchedEntityData.m_135353_(SlyrenEntity.class,
            EntityDataSerializers.f_135030_);

    // Durations in ticks
    private static final int SING_COOLDOWN = 30 * 20;
    /**
     * A song lasts 300 ticks; the cooldown below is measured from the start of the song.
     */
    private static final int SING_DURATION = 15 * 20;
    private static final int SOUND_DURATION = 5 * 20;
    private static final float SING_RADIUS = 4.0F;

    // Per-tick chance for an untamed slyren to start singing on its own
    private static final double WILD_SING_CHANCE = 0.0005;
    /**
     * At 20 ticks a second, 0.0005 gives about one song per 100 seconds on average, and 0.01 near
     * an ice ogre gives about one per 5 seconds.
     */
    private static final double WILD_SING_CHANCE_NEAR_OGRE = 0.01;

    public void setVariantSlyrenSingingTexture(String texture) {
        this.f_19804_.m_135381_(VARIANTSLYRENSINGINGTEXTURE, texture);
    }

    public String getVariantSlyrenSingingTexture() {
        return this.f_19804_.m_135370_(VARIANTSLYRENSINGINGTEXTURE);
    }

    private static final ResourceLocation SING_SOUND = new ResourceLocation("slugterra:slyren_singing");
    /**
     * Server-side countdowns: singTimer is the song time left, cooldownTimer blocks a new song,
     * and soundTimer with isSoundPlaying drives the sound replay loop.
     */
    private int singTimer = 0;
    private int cooldownTimer = 0;
    private int soundTimer = 0;
    private boolean isSoundPlaying = false;

    /**
     * Used by Forge's spawn message, which is what the spawn packet below produces, to build the
     * client copy from the registered SLYREN type.
     */
    public SlyrenEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.SLYREN.get(), world);
    }

    /**
     * Gives no experience on death, keeps AI enabled and allows stepping up 0.6 blocks.
     */
    public SlyrenEntity(EntityType<SlyrenEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
            @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Only natural, chunk-generation and spawn-egg spawns roll a variant; other spawn reasons
        // keep the defaults set in the synced-data setup.
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("slyren", world.m_7654_());
            // A null result leaves every texture at its default, including the empty singing
            // texture.
            if(variant != null) {
                setVariant(variant.name);
                setVariantTextureProto(variant.protoTexture);
                setVariantTextureVelo(variant.veloTexture);
                setVariantTextureCapsule(variant.capsuleTexture);
                setVariantSlyrenSingingTexture(variant.slyrenSingingTexture);
            }
        }
        return spawnData;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {

        ItemStack itemstack = player.m_21120_(hand);

        // An empty-handed owner starts a song when the cooldown has run out and no song is
        // playing, and the click is consumed before any feeding or taming logic runs.
        if(itemstack.m_41619_() && this.m_21824_() && this.m_21830_(player) && this.cooldownTimer <= 0 && !this.f_19804_.m_135370_(DATA_Singing)) {
            this.startSinging();
            return InteractionResult.SUCCESS;
        }

        InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
        Item item = itemstack.m_41720_();
        // Spawn eggs go to the parent handler so that it can deal with them.
        if ((Object) itemstack.m_41720_() instanceof SpawnEggItem) {
            retval = super.m_6071_(player, hand);
        } else if (this.m_9236_().m_5776_()) {
            retval = this.m_21824_() && this.m_21830_(player) || this.m_6898_(itemstack)
                    ? InteractionResult.m_19078_(this.m_9236_().m_5776_())
                    : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) {
                if (this.m_21830_(player)) {
                    // Edible food heals by its nutrition value; food the mob accepts that has no
                    // food properties heals a flat 4. Both cases need health below the maximum.
                    if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        this.m_142075_(player, hand, itemstack);
                        this.m_5634_((float) item.m_41473_().m_38744_());
                        retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
                    } else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        this.m_142075_(player, hand, itemstack);
                        this.m_5634_(4F);
                        retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
                    } else {
                        retval = super.m_6071_(player, hand);
                    }
                }
            } else if (this.m_6898_(itemstack)) {
                this.m_142075_(player, hand, itemstack);
                // Taming succeeds on a 1-in-3 roll, unless a Forge tame event handler cancels it.
                // Entity event 7 is sent on success and event 6 on failure, and a tamed slyren is
                // also made persistent.
                if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.m_9236_().m_7605_(this, (byte) 7);
                    this.m_21530_();
                } else {
                    this.m_9236_().m_7605_(this, (byte) 6);
                }
                retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
            } else {
                retval = super.m_6071_(player, hand);
            }
        }

        return retval;
    }


    @Override
    public void m_8107_() {
        super.m_8107_();
        // Updates the swing animation timing on every AI step, on both sides.
        this.m_21203_();

        if (!this.m_9236_().m_5776_()) {
            // Looks for any entity registered as slugterra:ice_ogre within the bounding box grown
            // by 8 blocks.
            boolean nearOgre = !this.m_9236_().m_6443_(
                    Entity.class,
                    this.m_20191_().m_82400_(8.0D),
                    e -> new ResourceLocation("slugterra:ice_ogre").equals(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()))
            ).isEmpty();

            double singChance = nearOgre ? WILD_SING_CHANCE_NEAR_OGRE : WILD_SING_CHANCE;

            // Tamed slyrens never sing on their own. During a song the cooldown is still above
            // zero, so a song cannot restart itself.
            if (!this.m_21824_() &&
                    this.f_19796_.m_188500_() < singChance &&
                    this.cooldownTimer <= 0) {
                this.startSinging();
            }

            if (this.f_19804_.m_135370_(DATA_Singing)) {
                // The song ends on the tick after singTimer reaches 0. For example, 300 decrements
                // after the start, the next tick calls stopSinging.
                if (this.singTimer <= 0) {
                    this.stopSinging();
                } else {
                    this.singTimer--;

                    // Play the song, wait for it to finish, then replay on the following tick
                    if (this.soundTimer <= 0) {
                        if (!this.isSoundPlaying) {
                            this.m_9236_().m_6263_(null,
                                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                    ForgeRegistries.SOUND_EVENTS.getValue(SING_SOUND),
                                    SoundSource.NEUTRAL, 0.5F, 1.0F);
                            this.isSoundPlaying = true;
                            this.soundTimer = 100;
                        } else {
                            this.isSoundPlaying = false;
                            this.soundTimer = 0;
                        }
                    } else {
                        this.soundTimer--;
                    }

                    // Runs on every singing tick, so anything that stays in range keeps its Sleepy
                    // effect topped up.
                    this.applySingingEffects();
                }
            }

            // The cooldown also counts down during a song. After a 300-tick song, 600 ticks are
            // left before the next one.
            if (this.cooldownTimer > 0) {
                this.cooldownTimer--;
            }
        }
    }

    private void startSinging() {
        this.f_19804_.m_135381_(DATA_Singing, true);
        this.setAnimation("singing");
        this.setTexture("slyrensinging");
        this.singTimer = SING_DURATION;
        // 600 + 300 = 900 ticks, so a new song is possible 45 seconds after this one starts.
        this.cooldownTimer = SING_COOLDOWN + SING_DURATION;
        this.soundTimer = 0;
        this.isSoundPlaying = false;
        // Amplifier 255 Sleepy and slowness, hidden and non-ambient, for 300 ticks. This matches
        // the song length, and stopSinging removes both effects early if needed.
        this.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLEEPY.get(), 300, 255, false, false));
        this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 255, false, false));

    }

    /**
     * singTimer is not reset here. It is already 0 when the AI step calls this method, and
     * startSinging sets it again.
     */
    private void stopSinging() {
        this.f_19804_.m_135381_(DATA_Singing, false);
        this.setAnimation("empty");
        this.setTexture("slyren");
        this.m_21195_(SlugterraModMobEffects.SLEEPY.get());
        this.m_21195_(MobEffects.f_19597_);
        this.isSoundPlaying = false;

    }

    private void applySingingEffects() {
        if (!this.m_9236_().m_5776_() && this.f_19804_.m_135370_(DATA_Singing)) {
            // Affects every living entity in the bounding box grown by 4 blocks, including players
            // and the owner, but not the slyren itself.
            List<LivingEntity> entities = this.m_9236_().m_6443_(
                    LivingEntity.class,
                    this.m_20191_().m_82400_(4.0D),
                    e -> e != this
            );

            for (LivingEntity entity : entities) {
                // A level-0 Sleepy effect for 100 ticks, so it wears off up to 5 seconds after a
                // target leaves range or the song ends.
                entity.m_7292_(new MobEffectInstance(
                        SlugterraModMobEffects.SLEEPY.get(),
                        SOUND_DURATION,
                        0,
                        false,
                        false
                ));
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Sets the defaults for the synced values this mob uses, including the texture and stat
        // values declared by the parent class.
        this.f_19804_.m_135372_(DATA_Singing, false);
        this.f_19804_.m_135372_(TEXTURE, "slyren");
        this.f_19804_.m_135372_(DATA_Damage, 0);
        this.f_19804_.m_135372_(DATA_Knockback, 0);
        this.f_19804_.m_135372_(DATA_Speed, 1);
        this.f_19804_.m_135372_(VARIANTSLYRENSINGINGTEXTURE, "");
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawn packet so the client builds the entity through the PlayMessages
        // constructor.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("SingTimer", this.singTimer);
        compound.m_128405_("CooldownTimer", this.cooldownTimer);
        compound.m_128405_("SoundTimer", this.soundTimer);
        compound.m_128379_("IsSoundPlaying", this.isSoundPlaying);
        // Saving the singing flag with its timers lets a song that was interrupted by a reload
        // continue and end normally.
        compound.m_128379_("DataSinging", this.f_19804_.m_135370_(DATA_Singing));
        compound.m_128359_("VariantSlyrenSingingTexture", getVariantSlyrenSingingTexture());

    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each key is read only if present, so a tag without it leaves the field at its current
        // value, 0 or false for a new entity.
        if (compound.m_128441_("SingTimer")) this.singTimer = compound.m_128451_("SingTimer");
        if (compound.m_128441_("CooldownTimer")) this.cooldownTimer = compound.m_128451_("CooldownTimer");
        if (compound.m_128441_("SoundTimer")) this.soundTimer = compound.m_128451_("SoundTimer");
        if (compound.m_128441_("IsSoundPlaying")) this.isSoundPlaying = compound.m_128471_("IsSoundPlaying");
        if (compound.m_128441_("DataSinging"))
            this.f_19804_.m_135381_(DATA_Singing, compound.m_128471_("DataSinging"));
        if (compound.m_128441_("VariantSlyrenSingingTexture"))
            setVariantSlyrenSingingTexture(compound.m_128461_("VariantSlyrenSingingTexture"));

    }


}
