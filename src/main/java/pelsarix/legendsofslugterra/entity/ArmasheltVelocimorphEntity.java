/*
 * Defines a capsule-shot arrow projectile that keeps five synced string values (a texture path, a
 * variant name and three variant texture paths) and passes its hits to project procedures. The
 * static shoot overloads build it from a shooter, set its velocity, damage and knockback, and add
 * it to the world. On each entity hit, player touch or block hit, the parent handling runs first
 * and then the matching Armashelt procedure, with the owner from m_19749_. Each tick runs
 * ArmasheltInAirProcedure after the parent tick, then calls m_146870_ once the inherited flag
 * f_36703_ is true.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.ArmasheltHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.ArmasheltHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.ArmasheltInAirProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ArmasheltVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One shared stack is returned by both m_7846_ and m_7941_, so every instance reports the same
	 * CAPSULE_ARMASHELT item.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_ARMASHELT.get());
	/**
	 * Each accessor is created against this class with the same string serializer. They get their
	 * starting values in m_8097_ and are otherwise touched only through the getters and setters in
	 * this class.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ArmasheltVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(ArmasheltVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(ArmasheltVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	

	@Override
	public void setVariantTextureProto(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
    }
    
	@Override
    public String getVariantTextureProto() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }
    
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(ArmasheltVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
    public void setVariantTextureVelo(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
    }
    
	@Override
    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }
    
    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(ArmasheltVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
    public void setVariantTextureCapsule(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
    }
    
	@Override
    public String getVariantTextureCapsule() {
        return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
    }
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The texture key starts at the flying sprite path, while the variant name and the three
		// variant textures start empty until the setters are called.
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/armasheltflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}
	@Override
	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}
	@Override
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}
	@Override
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}
	@Override
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The packet's contents are ignored; the entity is built from the registered
	 * ARMASHELT_VELOCIMORPH type and the given world.
	 */
	public ArmasheltVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.ARMASHELT_VELOCIMORPH.get(), world);
	}

	public ArmasheltVelocimorphEntity(EntityType<? extends ArmasheltVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public ArmasheltVelocimorphEntity(EntityType<? extends ArmasheltVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public ArmasheltVelocimorphEntity(EntityType<? extends ArmasheltVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// The parent step runs first. The entity's m_21234_ value is then written back one lower,
		// so the change lands on top of whatever the parent did to that value.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// The player passed in goes to the same entity-hit procedure as a direct hit, after the
		// parent handling.
		ArmasheltHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The hit entity comes from m_82443_, but the position passed is the projectile's own x, y
		// and z, not the target's.
		ArmasheltHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Block hits pass the integer block coordinates from the hit result rather than the
		// projectile position. The argument order differs from the entity procedure: the owner
		// comes before this projectile.
		ArmasheltHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		ArmasheltInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		// The check comes after the in-air procedure, so that procedure still runs on the tick the
		// flag turns true.
		if (f_36703_) {
			m_146870_();
		}
	}

	/**
	 * Default shot: power 0.7, which reaches m_6686_ doubled as 1.4, with damage 3 and knockback
	 * 8.
	 */
	public static ArmasheltVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return shoot(world, entity, source, 0.7F, 3, 8);
	}

	public static ArmasheltVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// Scales the 0.7 base by pullingPower. For example, a pull of 0.5 gives power 0.35, which
		// becomes 0.7 after the doubling inside the full overload.
		return shoot(world, entity, source, pullingPower * 0.7F, 3, 8);
	}

	public static ArmasheltVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		ArmasheltVelocimorphEntity entityarrow = new ArmasheltVelocimorphEntity(SlugterraModEntities.ARMASHELT_VELOCIMORPH.get(), entity, world);
		// Aims along the shooter's m_20252_(1.0F) vector, with 0 as the last argument. That vector
		// is fetched three times, once for each component.
		entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		// Damage and knockback come from the caller here; both shorter overloads always pass 3 and
		// 8.
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);

		// The same instance that was added to the world is returned, so callers can adjust it
		// further.
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	/**
	 * Mob-to-target shot: aims from the shooter toward the target with a fixed 1.4 and 12 as the
	 * last two m_6686_ arguments, and the same damage 3 and knockback 8 as the defaults.
	 */
	public static ArmasheltVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		ArmasheltVelocimorphEntity entityarrow = new ArmasheltVelocimorphEntity(SlugterraModEntities.ARMASHELT_VELOCIMORPH.get(), entity, entity.m_9236_());
		double d0 = target.m_20185_() - entity.m_20185_();
		// Unlike d0 and d2, d1 is an absolute height: the target's y plus m_20192_, minus 1.1. The
		// height is subtracted only in the call below, using the projectile's own m_20186_ rather
		// than the shooter's.
		double d1 = target.m_20186_() + target.m_20192_() - 1.1;
		double d2 = target.m_20189_() - entity.m_20189_();
		// Adds 0.2 of the horizontal distance to the vertical aim. For example, a target 10 blocks
		// away horizontally raises the aim by 2.
		entityarrow.m_6686_(d0, d1 - entityarrow.m_20186_() + Math.hypot(d0, d2) * 0.2F, d2, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
