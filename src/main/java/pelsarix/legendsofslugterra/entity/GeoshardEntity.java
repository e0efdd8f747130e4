/*
 * Geoshard slug mob on SlugEntity with GeckoLib's GeoEntity. When it spawns naturally, through
 * chunk generation or from a spawn egg, it may take a random variant from VariantConfig under the
 * key "geoshard". Otherwise it keeps its defaults: texture key "geoshard", zero damage and
 * knockback, and speed 1.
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

public class GeoshardEntity extends SlugEntity implements GeoEntity {
	@Nullable
	@Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // The inherited spawn setup runs first, and its return value is passed back unchanged.
        SpawnGroupData p = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);

        // Any other spawn reason skips the variant lookup and keeps the default values.
        if (pReason == MobSpawnType.NATURAL || pReason == MobSpawnType.CHUNK_GENERATION || pReason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("geoshard", pLevel.m_7654_());

            // When VariantConfig returns null, the variant fields are not touched.
            if (variant != null) {
				setVariant(variant.name);
				setVariantTextureProto(variant.protoTexture);
				setVariantTextureVelo(variant.veloTexture);
				setVariantTextureCapsule(variant.capsuleTexture);
			}
        }

        return p;
    }

	public GeoshardEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the spawn packet and delegates to the typed constructor with the registered
		// GEOSHARD type, so the same three settings apply on both paths.
		this(SlugterraModEntities.GEOSHARD.get(), world);
	}

	public GeoshardEntity(EntityType<GeoshardEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
        super.m_8097_();

        // After super, the inherited accessors get this slug's values: the texture key "geoshard",
        // damage 0, knockback 0 and speed 1.
        f_19804_.m_135372_(TEXTURE, "geoshard");
        f_19804_.m_135372_(DATA_Damage, 0);
        f_19804_.m_135372_(DATA_Knockback, 0);
        f_19804_.m_135372_(DATA_Speed, 1);
    }

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
