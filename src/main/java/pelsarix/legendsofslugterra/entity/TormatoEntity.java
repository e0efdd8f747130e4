/*
 * Defines the Tormato slug mob on the shared slug base with GeckoLib animation. Natural,
 * chunk-generation and spawn-egg spawns draw a random configured variant and store its name and
 * three textures. The mob also sets its own synced defaults for texture, damage, knockback and
 * speed.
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

public class TormatoEntity extends SlugEntity implements GeoEntity {
	/**
	 * Passes on to the typed constructor, so packet-built entities get the same setup.
	 */
	public TormatoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.TORMATO.get(), world);
	}

	/**
	 * Grants no experience, keeps AI on, and sets step height to 0.6, which is less than a full
	 * block.
	 */
	public TormatoEntity(EntityType<TormatoEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6F);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData,
			@Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

		// Only these three spawn reasons draw a variant; any other reason, or a null result from
		// the config, leaves the variant fields at their defaults.
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("tormato", world.m_7654_());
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
		// Runs after the parent registers its keys, then sets the texture name "tormato", damage
		// 0, knockback 0 and speed 1.
		f_19804_.m_135372_(TEXTURE, "tormato");
		f_19804_.m_135372_(DATA_Damage, 0);
		f_19804_.m_135372_(DATA_Knockback, 0);
		f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
