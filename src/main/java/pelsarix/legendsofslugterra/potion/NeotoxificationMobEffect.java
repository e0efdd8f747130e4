/*
 * Defines a harmful mob effect that ties three procedures to it: a start procedure in m_6385_, a
 * per-call procedure in m_6742_ and an expiry procedure in m_6386_. The first two receive the
 * level, the entity's coordinates and the entity, and are skipped for a Player whose head slot
 * holds the item registered as slugterra:blite_mask_helmet.
 */
package pelsarix.legendsofslugterra.potion;

import pelsarix.legendsofslugterra.procedures.NeotoxificationExpiresProcedure;
import pelsarix.legendsofslugterra.procedures.NeotoxificationOnEffectActiveTickProcedure;
import pelsarix.legendsofslugterra.procedures.NeotoxificationStartsProcedure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class NeotoxificationMobEffect extends MobEffect {
	public NeotoxificationMobEffect() {
		super(MobEffectCategory.HARMFUL, -13395712);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		return cures;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * Returns false for any non-player, an empty head slot or a failed registry lookup; otherwise
	 * it compares the helmet's item with the registered one by identity.
	 */
	private boolean isWearingBliteMaskHelmet(LivingEntity entity) {
		if (entity instanceof Player player) {
			ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
			if (helmet.m_41619_())
				return false;
			// The item is looked up by name on every call instead of being cached.
			Item bliteMaskHelmet = ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "blite_mask_helmet"));
			if (bliteMaskHelmet == null)
				return false;
			return helmet.m_41720_() == bliteMaskHelmet;
		}
		return false;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		if (isWearingBliteMaskHelmet(entity))
			return;
		NeotoxificationStartsProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (isWearingBliteMaskHelmet(entity))
			return;
		NeotoxificationOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass handling runs first, then the expiry procedure, with no helmet check, so
		// masked players still get it.
		super.m_6386_(entity, attributeMap, amplifier);
		NeotoxificationExpiresProcedure.execute(entity);
	}

}
