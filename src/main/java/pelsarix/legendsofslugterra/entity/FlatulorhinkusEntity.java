/*
 * Defines a slug creature. When it spawns naturally, during chunk generation or from a spawn egg,
 * it asks VariantConfig for a random "flatulorhinkus" variant and stores the variant's name and
 * three texture strings. Its synced entries start with the key "flatulorhinkus", zero damage and
 * knockback, and speed 1. The creature also refuses one specific mob effect.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;

public class FlatulorhinkusEntity extends SlugEntity implements GeoEntity {

	public FlatulorhinkusEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds the entity from the registered FLATULORHINKUS type; nothing is read from the
		// packet.
		this(SlugterraModEntities.FLATULORHINKUS.get(), world);
	}

	public FlatulorhinkusEntity(EntityType<FlatulorhinkusEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	@Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @javax.annotation.Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
      // The parent result is captured first and returned unchanged, whether or not a variant is
      // applied.
      spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
      // Other spawn reasons get no variant and keep the m_8097_ defaults, and so does a null
      // result from VariantConfig.
      if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
         VariantResult variant = VariantConfig.GetRandomVariant("flatulorhinkus", world.m_7654_());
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
		this.f_19804_.m_135372_(TEXTURE, "flatulorhinkus");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_147207_(MobEffectInstance pEffect, @Nullable Entity pSource) {
	// Only the effect type MobEffects.f_19614_ is refused, and the parent is never consulted for
	// it. Every other effect, including other types from the same source, goes through the
	// parent's check.
	if (pEffect.m_19544_() == MobEffects.f_19614_) {
        return false;   
     }
	return super.m_147207_(pEffect, pSource);
	}
}
