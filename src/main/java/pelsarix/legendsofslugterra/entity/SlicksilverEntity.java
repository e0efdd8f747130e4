/*
 * A slug mob with an on/off magnetic ability. The flag lives in the entity's persistent data and
 * is copied to and from the save tag under "MagneticAbility". The interaction handler lets the
 * owning player heal the slug with food, or toggle the ability by using it with both hands empty.
 * While the flag is on, the server tick plays a looping sound and pulls nearby tagged item
 * entities toward the slug. The spawn hook rolls a random texture variant for natural,
 * chunk-generation and spawn-egg spawns.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;

public class SlicksilverEntity extends SlugEntity implements GeoEntity {

	/**
	 * Key in the persistent data that both the getter and the setter use, so the flag has a single
	 * store.
	 */
	private static final String MAGNETIC_ABILITY_TAG = "MagneticAbilityActive";

	/**
	 * Only dropped items whose item is in this tag are pulled by the tick loop.
	 */
	private static final TagKey<Item> MAGNETIC_ITEMS = ItemTags
			.create(new ResourceLocation("slugterra", "magnetic_items"));

	/**
	 * The toggle sounds are looked up in the Forge registry each time they play, and the lookup
	 * result is null-checked, so a missing sound is skipped silently.
	 */
	private static final ResourceLocation MAGNETIC_ON_SOUND_RL = new ResourceLocation("slugterra",
			"slug_tamed");
	private static final ResourceLocation MAGNETIC_OFF_SOUND_RL = new ResourceLocation("slugterra",
			"slug_fail");
	private static final ResourceLocation MAGNETIC_LOOP_SOUND_RL = new ResourceLocation("minecraft",
			"entity.guardian.attack");

	/**
	 * Post-incremented each active server tick, so the loop sound plays at counts 0, 20, 40 and so
	 * on. Resetting it while the ability is off makes the sound play on the first tick after it
	 * turns on. It is not saved.
	 */
	private int magneticSoundTick = 0;

	public SlicksilverEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet itself is not read; the registered type is passed to the main
		// constructor.
		this(SlugterraModEntities.SLICKSILVER.get(), world);
	}

	public SlicksilverEntity(EntityType<SlicksilverEntity> type, Level world) {
		super(type, world);

		f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6F);
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The base spawn setup runs first, so a variant chosen here overrides whatever it set.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("slicksilver",
					world.m_7654_());

			// A null result leaves the default texture from the data defaults in place.
			if (variant != null) {
				this.setVariant(variant.name);
				this.setVariantTextureProto(variant.protoTexture);
				this.setVariantTextureVelo(variant.veloTexture);
				this.setVariantTextureCapsule(variant.capsuleTexture);
			}
		}

		return spawnData;
	}

	public boolean isMagneticAbilityActive() {
		return this.getPersistentData().m_128471_(MAGNETIC_ABILITY_TAG);
	}

	public void setMagneticAbilityActive(boolean active) {
		this.getPersistentData().m_128379_(MAGNETIC_ABILITY_TAG, active);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		Item item = itemstack.m_41720_();

		// Spawn eggs go straight to the base handler.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(player, hand);
		} else if (this.m_9236_().m_5776_()) {
			retval = (this.m_21824_() && this.m_21830_(player)) || m_6898_(itemstack)
					? InteractionResult.m_19078_(this.m_9236_().m_5776_())
					: InteractionResult.PASS;
		} else {
			// On the server a player who fails this check gets the initial result, so nothing
			// happens. The order of the branches matters: the feeding branches take priority, and
			// toggling needs the main hand and the other hand both empty.
			if (this.m_21824_() && this.m_21830_(player)) {
				// Items with m_41472_ heal by their own m_41473_().m_38744_() value, while other
				// accepted items heal a flat 4. Both feeding branches need health below its
				// maximum.
				if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
					this.m_142075_(player, hand, itemstack);
					this.m_5634_((float) item.m_41473_().m_38744_());
					retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
				} else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
					this.m_142075_(player, hand, itemstack);
					this.m_5634_(4);
					retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
				} else if (itemstack.m_41619_() && player.m_21206_().m_41619_()) {
					// The volume is 1.0 when switching on and 0.8 when switching off, and the
					// pitch ranges from 0.9 to 1.1.
					boolean newState = !isMagneticAbilityActive();
					this.setMagneticAbilityActive(newState);

					SoundEvent toggleSound = ForgeRegistries.SOUND_EVENTS
							.getValue(newState ? MAGNETIC_ON_SOUND_RL : MAGNETIC_OFF_SOUND_RL);
					if (toggleSound != null) {
						this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(),
								this.m_20189_(), toggleSound, SoundSource.AMBIENT,
								newState ? 1.0F : 0.8F,
								0.9F + this.f_19796_.m_188501_() * 0.2F);
					}

					// The true argument sends the message to the action bar rather than the chat.
					player.m_5661_(Component.m_237113_("\ud83d\udd29 \u00a79 " + this.m_5446_().getString() + "\u00a77 has "
							+ (newState ? "activated" : "deactivated") + " its magnetic ability!"),
							true);

					player.m_21011_(hand, true);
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

		this.m_21203_();

		// The pull and the sounds run only on the server, so the item motion the server sets is
		// what players see.
		if (!this.m_9236_().m_5776_()) {
			if (this.isMagneticAbilityActive()) {
				if (magneticSoundTick++ % 20 == 0) {
					SoundEvent loopSound = ForgeRegistries.SOUND_EVENTS
							.getValue(MAGNETIC_LOOP_SOUND_RL);
					if (loopSound != null) {
						this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
								loopSound, SoundSource.AMBIENT, 0.2F,
								0.5F + this.f_19796_.m_188501_() * 0.2F);
					}
				}

				// Inflating the bounding box makes the search a box, not a sphere, so an item near
				// a corner can be pulled from farther than 10 blocks away.
				double radius = 10.0;
				for (ItemEntity itemEntity : this.m_9236_().m_45976_(ItemEntity.class,
						this.m_20191_().m_82400_(radius))) {
					Item item = itemEntity.m_32055_().m_41720_();
					if (item.m_204114_().m_203656_(MAGNETIC_ITEMS)) {
						// This is the vector from the item to the slug. It is normalised and
						// scaled to 0.1, then added to the item's velocity every tick. For
						// example, dx=3, dy=0, dz=4 gives a distance of 5 and adds (0.06, 0,
						// 0.08).
						double dx = this.m_20185_() - itemEntity.m_20185_();
						double dy = this.m_20186_() - itemEntity.m_20186_();
						double dz = this.m_20189_() - itemEntity.m_20189_();
						double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
						// This guard skips an item at exactly the slug's position, where the
						// division would be by zero.
						if (distance > 0.0) {
							double speed = 0.1;
							itemEntity.m_20256_(itemEntity.m_20184_().m_82520_(dx / distance * speed,
									dy / distance * speed, dz / distance * speed));
						}
					}
				}
			} else {
				magneticSoundTick = 0;
			}
		}
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults for the synced fields declared in SlugEntity: texture "slicksilver", damage 0,
		// knockback 0, speed 1.
		this.f_19804_.m_135372_(TEXTURE, "slicksilver");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("MagneticAbility", isMagneticAbilityActive());

	}

	/**
	 * A tag without the key leaves the flag that the persistent data already holds.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("MagneticAbility")) {
			setMagneticAbilityActive(compound.m_128471_("MagneticAbility"));

		}
	}
}
