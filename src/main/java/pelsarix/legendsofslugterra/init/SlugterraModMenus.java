/*
 * Registers four menu types under the "slugterra" namespace through a DeferredRegister. Each type
 * is built by IForgeMenuType.create from its menu's constructor reference. Forge's create form
 * lets the constructor read extra data sent when the menu opens. The suppliers run only when
 * REGISTRY fires on a mod event bus, so calling get on these RegistryObjects works only after
 * registration.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.world.inventory.BandolierGUIMenu;
import pelsarix.legendsofslugterra.world.inventory.ForgedVaultGuiMenu;
import pelsarix.legendsofslugterra.world.inventory.SlugRackGuiMenu;
import pelsarix.legendsofslugterra.world.inventory.StatModulatorGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SlugterraModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"slugterra");
	/**
	 * The first argument is the registry path, so the full id becomes slugterra:slug_rack_gui, and
	 * it must stay stable for saved and networked references.
	 */
	public static final RegistryObject<MenuType<SlugRackGuiMenu>> SLUG_RACK_GUI = REGISTRY.register("slug_rack_gui",
			() -> IForgeMenuType.create(SlugRackGuiMenu::new));
	public static final RegistryObject<MenuType<ForgedVaultGuiMenu>> FORGED_VAULT_GUI = REGISTRY
			.register("forged_vault_gui", () -> IForgeMenuType.create(ForgedVaultGuiMenu::new));
	public static final RegistryObject<MenuType<BandolierGUIMenu>> BANDOLIER_GUI = REGISTRY.register("bandolier_gui",
			() -> IForgeMenuType.create(BandolierGUIMenu::new));
	public static final RegistryObject<MenuType<StatModulatorGUIMenu>> STAT_MODULATOR_GUI = REGISTRY
			.register("stat_modulator_gui", () -> IForgeMenuType.create(StatModulatorGUIMenu::new));
}
