/*
 * Implements an ownable slug mob with a light block that follows it. Feeding an unowned one an
 * item that passes m_6898_ tames it one time in three, and an owner with both hands empty toggles
 * the synced LIGHT_ACTIVE flag. While that flag is set, each server tick moves the f_152480_ block
 * to m_20183_().m_7494_(), and unowned slugs set the flag from world time instead. lightBlockPos
 * is the state shared by placement, clearing, removal cleanup and NBT save and load, with
 * INVALID_POS meaning no block is recorded.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.item.EmptyCapsuleItem;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;

public class PhosphoroEntity extends SlugEntity implements GeoEntity {

    /**
     * Flipped by the owner's toggle and by the time rule in m_8119_, and saved as LightActive.
     */
    public static final EntityDataAccessor<Boolean> LIGHT_ACTIVE = SynchedEntityData.m_135353_(PhosphoroEntity.class,
            EntityDataSerializers.f_135035_);

    // ─── Sound Resource Locations ──────────────────────────────────────────────
    private static final ResourceLocation LIGHT_ON_SOUND = new ResourceLocation("slugterra", "slug_tamed");
    private static final ResourceLocation LIGHT_OFF_SOUND = new ResourceLocation("slugterra", "slug_fail");

    // ─── Position Tracking ─────────────────────────────────────────────────────
    private static final BlockPos INVALID_POS = new BlockPos(0, -64, 0); // Marker for "no light block placed"
    /**
     * Every test uses != against the INVALID_POS reference, so a real position at the same
     * coordinates still counts as set, and m_7378_ never restores INVALID_POS because m_7380_
     * skips LightPos when it holds that marker.
     */
    private BlockPos lightBlockPos = INVALID_POS;

    public PhosphoroEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.PHOSPHORO.get(), world);
    }

    public PhosphoroEntity(EntityType<PhosphoroEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    // 🔹 Override to roll variants
    @Override
    @Nullable
    public SpawnGroupData m_6518_(
            ServerLevelAccessor world,
            DifficultyInstance difficulty,
            MobSpawnType reason,
            @Nullable SpawnGroupData spawnData,
            @Nullable CompoundTag dataTag) {

        // The parent's result is returned unchanged, and only NATURAL, CHUNK_GENERATION and
        // SPAWN_EGG roll a variant; any other reason, or a null roll, leaves the four variant
        // fields as they were.
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

        if (reason == MobSpawnType.NATURAL ||
                reason == MobSpawnType.CHUNK_GENERATION ||
                reason == MobSpawnType.SPAWN_EGG) {

            VariantResult variant = VariantConfig.GetRandomVariant(
                    "phosphoro",
                    world.m_7654_());

            if (variant != null) {
                this.setVariant(variant.name);
                this.setVariantTextureProto(variant.protoTexture);
                this.setVariantTextureVelo(variant.veloTexture);
                this.setVariantTextureCapsule(variant.capsuleTexture);
            }
        }

        return spawnData;
    }

    /**
     * Checks run in order: an EmptyCapsuleItem always returns here, a spawn egg goes straight to
     * the parent, and then the outcome depends on m_5776_ and m_21824_. When m_21830_ holds but
     * neither the m_6898_ test nor the empty-hands test succeeds, the call falls through to the
     * parent at the end.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();

        if (item instanceof EmptyCapsuleItem) {
            return this.m_9236_().m_5776_() ? InteractionResult.SUCCESS : InteractionResult.PASS;
        }

        if (itemstack.m_41720_() instanceof SpawnEggItem) {
            return super.m_6071_(player, hand);
        }

        if (this.m_9236_().m_5776_()) {
            return (this.m_21824_() && this.m_21830_(player)) || this.m_6898_(itemstack)
                    ? InteractionResult.SUCCESS
                    : InteractionResult.PASS;
        } else if (this.m_21824_()) {
            if (this.m_21830_(player)) {
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    this.m_142075_(player, hand, itemstack);
                    // Passes m_38744_ to m_5634_ when m_41472_ holds and 4 otherwise, and only
                    // while m_21223_ is below m_21233_; otherwise the empty-hands test runs next.
                    this.m_5634_(item.m_41472_() ? item.m_41473_().m_38744_() : 4);
                    return InteractionResult.SUCCESS;
                }
                // 🔹 Toggle Light (Right-click with Empty Hands)
                else if (player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
                    CompoundTag entityVariables = SlugStorage.GetEntityVariables(this.getPersistentData());
                    if (!entityVariables.m_128441_("Thugglet")) {
                        toggleLightAbility(player);
                        player.m_21011_(hand, true);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        } else if (this.m_6898_(itemstack)) {
            this.m_142075_(player, hand, itemstack);
            // m_188503_(3) == 0 gives the one-in-three chance, and taming proceeds only if
            // onAnimalTame returns false; byte 7 marks success and byte 6 failure, while m_142075_
            // runs either way.
            if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.m_21828_(player);
                this.m_9236_().m_7605_(this, (byte) 7);
                this.m_21530_();
            } else {
                this.m_9236_().m_7605_(this, (byte) 6);
            }
            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(player, hand);
    }

    // ─── Light Ability Methods ─────────────────────────────────────────────────
    private void toggleLightAbility(Player player) {
        // The flag is flipped first, and its new value picks the branch, so false becomes true and
        // calls activateLight.
        boolean isActive = !this.f_19804_.m_135370_(LIGHT_ACTIVE);
        this.f_19804_.m_135381_(LIGHT_ACTIVE, isActive);

        if (isActive) {
            activateLight(player);
        } else {
            deactivateLight(player);
        }
    }

    private void activateLight(Player player) {

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            BlockPos pos = this.m_20183_().m_7494_();

            // If the spot fails m_46859_, nothing is placed and the sound and message still play;
            // m_8119_ then retries each tick while the flag stays set.
            if (this.m_9236_().m_46859_(pos)) {
                serverLevel.m_46597_(pos, Blocks.f_152480_.m_49966_());
                this.lightBlockPos = pos;
            }

            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(LIGHT_ON_SOUND);
            if (sound != null) {
                // The last argument is 0.9 plus 0.2 times m_188501_(), so a roll of 0.5 gives 1.0.
                serverLevel.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        sound, SoundSource.AMBIENT, 1.0F, 0.9F + this.f_19796_.m_188501_() * 0.2F);
            }

            player.m_5661_(Component.m_237113_("💡 §b" + this.m_5446_().getString() + " §fshines brightly!"), true);
        }
    }

    private void deactivateLight(Player player) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Clears only a block that is still f_152480_, so anything that has replaced it stays;
            // lightBlockPos is reset either way.
            if (this.lightBlockPos != INVALID_POS && this.m_9236_().m_8055_(this.lightBlockPos).m_60713_(Blocks.f_152480_)) {
                serverLevel.m_46597_(this.lightBlockPos, Blocks.f_50016_.m_49966_());
            }
            this.lightBlockPos = INVALID_POS;

            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(LIGHT_OFF_SOUND);
            if (sound != null) {
                serverLevel.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        sound, SoundSource.AMBIENT, 0.8F, 0.9F + this.f_19796_.m_188501_() * 0.2F);
            }

            player.m_5661_(Component.m_237113_("🌑 §9" + this.m_5446_().getString() + " §fdims its glow..."), true);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().m_5776_()) {
            // Update light position if entity moved and light is active
            if (this.f_19804_.m_135370_(LIGHT_ACTIVE)) {
                BlockPos targetPos = this.m_20183_().m_7494_();
                // If the new spot fails m_46859_, the old block is still cleared but lightBlockPos
                // keeps the old value, so this branch runs again every tick until a spot is free.
                if (!targetPos.equals(this.lightBlockPos) && this.m_9236_() instanceof ServerLevel serverLevel) {
                    // Clear old light
                    if (this.lightBlockPos != INVALID_POS
                            && this.m_9236_().m_8055_(this.lightBlockPos).m_60713_(Blocks.f_152480_)) {
                        serverLevel.m_46597_(this.lightBlockPos, Blocks.f_50016_.m_49966_());
                    }
                    // Place new light if space
                    if (this.m_9236_().m_46859_(targetPos)) {
                        serverLevel.m_46597_(targetPos, Blocks.f_152480_.m_49966_());
                        this.lightBlockPos = targetPos;
                    }
                }
            }

            // Only auto-manage if NOT owned
            if (!this.m_21824_()) {
                // Time 30000 becomes 6000 and counts as day. This runs after the follow step, so a
                // flag switched on here gets its block on the next tick.
                long time = this.m_9236_().m_46468_() % 24000;
                boolean isNight = time >= 13000L;
                boolean active = this.f_19804_.m_135370_(LIGHT_ACTIVE);

                if (isNight && !active) {
                    this.f_19804_.m_135381_(LIGHT_ACTIVE, true);

                } else if (!isNight && active) {
                    // Unlike deactivateLight, this plays no sound, shows no message and resets
                    // lightBlockPos only when the stored block was found and removed.
                    this.f_19804_.m_135381_(LIGHT_ACTIVE, false);
                    // Clear light block
                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        if (this.lightBlockPos != INVALID_POS
                                && this.m_9236_().m_8055_(this.lightBlockPos).m_60713_(Blocks.f_152480_)) {
                            serverLevel.m_46597_(this.lightBlockPos, Blocks.f_50016_.m_49966_());
                            this.lightBlockPos = INVALID_POS;
                        }
                    }
                }
            }
        }
    }

    // Clean up light block when entity is removed/despawns
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Clears the block only while it is still f_152480_, and only when m_5776_ is false,
        // before the parent removal runs.
        if (!this.m_9236_().m_5776_() && this.lightBlockPos != INVALID_POS) {
            if (this.m_9236_().m_8055_(this.lightBlockPos).m_60713_(Blocks.f_152480_)) {
                this.m_9236_().m_46597_(this.lightBlockPos, Blocks.f_50016_.m_49966_());
            }
        }
        super.m_142687_(reason);
    }

    @Override
    protected void m_8097_() {
        // Sets the inherited TEXTURE key to the plain name phosphoro; damage and knockback start
        // at 0, speed at 1 and the light off.
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "phosphoro");
        this.f_19804_.m_135372_(SlugEntity.DATA_Damage, 0);
        this.f_19804_.m_135372_(SlugEntity.DATA_Knockback, 0);
        this.f_19804_.m_135372_(SlugEntity.DATA_Speed, 1);
        this.f_19804_.m_135372_(LIGHT_ACTIVE, false);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("LightActive", this.f_19804_.m_135370_(LIGHT_ACTIVE));
        if (this.lightBlockPos != INVALID_POS) {
            compound.m_128365_("LightPos", NbtUtils.m_129224_(this.lightBlockPos));
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // Each key is read only when present, so older data keeps the defaults from m_8097_ and
        // INVALID_POS.
        super.m_7378_(compound);
        if (compound.m_128441_("LightActive")) {
            this.f_19804_.m_135381_(LIGHT_ACTIVE, compound.m_128471_("LightActive"));
        }
        if (compound.m_128441_("LightPos")) {
            this.lightBlockPos = NbtUtils.m_129239_(compound.m_128469_("LightPos"));
        }
    }
}
