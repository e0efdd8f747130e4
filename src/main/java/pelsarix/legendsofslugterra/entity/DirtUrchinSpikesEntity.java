package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A spike shot by a flying Dirt Urchin. Its damage and knockback are set by the shooter.
 */
public class DirtUrchinSpikesEntity extends AbstractArrow {
	/**
	 * The packet is unused. The type always comes from the DIRT_URCHIN_SPIKES registration.
	 */
	public DirtUrchinSpikesEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.DIRT_URCHIN_SPIKES.get(), world);
	}

	public DirtUrchinSpikesEntity(EntityType<? extends DirtUrchinSpikesEntity> type, Level world) {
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
		// A grounded projectile is removed in the same tick it lands.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}
}
