/*
 * Defines the white Boon Doc slug mob, which inherits its behaviour and synced keys from
 * SlugEntity and supplies its own spawn-time variant pick and default values. Only natural,
 * chunk-generation and spawn-egg spawns draw a random variant, under the key boon_doc_white. The
 * chosen variant's name and three texture names are then written into the entity's synced data.
 * Any other spawn reason keeps the defaults defined in the data-definition hook.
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

public class BoonDocWhiteEntity extends SlugEntity implements GeoEntity {
	public BoonDocWhiteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.BOON_DOC_WHITE.get(), world);
	}

	/**
	 * The mob gives no experience, keeps its AI enabled and steps up 0.6 blocks.
	 */
	public BoonDocWhiteEntity(EntityType<BoonDocWhiteEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) 
    {
        // The base spawn setup runs before variant selection, and its returned group data is
        // passed back unchanged.
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) 
        {
            VariantResult randomVariant = VariantConfig.GetRandomVariant("boon_doc_white", world.m_7654_());
        
            // When no variant is found, the name and texture defaults remain.
            if (randomVariant != null) 
            {            
            	this.setVariant(randomVariant.name);
            	this.setVariantTextureProto(randomVariant.protoTexture);
                this.setVariantTextureVelo(randomVariant.veloTexture);
                this.setVariantTextureCapsule(randomVariant.capsuleTexture);
            }            
        }
        return spawnData;
    }
    
	/**
	 * After the super call defines the inherited entries, sets this mob's starting texture name,
	 * zero damage, zero knockback and a speed of 1 on keys that SlugEntity declares.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "boondocwhite");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this); 
	}
}
