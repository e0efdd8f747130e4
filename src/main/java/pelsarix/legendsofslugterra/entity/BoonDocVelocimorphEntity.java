/*
 * Defines the Boon Doc slug projectile, an arrow-like entity that carries five synced strings for
 * rendering: a texture path, a variant name and three variant texture names. Its effects come from
 * the Boon Doc procedures. The shoot factories launch it along a shooter's look direction or at a
 * target and add it to the world; the engine then calls the overridden hooks. Contact with an
 * entity or a player runs the hit-entity procedure, a block impact runs the hit-block procedure,
 * each tick runs the in-air procedure, and the projectile removes itself once it is stuck in the
 * ground.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.BoonDocHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.BoonDocHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.BoonDocInAirProcedure;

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
public class BoonDocVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * The stack is built when the class is initialised, so the capsule item must already be
	 * registered before this class loads. It serves both as the rendered item and as the pickup
	 * item.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_BOON_DOC.get());
    /**
     * Synced ids follow the order of static field initialisation: TEXTURE, the three variant
     * textures, then VARIANT. Both sides agree because they run the same class.
     */
    private static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.m_135353_(BoonDocVelocimorphEntity.class, EntityDataSerializers.f_135030_);
        
    /**
     * The variant accessors go through synced data, so server-side changes reach tracking clients.
     * Each key must be defined in the data-definition hook before use.
     */
    @Override
    public void setVariant(String value) {
        this.f_19804_.m_135381_(VARIANT, value);
    }

    @Override
    public String getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }
        
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO =
            SynchedEntityData.m_135353_(BoonDocVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    public void setVariantTextureProto(String value) {
        this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, value);
    }

    public String getVariantTextureProto() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }   
    
    
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO =
            SynchedEntityData.m_135353_(BoonDocVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    
    public void setVariantTextureVelo(String value) {
        this.f_19804_.m_135381_(VARIANTTEXTUREVELO, value);
    }

    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }   
    

    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE =
            SynchedEntityData.m_135353_(BoonDocVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureCapsule(String value) {
        this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, value);
    }

    public String getVariantTextureCapsule() {
        return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
    }    
    /**
     * Declared after the methods that use it. This is legal because those methods only run once
     * static initialisation is done.
     */
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(BoonDocVelocimorphEntity.class, EntityDataSerializers.f_135030_);//Variant system
    

	/**
	 * Defines every key the accessors use, with its default. A key that is never defined here
	 * fails at runtime when it is read or written.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/boondocflying.png");
        this.f_19804_.m_135372_(VARIANT, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
        this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

    public void setTexture(String value) {
        this.f_19804_.m_135381_(TEXTURE, value);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }


	/**
	 * Client-side constructor for Forge's spawn message. The packet is not read, and the type is
	 * always taken from the registry.
	 */
	public BoonDocVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.BOON_DOC_VELOCIMORPH.get(), world);
	}

	public BoonDocVelocimorphEntity(EntityType<? extends BoonDocVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public BoonDocVelocimorphEntity(EntityType<? extends BoonDocVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BoonDocVelocimorphEntity(EntityType<? extends BoonDocVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Uses Forge's spawn packet so the client can build this modded entity.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Client-only render item. Per the class annotation, the server build also strips
	 * ItemSupplier.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	/**
	 * After the normal post-hit effects, lowers the living target's stuck-arrow count by one, so
	 * no extra arrow shows in its body.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * Normal arrow handling runs first. The hit-entity procedure then runs with the touching
	 * player as the struck entity, alongside this projectile's position and owner.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		BoonDocHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

    /**
     * Base arrow damage and knockback are applied before the procedure runs on the struck entity.
     */
    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        BoonDocHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
    }
    
	/**
	 * The procedure receives the struck block's integer coordinates rather than the projectile's
	 * position.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		BoonDocHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	/**
	 * The in-air procedure gets only the level, the owner and this projectile, with no
	 * coordinates. It runs every tick after the base update, and a projectile stuck in a block is
	 * discarded at the end of that tick.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		BoonDocInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		if (f_36703_)
			this.m_146870_();
	}

	/**
	 * Defaults are power 0.7 (doubled to a speed of 1.4), damage 3 and knockback 8.
	 */
	public static BoonDocVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
        return shoot(world, entity, source, 0.7F, 3.0D, 8);
	}

	/**
	 * Power is scaled by pull strength before doubling. For example, a pull of 1.0 gives 0.7 and a
	 * speed of 1.4.
	 */
	public static BoonDocVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
        return shoot(world, entity, source, pullingPower * 0.7F, 3.0D, 8);
	}

	/**
	 * Launches along the shooter's look vector with no spread at a speed of power times two,
	 * silent and non-critical, with the given damage and knockback. Then adds the projectile to
	 * the world.
	 */
	public static BoonDocVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        BoonDocVelocimorphEntity entityarrow = new BoonDocVelocimorphEntity(SlugterraModEntities.BOON_DOC_VELOCIMORPH.get(), entity, world);
        entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
        entityarrow.m_20225_(true);
        entityarrow.m_36762_(false);
        entityarrow.m_36781_(damage);
        entityarrow.m_36735_(knockback);
        world.m_7967_(entityarrow);
        return entityarrow;
    }

	public static BoonDocVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
        BoonDocVelocimorphEntity entityarrow = new BoonDocVelocimorphEntity(SlugterraModEntities.BOON_DOC_VELOCIMORPH.get(), entity, entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        // An absolute height (the target's feet plus its eye height, minus 1.1), not a difference.
        // The projectile's own y is subtracted in the call below.
        double dy = target.m_20186_() + target.m_20192_() - 1.1;
        double dz = target.m_20189_() - entity.m_20189_();
        // A fifth of the horizontal distance is added to the vertical aim to arc over gravity
        // drop. With dx 3 and dz 4 the distance is 5, raising the aim by 1 block. Speed is 1.4
        // with a spread of 12.
        entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
        entityarrow.m_20225_(true);
        entityarrow.m_36781_(3);
        entityarrow.m_36735_(8);
        entityarrow.m_36762_(false);
        entity.m_9236_().m_7967_(entityarrow);
        return entityarrow;
    }
}
