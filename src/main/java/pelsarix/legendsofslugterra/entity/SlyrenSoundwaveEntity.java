package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.procedures.SlyrenSoundwaveWhileProjectileFlyingTickProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A soundwave shot by a flying Slyren. Its flight is run by
 * SlyrenSoundwaveWhileProjectileFlyingTickProcedure.
 */
public class SlyrenSoundwaveEntity extends AbstractArrow {
	/**
	 * The packet is unused. The type always comes from the SLYREN_SOUNDWAVE registration.
	 */
	public SlyrenSoundwaveEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.SLYREN_SOUNDWAVE.get(), world);
	}

	public SlyrenSoundwaveEntity(EntityType<? extends SlyrenSoundwaveEntity> type, Level world) {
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
	public void m_8119_() {
		super.m_8119_();
		SlyrenSoundwaveWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		// A grounded projectile is removed in the same tick it lands.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}
}
