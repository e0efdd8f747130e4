/*
 * Defines a tameable slug that can dig a burrow block where it stands. A dig starts either when
 * its owner interacts with it empty-handed or at random while it is wild. At spawn the slug picks
 * a random configured variant and copies its name and textures into the synced values; interaction
 * handles feeding, taming and the owner's dig, and the per-tick AI step rolls the wild dig. Both
 * kinds of dig share one cooldown stored in the entity's persistent data under a "proto" compound,
 * so they wait on the same timer.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;

public class DiggrixEntity extends SlugEntity implements GeoEntity {

    private static final String COOLDOWN_TAG = "DiggrixAbilityCooldown";
    /**
     * At 20 ticks per second, 1200 ticks is the 60-second cooldown written after every dig
     * attempt.
     */
    private static final int COOLDOWN_TICKS = 20 * 60; // 60 seconds
    /**
     * Gives a one-in-1000 chance per AI step; at 20 steps per second, a wild slug tries to dig
     * about once every 50 seconds on average.
     */
    private static final int WILD_DIG_CHANCE = 1000; //Base is 1000!
    /**
     * A dig is allowed only inside one of these two biomes.
     */
    private static final ResourceLocation ARID_CAVERN_BIOME = new ResourceLocation("slugterra:arid_cavern");
    private static final ResourceLocation ROCKLOCK_CAVERN_BIOME = new ResourceLocation("slugterra:rocklock_cavern");

    public DiggrixEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.DIGGRIX.get(), world);
    }

    /**
     * Starts with an experience reward of 0, AI enabled and a step height of 0.6 blocks.
     */
    public DiggrixEntity(EntityType<DiggrixEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6f);
    }

    /**
     * Variants are assigned only for natural, chunk-generation and spawn-egg spawns. Other spawn
     * reasons, or a null result from the variant config, leave the synced variant values as they
     * were.
     */
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("diggrix", world.m_7654_());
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
     * The client side only predicts the outcome: it reports success when the player owns this
     * tamed slug or holds food, and otherwise passes so the server decides. Spawn eggs always go
     * to the base handling.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
        Item item = itemstack.m_41720_();
        
        if (itemstack.m_41720_() instanceof SpawnEggItem) {
            retval = super.m_6071_(player, hand);
        } else if (this.m_9236_().m_5776_()) {
            retval = ((this.m_21824_() && this.m_21830_(player)) || this.m_6898_(itemstack))
                    ? InteractionResult.m_19078_(this.m_9236_().m_5776_())
                    : InteractionResult.PASS;
        } else {
            // When the player does not own a tamed slug, every branch is skipped and the initial
            // result computed above is returned.
            if (this.m_21824_()) {
                if (this.m_21830_(player)) {
                    
                    // Edible food heals by its nutrition value
                    if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        this.m_142075_(player, hand, itemstack); // Consume the item
										// For example, an item with nutrition 6 restores 6 health.
										this.m_5634_(item.m_41473_().m_38744_());
                        retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
                    } else {
                        // Accepted food that is not edible heals a flat 4 health. Both food
                        // branches need missing health, so a slug at full health falls through to
                        // the checks below.
                        if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                            this.m_142075_(player, hand, itemstack); // Consume the item
										this.m_5634_(4f);
                            retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
                        } else if (itemstack.m_41619_() && player.m_21206_().m_41619_()) {
                        	attemptDig(player);
                            retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
                        } else {
                            retval = super.m_6071_(player, hand);
                        }
                    }
                }
            } else {
                if (this.m_6898_(itemstack)) {
                    this.m_142075_(player, hand, itemstack); // Consume the item
                    // Taming first needs a 1-in-3 roll, and the Forge tame event is posted only on
                    // that roll; cancelling the event counts as a failure. The food is consumed
                    // either way.
                    if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                        this.m_21828_(player);
                        // Entity event 7 is broadcast on success and 6 on failure; a successful
                        // tame also marks the slug persistent.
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
        }
        return retval;
    }
    
    @Override
    public void m_8107_() {
        super.m_8107_();

        m_21203_();

        // Only wild slugs on the server roll the random dig; passing no player keeps every message
        // silent.
        if (!m_9236_().m_5776_() && !m_21824_() && f_19796_.m_188503_(WILD_DIG_CHANCE) == 0) {
            attemptDig(null);
        }
    }

    /**
     * Checks the location first, then the cooldown, then rolls the outcome; messages go only to a
     * non-null player, while sounds play either way.
     */
    private void attemptDig(@Nullable Player player) {
        BlockPos pos = m_20183_();
        Level level = m_9236_();
        Block blockBelow = level.m_8055_(pos.m_7495_()).m_60734_();
        
        // Returns with no sound or message when the block below is not one of the two accepted
        // blocks, when the biome is neither cavern, or when a burrow block already fills this
        // position.
        if (!(blockBelow == Blocks.f_49992_ || blockBelow == Blocks.f_49993_)
            || !(level.m_204166_(pos).m_203373_(ARID_CAVERN_BIOME) 
                    || level.m_204166_(pos).m_203373_(ROCKLOCK_CAVERN_BIOME)) // not in an arid or rocklock cavern
            || level.m_8055_(pos).m_60734_() == SlugterraModBlocks.SLUG_DIGHOLE.get()) { // already dug
            return;
        }
        
        CompoundTag persistentData = this.getPersistentData();
        // When no "proto" compound exists, a fresh one is used; it becomes part of the entity data
        // only when it is put back at the end.
        CompoundTag protoData = persistentData.m_128441_("proto") ? persistentData.m_128469_("proto") : new CompoundTag();

        long currentTime = level.m_46467_();
        // A missing cooldown reads as 0, so a slug that has never dug is blocked only while the
        // world time is below the cooldown length.
        long lastUsedTime = protoData.m_128454_("cooldown");
        int cooldownTicks = protoData.m_128441_("cooldownTicks") ? protoData.m_128451_("cooldownTicks") : COOLDOWN_TICKS;

        if (currentTime - lastUsedTime < cooldownTicks) {
            if (player != null) {
                // Integer division rounds down: with a 1200-tick cooldown and 500 ticks elapsed,
                // 700 / 20 shows 35 seconds.
                long remainingSeconds = (cooldownTicks - (currentTime - lastUsedTime)) / 20;
                player.m_5661_(Component.m_237113_("§8⏳ §7Diggrix needs " + remainingSeconds + " more seconds to burrow!"), true);
                level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slug_fail")), SoundSource.NEUTRAL, 0.7f, 1.0f);
            }
            return;
        }

        level.m_5594_(null, pos, SoundEvents.f_12331_, SoundSource.NEUTRAL, 0.7f, 1.0f);

        // Half of the attempts place the burrow block at the slug's own position with update flag
        // 3, which notifies neighbours and sends the change to clients.
        if (f_19796_.m_188501_() < 0.5f) {
            level.m_7731_(pos, SlugterraModBlocks.SLUG_DIGHOLE.get().m_49966_(), 3);
            level.m_5594_(null, pos, SoundEvents.f_12334_, SoundSource.BLOCKS, 1.0f, 1.0f);
            if (player != null) {
                player.m_5661_(Component.m_237113_("§b🌀 Diggrix successfully created a burrow!"), true);
            }
        } else {
            if (player != null) {
                player.m_5661_(Component.m_237113_("§e💨 Diggrix tried to dig, but nothing happened..."), true);
            }
            level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slug_fail")), SoundSource.NEUTRAL, 0.7f, 1.0f);
        }

        // The cooldown is recorded whether the dig succeeded or failed, and the stored length is
        // reset to the default each time.
        protoData.m_128356_("cooldown", currentTime);
        protoData.m_128405_("cooldownTicks", COOLDOWN_TICKS);
        persistentData.m_128365_("proto", protoData);
    }
    
    /**
     * Sets defaults for the inherited synced keys: texture name "diggrix", zero damage and
     * knockback, and speed 1.
     */
    @Override
    protected void m_8097_() {
    	super.m_8097_();
    	this.f_19804_.m_135372_(TEXTURE, "diggrix");
    	this.f_19804_.m_135372_(DATA_Damage, 0);
    	this.f_19804_.m_135372_(DATA_Knockback, 0);
    	this.f_19804_.m_135372_(DATA_Speed, 1);
    }
    
    /**
     * Uses Forge's spawn packet, the type that the packet constructor above accepts.
     */
    @Override
	public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
    	return NetworkHooks.getEntitySpawningPacket(this);
    }
}
