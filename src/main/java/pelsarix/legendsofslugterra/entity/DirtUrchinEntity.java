/*
 * Defines a slug entity that, when created by natural spawning, chunk generation or a spawn egg,
 * can take a random named variant with its own proto, velo and capsule textures. Its synced data
 * starts with the "dirturchin" texture, 0 damage, 0 knockback and speed 1.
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

public class DirtUrchinEntity extends SlugEntity implements GeoEntity {

	/**
	 * Client-side constructor for the Forge spawn packet; the packet is ignored and the registered
	 * DIRT_URCHIN type is used.
	 */
	public DirtUrchinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.DIRT_URCHIN.get(), world);
	}

	public DirtUrchinEntity(EntityType<DirtUrchinEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		
		// Other spawn reasons keep the defaults from m_8097_; a null variant also leaves them
		// unchanged.
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("dirt_urchin", world.m_7654_());
			if (variant != null) {
				// Name and all three textures come from the same VariantResult, so they always
				// match one variant.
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
        // TEXTURE and the DATA_ accessors come from SlugEntity; these are this slug's starting
        // values.
        this.f_19804_.m_135372_(TEXTURE, "dirturchin");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
    }

    /**
     * Uses Forge's spawn packet so the client builds the entity through the PlayMessages
     * constructor.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
