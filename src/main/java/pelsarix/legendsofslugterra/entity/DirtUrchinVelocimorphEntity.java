/*
 * Defines a projectile that stores five string values in the entity's synced data (`f_19804_`),
 * each reached through its own setter/getter pair. Hits on a player, another entity or a block,
 * and every tick, are passed on to the three DirtUrchin procedure classes. A tick with `f_36703_`
 * set removes the projectile. The static `shoot` overloads build it, aim it along the shooter's
 * view or at a target, apply the values passed as damage and knockback, and add it to the world.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.DirtUrchinHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.DirtUrchinHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.DirtUrchinInAirProcedure;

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
public class DirtUrchinVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One shared stack made when the class loads, returned by both `m_7846_` and `m_7941_`, so
	 * every urchin hands out the same instance.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_DIRT_URCHIN.get());
	/**
	 * Each key is registered once per class load against this class with the string serializer
	 * `f_135030_`; the getters and setters below only work on keys registered this way.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(DirtUrchinVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);
			private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(DirtUrchinVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

			private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(DirtUrchinVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

			/**
			 * Writes through `f_19804_` so the value lives in the synced store rather than in a
			 * plain field; the getter reads the same key back.
			 */
			public void setVariantTextureProto(String texture) {
				this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
			}
	
			public String getVariantTextureProto() {
				return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
			}

			private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(DirtUrchinVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

			public void setVariantTextureVelo(String texture) {
				this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
			}
	
			public String getVariantTextureVelo() {
				return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
			}

			private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(DirtUrchinVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

			public void setVariantTextureCapsule(String texture) {
				this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
			}
	
			public String getVariantTextureCapsule() {
				return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
			}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Runs super before adding this class's entries; until a setter runs, the getters return
		// this path for TEXTURE and an empty string for the other four keys.
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/dirturchinflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO,"");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO,"");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE,"");
	}

	public void setVariant(String texture) {
		this.f_19804_.m_135381_(VARIANT, texture);
	}

	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The packet is not read; the entity type always comes from the `DIRT_URCHIN_VELOCIMORPH`
	 * registration.
	 */
	public DirtUrchinVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.DIRT_URCHIN_VELOCIMORPH.get(), world);
	}

	public DirtUrchinVelocimorphEntity(EntityType<? extends DirtUrchinVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public DirtUrchinVelocimorphEntity(EntityType<? extends DirtUrchinVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public DirtUrchinVelocimorphEntity(EntityType<? extends DirtUrchinVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawning packet instead of the one the parent class would build.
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
		// After super, reads `m_21234_` on the hit entity, subtracts one and writes it back with
		// `m_21317_`, so a value of 3 becomes 2 on each call.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// The touching player is passed as the hit entity, so player contact and ordinary entity
		// hits end in the same procedure.
		DirtUrchinHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Passes the projectile's own position, not the hit point, along with the entity taken
		// from the hit result.
		DirtUrchinHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The block procedure gets the struck block's integer coordinates, and its argument order
		// puts `m_19749_()` before `this`, unlike the entity procedure.
		DirtUrchinHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	public void m_8119_() {
		super.m_8119_();
		DirtUrchinInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		// The in-air procedure runs every tick before this check; once `f_36703_` is true,
		// `m_146870_` removes the entity on that same tick.
		if (this.f_36703_) {
			m_146870_();
		}
	}

	public static DirtUrchinVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Default shot: power 0.7, damage 3, knockback 8.
		return shoot(world, entity, source, 0.7F, 3, 8);
	}

	public static DirtUrchinVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// Scales the pull by 0.7; a pull of 1.0 gives 0.7, which the main overload doubles to a
		// speed of 1.4.
		return shoot(world, entity, source, pullingPower * 0.7F, 3, 8);
	}

	public static DirtUrchinVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		DirtUrchinVelocimorphEntity arrow = new DirtUrchinVelocimorphEntity(SlugterraModEntities.DIRT_URCHIN_VELOCIMORPH.get(), entity, world);
		// Aims along the shooter's `m_20252_(1)` vector with speed `power * 2` and spread 0; power
		// 0.7 gives speed 1.4.
		arrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		arrow.m_20225_(true);
		arrow.m_36762_(false);
		arrow.m_36781_(damage);
		arrow.m_36735_(knockback);
		// The caller gets back the instance that was already added to the world.
		world.m_7967_(arrow);
		return arrow;
	}

	public static DirtUrchinVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		DirtUrchinVelocimorphEntity arrow = new DirtUrchinVelocimorphEntity(SlugterraModEntities.DIRT_URCHIN_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// Aims at the target's `m_20186_` plus `m_20192_` minus 1.1, measured from the arrow's own
		// starting height rather than the shooter's.
		double dy = target.m_20186_() + target.m_20192_() - 1.1 - arrow.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		// Raises the aim by 0.2 of the horizontal distance to arc the shot: dx 3 and dz 4 give a
		// hypot of 5, so dy grows by 1.0. It is fired at speed 1.4 with spread 12.
		arrow.m_6686_(dx, dy + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, (float) (12));
		arrow.m_20225_(true);
		// Sets the same 3 and 8 as the default overload, but directly instead of through the
		// parameters.
		arrow.m_36781_(3);
		arrow.m_36735_(8);
		arrow.m_36762_(false);
		entity.m_9236_().m_7967_(arrow);
		return arrow;
	}
}
