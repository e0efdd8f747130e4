/*
 * Defines the Frightgeist slug as a Geckolib-animated SlugEntity. When it spawns naturally, during
 * chunk generation or from a spawn egg, it draws a random variant from VariantConfig under the key
 * "frightgeist" and copies that variant's name and three texture paths into its inherited variant
 * entries.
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

public class FrightgeistEntity extends SlugEntity implements GeoEntity {

    /**
     * Delegates to the type constructor with the registered FRIGHTGEIST type, so packet-built
     * client copies get the same setup as server-built ones.
     */
    public FrightgeistEntity(PlayMessages.SpawnEntity packet, Level world)
    { this(SlugterraModEntities.FRIGHTGEIST.get(), world); }

    public FrightgeistEntity(EntityType<FrightgeistEntity> type, Level world)
    {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        m_274367_(0.6f);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The base setup runs first, and its result is returned unchanged after the variant step.
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

        // Other spawn reasons, and a null result from VariantConfig, leave the variant entries
        // holding whatever values they already had.
        if(reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult result = VariantConfig.GetRandomVariant("frightgeist", world.m_7654_());
            if (result != null) {
                setVariant(result.name);
                setVariantTextureProto(result.protoTexture);
                setVariantTextureVelo(result.veloTexture);
                setVariantTextureCapsule(result.capsuleTexture);
            }
        }

        return spawnData;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // TEXTURE, DATA_Damage, DATA_Knockback and DATA_Speed come from SlugEntity. The texture
        // starts as the bare key rather than a resource path, with damage 0, knockback 0 and speed
        // 1.
        this.f_19804_.m_135372_(TEXTURE, "frightgeist");
        this.f_19804_.m_135372_(DATA_Damage, 0);
        this.f_19804_.m_135372_(DATA_Knockback, 0);
        this.f_19804_.m_135372_(DATA_Speed, 1);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_()
    { return NetworkHooks.getEntitySpawningPacket(this); }
}
