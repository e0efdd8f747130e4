/*
 * Declares thirteen mob effects in a DeferredRegister for the MOB_EFFECTS registry under the
 * "slugterra" namespace. Each entry pairs a registry path with a supplier that builds a new
 * instance of its effect class. The instances are created only when the registry fires, and the
 * RegistryObject fields stand in for them until then. Other code reads an effect by calling get on
 * these fields after registration.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.potion.BrightnessMobEffect;
import pelsarix.legendsofslugterra.potion.ClearCoatMobEffect;
import pelsarix.legendsofslugterra.potion.ConfusionMobEffect;
import pelsarix.legendsofslugterra.potion.DazzledMobEffect;
import pelsarix.legendsofslugterra.potion.ElectricShockMobEffect;
import pelsarix.legendsofslugterra.potion.FrostMobEffect;
import pelsarix.legendsofslugterra.potion.HexMobEffect;
import pelsarix.legendsofslugterra.potion.HorrorMobEffect;
import pelsarix.legendsofslugterra.potion.HypnotizationMobEffect;
import pelsarix.legendsofslugterra.potion.HysteriaMobEffect;
import pelsarix.legendsofslugterra.potion.NeotoxificationMobEffect;
import pelsarix.legendsofslugterra.potion.SleepyMobEffect;
import pelsarix.legendsofslugterra.potion.SluggyMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SlugterraModMobEffects {
	/**
	 * Uses the namespace "slugterra", so ids look like slugterra:frost. Renaming any path here
	 * changes the id that existing saves and commands refer to.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"slugterra");
	/**
	 * The supplier builds a new instance, so registration produces one effect object per entry,
	 * and that object is what the RegistryObject later returns.
	 */
	public static final RegistryObject<MobEffect> SLUGGY = REGISTRY.register("sluggy", () -> new SluggyMobEffect());
	public static final RegistryObject<MobEffect> FROST = REGISTRY.register("frost", () -> new FrostMobEffect());
	public static final RegistryObject<MobEffect> ELECTRIC_SHOCK = REGISTRY.register("electric_shock",
			() -> new ElectricShockMobEffect());
	public static final RegistryObject<MobEffect> HEX = REGISTRY.register("hex", () -> new HexMobEffect());
	public static final RegistryObject<MobEffect> CLEAR_COAT = REGISTRY.register("clear_coat",
			() -> new ClearCoatMobEffect());
	public static final RegistryObject<MobEffect> BRIGHTNESS = REGISTRY.register("brightness",
			() -> new BrightnessMobEffect());
	public static final RegistryObject<MobEffect> NEOTOXIFICATION = REGISTRY.register("neotoxification",
			() -> new NeotoxificationMobEffect());
	public static final RegistryObject<MobEffect> DAZZLED = REGISTRY.register("dazzled",
			() -> new DazzledMobEffect());
	public static final RegistryObject<MobEffect> HYPNOTIZATION = REGISTRY.register("hypnotization",
			() -> new HypnotizationMobEffect());
	public static final RegistryObject<MobEffect> CONFUSION = REGISTRY.register("confusion",
			() -> new ConfusionMobEffect());
	/**
	 * Every path here must be unique within the namespace, and a repeated name would clash when
	 * the entries are registered.
	 */
	public static final RegistryObject<MobEffect> SLEEPY = REGISTRY.register("sleepy", () -> new SleepyMobEffect());
	public static final RegistryObject<MobEffect> HORROR = REGISTRY.register("horror", () -> new HorrorMobEffect());
	public static final RegistryObject<MobEffect> HYSTERIA = REGISTRY.register("hysteria",
			() -> new HysteriaMobEffect());
}
