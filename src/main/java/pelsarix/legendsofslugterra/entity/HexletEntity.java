/*
 * A Hexlet slug built on SlugEntity and animated through GeckoLib's GeoEntity. A natural,
 * chunk-generation or spawn-egg spawn draws a random hexlet variant from VariantConfig. It copies
 * the variant name and its proto, velocimorph and capsule textures into the inherited synced
 * fields. Any other spawn reason leaves those fields as they were.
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

public class HexletEntity extends SlugEntity implements GeoEntity {
	/**
	 * The packet is unused. The type always comes from the HEXLET registration.
	 */
	public HexletEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.HEXLET.get(), world);
	}

	public HexletEntity(EntityType<HexletEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
										@Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The parent's spawn setup runs first, and the group data it returns is passed straight
		// back.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("hexlet", world.m_7654_());
			// A null variant skips all four setters, leaving the entity unchanged.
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
		// These are the starting values for SlugEntity's keys. TEXTURE holds the bare name hexlet
		// rather than a path. Speed starts at 1, and Damage and Knockback start at 0.
		this.f_19804_.m_135372_(TEXTURE, "hexlet");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	/**
	 * Spawns are sent with Forge's NetworkHooks packet instead of the vanilla one.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
