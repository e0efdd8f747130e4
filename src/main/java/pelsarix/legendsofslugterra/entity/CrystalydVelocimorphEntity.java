/*
 * Defines a projectile that flies like an arrow but never stays behind. On each tick, block hit,
 * entity hit and player touch, it passes its world, position and shooter to a matching procedure,
 * and it removes itself on the tick it comes to rest in the ground. Five string values are kept in
 * the entity's synced data so that clients read the values the server sets: a texture path, a
 * variant name and three variant textures. The static shoot overloads build the projectile, aim it
 * along the shooter's view or at a target, configure it and add it to the world.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.CrystalydHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.CrystalydHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.CrystalydInAirProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
 * The annotation keeps the ItemSupplier interface only on the client side, matching the
 * client-only item getter below.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class CrystalydVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One shared stack is returned both as the rendered item and as the pickup item.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_CRYSTALYD.get());
    /**
     * Static initialisation creates each string key before any instance runs its data setup
     * method, which registers defaults for these keys.
     */
    private static final EntityDataAccessor<String> TEXTURE =
    	    SynchedEntityData.m_135353_(CrystalydVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANT =
    	    SynchedEntityData.m_135353_(CrystalydVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO =
    	    SynchedEntityData.m_135353_(CrystalydVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Each setter writes the synced value on the side that calls it; values set on the server
     * reach clients through entity data syncing.
     */
    public void setVariantTextureProto(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
    }
    public String getVariantTextureProto() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO =
    	    SynchedEntityData.m_135353_(CrystalydVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureVelo(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
    }
    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }
    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE =
    	    SynchedEntityData.m_135353_(CrystalydVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureCapsule(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
    }
    public String getVariantTextureCapsule() {
        return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
    }
    /**
     * Registers starting values for the five keys after the base class registers its own; TEXTURE
     * starts as the flying texture path and the other four start empty until a spawner fills them.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/crystalydflying.png");
        this.f_19804_.m_135372_(VARIANT, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
        this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
    }
    public void setVariant(String variant){
        this.f_19804_.m_135381_(VARIANT, variant);
    }
    public String getVariant(){
    	return this.f_19804_.m_135370_(VARIANT);
    }
    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }
    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }
	/**
	 * Builds the entity from a spawn packet without reading the packet, always using the
	 * registered velocimorph type.
	 */
	public CrystalydVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.CRYSTALYD_VELOCIMORPH.get(), world);
	}

	public CrystalydVelocimorphEntity(EntityType<? extends CrystalydVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public CrystalydVelocimorphEntity(EntityType<? extends CrystalydVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public CrystalydVelocimorphEntity(EntityType<? extends CrystalydVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Uses Forge's spawn packet, which the packet constructor above accepts on the receiving side.
	 */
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

	/**
	 * After the base post-hit effects, lowers the struck entity's stuck-projectile count by one,
	 * so this projectile is not counted as lodged in it.
	 */
	protected void m_7761_(LivingEntity entity){
		super.m_7761_(entity);
		{
			entity.m_21317_(entity.m_21234_() - 1);
		}
	}

	/**
	 * When a player touches the projectile, the same entity-hit procedure runs with that player as
	 * the target.
	 */
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		CrystalydHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	/**
	 * Runs the base hit handling first, then the procedure with the struck entity, this
	 * projectile's position and its owner.
	 */
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		CrystalydHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	/**
	 * Passes the hit block's integer coordinates, not the projectile's own position, to the block
	 * procedure.
	 */
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		CrystalydHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
		blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	/**
	 * The in-air procedure runs on every tick, including the tick on which the projectile lands;
	 * once the in-ground flag is set the entity is discarded, so it cannot be picked up.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		CrystalydInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * With the defaults, power 0.5 doubles to a launch speed of 1.0, with damage 3 and knockback
	 * 8.
	 */
	public static CrystalydVelocimorphEntity shoot(Level world, LivingEntity entity, net.minecraft.util.RandomSource source) {
		return shoot(world, entity, source, 0.5f, 3, 8);
	}

	/**
	 * Halves the pull: a pullingPower of 1.0 gives power 0.5 and speed 1.0, and 2.0 gives speed
	 * 2.0.
	 */
	public static CrystalydVelocimorphEntity shoot(Level world, LivingEntity entity, net.minecraft.util.RandomSource source, float pullingPower) {
		return shoot(world, entity, source, pullingPower * 0.5f, 3, 8);
	}

	/**
	 * Aims along the shooter's view vector at speed power * 2 with zero spread, silences the
	 * projectile and clears its critical flag, then sets damage and knockback before adding it to
	 * the world and returning it.
	 */
	public static CrystalydVelocimorphEntity shoot(Level world, LivingEntity entity, net.minecraft.util.RandomSource random, float power, double damage, int knockback) {
		CrystalydVelocimorphEntity entityarrow = new CrystalydVelocimorphEntity(SlugterraModEntities.CRYSTALYD_VELOCIMORPH.get(), entity, world);
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	/**
	 * Aims at a target with speed 1.0 and spread 12. dy holds an absolute height (the target's
	 * feet plus its eye height minus 1.1), so the projectile's own height is subtracted in the
	 * shot. The horizontal distance times 0.2 raises the aim to offset the drop: dx 3 and dz 4
	 * give distance 5, which adds 1.0.
	 */
	public static CrystalydVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		CrystalydVelocimorphEntity entityarrow = new CrystalydVelocimorphEntity(SlugterraModEntities.CRYSTALYD_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.0F, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
