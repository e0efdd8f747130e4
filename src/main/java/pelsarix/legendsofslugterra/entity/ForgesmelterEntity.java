/*
 * Sets up a slug mob on top of its parent class: spawn-time variant selection, synced defaults and
 * Forge's spawn packet. On natural, chunk-generation or spawn-egg spawns it asks the variant
 * config for a random forgesmelter variant and copies its name and three textures into the synced
 * slots.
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

public class ForgesmelterEntity extends SlugEntity implements GeoEntity {

    public ForgesmelterEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.FORGESMELTER.get(), world);
    }

    /**
     * No experience reward, AI on, and a step height of 0.6 blocks.
     */
    public ForgesmelterEntity(EntityType<ForgesmelterEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Other spawn reasons, or a null variant, keep the defaults from the data definition.
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("forgesmelter", world.m_7654_());
            if (variant != null) {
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
		super.m_8097_();

		// Synced defaults: the forgesmelter texture key, zero damage and knockback, and speed 1.
		this.f_19804_.m_135372_(TEXTURE, "forgesmelter");
        this.f_19804_.m_135372_(SlugEntity.DATA_Damage, 0);
        this.f_19804_.m_135372_(SlugEntity.DATA_Knockback, 0);
        this.f_19804_.m_135372_(SlugEntity.DATA_Speed, 1);
	}

    @Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
