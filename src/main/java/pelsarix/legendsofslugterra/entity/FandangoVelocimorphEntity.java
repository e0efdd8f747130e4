/*
 * Defines a projectile, built on AbstractArrow, that carries five synced string entries for its
 * texture path, variant name and three variant textures, and shows the CAPSULE_FANDANGO item as
 * its item form. Its hit and update overrides first run the base behaviour and then call the
 * Fandango procedures with this projectile and m_19749_(). Static shoot overloads create an
 * instance, aim it along the shooter's view or toward a target, set damage 3 and knockback 8 by
 * default, and add it to the level before returning it.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.FandangoHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.FandangoHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.FandangoInAirProcedure;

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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The ItemSupplier interface is kept only in the client dist. The client-only m_7846_ is its
 * matching implementation.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)

public class FandangoVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow
{
	/**
	 * A single static stack, created when the class loads, is returned by both m_7846_ and m_7941_
	 * and shared by every instance.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack((ItemLike) SlugterraModItems.CAPSULE_FANDANGO.get());
	/**
	 * Each of these keys is registered against this class. Its value is stored in f_19804_ and
	 * accessed only through its own getter and setter.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.<String>m_135353_(FandangoVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.<String>m_135353_(FandangoVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.<String>m_135353_(FandangoVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture)
	{
		// Stores the value in the synced entry that getVariantTextureProto reads back.
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto()
	{
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.<String>m_135353_(FandangoVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture)
	{
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo()
	{
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.<String>m_135353_(FandangoVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureCapsule(String texture)
	{
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}

	@Override
	public String getVariantTextureCapsule()
	{
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	/**
	 * The super call must run first so the base entries are defined before these. All four variant
	 * entries default to "", so their getters return the empty string until a setter is called.
	 * TEXTURE defaults to a full resource path.
	 */
	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/fandangoflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	@Override
	public void setVariant(String variant)
	{
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	@Override
	public String getVariant()
	{
		return this.f_19804_.m_135370_(VARIANT);
	}

	@Override
	public void setTexture(String texture)
	{
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	@Override
	public String getTexture()
	{
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The packet is ignored. The registered FANDANGO_VELOCIMORPH type is used, so the spawn
	 * message from m_5654_ can rebuild this projectile.
	 */
	public FandangoVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world)
	{
		super((EntityType<? extends AbstractArrow>) SlugterraModEntities.FANDANGO_VELOCIMORPH.get(), world);
	}

	public FandangoVelocimorphEntity(EntityType<? extends FandangoVelocimorphEntity> type, Level world)
	{
		super((EntityType<? extends AbstractArrow>) type, world);
	}

	public FandangoVelocimorphEntity(EntityType<? extends FandangoVelocimorphEntity> type, double x, double y, double z, Level world)
	{
		super((EntityType<? extends AbstractArrow>) type, x, y, z, world);
	}

	public FandangoVelocimorphEntity(EntityType<? extends FandangoVelocimorphEntity> type, LivingEntity entity, Level world)
	{
		super((EntityType<? extends AbstractArrow>) type, entity, world);
	}

	/**
	 * The Forge spawning packet lets the receiving side construct this class through the
	 * PlayMessages.SpawnEntity constructor.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_()
	{
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_()
	{
		return PROJECTILE_ITEM;
	}

	/**
	 * After the base handling, the hit entity's m_21234_ value is written back one lower with
	 * m_21317_. For example, 2 becomes 1.
	 */
	@Override
	protected void m_7761_(LivingEntity entity)
	{
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity)
	{
		super.m_6123_(entity);
		// The player argument becomes the target given to FandangoHitsEntityProcedure, alongside
		// the projectile's own coordinates, this and m_19749_().
		FandangoHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult)
	{
		super.m_5790_(entityHitResult);
		// The target comes from m_82443_() on the hit result. The argument order is the same as in
		// m_6123_.
		FandangoHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult)
	{
		super.m_8060_(blockHitResult);
		// This procedure gets the hit block's integer coordinates, not the projectile's, and takes
		// m_19749_() before this. That is the reverse of the entity procedure.
		FandangoHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();
		// Unlike the Enigmo projectile's in-air procedure, this one also receives the projectile's
		// three coordinates. The f_36703_ check comes after the procedure, so the procedure runs
		// even on the call where the flag is set.
		FandangoInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	public static FandangoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source)
	{
		// The defaults are power 0.7, damage 3 and knockback 8. After doubling, the speed is 1.4.
		return shoot(world, entity, source, 0.7F, 3, 8);
	}

	public static FandangoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower)
	{
		// pullingPower scales the base 0.7. For example, 1.0 gives 0.7 and 0.5 gives 0.35 before
		// doubling.
		return shoot(world, entity, source, pullingPower * 0.7F, 3, 8);
	}

	/**
	 * The random argument is not read. Damage goes to m_36781_ and knockback to m_36735_.
	 */
	public static FandangoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback)
	{
		FandangoVelocimorphEntity entityarrow = new FandangoVelocimorphEntity((EntityType<? extends FandangoVelocimorphEntity>) SlugterraModEntities.FANDANGO_VELOCIMORPH.get(), entity, world);
		// Aim uses the components of the shooter's m_20252_(1.0F) vector at speed power times 2.
		// The last argument is 0, while the targeted overload passes 12.0F.
		entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);

		// The projectile is already in the level when it is returned.
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static FandangoVelocimorphEntity shoot(LivingEntity entity, LivingEntity target)
	{
		FandangoVelocimorphEntity entityarrow = new FandangoVelocimorphEntity((EntityType<? extends FandangoVelocimorphEntity>) SlugterraModEntities.FANDANGO_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height: the target's m_20186_ plus m_20192_ minus 1.1. The m_6686_
		// call below subtracts the projectile's m_20186_ to make it relative.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The aim rises by 0.2 times the horizontal distance. For example, dx=3 and dz=4 give a
		// hypot of 5, which adds 1.0. Speed 1.4, damage 3 and knockback 8 match the view-based
		// defaults.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
