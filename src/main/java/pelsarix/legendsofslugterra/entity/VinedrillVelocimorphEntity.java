/*
 * A Vinedrill fired as a velocimorph. It is an arrow-type projectile carrying the Vinedrill
 * capsule and five synced strings: a texture path, a variant name, and the variant's proto,
 * velocimorph and capsule textures. FlyingVelocimorphRenderer uses these strings to choose the
 * texture. Block hits, entity hits and players passed to m_6123_ each go to a Vinedrill procedure
 * after the arrow's own handling. Every tick runs VinedrillInAirProcedure, and the projectile is
 * discarded once f_36703_ is set.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.VinedrillHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.VinedrillHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.VinedrillInAirProcedure;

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
 * Off the client, ItemSupplier is stripped from the interfaces, and the client-only m_7846_ exists
 * only on the client.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class VinedrillVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * This stack is built at class load, so the Vinedrill capsule must already be registered. The
	 * same instance is always returned.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_VINEDRILL.get());
	/**
	 * Each accessor is registered against this class. It gets its starting value in m_8097_, which
	 * has to run before the getters and setters here touch it.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(VinedrillVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(VinedrillVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(VinedrillVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(VinedrillVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(VinedrillVelocimorphEntity.class, EntityDataSerializers.f_135030_);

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
		// This default is a full resource path, which FlyingVelocimorphRenderer turns into a
		// ResourceLocation for VariantConfig.GetRegisteredTexture.
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/vinedrillflying.png");
		// The variant strings start empty and stay so until a setter writes them.
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	/**
	 * Despite the parameter name, the value is stored as the variant name under VARIANT.
	 */
	@Override
	public void setVariant(String texture) {
		this.f_19804_.m_135381_(VARIANT, texture);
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
	 * The packet is unused. The type always comes from the VINEDRILL_VELOCIMORPH registration.
	 */
	public VinedrillVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.VINEDRILL_VELOCIMORPH.get(), world);
	}

	public VinedrillVelocimorphEntity(EntityType<? extends VinedrillVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	/**
	 * The spike and soundwave projectiles return the empty stack here, but this one returns the
	 * shared capsule stack.
	 */
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// After the parent's handling, the hit entity's m_21234_ count drops by one through
		// m_21317_; for example, 1 becomes 0.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// The procedure gets the level, this projectile's position, the player, the projectile and
		// its owner from m_19749_.
		VinedrillHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The same procedure used for a player runs here on the hit result's entity, after super
		// has handled the hit.
		VinedrillHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The hit block's integer coordinates are passed rather than the projectile's own
		// position.
		VinedrillHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This runs every tick before the f_36703_ check. Unlike the Sand Angler's in-air call, it
		// gets no position, only the level, the owner and the projectile.
		VinedrillInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		if (this.f_36703_) {
			this.m_146870_();
		}
	}
}
