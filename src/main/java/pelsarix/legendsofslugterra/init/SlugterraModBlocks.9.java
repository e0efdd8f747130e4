package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.block.ArkoseTilesBlock;
import pelsarix.legendsofslugterra.block.ArkoseTilesSlabBlock;
import pelsarix.legendsofslugterra.block.ArkoseTilesStairsBlock;
import pelsarix.legendsofslugterra.block.ArkoseTilesWallBlock;
import pelsarix.legendsofslugterra.block.ChiseledDuniteBlock;
import pelsarix.legendsofslugterra.block.ChiseledDuniteSlabBlock;
import pelsarix.legendsofslugterra.block.ChiseledDuniteStairsBlock;
import pelsarix.legendsofslugterra.block.ChiseledDuniteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledDuniteBlock;
import pelsarix.legendsofslugterra.block.CobbledDuniteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledDuniteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledDuniteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledSyeniteBlock;
import pelsarix.legendsofslugterra.block.CobbledSyeniteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledSyeniteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledSyeniteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledTurqueniteBlock;
import pelsarix.legendsofslugterra.block.CobbledTurqueniteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledTurqueniteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledTurqueniteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledUmberBlock;
import pelsarix.legendsofslugterra.block.CobbledUmberSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledUmberStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledUmberWallBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaButtonBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaPressurePlateBlock;
import pelsarix.legendsofslugterra.block.DuniteBricksBlock;
import pelsarix.legendsofslugterra.block.DuniteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.DuniteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.DuniteBricksWallBlock;
import pelsarix.legendsofslugterra.block.DunitePathBlock;
import pelsarix.legendsofslugterra.block.DunitePathSlabBlock;
import pelsarix.legendsofslugterra.block.DunitePathStairsBlock;
import pelsarix.legendsofslugterra.block.DunitePathWallBlock;
import pelsarix.legendsofslugterra.block.DuskDoorBlock;
import pelsarix.legendsofslugterra.block.DuskTrapdoorBlock;
import pelsarix.legendsofslugterra.block.LilacDoorBlock;
import pelsarix.legendsofslugterra.block.LilacTrapdoorBlock;
import pelsarix.legendsofslugterra.block.MochaDoorBlock;
import pelsarix.legendsofslugterra.block.MochaTrapdoorBlock;
import pelsarix.legendsofslugterra.block.MuddyDoorBlock;
import pelsarix.legendsofslugterra.block.MuddyTrapdoorBlock;
import pelsarix.legendsofslugterra.block.PolishedArkoseBlock;
import pelsarix.legendsofslugterra.block.PolishedArkoseSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedArkoseStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedArkoseWallBlock;
import pelsarix.legendsofslugterra.block.PolishedDuniteBlock;
import pelsarix.legendsofslugterra.block.PolishedDuniteSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedDuniteStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedDuniteWallBlock;
import pelsarix.legendsofslugterra.block.PolishedSyeniteBlock;
import pelsarix.legendsofslugterra.block.PolishedSyeniteSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedSyeniteStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedSyeniteWallBlock;
import pelsarix.legendsofslugterra.block.PolishedTurqueniteBlock;
import pelsarix.legendsofslugterra.block.PolishedTurqueniteSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedTurqueniteStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedTurqueniteWallBlock;
import pelsarix.legendsofslugterra.block.PowerGemBlockBlock;
import pelsarix.legendsofslugterra.block.RunicElderstoneBlock;
import pelsarix.legendsofslugterra.block.ScarletDoorBlock;
import pelsarix.legendsofslugterra.block.ScarletTrapdoorBlock;
import pelsarix.legendsofslugterra.block.StatModulatorBlock;
import pelsarix.legendsofslugterra.block.SurfacePortalBlock;
import pelsarix.legendsofslugterra.block.SyeniteBricksBlock;
import pelsarix.legendsofslugterra.block.SyeniteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.SyeniteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.SyeniteBricksWallBlock;
import pelsarix.legendsofslugterra.block.TurqueniteBricksBlock;
import pelsarix.legendsofslugterra.block.TurqueniteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.TurqueniteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.TurqueniteBricksWallBlock;
import pelsarix.legendsofslugterra.block.TurquenitePillarBlock;
import pelsarix.legendsofslugterra.block.UmberBricksBlock;
import pelsarix.legendsofslugterra.block.UmberBricksSlabBlock;
import pelsarix.legendsofslugterra.block.UmberBricksStairsBlock;
import pelsarix.legendsofslugterra.block.UmberBricksWallBlock;
import pelsarix.legendsofslugterra.block.UmberPillarBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers block entries, such as buttons, doors, trapdoors, pressure plates and the polished,
// cobbled, brick and chiseled variants of several stones, into the shared block registry.
public class SlugterraModBlocks {
	/**
	 * Every block below is queued on this one register and gets the "slugterra" namespace, so
	 * "lilac_door" becomes the full id "slugterra:lilac_door". The register has to be attached to
	 * the mod event bus during mod construction. Until its registry event fires, none of these
	 * blocks exists in the game and calling get() on any field here throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * The supplier lambda defers construction, so the button is built when the register fires
	 * during block registration, not when this class loads. Handing over an already built block
	 * instead would create it outside the registry phase, which the game rejects.
	 */
	public static final RegistryObject<Block> CYAN_NEONIA_BUTTON = REGISTRY.register("cyan_neonia_button", () -> new CyanNeoniaButtonBlock());
	public static final RegistryObject<Block> CYAN_NEONIA_PRESSURE_PLATE = REGISTRY.register("cyan_neonia_pressure_plate", () -> new CyanNeoniaPressurePlateBlock());
	/**
	 * Each id string is the block's permanent identity in saved worlds, loot tables, recipes,
	 * models and language files. Renaming an id orphans placed blocks in existing worlds and
	 * breaks every resource that names the old id. Renaming the Java field is harmless.
	 */
	public static final RegistryObject<Block> LILAC_DOOR = REGISTRY.register("lilac_door", () -> new LilacDoorBlock());
	public static final RegistryObject<Block> MOCHA_DOOR = REGISTRY.register("mocha_door", () -> new MochaDoorBlock());
	public static final RegistryObject<Block> MUDDY_DOOR = REGISTRY.register("muddy_door", () -> new MuddyDoorBlock());
	public static final RegistryObject<Block> SCARLET_DOOR = REGISTRY.register("scarlet_door", () -> new ScarletDoorBlock());
	public static final RegistryObject<Block> DUSK_DOOR = REGISTRY.register("dusk_door", () -> new DuskDoorBlock());
	/**
	 * Ids must be unique within this register. Registering the same string twice throws when the
	 * second entry is added, so a copied line with an unchanged name fails as soon as this class
	 * loads. Ids are also limited to lowercase letters, digits, underscores, hyphens, dots and
	 * slashes.
	 */
	public static final RegistryObject<Block> MUDDY_TRAPDOOR = REGISTRY.register("muddy_trapdoor", () -> new MuddyTrapdoorBlock());
	public static final RegistryObject<Block> SCARLET_TRAPDOOR = REGISTRY.register("scarlet_trapdoor", () -> new ScarletTrapdoorBlock());
	public static final RegistryObject<Block> DUSK_TRAPDOOR = REGISTRY.register("dusk_trapdoor", () -> new DuskTrapdoorBlock());
	public static final RegistryObject<Block> LILAC_TRAPDOOR = REGISTRY.register("lilac_trapdoor", () -> new LilacTrapdoorBlock());
	public static final RegistryObject<Block> MOCHA_TRAPDOOR = REGISTRY.register("mocha_trapdoor", () -> new MochaTrapdoorBlock());
	/**
	 * Every field is typed as plain Block. Code that needs members of the concrete class has to
	 * cast the result of get().
	 */
	public static final RegistryObject<Block> STAT_MODULATOR = REGISTRY.register("stat_modulator", () -> new StatModulatorBlock());
	public static final RegistryObject<Block> RUNIC_ELDERSTONE = REGISTRY.register("runic_elderstone", () -> new RunicElderstoneBlock());
	/**
	 * Only the id string "power_gem_block" is seen by the game and by resource files. The
	 * differing class name has no effect on lookups.
	 */
	public static final RegistryObject<Block> POWER_GEM_BLOCK = REGISTRY.register("power_gem_block", () -> new PowerGemBlockBlock());
	public static final RegistryObject<Block> SURFACE_PORTAL = REGISTRY.register("surface_portal", () -> new SurfacePortalBlock());
	
	/**
	 * Each stone family below uses a base id plus "_slab", "_stairs" and "_wall" variants. Each
	 * variant is its own block class and its own registry entry. Adding a variant means a new line
	 * here, along with blockstate and model files keyed by the new id.
	 */
	public static final RegistryObject<Block> POLISHED_TURQUENITE = REGISTRY.register("polished_turquenite", () -> new PolishedTurqueniteBlock());
	public static final RegistryObject<Block> POLISHED_TURQUENITE_SLAB = REGISTRY.register("polished_turquenite_slab", () -> new PolishedTurqueniteSlabBlock());
	public static final RegistryObject<Block> POLISHED_TURQUENITE_STAIRS = REGISTRY.register("polished_turquenite_stairs", () -> new PolishedTurqueniteStairsBlock());
	public static final RegistryObject<Block> POLISHED_TURQUENITE_WALL = REGISTRY.register("polished_turquenite_wall", () -> new PolishedTurqueniteWallBlock());
	
	public static final RegistryObject<Block> TURQUENITE_PILLAR = REGISTRY.register("turquenite_pillar", () -> new TurquenitePillarBlock());
	
	public static final RegistryObject<Block> COBBLED_TURQUENITE = REGISTRY.register("cobbled_turquenite", () -> new CobbledTurqueniteBlock());
	public static final RegistryObject<Block> COBBLED_TURQUENITE_SLAB = REGISTRY.register("cobbled_turquenite_slab", () -> new CobbledTurqueniteSlabBlock());
	/**
	 * Field order only fixes the order in which entries are added to the register. Worlds and
	 * resources find blocks by id string, so listing the wall before the stairs changes nothing.
	 */
	public static final RegistryObject<Block> COBBLED_TURQUENITE_WALL = REGISTRY.register("cobbled_turquenite_wall", () -> new CobbledTurqueniteWallBlock());
	public static final RegistryObject<Block> COBBLED_TURQUENITE_STAIRS = REGISTRY.register("cobbled_turquenite_stairs", () -> new CobbledTurqueniteStairsBlock());
	
	public static final RegistryObject<Block> TURQUENITE_BRICKS = REGISTRY.register("turquenite_bricks", () -> new TurqueniteBricksBlock());
	public static final RegistryObject<Block> TURQUENITE_BRICKS_SLAB = REGISTRY.register("turquenite_bricks_slab", () -> new TurqueniteBricksSlabBlock());
	public static final RegistryObject<Block> TURQUENITE_BRICKS_STAIRS = REGISTRY.register("turquenite_bricks_stairs", () -> new TurqueniteBricksStairsBlock());
	public static final RegistryObject<Block> TURQUENITE_BRICKS_WALL = REGISTRY.register("turquenite_bricks_wall", () -> new TurqueniteBricksWallBlock());
	
	public static final RegistryObject<Block> COBBLED_UMBER = REGISTRY.register("cobbled_umber", () -> new CobbledUmberBlock());
    public static final RegistryObject<Block> COBBLED_UMBER_STAIRS = REGISTRY.register("cobbled_umber_stairs", () -> new CobbledUmberStairsBlock());
    public static final RegistryObject<Block> COBBLED_UMBER_SLAB = REGISTRY.register("cobbled_umber_slab", () -> new CobbledUmberSlabBlock());
    public static final RegistryObject<Block> COBBLED_UMBER_WALL = REGISTRY.register("cobbled_umber_wall", () -> new CobbledUmberWallBlock());
    
    public static final RegistryObject<Block> UMBER_BRICKS = REGISTRY.register("umber_bricks", () -> new UmberBricksBlock());
    public static final RegistryObject<Block> UMBER_BRICKS_STAIRS = REGISTRY.register("umber_bricks_stairs", () -> new UmberBricksStairsBlock());
    public static final RegistryObject<Block> UMBER_BRICKS_SLAB = REGISTRY.register("umber_bricks_slab", () -> new UmberBricksSlabBlock());
    public static final RegistryObject<Block> UMBER_BRICKS_WALL = REGISTRY.register("umber_bricks_wall", () -> new UmberBricksWallBlock());
	
    public static final RegistryObject<Block> UMBER_PILLAR = REGISTRY.register("umber_pillar", () -> new UmberPillarBlock());
    
    public static final RegistryObject<Block> COBBLED_SYENITE = REGISTRY.register("cobbled_syenite", () -> new CobbledSyeniteBlock());
    public static final RegistryObject<Block> COBBLED_SYENITE_STAIRS = REGISTRY.register("cobbled_syenite_stairs", () -> new CobbledSyeniteStairsBlock());
    public static final RegistryObject<Block> COBBLED_SYENITE_SLAB = REGISTRY.register("cobbled_syenite_slab", () -> new CobbledSyeniteSlabBlock());
    public static final RegistryObject<Block> COBBLED_SYENITE_WALL = REGISTRY.register("cobbled_syenite_wall", () -> new CobbledSyeniteWallBlock());
    
    public static final RegistryObject<Block> SYENITE_BRICKS = REGISTRY.register("syenite_bricks", () -> new SyeniteBricksBlock());
    public static final RegistryObject<Block> SYENITE_BRICKS_STAIRS = REGISTRY.register("syenite_bricks_stairs", () -> new SyeniteBricksStairsBlock());
    public static final RegistryObject<Block> SYENITE_BRICKS_SLAB = REGISTRY.register("syenite_bricks_slab", () -> new SyeniteBricksSlabBlock());
    public static final RegistryObject<Block> SYENITE_BRICKS_WALL = REGISTRY.register("syenite_bricks_wall", () -> new SyeniteBricksWallBlock());
    
    public static final RegistryObject<Block> POLISHED_SYENITE = REGISTRY.register("polished_syenite", () -> new PolishedSyeniteBlock());
    public static final RegistryObject<Block> POLISHED_SYENITE_STAIRS = REGISTRY.register("polished_syenite_stairs", () -> new PolishedSyeniteStairsBlock());
    public static final RegistryObject<Block> POLISHED_SYENITE_SLAB = REGISTRY.register("polished_syenite_slab", () -> new PolishedSyeniteSlabBlock());
    public static final RegistryObject<Block> POLISHED_SYENITE_WALL = REGISTRY.register("polished_syenite_wall", () -> new PolishedSyeniteWallBlock());
    
    public static final RegistryObject<Block> COBBLED_DUNITE = REGISTRY.register("cobbled_dunite", () -> new CobbledDuniteBlock());
    public static final RegistryObject<Block> COBBLED_DUNITE_SLAB = REGISTRY.register("cobbled_dunite_slab", () -> new CobbledDuniteSlabBlock());
    public static final RegistryObject<Block> COBBLED_DUNITE_STAIRS = REGISTRY.register("cobbled_dunite_stairs", () -> new CobbledDuniteStairsBlock());
    public static final RegistryObject<Block> COBBLED_DUNITE_WALL = REGISTRY.register("cobbled_dunite_wall", () -> new CobbledDuniteWallBlock());
    
    public static final RegistryObject<Block> DUNITE_PATH = REGISTRY.register("dunite_path", () -> new DunitePathBlock());
    public static final RegistryObject<Block> DUNITE_PATH_SLAB = REGISTRY.register("dunite_path_slab", () -> new DunitePathSlabBlock());
    public static final RegistryObject<Block> DUNITE_PATH_STAIRS = REGISTRY.register("dunite_path_stairs", () -> new DunitePathStairsBlock());
    public static final RegistryObject<Block> DUNITE_PATH_WALL = REGISTRY.register("dunite_path_wall", () -> new DunitePathWallBlock());
    
    public static final RegistryObject<Block> DUNITE_BRICKS = REGISTRY.register("dunite_bricks", () -> new DuniteBricksBlock());
    public static final RegistryObject<Block> DUNITE_BRICKS_SLAB = REGISTRY.register("dunite_bricks_slab", () -> new DuniteBricksSlabBlock());
    public static final RegistryObject<Block> DUNITE_BRICKS_STAIRS = REGISTRY.register("dunite_bricks_stairs", () -> new DuniteBricksStairsBlock());
    public static final RegistryObject<Block> DUNITE_BRICKS_WALL = REGISTRY.register("dunite_bricks_wall", () -> new DuniteBricksWallBlock());
    
    public static final RegistryObject<Block> CHISELED_DUNITE = REGISTRY.register("chiseled_dunite", () -> new ChiseledDuniteBlock());
    public static final RegistryObject<Block> CHISELED_DUNITE_SLAB = REGISTRY.register("chiseled_dunite_slab", () -> new ChiseledDuniteSlabBlock());
    public static final RegistryObject<Block> CHISELED_DUNITE_STAIRS = REGISTRY.register("chiseled_dunite_stairs", () -> new ChiseledDuniteStairsBlock());
    public static final RegistryObject<Block> CHISELED_DUNITE_WALL = REGISTRY.register("chiseled_dunite_wall", () -> new ChiseledDuniteWallBlock());
    
    public static final RegistryObject<Block> POLISHED_DUNITE = REGISTRY.register("polished_dunite", () -> new PolishedDuniteBlock());
    public static final RegistryObject<Block> POLISHED_DUNITE_SLAB = REGISTRY.register("polished_dunite_slab", () -> new PolishedDuniteSlabBlock());
    public static final RegistryObject<Block> POLISHED_DUNITE_STAIRS = REGISTRY.register("polished_dunite_stairs", () -> new PolishedDuniteStairsBlock());
    public static final RegistryObject<Block> POLISHED_DUNITE_WALL = REGISTRY.register("polished_dunite_wall", () -> new PolishedDuniteWallBlock());
    
    public static final RegistryObject<Block> ARKOSE_TILES = REGISTRY.register("arkose_tiles", () -> new ArkoseTilesBlock());
    public static final RegistryObject<Block> ARKOSE_TILES_STAIRS = REGISTRY.register("arkose_tiles_stairs", () -> new ArkoseTilesStairsBlock());
    public static final RegistryObject<Block> ARKOSE_TILES_SLAB = REGISTRY.register("arkose_tiles_slab", () -> new ArkoseTilesSlabBlock());
    public static final RegistryObject<Block> ARKOSE_TILES_WALL = REGISTRY.register("arkose_tiles_wall", () -> new ArkoseTilesWallBlock());
    
    public static final RegistryObject<Block> POLISHED_ARKOSE = REGISTRY.register("polished_arkose", () -> new PolishedArkoseBlock());
    public static final RegistryObject<Block> POLISHED_ARKOSE_STAIRS = REGISTRY.register("polished_arkose_stairs", () -> new PolishedArkoseStairsBlock());
    public static final RegistryObject<Block> POLISHED_ARKOSE_SLAB = REGISTRY.register("polished_arkose_slab", () -> new PolishedArkoseSlabBlock());
    public static final RegistryObject<Block> POLISHED_ARKOSE_WALL = REGISTRY.register("polished_arkose_wall", () -> new PolishedArkoseWallBlock());
}
