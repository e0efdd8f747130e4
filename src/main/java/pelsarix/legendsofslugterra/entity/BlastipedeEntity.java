/*
 * A slug mob built on SlugEntity that, when spawned naturally, during chunk generation or from a
 * spawn egg, picks a random "blastipede" variant and stores its name and three texture paths
 * through the inherited setters. It starts with the blastipede texture, zero damage and knockback,
 * and speed 1 in the inherited data keys. It refuses two damage types and uses the Forge spawning
 * packet.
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

public class BlastipedeEntity extends SlugEntity implements GeoEntity {
	

	public BlastipedeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.BLASTIPEDE.get(), world);
	}

	public BlastipedeEntity(EntityType<BlastipedeEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
		}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The parent runs first, so its group data is what gets returned; the variant choice only
		// adds to it.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		if (reason == MobSpawnType.NATURAL 
	|| reason == MobSpawnType.CHUNK_GENERATION
	|| reason == MobSpawnType.SPAWN_EGG
	) {
	// A null result leaves the variant fields untouched. Spawn reasons outside the three listed
	// skip the roll entirely.
	VariantResult variant = VariantConfig.GetRandomVariant("blastipede", world.m_7654_());
	if (variant != null) {
		this.setVariant(variant.name);
		String protoTexture = variant.protoTexture;
		this.setVariantTextureProto(protoTexture);
		String veloTexture = variant.veloTexture;
		this.setVariantTextureVelo(veloTexture);
		String capsuleTexture = variant.capsuleTexture;
		this.setVariantTextureCapsule(capsuleTexture);
	}
}
		return spawnData;
	}
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These are this slug's starting values for keys declared in SlugEntity.
		this.f_19804_.m_135372_(TEXTURE, "blastipede");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}


	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		
	// Only these two damage types are refused, by returning false; all others go to the parent.
	if (source.m_276093_(DamageTypes.f_268565_) ||
        source.m_276093_(DamageTypes.f_268650_)
       ) 
    { 
        return false;
    
    }
	
	return super.m_6469_(source, amount);
}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
