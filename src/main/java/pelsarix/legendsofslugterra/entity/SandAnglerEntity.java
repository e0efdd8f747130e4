/*
 * Runs a slug entity that can sink one block into a tagged block and come back up with a few
 * random items. An owner's empty-handed interaction goes through m_6071_ to attemptTunneling, then
 * startTunneling, whose queued steps end in returnWithLoot. A rare random roll in m_8107_ takes
 * the same path without a player, through startWildTunneling and returnWithWildLoot. All of these
 * share two persistent-data entries: the TUNNELING_TAG flag, which gates every queued step, and
 * the cooldown end time, which m_7380_ and m_7378_ carry through saves. Spawning picks a
 * configured texture variant.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;

public class SandAnglerEntity extends SlugEntity implements GeoEntity, TexturableEntity {
    private static final Random RANDOM = new Random();
    private static final String COOLDOWN_TAG = "cooldown";
    /**
     * Holds the cooldown length; it is added to the level time, and the remaining time is divided
     * by 20 to show seconds.
     */
    private static final int COOLDOWN_TICKS = 600; // 30 seconds (600 ticks)
    /**
     * Chance per m_8107_ call that a slug that fails m_21824_ starts tunneling on its own, about 1
     * in 5000 calls.
     */
    private static final double WILD_ACTIVATION_CHANCE = 0.0002;
    /**
     * Persistent-data flag that is true while a dig is in progress; every queued step reads it to
     * decide whether to go on.
     */
    private static final String TUNNELING_TAG = "SandAnglerTunneling";
    /**
     * Block tag slugterra:sand_angler_tunnel; tunneling is allowed only when the block checked
     * under the entity is in it.
     */
    private static final TagKey<Block> TUNNELABLE_BLOCKS =
            TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("slugterra", "sand_angler_tunnel"));

    /**
     * Delegates to the main constructor with the registered SAND_ANGLER type, pairing with the
     * spawn packet built by m_5654_.
     */
    public SandAnglerEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.SAND_ANGLER.get(), world);
    }
    public SandAnglerEntity(EntityType<SandAnglerEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Rejects damage of two specific damage types outright; all other sources go to the
        // superclass.
        if (source.m_276093_(DamageTypes.f_268565_) || source.m_276093_(DamageTypes.f_268650_))
            return false;
        return super.m_6469_(source, amount);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Only these three spawn reasons roll a variant; any other reason keeps the texture
        // defaults set in m_8097_.
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("sand_angler", world.m_7654_());
            // A null result from VariantConfig leaves the variant and its three textures
            // unchanged.
            if (variant != null) {
                this.setVariant(variant.name);
                this.setVariantTextureProto(variant.protoTexture);
                this.setVariantTextureVelo(variant.veloTexture);
                this.setVariantTextureCapsule(variant.capsuleTexture);
            }
        }
        return spawnData;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        InteractionResult superResult = super.m_6071_(player, hand);
        // If the superclass already handled the interaction, the tunneling and feeding branches
        // below are skipped.
        if (superResult.m_19077_()) {
            return superResult;
        }

        // Handle tunneling activation
        if (itemstack.m_41619_() &&
                hand == InteractionHand.MAIN_HAND &&
                player.m_21206_().m_41619_() &&
                this.m_21824_() && this.m_21830_(player)) {

            // Returns FAIL rather than PASS on a refused dig, so the feeding branch below is never
            // reached with an empty main hand from the owner.
            if (attemptTunneling(player)) {
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
            return InteractionResult.FAIL;
        }

        if (this.m_6898_(itemstack)) {
            this.m_142075_(player, hand, itemstack);
            // Heals 4 when m_21824_ is true and 2 otherwise, but only while health is below the
            // maximum.
            if (this.m_21223_() < this.m_21233_())
                this.m_5634_(this.m_21824_() ? 4.0F : 2.0F);
            if (!this.m_21824_()) {
                // One chance in three per feeding, and only if ForgeEventFactory.onAnimalTame does
                // not report the event as cancelled; byte 7 is then broadcast to clients for this
                // entity.
                if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.m_9236_().m_7605_(this, (byte) 7);
                }
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }

    /**
     * Checks run in order, Thugglet marker, cooldown, block tag, and the first that fails returns
     * false with no dig started.
     */
    private boolean attemptTunneling(Player player) {
        // Check for Thugglet
        CompoundTag nbtData = getPersistentData();
        CompoundTag entityData = SlugStorage.GetEntityVariables(nbtData);
        // A Thugglet entry in the slug's stored variables blocks tunneling with no sound or
        // message.
        if (entityData.m_128441_("Thugglet")) {
            return false;
        }

        long currentTime = this.m_9236_().m_46467_();
        long cooldownEnd = this.getPersistentData().m_128454_(COOLDOWN_TAG);

        if (currentTime < cooldownEnd) {
            this.m_9236_().m_6263_(
                    null,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slug_fail")),
                    SoundSource.NEUTRAL,
                    0.5F,
                    1.0F
            );
            // Integer division truncates, so 450 ticks left shows 22 seconds and fewer than 20
            // left shows 0.
            long remainingSeconds = (cooldownEnd - currentTime) / 20;
            player.m_5661_(
                    Component.m_237113_("§e⏳ Sand Angler needs " + remainingSeconds + " more seconds!")
                            .m_130940_(ChatFormatting.GOLD),
                    true
            );
            return false;
        }
        BlockPos pos = this.m_20183_();
        BlockState blockBelow = this.m_9236_().m_8055_(pos.m_7495_());
        if (!blockBelow.m_204336_(TUNNELABLE_BLOCKS)) {
            player.m_5661_(
                    Component.m_237113_("§c❌ Sand Angler can only tunnel in specific blocks!")
                            .m_130940_(ChatFormatting.RED),
                    true
            );
            return false;
        }
        // The cooldown is set even when startTunneling finds a dig already running and only clears
        // it.
        startTunneling(player);
        this.getPersistentData().m_128356_("cooldown", this.m_9236_().m_46467_() + COOLDOWN_TICKS);

        return true;
    }

    /**
     * The flag must be set before the queued steps run, since each one checks it; a call while it
     * is already true clears the state instead of starting a second dig.
     */
    private void startTunneling(Entity owner) {
        // Check if already tunneling
        if (this.getPersistentData().m_128471_(TUNNELING_TAG)) {
            resetAnimation();
            return;
        }

        // Set tunneling state
        this.getPersistentData().m_128379_(TUNNELING_TAG, true);
        // pos is captured here and closed over by the queued steps, so the return goes to this
        // spot even if the entity moved meanwhile.
        this.setAnimation("digging");

        // Play initial sound
        BlockPos pos = this.m_20183_();
        this.m_9236_().m_5594_(null, pos, SoundEvents.f_12334_, SoundSource.NEUTRAL, 1.0F, 1.0F);

        // Get block for particles
        BlockState blockState = this.m_9236_().m_8055_(pos.m_7495_());

        // Schedule animation reset (5 seconds safety)
        SlugterraMod.queueServerWork(100, () -> {
            // The return is queued for 20 + 60 = 80, before this 100 check, so this reset only
            // acts if the return never cleared the flag.
            if (this.getPersistentData().m_128471_(TUNNELING_TAG)) {
                resetAnimation();
            }
        });

        // Schedule the dig itself (1 second into animation)
        SlugterraMod.queueServerWork(20, () -> {
            // Stops if something cleared the flag during the first 20, such as a reset from a
            // repeated call.
            if (!this.getPersistentData().m_128471_(TUNNELING_TAG)) {
                resetAnimation();
                return;
            }

            // Start digging motion
            this.m_6842_(true);
            this.m_20331_(true);

            // Spawn block particles
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, blockState),
                        pos.m_123341_() + 0.5,
                        pos.m_123342_() + 0.1,
                        pos.m_123343_() + 0.5,
                        20,
                        0.3, 0.1, 0.3,
                        0.05
                );
            }

            // Move underground
            this.m_6034_(this.m_20185_(), this.m_20186_() - 1, this.m_20189_());

            // Schedule return (3 seconds later)
            SlugterraMod.queueServerWork(60, () -> {
                returnWithLoot(owner, pos);
            });
        });
    }

    /**
     * Runs 80 after startTunneling; owner is the player passed in by attemptTunneling, so the
     * Player branch is the one normally taken.
     */
    private void returnWithLoot(Entity owner, BlockPos originalPos) {
        // The finally block clears the flag and movement states even if a step throws, so the 100
        // check and later attempts do not see a stuck dig.
        try {
            // Return to surface
            this.m_6034_(originalPos.m_123341_() + 0.5, originalPos.m_123342_(), originalPos.m_123343_() + 0.5);
            resetAnimation();

            // Play return sound
            this.m_9236_().m_5594_(null, originalPos, SoundEvents.f_12331_, SoundSource.NEUTRAL, 1.0F, 1.0F);

            // Spawn return particles
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                BlockState blockState = this.m_9236_().m_8055_(originalPos.m_7495_());
                serverLevel.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, blockState),
                        originalPos.m_123341_() + 0.5,
                        originalPos.m_123342_() + 0.1,
                        originalPos.m_123343_() + 0.5,
                        15,
                        0.3, 0.1, 0.3,
                        0.05
                );
            }

            // Give loot (only on server side)
            if (!this.m_9236_().f_46443_) {
                ItemStack loot = getRandomLoot();
                // nextInt(3) gives 0 to 2, so the stack holds 1 to 3 items.
                int count = 1 + RANDOM.nextInt(3);
                loot.m_41764_(count);

                if (owner instanceof Player player) {
                    // Adding to the inventory empties the stack, so capture it first
                    boolean hasLoot = !loot.m_41619_();
                    String lootName = loot.m_41786_().getString();

                    // When m_36054_ returns false the stack goes to m_36176_ instead.
                    if (!player.m_150109_().m_36054_(loot)) {
                        player.m_36176_(loot, false);
                    }

                    if (hasLoot) {
                        player.m_5661_(
                                Component.m_237113_("§6✨ Sand Angler returned with " +
                                        count + " " + lootName + "!"),
                                true
                        );
                    }
                } else {
                    // Without a player owner the loot is dropped as an item entity centred half a
                    // block above the original block.
                    this.m_9236_().m_7967_(new ItemEntity(
                            this.m_9236_(),
                            originalPos.m_123341_() + 0.5,
                            originalPos.m_123342_() + 0.5,
                            originalPos.m_123343_() + 0.5,
                            loot
                    ));
                }
            }
        } finally {
            // Always reset state
            resetAnimation();
        }
    }

    /**
     * Clears the animation, the tunneling flag and both states set during the dig; it is called
     * from several paths, so running it twice is harmless.
     */
    private void resetAnimation() {
        this.setAnimation("empty");
        this.getPersistentData().m_128379_(TUNNELING_TAG, false);
        this.m_6842_(false);
        this.m_20331_(false);
    }

    private ItemStack getRandomLoot() {
        // nextInt(10) yields 0 to 9; cases 0 to 8 each take one value and 9 falls to default, so
        // each item has a 1 in 10 chance.
        ItemStack stack = switch (RANDOM.nextInt(10)) {
            case 0 -> new ItemStack(Items.f_42518_);
            case 1 -> new ItemStack(Items.f_42500_);
            case 2 -> new ItemStack(Items.f_42583_);
            case 3 -> new ItemStack(Items.f_41830_);
            case 4 -> new ItemStack(Items.f_41832_);
            case 5 -> new ItemStack(Items.f_42403_);
            case 6 -> new ItemStack(Items.f_42461_);
            case 7 -> new ItemStack(Items.f_42401_);
            case 8 -> new ItemStack(Items.f_42525_);
            default -> new ItemStack(Items.f_42499_);
        };

        // Swaps any empty stack for the default item, so the caller always has a non-empty stack
        // to resize.
        return stack.m_41619_() ? new ItemStack(Items.f_42499_) : stack;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_21203_();

        // Wild activation check
        if (!this.m_9236_().f_46443_ &&
                !this.m_21824_() &&
                RANDOM.nextDouble() < WILD_ACTIVATION_CHANCE) {

            BlockPos pos = this.m_20183_();
            BlockState blockBelow = this.m_9236_().m_8055_(pos.m_7495_());

            // Also requires the cooldown end to have passed.
            if (blockBelow.m_204336_(TUNNELABLE_BLOCKS) &&
                    this.getPersistentData().m_128454_(COOLDOWN_TAG) <= this.m_9236_().m_46467_()) {

                startWildTunneling();
            }
        }
    }

    /**
     * Same timing as startTunneling, 20 to sink, 80 to return, 100 for the check, but it never
     * writes the cooldown.
     */
    private void startWildTunneling() {
        // Similar to startTunneling but without player reference
        if (this.getPersistentData().m_128471_(TUNNELING_TAG)) {
            resetAnimation();
            return;
        }

        this.getPersistentData().m_128379_(TUNNELING_TAG, true);
        this.setAnimation("digging");

        BlockPos pos = this.m_20183_();
        this.m_9236_().m_5594_(null, pos, SoundEvents.f_12334_, SoundSource.NEUTRAL, 1.0F, 1.0F);

        BlockState blockState = this.m_9236_().m_8055_(pos.m_7495_());

        SlugterraMod.queueServerWork(100, () -> {
            if (this.getPersistentData().m_128471_(TUNNELING_TAG)) {
                resetAnimation();
            }
        });

        SlugterraMod.queueServerWork(20, () -> {
            if (!this.getPersistentData().m_128471_(TUNNELING_TAG)) {
                resetAnimation();
                return;
            }

            this.m_6842_(true);
            this.m_20331_(true);

            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, blockState),
                        pos.m_123341_() + 0.5,
                        pos.m_123342_() + 0.1,
                        pos.m_123343_() + 0.5,
                        20,
                        0.3, 0.1, 0.3,
                        0.05
                );
            }

            this.m_6034_(this.m_20185_(), this.m_20186_() - 1, this.m_20189_());

            SlugterraMod.queueServerWork(60, () -> {
                returnWithWildLoot(pos);
            });
        });
    }

    /**
     * Always drops the loot as an item entity at the original block, since no owner is tracked.
     */
    private void returnWithWildLoot(BlockPos originalPos) {
        try {
            this.m_6034_(originalPos.m_123341_() + 0.5, originalPos.m_123342_(), originalPos.m_123343_() + 0.5);
            resetAnimation();

            this.m_9236_().m_5594_(null, originalPos, SoundEvents.f_12331_, SoundSource.NEUTRAL, 1.0F, 1.0F);

            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                BlockState blockState = this.m_9236_().m_8055_(originalPos.m_7495_());
                serverLevel.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, blockState),
                        originalPos.m_123341_() + 0.5,
                        originalPos.m_123342_() + 0.1,
                        originalPos.m_123343_() + 0.5,
                        15,
                        0.3, 0.1, 0.3,
                        0.05
                );
            }

            if (!this.m_9236_().f_46443_) {
                ItemStack loot = getRandomLoot();
                int count = 1 + RANDOM.nextInt(3);
                loot.m_41764_(count);

                this.m_9236_().m_7967_(new ItemEntity(
                        this.m_9236_(),
                        originalPos.m_123341_() + 0.5,
                        originalPos.m_123342_() + 0.5,
                        originalPos.m_123343_() + 0.5,
                        loot
                ));
            }
        } finally {
            // Always reset state
            resetAnimation();
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the synced defaults: base texture sand_angler, damage and knockback 0, speed
        // 1.
        this.f_19804_.m_135372_(TEXTURE, "sand_angler");
        this.f_19804_.m_135372_(DATA_Damage, 0);
        this.f_19804_.m_135372_(DATA_Knockback, 0);
        this.f_19804_.m_135372_(DATA_Speed, 1);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge spawn packet, read on the client through the PlayMessages.SpawnEntity constructor.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Copies the cooldown end from persistent data into the saved compound.
        compound.m_128356_(COOLDOWN_TAG, this.getPersistentData().m_128454_(COOLDOWN_TAG));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Restores the cooldown only when the key is present, so an older save without it keeps
        // the current persistent value.
        if (compound.m_128441_(COOLDOWN_TAG)) {
            this.getPersistentData().m_128356_(COOLDOWN_TAG, compound.m_128454_(COOLDOWN_TAG));
        }
    }
}
