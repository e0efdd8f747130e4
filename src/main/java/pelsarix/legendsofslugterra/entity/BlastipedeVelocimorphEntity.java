/*
 * Defines a slug projectile that flies like an arrow and carries five synced strings for client
 * rendering: a texture path, a variant name and three variant texture names. It hands its gameplay
 * effects to the Blastipede procedures. The shoot factories either fire it along a shooter's look
 * direction or aim it at a target, set damage and knockback, and add it to the world; after that
 * the engine drives it through the overridden hooks. Each tick runs the in-air procedure after the
 * normal arrow update. Entity and player contact run the hit-entity procedure, and a block impact
 * runs the hit-block procedure. The projectile removes itself once it is stuck in the ground.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.BlastipedeHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.BlastipedeHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.BlastipedeInAirProcedure;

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
public class BlastipedeVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * The stack is built once, when the class is initialised, so the capsule item must already be
	 * registered by the time this class first loads. The same stack is returned both as the
	 * rendered item and as the pickup item.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_BLASTIPEDE.get());
    /**
     * Synced keys get their ids in the order the static fields are initialised: TEXTURE, the three
     * variant textures, then VARIANT. Server and client agree on the ids because both run this
     * same class.
     */
    private static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.m_135353_(BlastipedeVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    /**
     * All accessors read and write the entity's synced data, so a value set on the server reaches
     * tracking clients. Each key must first be defined in the data-definition hook below.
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
            SynchedEntityData.m_135353_(BlastipedeVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    public void setVariantTextureProto(String value) {
        this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, value);
    }

    public String getVariantTextureProto() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }   
    
    
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO =
            SynchedEntityData.m_135353_(BlastipedeVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    
    public void setVariantTextureVelo(String value) {
        this.f_19804_.m_135381_(VARIANTTEXTUREVELO, value);
    }

    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }   
    

    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE =
            SynchedEntityData.m_135353_(BlastipedeVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureCapsule(String value) {
        this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, value);
    }

    public String getVariantTextureCapsule() {
        return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
    }    
    /**
     * This key is declared after the accessors that use it. That is legal because those methods
     * only run after static initialisation has finished.
     */
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(BlastipedeVelocimorphEntity.class, EntityDataSerializers.f_135030_);//Variant system
    
    /**
     * Every key the accessors touch is defined here with its default. Getting or setting a key
     * that was never defined for this entity fails at runtime.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/blastipedeflying.png");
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
	 * Client-side construction from Forge's spawn message. The packet's contents are not read, and
	 * the entity type always comes from the registry.
	 */
	public BlastipedeVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.BLASTIPEDE_VELOCIMORPH.get(), world);
	}

	public BlastipedeVelocimorphEntity(EntityType<? extends BlastipedeVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public BlastipedeVelocimorphEntity(EntityType<? extends BlastipedeVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BlastipedeVelocimorphEntity(EntityType<? extends BlastipedeVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Uses Forge's spawn packet instead of the vanilla one, so the client can construct this
	 * modded class.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Client-only item used for rendering. Per the class annotation, the server build also drops
	 * the ItemSupplier interface.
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
	 * After the usual post-hit effects on a living target, lowers its stuck-arrow count by one, so
	 * the slug does not show up as an extra arrow lodged in the body.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * Player contact first gets the normal arrow handling. It then runs the same procedure as a
	 * flight hit, with the touching player as the struck entity, plus this projectile's position
	 * and owner.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		BlastipedeHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

    /**
     * The base arrow logic applies damage and knockback before the procedure sees the struck
     * entity.
     */
    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        BlastipedeHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
    }
    
	/**
	 * The procedure receives the integer coordinates of the struck block, not the projectile's own
	 * position.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		BlastipedeHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	/**
	 * The in-air procedure runs on every tick after the base update, including the tick on which
	 * the projectile lands. Once the projectile is stuck in a block, it is discarded at the end of
	 * that tick.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		BlastipedeInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (f_36703_)
			this.m_146870_();
	}

	/**
	 * Defaults are power 0.7, damage 3 and knockback 8. The main overload doubles the power,
	 * giving a launch speed of 1.4.
	 */
	public static BlastipedeVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
        return shoot(world, entity, source, 0.7F, 3.0D, 8);
	}

	/**
	 * The pull strength scales power before it is doubled. For example, 0.5 gives 0.35 and a speed
	 * of 0.7, while damage and knockback stay at 3 and 8.
	 */
	public static BlastipedeVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
        return shoot(world, entity, source, pullingPower * 0.7F, 3.0D, 8);
	}

	/**
	 * Fires along the shooter's look vector with zero spread at a speed of power times two. Marks
	 * the shot silent and non-critical, applies damage and knockback, then adds it to the world.
	 */
	public static BlastipedeVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        BlastipedeVelocimorphEntity entityarrow = new BlastipedeVelocimorphEntity(SlugterraModEntities.BLASTIPEDE_VELOCIMORPH.get(), entity, world);
        entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
        entityarrow.m_20225_(true);
        entityarrow.m_36762_(false);
        entityarrow.m_36781_(damage);
        entityarrow.m_36735_(knockback);
        world.m_7967_(entityarrow);
        return entityarrow;
    }

	/**
	 * Aims at a target with a fixed speed of 1.4, a spread of 12, damage 3 and knockback 8.
	 */
	public static BlastipedeVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
        BlastipedeVelocimorphEntity entityarrow = new BlastipedeVelocimorphEntity(SlugterraModEntities.BLASTIPEDE_VELOCIMORPH.get(), entity, entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        // dy is an absolute height, not a difference: the target's feet plus its eye height, minus
        // 1.1. The projectile's own y is subtracted in the shoot call below.
        double dy = target.m_20186_() + target.m_20192_() - 1.1;
        double dz = target.m_20189_() - entity.m_20189_();
        // Adds a fifth of the horizontal distance to the vertical aim to lob the shot against
        // gravity. With dx 6 and dz 8 the distance is 10, which raises the aim by 2 blocks.
        entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
        entityarrow.m_20225_(true);
        entityarrow.m_36781_(3);
        entityarrow.m_36735_(8);
        entityarrow.m_36762_(false);
        entity.m_9236_().m_7967_(entityarrow);
        return entityarrow;
    }
}
