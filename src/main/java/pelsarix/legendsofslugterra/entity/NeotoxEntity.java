/*
 * Defines the Neotox slug, a GeckoLib-animated mob built on SlugEntity that can be created from a
 * spawn packet or directly from its registered type. Natural, chunk-generation and spawn-egg
 * spawns draw a random variant from the config and copy its name and three textures into the
 * inherited variant setters. Other spawn reasons keep the synced defaults registered in m_8097_.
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

public class NeotoxEntity extends SlugEntity implements GeoEntity {
	public NeotoxEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.NEOTOX.get(), world);
	}

	public NeotoxEntity(EntityType<NeotoxEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;//XP drop
		m_21557_(false);//AI stays enabled
		// Sets a fixed value of 0.6 at construction.
		m_274367_(0.6f);
	}
	
	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		// The parent finishes its spawn setup first, so the variant chosen below overrides
		// anything it set.
		spawnDataIn = super.m_6518_(world, difficulty, reason, spawnDataIn, dataTag);
		if (reason == MobSpawnType.NATURAL||reason == MobSpawnType.CHUNK_GENERATION||reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("neotox",world.m_7654_());
			// If no variant is configured for this slug, the default texture and empty variant
			// slots stay in place.
			if (variant != null)
			{
				setVariant(variant.name);
				setVariantTextureProto(variant.protoTexture);
				setVariantTextureVelo(variant.veloTexture);
				setVariantTextureCapsule(variant.capsuleTexture);
			}
		}
		return spawnDataIn;
	}

	/**
	 * Registers defaults after the parent's: the neotox texture, zero damage and knockback, and a
	 * speed of 1.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "neotox");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	/**
	 * Uses the Forge spawn packet so clients build the entity through the packet constructor
	 * above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
