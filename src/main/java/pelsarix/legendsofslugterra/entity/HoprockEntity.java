/*
 * Defines a GeckoLib-animated slug mob that picks a random variant when it spawns naturally,
 * during chunk generation or from a spawn egg, and that refuses two damage types. Its synced keys
 * get hoprock start values after the superclass has set its own.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;

public class HoprockEntity extends SlugEntity implements GeoEntity {

	/**
	 * The packet is not read; this constructor delegates to the type constructor with the
	 * registered HOPROCK type, so both paths run the same setup.
	 */
	public HoprockEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.HOPROCK.get(), world);
	}

	public HoprockEntity(EntityType<HoprockEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		// Only these three spawn reasons roll a variant. For any other reason, or when
		// GetRandomVariant returns null, the start values from m_8097_ stay in place.
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION ||
				reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("hoprock", world.m_7654_());
			if (variant != null) {
				// The rolled name and its proto, velo and capsule texture strings are copied into
				// the matching synced keys.
				setVariant(variant.name);
				setVariantTextureProto(variant.protoTexture);
				setVariantTextureVelo(variant.veloTexture);
				setVariantTextureCapsule(variant.capsuleTexture);
			}
		}
		return spawnData;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "hoprock");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A source of either matching damage type returns false at once, so it never reaches the
		// superclass handler.
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		if (source.m_276093_(DamageTypes.f_268650_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
