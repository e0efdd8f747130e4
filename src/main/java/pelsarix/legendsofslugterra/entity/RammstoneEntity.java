/*
 * Defines the Rammstone slug entity, which picks a random configured variant when it spawns
 * naturally, during chunk generation or from a spawn egg. A "mad mode" flag in the entity's
 * persistent NBT is set when an owner-side interaction is made with an empty hand. It is cleared
 * by interacting while holding an empty capsule, or by the first attack it lands while no
 * "RammstoneTargetSlug" key is present. Entering mad mode saves the current texture and appends
 * "angry" to it. Both exits restore the saved texture, or "rammstone" if none was saved.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.ai.RammstoneMadModeGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

@Mod.EventBusSubscriber
public class RammstoneEntity extends SlugEntity implements GeoEntity {

	private static final String MAD_MODE_TAG = "RammstoneMadMode";
	private static final String ORIGINAL_TEXTURE_TAG = "RammstoneOriginalTexture";
	/**
	 * The cooldown is in game ticks; with the division by 20 used for the message, 1200 ticks
	 * shows as 60 seconds.
	 */
	private static final int DEFAULT_COOLDOWN = 1200;

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Used when the spawn packet from the method at the bottom is received; it delegates with the
	 * registered RAMMSTONE type.
	 */
	public RammstoneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.RAMMSTONE.get(), world);
	}

	public RammstoneEntity(EntityType<RammstoneEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
								  MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

		// Other spawn reasons skip the variant roll and keep the defaults registered in the
		// data-definition method below.
		if (reason == MobSpawnType.NATURAL ||
				reason == MobSpawnType.CHUNK_GENERATION ||
				reason == MobSpawnType.SPAWN_EGG) {

			VariantResult variant = VariantConfig.GetRandomVariant("rammstone", world.m_7654_());

			// A null result leaves variant, textures and persistent data unchanged.
			if (variant != null) {
				setVariant(variant.name);
				setVariantTextureProto(variant.protoTexture);
				setVariantTextureVelo(variant.veloTexture);
				setVariantTextureCapsule(variant.capsuleTexture);

				// The big texture is stored both directly and inside a nested "forgeData" tag
				CompoundTag entityData = getPersistentData();
				CompoundTag forgeData = new CompoundTag();

				entityData.m_128359_("rammstoneBigTexture", variant.rammstoneBigTexture);
				forgeData.m_128359_("rammstoneBigTexture", variant.rammstoneBigTexture);
				// This stores the nested tag under the "forgeData" key inside the persistent data,
				// next to the direct copy.
				entityData.m_128365_("forgeData", forgeData);
			}
		}

		return spawnData;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "rammstone");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The goal is added with priority 0 after the superclass goals, and it receives this
		// entity.
		this.f_21345_.m_25352_(0, new RammstoneMadModeGoal(this));
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemStack = player.m_21120_(hand);
		Level world = this.m_9236_();

		if (!world.m_5776_() && this.m_21824_()) {
			CompoundTag persistentData = this.getPersistentData();
			CompoundTag protoData = persistentData.m_128441_("proto")
					? persistentData.m_128469_("proto")
					: new CompoundTag();

			long currentTime = world.m_46467_();
			long lastUsedTime = protoData.m_128454_("cooldown");

			// An empty capsule calms a mad Rammstone
			if (itemStack.m_41720_() == SlugterraModItems.EMPTY_CAPSULE.get()
					&& persistentData.m_128471_(MAD_MODE_TAG)) {

				persistentData.m_128379_(MAD_MODE_TAG, false);

				String originalTexture = persistentData.m_128441_(ORIGINAL_TEXTURE_TAG)
						? persistentData.m_128461_(ORIGINAL_TEXTURE_TAG)
						: "rammstone";
				this.setTexture(originalTexture);
				persistentData.m_128473_(ORIGINAL_TEXTURE_TAG);

				this.setAnimation("empty");

				player.m_5661_(Component.m_237113_("\ud83d\ude0a ")
						.m_7220_(Component.m_237113_("Rammstone calmed down!")
								.m_130940_(ChatFormatting.GREEN)), true);

				return InteractionResult.SUCCESS;
			}

			// An empty hand enrages it, limited by a cooldown in ticks
			if (itemStack.m_41619_() && !persistentData.m_128471_(MAD_MODE_TAG)) {
				if (currentTime - lastUsedTime < DEFAULT_COOLDOWN) {
					// Integer division truncates, so 300 ticks elapsed gives (1200-300)/20 = 45
					// seconds, and 1190 ticks elapsed shows "0s".
					int remaining = (int) ((DEFAULT_COOLDOWN - (currentTime - lastUsedTime)) / 20);

					player.m_5661_(Component.m_237113_("\u23f3 ")
							.m_7220_(Component.m_237113_("Rammstone needs " + remaining + "s to get mad again!")
									.m_130940_(ChatFormatting.RED)), true);

					world.m_5594_(null, this.m_20183_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slug_fail")),
							SoundSource.NEUTRAL, 0.7f, 1.0f);

					return InteractionResult.FAIL;
				}

				persistentData.m_128379_(MAD_MODE_TAG, true);

				// The texture must be saved before it is changed, because the next line alters
				// what getTexture returns; "rammstone" becomes "rammstoneangry".
				persistentData.m_128359_(ORIGINAL_TEXTURE_TAG, this.getTexture());
				this.setTexture(this.getTexture() + "angry");

				protoData.m_128356_("cooldown", currentTime);
				// When no "proto" tag existed, protoData is a fresh tag, so it must be put back
				// for the cooldown timestamp to persist.
				persistentData.m_128365_("proto", protoData);

				player.m_5661_(Component.m_237113_("\ud83d\udd25 ")
						.m_7220_(Component.m_237113_("Rammstone is now in mad mode!")
								.m_130940_(ChatFormatting.RED)), true);

				return InteractionResult.SUCCESS;
			}

			// Any other item, or an empty hand while already mad, falls through to the superclass
			// interaction.
			return super.m_6071_(player, hand);

		} else {
			return super.m_6071_(player, hand);
		}
	}

	@SubscribeEvent
	public static void onRammstoneAttack(LivingAttackEvent event) {
		Entity sourceEntity = event.getSource().m_7639_();
		// Only the entity that caused the damage is checked, so a mad Rammstone leaves mad mode
		// after its first attack unless a "RammstoneTargetSlug" key is set.
		if (sourceEntity instanceof RammstoneEntity rammstone && (rammstone.getPersistentData().m_128471_(MAD_MODE_TAG) && !rammstone.getPersistentData().m_128441_("RammstoneTargetSlug"))) {

			CompoundTag nbt = rammstone.getPersistentData();
			nbt.m_128379_(MAD_MODE_TAG, false);

			String originalTexture = nbt.m_128441_(ORIGINAL_TEXTURE_TAG)
					? nbt.m_128461_(ORIGINAL_TEXTURE_TAG)
					: "rammstone";
			rammstone.setTexture(originalTexture);
			nbt.m_128473_(ORIGINAL_TEXTURE_TAG);

			rammstone.setAnimation("empty");
			// The target is set to null so that the calmed entity stops pursuing whoever it just
			// hit.
			rammstone.m_6710_(null);
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawning packet is what lets the client build this entity through the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
