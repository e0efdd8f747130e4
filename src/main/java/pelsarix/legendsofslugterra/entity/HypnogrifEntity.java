/*
 * Implements a slug mob that keeps the movement, goals and animation inherited from SlugEntity and
 * supplies only its own spawn variant, synced defaults and spawn packet. The constructor sets
 * f_21364_ to 0 and calls m_21557_ and m_274367_. m_6518_ then rolls a random "hypnogrif" variant
 * from VariantConfig, but only for natural, chunk-generation and spawn-egg spawns. m_8097_ gives
 * the texture name and the damage, knockback and speed keys their starting values.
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

/**
 * The variant and texture setters called in m_6518_ are inherited from SlugEntity and are not
 * defined in this class.
 */
public class HypnogrifEntity extends SlugEntity implements GeoEntity, TexturableEntity{

    public HypnogrifEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.HYPNOGRIF.get(), world);
    }

    public HypnogrifEntity(EntityType<HypnogrifEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
                                  MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

        // Any other spawn reason skips the roll, so the entity keeps the defaults from m_8097_ and
        // super.m_6518_.
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("hypnogrif",world.m_7654_());
            // With a null result, the variant and texture strings keep their previous values.
            if (variant != null) {
                this.setVariant(variant.name); // Set variant property
                this.setVariantTextureProto(variant.protoTexture); // Set specific texture
                this.setVariantTextureVelo(variant.veloTexture); // Set specific texture
                this.setVariantTextureCapsule(variant.capsuleTexture); // Set specific texture
            }


        }
        return spawnData;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // TEXTURE stores the bare name "hypnogrif", whereas the projectile class stores a full
        // resource path under its own TEXTURE key.
        this.f_19804_.m_135372_(TEXTURE, "hypnogrif");
        this.f_19804_.m_135372_(DATA_Damage, 0);
        this.f_19804_.m_135372_(DATA_Knockback, 0);
        this.f_19804_.m_135372_(DATA_Speed, 1);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
