/*
 * Defines the Bubbaleone slug mob on top of the shared slug base class, with GeckoLib animation
 * support. On natural, chunk-generation and spawn-egg spawns, it picks a random variant from the
 * "bubbaleone" config and copies its name and three textures into the inherited variant data. Its
 * synced defaults set the texture key and zero damage and knockback, with speed 1.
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

public class BubbaleoneEntity extends SlugEntity implements GeoEntity {
	public BubbaleoneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.BUBBALEONE.get(), world);
	}

	public BubbaleoneEntity(EntityType<BubbaleoneEntity> type, Level world) {
		super(type, world);
		// It gives no experience, keeps its AI on and can step up 0.6 blocks.
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The base spawn setup runs first, and its returned group data is what this method passes
		// on.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		// Spawns for any other reason, such as commands or spawners, keep the default empty
		// variant.
		if(reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG){
			VariantResult variant = VariantConfig.GetRandomVariant("bubbaleone", world.m_7654_());
			// A null result leaves the variant name and all three textures at their defaults.
			if(variant != null){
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
		super.m_8097_();
		// These keys come from the slug base class. The texture value is a short name rather than
		// a resource path, unlike the projectile's default.
		this.f_19804_.m_135372_(TEXTURE, "bubbaleone");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
