/*
 * Sets up the speedstinger slug on top of the shared slug base. Both constructors end in the same
 * setup. Spawn finalization can pick a random variant and copy its name and three texture strings
 * into the inherited setters. Synced data defaults are added after the parent's own.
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

public class SpeedstingerEntity extends SlugEntity implements GeoEntity {
	public SpeedstingerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet's contents and delegates to the registered speedstinger type, so both
		// construction paths share one setup.
		this(SlugterraModEntities.SPEEDSTINGER.get(), world);
	}

	public SpeedstingerEntity(EntityType<SpeedstingerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Two specific damage types are refused with false before the parent ever sees them; every
		// other source goes through the parent's handling.
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268650_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	@Nullable public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The parent's result is kept and returned unchanged; variant assignment only adds to it.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		
		// Only natural, chunk-generation and spawn-egg spawns roll a variant; any other spawn
		// reason skips the roll.
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("speedstinger", world.m_7654_());
			// A null result leaves all four variant fields untouched.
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
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "speedstinger");
		// Damage and knockback start at 0 and speed at 1 for this slug.
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
