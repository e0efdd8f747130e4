/*
 * Defines a slug creature. When it spawns naturally, during chunk generation or from a spawn egg,
 * it asks VariantConfig for a random "flaringo" variant. If one comes back, it stores the
 * variant's name and its three texture strings through the inherited setters. Its synced entries
 * start with the key "flaringo", zero damage and knockback, and speed 1.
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

public class FlaringoEntity extends SlugEntity implements GeoEntity {

	public FlaringoEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds the entity from the registered FLARINGO type; nothing is read from the packet.
		this(SlugterraModEntities.FLARINGO.get(), world);
	}

	public FlaringoEntity(EntityType<FlaringoEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	@Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @javax.annotation.Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
      // The parent runs first, and its group data is what this method returns.
      spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
      // Any other spawn reason, such as a command or spawner, rolls no variant and keeps the
      // m_8097_ defaults. A null result from VariantConfig has the same outcome.
      if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
         VariantResult variant = VariantConfig.GetRandomVariant("flaringo", world.m_7654_());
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
		// The texture entry holds a bare key here, not a resource path like the one the projectile
		// uses.
		this.f_19804_.m_135372_(TEXTURE, "flaringo");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
