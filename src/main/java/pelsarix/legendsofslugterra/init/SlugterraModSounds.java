/*
 * Declares the mod's sound events through a Forge DeferredRegister under the "slugterra"
 * namespace. Each constant is a RegistryObject whose supplier builds a SoundEvent from a
 * ResourceLocation whose path repeats the registration name. The supplier runs only when the
 * register fires, so calling get() on a constant before then throws. A lookup by name then finds
 * the same object that the constant holds.
 */
package pelsarix.legendsofslugterra.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The sound events the mod's code looks up through ForgeRegistries.SOUND_EVENTS, e.g.
 * "slugterra:slug_fail". They exist only once REGISTRY is attached to the mod event bus.
 */
public class SlugterraModSounds {
	/**
	 * The mod id here must match the namespace in every ResourceLocation below, or an event's
	 * registered name and its own location disagree.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "slugterra");
	/**
	 * Every entry follows this pattern: the registration name and the ResourceLocation path are
	 * one string, so "ability_infurnus" becomes slugterra:ability_infurnus in both places.
	 */
	public static final RegistryObject<SoundEvent> ABILITY_INFURNUS = REGISTRY.register("ability_infurnus", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "ability_infurnus")));
	public static final RegistryObject<SoundEvent> BOON_DOC_HEALING_IMPACT = REGISTRY.register("boon_doc_healing_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "boon_doc_healing_impact")));
	/**
	 * Two numbered variants registered as separate events; choosing between them is left to the
	 * code that plays them.
	 */
	public static final RegistryObject<SoundEvent> FIRE_PROJECTILE_GENERIC_1 = REGISTRY.register("fire_projectile_generic_1", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "fire_projectile_generic_1")));
	public static final RegistryObject<SoundEvent> FIRE_PROJECTILE_GENERIC_2 = REGISTRY.register("fire_projectile_generic_2", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "fire_projectile_generic_2")));
	public static final RegistryObject<SoundEvent> FLARINGO_PROTO = REGISTRY.register("flaringo_proto", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "flaringo_proto")));
	public static final RegistryObject<SoundEvent> FLATULORHINKUS_IMPACT = REGISTRY.register("flatulorhinkus_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "flatulorhinkus_impact")));
	public static final RegistryObject<SoundEvent> FROSTCRAWLER_IMPACT = REGISTRY.register("frostcrawler_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "frostcrawler_impact")));
	public static final RegistryObject<SoundEvent> GAS_SLUG_IMPACT = REGISTRY.register("gas_slug_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "gas_slug_impact")));
	public static final RegistryObject<SoundEvent> HIT_INFURNUS = REGISTRY.register("hit_infurnus", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "hit_infurnus")));
	public static final RegistryObject<SoundEvent> HIT_SLICKSILVER = REGISTRY.register("hit_slicksilver", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "hit_slicksilver")));
	public static final RegistryObject<SoundEvent> HITS_BLOCK_PIEPER = REGISTRY.register("hits_block_pieper", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "hits_block_pieper")));
	public static final RegistryObject<SoundEvent> HURT_VINEDRILL = REGISTRY.register("hurt_vinedrill", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "hurt_vinedrill")));
	public static final RegistryObject<SoundEvent> JELLYISH_IMPACT = REGISTRY.register("jellyish_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "jellyish_impact")));
	public static final RegistryObject<SoundEvent> POLERO_IMPACT = REGISTRY.register("polero_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "polero_impact")));
	public static final RegistryObject<SoundEvent> RAMMSTONE_IMPACT = REGISTRY.register("rammstone_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "rammstone_impact")));
	/**
	 * Constant names are only Java handles. Code that looks sounds up by string depends on the
	 * registration name, so changing that string breaks those lookups even if the constant keeps
	 * its name.
	 */
	public static final RegistryObject<SoundEvent> SLUG_FAIL = REGISTRY.register("slug_fail", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "slug_fail")));
	public static final RegistryObject<SoundEvent> SLUG_TAMED = REGISTRY.register("slug_tamed", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "slug_tamed")));
	/**
	 * Declaration order here has no effect on lookups, which go by name.
	 */
	public static final RegistryObject<SoundEvent> SLUGRACK_CLOSING = REGISTRY.register("slugrack_closing", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "slugrack_closing")));
	public static final RegistryObject<SoundEvent> SLUGRACK_OPENING = REGISTRY.register("slugrack_opening", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "slugrack_opening")));
	public static final RegistryObject<SoundEvent> SLYREN_SINGING = REGISTRY.register("slyren_singing", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "slyren_singing")));
	public static final RegistryObject<SoundEvent> SMALL_GENERIC_IMPACT = REGISTRY.register("small_generic_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "small_generic_impact")));
	public static final RegistryObject<SoundEvent> TAZERLING_HIT = REGISTRY.register("tazerling_hit", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "tazerling_hit")));
	public static final RegistryObject<SoundEvent> THRESHER_MAKOBREAKER_IMPACT = REGISTRY.register("thresher_makobreaker_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "thresher_makobreaker_impact")));
	public static final RegistryObject<SoundEvent> THUGGLET_PROTO_TRANSFORMING = REGISTRY.register("thugglet_proto_transforming", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "thugglet_proto_transforming")));
	/**
	 * A new sound is added by another line in this form; a registration name that repeats one
	 * already in this register is rejected when this class initialises.
	 */
	public static final RegistryObject<SoundEvent> TORMATO_IMPACT = REGISTRY.register("tormato_impact", () -> SoundEvent.m_262824_(new ResourceLocation("slugterra", "tormato_impact")));
}
