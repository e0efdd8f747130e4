/*
 * Defines a slug entity whose starting synced data sets the texture to "lavalynx", damage and
 * knockback to 0 and speed to 1. When it is spawned with reason NATURAL, CHUNK_GENERATION or
 * SPAWN_EGG, it asks VariantConfig for a random "lavalynx" variant and copies that variant's name
 * and three texture paths into the setters it inherits from SlugEntity. Other spawn reasons keep
 * the variant data the superclass set up. The packet constructor hands off to the typed
 * constructor with the registered LAVALYNX type, so both spawn paths run the same setup.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;

public class LavalynxEntity extends SlugEntity implements GeoEntity {
	public LavalynxEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.LAVALYNX.get(), world);
	}

	public LavalynxEntity(EntityType<LavalynxEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The superclass finalisation runs first, so its setup is in place before a variant is
		// chosen, and its return value is what this method passes back.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("lavalynx", world.m_7654_());

			// GetRandomVariant can return null; in that case none of the four variant fields are
			// written and the defaults stay.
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
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "lavalynx");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
