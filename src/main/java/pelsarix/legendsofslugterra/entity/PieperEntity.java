/*
 * Defines the Pieper slug mob on top of SlugEntity. The constructor sets fixed mob properties, and
 * the synced data gets Pieper defaults. A random configured variant replaces the variant name and
 * its three textures, but only for natural, chunk-generation or spawn-egg spawns.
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

public class PieperEntity extends SlugEntity implements GeoEntity {
	public PieperEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.PIEPER.get(), world);
	}

	public PieperEntity(EntityType<PieperEntity> type, Level world) {
		super(type, world);
		// The mob gives no experience reward, keeps its AI enabled and can step up 0.6 blocks.
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6F);
	}
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Parent spawn setup runs before any variant is chosen, and its returned data is passed
        // back unchanged.
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Any other reason, such as a command or spawner, keeps the defaults from the data
        // definition.
        if(reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG){
            VariantResult variant = VariantConfig.GetRandomVariant("pieper", world.m_7654_());
            // A null result leaves the defaults in place. Otherwise all four variant values are
            // set together, keyed by the name "pieper".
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
        // The texture holds the name "pieper" rather than a path. Damage and knockback start at 0
        // and speed at 1.
        this.f_19804_.m_135372_(TEXTURE, "pieper");
        this.f_19804_.m_135372_(DATA_Damage, 0);
        this.f_19804_.m_135372_(DATA_Knockback, 0);
        this.f_19804_.m_135372_(DATA_Speed, 1);
    }
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawn packet, so the client builds the mob through the packet
        // constructor.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
