/*
 * Makes a slug that now and then "trips": on each tick where m_5776_() is false it may start a
 * trip, keeps the trip state in the entity's persistent data, and ends the trip after 85 ticks or
 * as soon as its conditions fail. That state uses three keys: a flag, the start tick, and the
 * movement speed saved before it is set to 0. Natural, chunk-generation and spawn-egg spawns also
 * pick a random variant and its three textures from VariantConfig.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;

public class EnigmoEntity extends SlugEntity implements GeoEntity {
	private static final int TOTAL_TRIP_TICKS = 85;
	/**
	 * Checked once per tick: 0.002 gives about one start per 500 eligible ticks, roughly 25
	 * seconds at 20 ticks per second.
	 */
	private static final double TRIP_CHANCE = 0.002;
	private static final String TRIPPING_TAG = "tripping";
	private static final String TRIP_START_TIME = "trip_start";
	private final static String ORIGINAL_SPEED_TAG = "original_speed";

	public EnigmoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.ENIGMO.get(), world);
	}

	public EnigmoEntity(EntityType<EnigmoEntity> type, Level world) {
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
	    
	    // For other spawn reasons, or when GetRandomVariant returns null, the variant set by super
	    // is left unchanged.
	    if (reason == MobSpawnType.NATURAL || 
	        reason == MobSpawnType.CHUNK_GENERATION || 
	        reason == MobSpawnType.SPAWN_EGG) {
	        VariantResult variant = VariantConfig.GetRandomVariant("enigmo", world.m_7654_());
	        if (variant != null) {
	            setVariant(variant.name);
	            setVariantTextureProto(variant.protoTexture);
	            setVariantTextureVelo(variant.veloTexture);
	            setVariantTextureCapsule(variant.capsuleTexture);
	        }
	    }
	    
	    return spawnData;
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
		m_21203_();
		if (!m_9236_().m_5776_()) {
			handleTripBehavior();
			checkTripConditions();
		}
	}

	public boolean isTripping() {
		return getPersistentData().m_128471_(TRIPPING_TAG);
	}

	private void handleTripBehavior() {
		CompoundTag persistentData = this.getPersistentData();

		// startTripping only writes the flag and the start tick. Its effects are applied just
		// below, on the same tick, because elapsedTicks is then exactly 0.
		if (!isTripping() && f_19796_.m_188500_() < TRIP_CHANCE && canTrip()) {
			startTripping();
		}

		if (isTripping()) {
			long startTime = persistentData.m_128454_(TRIP_START_TIME);
			long currentTime = m_9236_().m_46467_();
			long elapsedTicks = currentTime - startTime;

			// Example: a trip started at tick 2000 gets its animation, sound and zero speed at
			// 2000. Through tick 2084 only the three false calls run. At 2085 endTrip runs.
			if (elapsedTicks == 0) {
				setAnimation("tripping");
				m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12470_,
						SoundSource.NEUTRAL, 0.7F, 1.2F);
				// The speed is stored only when no value is stored yet, so a speed that is already
				// 0 does not overwrite the saved one.
				if (!persistentData.m_128441_(ORIGINAL_SPEED_TAG)) {
					persistentData.m_128347_(ORIGINAL_SPEED_TAG,
							this.m_21051_(Attributes.f_22279_).m_22135_());
				}
				this.m_21051_(Attributes.f_22279_).m_22100_(0.0);
				m_21557_(true);
			} else if (elapsedTicks >= TOTAL_TRIP_TICKS) {
				endTrip();
				return;
			}
			
			m_6862_(false);
			m_6858_(false);
			m_20260_(false);
		}
	}

	/**
	 * Runs after handleTripBehavior each tick and ends a trip early once canTrip fails.
	 */
	private void checkTripConditions() {
		if (isTripping() && !canTrip()) {
			endTrip();
		}
	}

	private boolean canTrip() {
		// Fails if any of the three fluid checks is true, or if the block directly below fails
		// m_60804_.
		if (m_20069_() || m_20077_() || isInFluidType()) {
			return false;
		}
		BlockPos posBelow = m_20183_().m_7495_();
		BlockState stateBelow = m_9236_().m_8055_(posBelow);
		return stateBelow.m_60804_(m_9236_(), posBelow);
	}

	private void startTripping() {
		getPersistentData().m_128379_(TRIPPING_TAG, true);
		getPersistentData().m_128356_(TRIP_START_TIME, m_9236_().m_46467_());
	}

	/**
	 * Restores the saved speed and removes its key, so the next trip stores a fresh value; when no
	 * speed was saved, the current speed is left as it is.
	 */
	private void endTrip() {
		CompoundTag persistentData = this.getPersistentData();

		if (persistentData.m_128441_(ORIGINAL_SPEED_TAG)) {
			this.m_21051_(Attributes.f_22279_)
					.m_22100_(persistentData.m_128459_(ORIGINAL_SPEED_TAG));
			persistentData.m_128473_(ORIGINAL_SPEED_TAG);
		}
		m_21557_(false);
		persistentData.m_128379_(TRIPPING_TAG, false);
		setAnimation("empty");

		m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12469_,
				SoundSource.NEUTRAL, 0.7F, 1.2F);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();

		// Replaces the defaults set by super: TEXTURE becomes "enigmo", damage and knockback
		// become 0, and speed becomes 1.
		this.f_19804_.m_135372_(TEXTURE, "enigmo");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
