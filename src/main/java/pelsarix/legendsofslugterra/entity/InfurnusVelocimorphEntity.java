/*
 * Defines a projectile built on AbstractArrow that carries five synced string keys, a texture path
 * and four variant fields, and passes its impacts and per-call updates to the Infurnus procedure
 * classes. The static shoot overloads create the projectile, aim it either along a shooter's view
 * or at a target, set damage 3 and knockback 4, and add it to the level. The first two overloads
 * only fill in defaults and then call the third. Each hit override calls the superclass first and
 * then the procedure, so the procedure sees whatever state the superclass left behind.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.InfurnusHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.InfurnusHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.InfurnusInAirProcedure;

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

/**
 * Forge strips the ItemSupplier interface from this class outside the client distribution, so only
 * client code may treat the projectile as an ItemSupplier; m_7846_ is marked client-only for the
 * same reason.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class InfurnusVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * This one stack is returned by both m_7846_ and m_7941_, and every call returns the same
	 * instance. The .get() runs when the class is first loaded, so that load must happen after the
	 * capsule item is registered.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_INFURNUS.get());
	/**
	 * Holds the texture path used for rendering; m_8097_ sets it to the flying Infurnus texture.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(InfurnusVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	
	/**
	 * Holds the variant name. It starts empty and changes only through setVariant; the three
	 * VARIANTTEXTURE keys hold per-variant texture strings and also start empty.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(InfurnusVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * These methods sit above the key they use, which works because static fields are set when the
	 * class loads, before any instance exists.
	 */
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(InfurnusVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(InfurnusVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(InfurnusVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/infurnusflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}
	
	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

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
	 * Builds the entity from a spawn message using the registered INFURNUS_VELOCIMORPH type and
	 * does not read the packet. The copy therefore starts with the defaults from m_8097_.
	 */
	public InfurnusVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.INFURNUS_VELOCIMORPH.get(), world);
	}

	public InfurnusVelocimorphEntity(EntityType<? extends InfurnusVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public InfurnusVelocimorphEntity(EntityType<? extends InfurnusVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	/**
	 * Records the given entity as owner and start point; both shoot overloads that build a
	 * projectile use this constructor.
	 */
	public InfurnusVelocimorphEntity(EntityType<? extends InfurnusVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns Forge's entity spawning packet; the PlayMessages.SpawnEntity constructor is the
		// form that takes that message.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		// After the superclass work, reads a count from the struck entity with m_21234_ and writes
		// it back one lower, so 3 becomes 2.
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		// A touching player goes through the same entity-hit procedure as m_5790_, with the player
		// as the hit entity and the projectile's current x, y and z.
		super.m_6123_(entity);
		InfurnusHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		InfurnusHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Passes the integer coordinates of the struck block rather than the projectile's own
		// position. It also passes the owner before the projectile, the reverse of the order in
		// the entity-hit call.
		InfurnusHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(),
				this);
	}

	@Override
	public void m_8119_() {
		// On every call this runs the in-air procedure with the projectile's position, then calls
		// m_146870_ as soon as f_36703_ is true.
		super.m_8119_();
		InfurnusInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	public static InfurnusVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Default shot: power 0.7, which the full overload doubles to 1.4, with damage 3 and
		// knockback 4.
		return shoot(world, entity, source, 0.7f, 3, 4);
	}

	public static InfurnusVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// Scales the default power by pullingPower. For example, 0.5 gives 0.35, which becomes 0.7
		// after the full overload doubles it.
		return shoot(world, entity, source, pullingPower * 0.7f, 3, 4);
	}

	public static InfurnusVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		InfurnusVelocimorphEntity entityarrow = new InfurnusVelocimorphEntity(SlugterraModEntities.INFURNUS_VELOCIMORPH.get(), entity, world);
		// Aims along the shooter's m_20252_(1) vector at twice the given power, with 0 as the last
		// argument.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The projectile is fully configured before m_7967_, so it enters the level with its
		// damage and knockback already set.
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static InfurnusVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		InfurnusVelocimorphEntity entityarrow = new InfurnusVelocimorphEntity(SlugterraModEntities.INFURNUS_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dx and dz are offsets, but dy is an absolute height: the target's y plus m_20192_ minus
		// 1.1. The projectile's own y is subtracted from it in the next call.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Raises the y component by 0.2 times the horizontal distance. For example, dx 6 and dz 8
		// give a hypot of 10, which adds 2.0. Speed is fixed at 1.4 with 12.0 as the last
		// argument.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		
		entityarrow.m_20225_(true);
		// Damage 3 and knockback 4 match the defaults of the view-aimed overloads.
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(4);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
