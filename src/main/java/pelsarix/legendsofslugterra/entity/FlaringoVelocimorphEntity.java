/*
 * Defines the arrow-based projectile that carries a Flaringo. Five synced string entries hold its
 * texture, its variant name and three variant textures, and a public getter and setter pair reads
 * and writes each one. Each tick, hit and player touch hands the world, the shooter and this arrow
 * to one of three procedure classes. Static shoot helpers build, aim, configure and add the arrow
 * to the world in one call.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.FlaringoHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.FlaringoHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.FlaringoInAirProcedure;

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
 * The _interface argument limits only ItemSupplier to the client, so the class still loads on a
 * server without that interface.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FlaringoVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * A single static stack is shared by every instance and returned by both m_7846_ and m_7941_,
	 * so callers see the same object each time.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_FLARINGO.get());
	/**
	 * Each accessor is registered against this class. The four variant entries start empty and
	 * TEXTURE starts at a full resource path, as set in m_8097_.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FlaringoVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(FlaringoVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(FlaringoVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	 @Override
	  public void setVariantTextureProto(String texture)
	  {
	    this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	  }
	  
	  @Override
	  public String getVariantTextureProto()
	  {
	    return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	  }
	  
	  private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(FlaringoVelocimorphEntity.class, EntityDataSerializers.f_135030_);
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
	  
	  private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(FlaringoVelocimorphEntity.class, EntityDataSerializers.f_135030_);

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
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every key must get its initial value here. The getters and setters above assume the
		// entry already exists.
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/flaringoflying.png");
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

	public FlaringoVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet and always uses the registered FLARINGO_VELOCIMORPH type.
		super(SlugterraModEntities.FLARINGO_VELOCIMORPH.get(), world);
	}

	public FlaringoVelocimorphEntity(EntityType<? extends FlaringoVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public FlaringoVelocimorphEntity(EntityType<? extends FlaringoVelocimorphEntity> type, double x, double y, double z,
			Level world) {
		super(type, x, y, z, world);
	}

	public FlaringoVelocimorphEntity(EntityType<? extends FlaringoVelocimorphEntity> type, LivingEntity entity,
			Level world) {
		super(type, entity, world);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// After the parent's handling, the struck entity's m_21234_ count is written back one
		// lower through m_21317_.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// Runs the same hit procedure used for entity hits, passing the touching player as the
		// target.
		FlaringoHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this,
				this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The parent's hit logic runs before the procedure, which receives the struck entity, this
		// arrow and the owner from m_19749_.
		FlaringoHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
				entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Passes the integer coordinates of the struck block, not the arrow's own position.
		FlaringoHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
				blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The in-air procedure runs on every tick before the f_36703_ check. It therefore still
		// runs on the tick that flag turns true, just before m_146870_ is called.
		FlaringoInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	public static FlaringoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Uses fixed defaults of power 0.7, damage 3 and knockback 8.
		return shoot(world, entity, source, 0.7f, 3, 8);
	}

	public static FlaringoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// Scales the pull by 0.7. For example, a pullingPower of 0.5 gives a power of 0.35, which
		// reaches m_6686_ as a speed of 0.7.
		return shoot(world, entity, source, pullingPower * 0.7f, 3, 8);
	}

	public static FlaringoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage,
			int knockback) {
		FlaringoVelocimorphEntity entityarrow = new FlaringoVelocimorphEntity(SlugterraModEntities.FLARINGO_VELOCIMORPH.get(),
				entity, world);
		// Aims along the shooter's m_20252_(1) vector with the speed doubled and an inaccuracy of
		// 0. For example, the default power of 0.7 is sent as 1.4.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_,
				entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The arrow is added to the world before it is returned, so callers must not add it again.
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static FlaringoVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		FlaringoVelocimorphEntity entityarrow = new FlaringoVelocimorphEntity(SlugterraModEntities.FLARINGO_VELOCIMORPH.get(),
				entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height, the target's y plus m_20192_ less 1.1. The arrow's own y is
		// subtracted only in the m_6686_ call below.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Lifts the aim by a fifth of the horizontal distance. For example, dx 6 and dz 8 give a
		// hypot of 10, which adds 2.0 to the vertical component. The shot goes at speed 1.4 with a
		// spread of 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		// Damage 3 and knockback 8 match the defaults of the power-based overloads.
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
