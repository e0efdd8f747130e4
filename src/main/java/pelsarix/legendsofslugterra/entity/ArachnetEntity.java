/*
 * Defines the arachnet slug, a Geckolib-animated SlugEntity that only sets its own defaults and
 * relies on SlugEntity for its other behaviour. Natural, chunk-generation and spawn-egg spawns
 * pick a random variant from VariantConfig under the key "arachnet", and the synced data defaults
 * to the arachnet texture.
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

public class ArachnetEntity extends SlugEntity implements GeoEntity {

	/**
	 * Client-side constructor used with the Forge spawn packet; it passes the registered ARACHNET
	 * type to the typed constructor.
	 */
	public ArachnetEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.ARACHNET.get(), world);
	}

	public ArachnetEntity(EntityType<ArachnetEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6F);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		// Other spawn reasons keep the default texture values, as does a null result from the
		// variant lookup.
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("arachnet", world.m_7654_());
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
		// Super defines the shared keys first; this slug then sets damage and knockback to 0 and
		// speed to 1.
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "arachnet");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawn packet pairs with the packet constructor so the client can build this
		// entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
