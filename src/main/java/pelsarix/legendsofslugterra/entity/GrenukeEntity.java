/*
 * Defines the grenuke slug entity on top of SlugEntity, with a delayed explosion that runs only on
 * the server. For natural, chunk-generation and spawn-egg spawns, m_6518_ asks VariantConfig for a
 * random variant. m_8097_ seeds the texture key and the damage, knockback and speed entries, and
 * m_6469_ rejects two damage types. While hasExploded is false, the tick hook counts server ticks
 * and explodes once the count reaches 60.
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

public class GrenukeEntity extends SlugEntity implements GeoEntity {
    /**
     * Starts true, so the countdown in m_8119_ does nothing until other code sets this public flag
     * to false.
     */
    public boolean hasExploded = true;  // Track if the explosion has occurred
    /**
     * Never reset, so if hasExploded is cleared again after an explosion, the count is already 60
     * or more and the next server tick explodes again.
     */
    private int explosionTicks = 0; // Counter for explosion delay

    public GrenukeEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.GRENUKE.get(), world);
    }

    public GrenukeEntity(EntityType<GrenukeEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_274367_(0.6f);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Other spawn reasons, and a null result, leave the variant entries at their existing
        // values.
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult result = VariantConfig.GetRandomVariant("grenuke", world.m_7654_());
            if (result != null) {
                this.setVariant(result.name);
                this.setVariantTextureProto(result.protoTexture);
                this.setVariantTextureVelo(result.veloTexture);
                this.setVariantTextureCapsule(result.capsuleTexture);
            }
        }
        return spawnData;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "grenuke");
        this.f_19804_.m_135372_(DATA_Damage, 0);
        this.f_19804_.m_135372_(DATA_Knockback, 0);
        this.f_19804_.m_135372_(DATA_Speed, 1);
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // These two damage types are refused outright, without calling super.
        if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268650_))
            return false;
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Server side only, and only until the explosion has happened
        if (!this.m_9236_().m_5776_() && !hasExploded) {
            this.explosionTicks++;

            // Example: after the flag is cleared, the count rises from 1 to 60 and the explosion
            // fires on the 60th server tick; the entity is not removed afterward.
            if (this.explosionTicks >= 60) {
                this.hasExploded = true;  // Mark as exploded before calling the explosion logic

                // Trigger the explosion after 3 seconds (60 ticks)
                this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.0F, false, net.minecraft.world.level.Level.ExplosionInteraction.BLOCK);
            }
        }
    }
}
