/*
 * Defines a slug entity whose behaviour comes from SlugEntity; this type only sets its own
 * defaults for the inherited synced keys and picks a configured variant at spawn. Forge creates
 * the client copy through the packet constructor.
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

public class VinedrillEntity extends SlugEntity implements GeoEntity {

	/**
	 * Forge spawn-packet constructor; it ignores the packet and builds the entity from the
	 * registered VINEDRILL type.
	 */
	public VinedrillEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.VINEDRILL.get(), world);
	}

	public VinedrillEntity(EntityType<VinedrillEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6f);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		
		// Variants are rolled only for natural, chunk-generation and spawn-egg spawns; other spawn
		// reasons keep the defaults.
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION
				|| reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("vinedrill", world.m_7654_());
			// When VariantConfig returns null for "vinedrill", the variant name and all three
			// textures keep their defaults.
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
	protected void m_8097_() {
		// Defaults for keys declared in SlugEntity: texture "vinedrill", damage and knockback 0,
		// speed 1.
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "vinedrill");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
