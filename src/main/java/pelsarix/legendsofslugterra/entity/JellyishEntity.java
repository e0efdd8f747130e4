/*
 * Defines a slug mob based on SlugEntity and animated through GeckoLib's GeoEntity. On certain
 * kinds of spawn it draws a random "jellyish" variant from VariantConfig and copies the variant's
 * name and three texture strings into the variant keys. Its m_8097_ sets the start values of the
 * inherited texture, damage, knockback and speed keys for this slug.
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

public class JellyishEntity extends SlugEntity implements GeoEntity {
	public JellyishEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the main constructor with the registered JELLYISH type, so copies built
		// from a spawn message go through the same setup.
		this(SlugterraModEntities.JELLYISH.get(), world);
	}

	public JellyishEntity(EntityType<JellyishEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The superclass result is kept and returned unchanged.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		// Only natural, chunk-generation and spawn-egg spawns roll a variant, using the level's
		// random source. Other spawn reasons, and a null result from GetRandomVariant, leave the
		// variant keys as they were.
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG)
		{
			VariantResult variant = VariantConfig.GetRandomVariant("jellyish", world.m_7654_());
			if(variant != null) {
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
		// After the superclass values are set, TEXTURE gets the short name "jellyish" rather than
		// a path; damage and knockback start at 0 and speed at 1.
		super.m_8097_();
		this.f_19804_.m_135372_(JellyishEntity.TEXTURE, "jellyish");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
