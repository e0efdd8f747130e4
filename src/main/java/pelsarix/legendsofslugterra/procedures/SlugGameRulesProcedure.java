package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.init.SlugterraModGameRules;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's two game rules: noTamedSlugKilling refuses all harm to a tamed slug, and doSlugSouls
 * makes a dying tamed slug leave the soul amulet of its element, which light water turns back into
 * the same slug. Only tamed slugs leave a soul, as the revived slug comes back to its owner.
 */
@Mod.EventBusSubscriber
public class SlugGameRulesProcedure {
	@SubscribeEvent
	public static void onSlugAttacked(LivingAttackEvent event) {
		if (event.getEntity() instanceof SlugEntity slug && slug.m_21824_()
				&& slug.m_9236_().m_46469_().m_46207_(SlugterraModGameRules.NO_TAMED_SLUG_KILLING))
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onSlugDeath(LivingDeathEvent event) {
		if (!(event.getEntity() instanceof SlugEntity slug) || !slug.m_21824_())
			return;
		Level level = slug.m_9236_();
		if (level.m_5776_() || !level.m_46469_().m_46207_(SlugterraModGameRules.DO_SLUG_SOULS))
			return;
		// The soul carries the data a capsule would, so LightWaterBlock revives it like a released slug.
		ItemStack capsule = SlugStorage.CreateCapsuleFromSlug(slug, slug.m_21805_());
		if (capsule == null)
			return;
		CompoundTag entityData = capsule.m_41783_().m_128469_("entityData");
		// It died at 0 health; without the saved health it comes back at full health.
		entityData.m_128473_("Health");
		String element = SlugStorage.SLUG_TO_ELEMENT.getOrDefault(SlugStorage.getDisplaySpecies(new ResourceLocation(entityData.m_128461_("id")).m_135815_()), "Unknown");
		ItemStack soul = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "soul_amulet_" + element.toLowerCase())));
		soul.m_41784_().m_128365_("entityData", entityData);
		level.m_7967_(new ItemEntity(level, slug.m_20185_(), slug.m_20186_(), slug.m_20189_(), soul));
	}
}
