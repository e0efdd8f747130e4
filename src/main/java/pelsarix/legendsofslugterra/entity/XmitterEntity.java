/*
 * Defines a slug mob that, when spawned naturally, during chunk generation or from a spawn egg,
 * asks VariantConfig for a random "xmitter" variant and stores its name and its proto, velo and
 * capsule texture paths through setters inherited from SlugEntity. Its synced-data defaults set
 * the texture key to "xmitter", damage and knockback to 0 and speed to 1. Its spawn packet comes
 * from NetworkHooks, so client copies are built through the packet constructor.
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

public class XmitterEntity extends SlugEntity implements GeoEntity {
	public XmitterEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are not read; this only delegates with the registered XMITTER
		// type.
		this(SlugterraModEntities.XMITTER.get(), world);
	}

	public XmitterEntity(EntityType<XmitterEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,@Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The parent's result is kept and returned unchanged, and variant selection is applied on
		// top of it.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

		// Other spawn reasons, such as SPAWNER or COMMAND, skip variant selection and keep
		// whatever values the entity already has.
		if(reason == MobSpawnType.NATURAL 
				|| reason == MobSpawnType.CHUNK_GENERATION 
				|| reason == MobSpawnType.SPAWN_EGG){
			VariantResult variant = VariantConfig.GetRandomVariant("xmitter", world.m_7654_());
			// A null result leaves all four variant values untouched.
			if(variant != null)
			{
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
		// The parent call comes first so inherited entries exist before this entity's starting
		// values are added.
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "xmitter");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
