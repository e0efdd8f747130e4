/*
 * Gazzer slug mob, built on SlugEntity with GeckoLib's GeoEntity. It refuses two damage types
 * outright. It picks a random configured variant when it spawns naturally, during chunk generation
 * or from a spawn egg. It also gives the inherited synced values a texture key of "gazzer", zero
 * damage, zero knockback and speed 1.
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

public class GazzerEntity extends SlugEntity implements GeoEntity {
	public GazzerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored. Construction goes through the typed constructor with the
		// registered GAZZER type, so both paths apply the same three settings.
		this(SlugterraModEntities.GAZZER.get(), world);
	}

	public GazzerEntity(EntityType<GazzerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {

		// Either of these two damage types returns false before super is called, so no inherited
		// damage handling runs for them. Every other source is passed on unchanged.
		if (source.m_276093_(DamageTypes.f_268565_) || source.m_276093_(DamageTypes.f_268650_)) {
			return false;
		}

		return super.m_6469_(source, amount);
	}

	@Nullable
	@Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // super runs first, and its result is returned unchanged. The variant step only adds to
        // what super did.
        SpawnGroupData p = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);

        // Other spawn reasons, such as a spawner or a command, keep the default variant values.
        if (pReason == MobSpawnType.NATURAL || pReason == MobSpawnType.CHUNK_GENERATION || pReason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("gazzer", pLevel.m_7654_());

            // When VariantConfig returns null, every variant field keeps its previous value.
            if (variant != null) {
				setVariant(variant.name);
				setVariantTextureProto(variant.protoTexture);
				setVariantTextureVelo(variant.veloTexture);
				setVariantTextureCapsule(variant.capsuleTexture);
			}
        }

        return p;
    }

	@Override
	protected void m_8097_() {
        super.m_8097_();

        // Uses accessors inherited from SlugEntity. The texture here is the key "gazzer", not a
        // resource path like the projectile's texture.
        f_19804_.m_135372_(TEXTURE, "gazzer");
        f_19804_.m_135372_(DATA_Damage, 0);
        f_19804_.m_135372_(DATA_Knockback, 0);
        f_19804_.m_135372_(DATA_Speed, 1);
    }

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
