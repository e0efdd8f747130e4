/*
 * Defines the Tazerling creature on top of SlugEntity. Its constructor sets fixed values, and
 * m_8097_ sets the starting texture, damage, knockback and speed data. When m_6518_ runs for a
 * natural, chunk-generation or spawn-egg reason, it asks VariantConfig for a random tazerling
 * variant. It then copies that variant's name and three texture paths into the variant setters.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;

public class TazerlingEntity extends SlugEntity implements GeoEntity, TexturableEntity {
    /**
     * The packet is not read; this delegates to the typed constructor with the registered
     * TAZERLING type, so both paths apply the same constructor settings.
     */
    public TazerlingEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.TAZERLING.get(), world);
    }

    public TazerlingEntity(EntityType<TazerlingEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6f);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData,
            @Nullable CompoundTag dataTag) {
        SpawnGroupData data = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

        // For any other spawn reason, or when VariantConfig returns null, the variant fields are
        // left as they were; the result of super.m_6518_ is returned unchanged in every case.
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            // The lookup uses the fixed key "tazerling" and the random source world.m_7654_().
            VariantResult randomResult = VariantConfig.GetRandomVariant("tazerling", world.m_7654_());
            if(randomResult != null)
            {
                this.setVariant(randomResult.name);
                this.setVariantTextureProto(randomResult.protoTexture);
                this.setVariantTextureVelo(randomResult.veloTexture);
                this.setVariantTextureCapsule(randomResult.capsuleTexture);
            }
        }
        return data;
    }
    
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Unlike the projectile classes, TEXTURE here gets a bare name rather than a resource
        // path, while damage and knockback start at 0 and speed starts at 1.
        this.f_19804_.m_135372_(TEXTURE, "tazerling");
        this.f_19804_.m_135372_(DATA_Damage, 0);
        this.f_19804_.m_135372_(DATA_Knockback, 0);
        this.f_19804_.m_135372_(DATA_Speed, 1);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
