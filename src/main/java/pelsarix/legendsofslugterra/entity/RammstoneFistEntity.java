package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.procedures.RammstoneFistProjectileHitsPlayerProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A stone fist shot by a flying Rammstone. An entity it hits is handled by
 * RammstoneFistProjectileHitsPlayerProcedure.
 */
public class RammstoneFistEntity extends AbstractArrow {
	/**
	 * The packet is unused. The type always comes from the RAMMSTONE_FIST registration.
	 */
	public RammstoneFistEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.RAMMSTONE_FIST.get(), world);
	}

	public RammstoneFistEntity(EntityType<? extends RammstoneFistEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Nothing is picked up from this projectile.
	 */
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		RammstoneFistProjectileHitsPlayerProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// A grounded projectile is removed in the same tick it lands.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}
}
