/*
 * Registers the mod's block entity types, each tying a block entity constructor to one block under
 * a slugterra id. All types go through one DeferredRegister, so they exist only after REGISTRY is
 * added to the mod event bus and the registry event fires; each RegistryObject is a handle that
 * resolves then. Three types use the private helper and carry a wildcard type, while the rest are
 * spelled out inline so their fields keep the concrete block entity class.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.entity.ArachnetWebBlockEntity;
import pelsarix.legendsofslugterra.block.entity.CyanJellyshroomTileEntity;
import pelsarix.legendsofslugterra.block.entity.CyanThinJellystalkTileEntity;
import pelsarix.legendsofslugterra.block.entity.ForgedVaultTileEntity;
import pelsarix.legendsofslugterra.block.entity.FrilledPitcherTileEntity;
import pelsarix.legendsofslugterra.block.entity.GeoCrystalBlockEntity;
import pelsarix.legendsofslugterra.block.entity.GraspySeaweedTileEntity;
import pelsarix.legendsofslugterra.block.entity.GreenJellyshroomTileEntity;
import pelsarix.legendsofslugterra.block.entity.GreenJellystalkTileEntity;
import pelsarix.legendsofslugterra.block.entity.GreenThinJellystalkTileEntity;
import pelsarix.legendsofslugterra.block.entity.JellyishSlimeBlockEntity;
import pelsarix.legendsofslugterra.block.entity.OrangeJellyshroomTileEntity;
import pelsarix.legendsofslugterra.block.entity.OrangeThinJellystalkTileEntity;
import pelsarix.legendsofslugterra.block.entity.PinkJellyshroomTileEntity;
import pelsarix.legendsofslugterra.block.entity.PinkThinJellystalkTileEntity;
import pelsarix.legendsofslugterra.block.entity.RicochetPizzaTileEntity;
import pelsarix.legendsofslugterra.block.entity.SlugRackTileEntity;
import pelsarix.legendsofslugterra.block.entity.SpiketrapTileEntity;
import pelsarix.legendsofslugterra.block.entity.StatModulatorTileEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SlugterraModBlockEntities {
	/**
	 * Must stay the first field: static fields initialise in order, and the helper and inline
	 * calls below read REGISTRY, which would still be null if declared later and would fail class
	 * initialisation.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "slugterra");
	/**
	 * Typed BlockEntityType<?>, so code needing the ArachnetWebBlockEntity type from this handle
	 * must cast; the inline entries avoid that.
	 */
	public static final RegistryObject<BlockEntityType<?>> ARACHNET_WEB = register("arachnet_web", SlugterraModBlocks.ARACHNET_WEB, ArachnetWebBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> JELLYISH_SLIME = register("jellyish_slime", SlugterraModBlocks.JELLYISH_SLIME, JellyishSlimeBlockEntity::new);
	/**
	 * The lambda defers SlugterraModBlocks.SLUG_RACK.get() until the registry event builds this
	 * type, by which point Forge has registered blocks; reading it while this class initialises
	 * could run before that.
	 */
	public static final RegistryObject<BlockEntityType<SlugRackTileEntity>> SLUG_RACK = REGISTRY.register("slug_rack",
			() -> BlockEntityType.Builder.m_155273_(SlugRackTileEntity::new, SlugterraModBlocks.SLUG_RACK.get()).m_58966_(null));
	/**
	 * Inline form: the field keeps BlockEntityType<SpiketrapTileEntity>, so callers get the
	 * concrete type without a cast.
	 */
	public static final RegistryObject<BlockEntityType<SpiketrapTileEntity>> SPIKETRAP = REGISTRY.register("spiketrap",
			() -> BlockEntityType.Builder.m_155273_(SpiketrapTileEntity::new, SlugterraModBlocks.SPIKETRAP.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> GEO_CRYSTAL = register("geo_crystal", SlugterraModBlocks.GEO_CRYSTAL, GeoCrystalBlockEntity::new);
	public static final RegistryObject<BlockEntityType<RicochetPizzaTileEntity>> RICOCHET_PIZZA = REGISTRY.register("ricochet_pizza",
			() -> BlockEntityType.Builder.m_155273_(RicochetPizzaTileEntity::new, SlugterraModBlocks.RICOCHET_PIZZA.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<GraspySeaweedTileEntity>> GRASPY_SEAWEED = REGISTRY.register("graspy_seaweed",
			() -> BlockEntityType.Builder.m_155273_(GraspySeaweedTileEntity::new, SlugterraModBlocks.GRASPY_SEAWEED.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FrilledPitcherTileEntity>> FRILLED_PITCHER = REGISTRY.register("frilled_pitcher",
			() -> BlockEntityType.Builder.m_155273_(FrilledPitcherTileEntity::new, SlugterraModBlocks.FRILLED_PITCHER.get()).m_58966_(null));
	/**
	 * Each colour and shape of jellystalk and jellyshroom below has its own tile entity class and
	 * block, registered one entry apiece.
	 */
	public static final RegistryObject<BlockEntityType<GreenJellystalkTileEntity>> GREEN_JELLYSTALK = REGISTRY.register("green_jellystalk",
			() -> BlockEntityType.Builder.m_155273_(GreenJellystalkTileEntity::new, SlugterraModBlocks.GREEN_JELLYSTALK.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<GreenThinJellystalkTileEntity>> GREEN_THIN_JELLYSTALK = REGISTRY.register("green_thin_jellystalk",
			() -> BlockEntityType.Builder.m_155273_(GreenThinJellystalkTileEntity::new, SlugterraModBlocks.GREEN_THIN_JELLYSTALK.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<GreenJellyshroomTileEntity>> GREEN_JELLYSHROOM = REGISTRY.register("green_jellyshroom",
			() -> BlockEntityType.Builder.m_155273_(GreenJellyshroomTileEntity::new, SlugterraModBlocks.GREEN_JELLYSHROOM.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PinkJellyshroomTileEntity>> PINK_JELLYSHROOM = REGISTRY.register("pink_jellyshroom",
			() -> BlockEntityType.Builder.m_155273_(PinkJellyshroomTileEntity::new, SlugterraModBlocks.PINK_JELLYSHROOM.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CyanJellyshroomTileEntity>> CYAN_JELLYSHROOM = REGISTRY.register("cyan_jellyshroom",
			() -> BlockEntityType.Builder.m_155273_(CyanJellyshroomTileEntity::new, SlugterraModBlocks.CYAN_JELLYSHROOM.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<OrangeJellyshroomTileEntity>> ORANGE_JELLYSHROOM = REGISTRY.register("orange_jellyshroom",
			() -> BlockEntityType.Builder.m_155273_(OrangeJellyshroomTileEntity::new, SlugterraModBlocks.ORANGE_JELLYSHROOM.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CyanThinJellystalkTileEntity>> CYAN_THIN_JELLYSTALK = REGISTRY.register("cyan_thin_jellystalk",
			() -> BlockEntityType.Builder.m_155273_(CyanThinJellystalkTileEntity::new, SlugterraModBlocks.CYAN_THIN_JELLYSTALK.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<OrangeThinJellystalkTileEntity>> ORANGE_THIN_JELLYSTALK = REGISTRY.register("orange_thin_jellystalk",
			() -> BlockEntityType.Builder.m_155273_(OrangeThinJellystalkTileEntity::new, SlugterraModBlocks.ORANGE_THIN_JELLYSTALK.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PinkThinJellystalkTileEntity>> PINK_THIN_JELLYSTALK = REGISTRY.register("pink_thin_jellystalk",
			() -> BlockEntityType.Builder.m_155273_(PinkThinJellystalkTileEntity::new, SlugterraModBlocks.PINK_THIN_JELLYSTALK.get()).m_58966_(null));
	/**
	 * Ids must be unique within the slugterra namespace; DeferredRegister rejects a second
	 * registration under a name already used.
	 */
	public static final RegistryObject<BlockEntityType<ForgedVaultTileEntity>> FORGED_VAULT = REGISTRY.register("forged_vault",
			() -> BlockEntityType.Builder.m_155273_(ForgedVaultTileEntity::new, SlugterraModBlocks.FORGED_VAULT.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<StatModulatorTileEntity>> STAT_MODULATOR = REGISTRY.register("stat_modulator",
			() -> BlockEntityType.Builder.m_155273_(StatModulatorTileEntity::new, SlugterraModBlocks.STAT_MODULATOR.get()).m_58966_(null));

	/**
	 * Wraps the inline pattern for entries that can live with a wildcard type: takes the registry
	 * name, the block's RegistryObject and a constructor reference, and returns a handle whose
	 * type argument is lost.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the lambda so the block is looked up at registration time, not
		// while this helper runs during static initialisation; a block RegistryObject that never
		// registered throws here at that point.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
