/*
 * Defines a slug that, when spawned naturally, by chunk generation or from a spawn egg, asks
 * VariantConfig for a random "infurnus" variant and copies its name and three textures onto the
 * entity. Other spawn reasons keep the defaults. Its synced defaults set the base texture, start
 * damage and knockback at 0, and set speed at 1.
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

public class InfurnusEntity extends SlugEntity implements GeoEntity
{
	public InfurnusEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.INFURNUS.get(), world);
	}

	public InfurnusEntity(EntityType<InfurnusEntity> type, Level world) {
		super(type, world);
		// f_21364_ is set to 0 and m_21557_ to false, in contrast to the ice ogre's 5 and its
		// sleep-time true.
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6f);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The parent runs first, and its returned data is passed through unchanged; the variant
		// fields are applied after it.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		
		if (reason == MobSpawnType.NATURAL || 
		    reason == MobSpawnType.CHUNK_GENERATION || 
		    reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("infurnus", world.m_7654_());
			// A null result leaves the name and textures from m_8097_ as they were.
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
	    // Sets this slug's own defaults for the texture, damage, knockback and speed keys used by
	    // the parent.
	    super.m_8097_();
	    this.f_19804_.m_135372_(TEXTURE, "infurnus");
	    this.f_19804_.m_135372_(DATA_Damage, 0);
	    this.f_19804_.m_135372_(DATA_Knockback, 0);
	    this.f_19804_.m_135372_(DATA_Speed, 1);
	}
	
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
