package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.item.DracoLightningstormItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item the mod registers. The fields are filled while the class initialises, but the
 * items themselves are only built once REGISTRY has been attached to the mod event bus and Forge
 * fires the item registry event. Calling get() on any of these fields before then fails.
 * DeferredRegister registers entries in the order they were added, which is the order the fields
 * are declared.
 */
public class SlugterraModItems {
	/**
	 * This must stay the first field. Static initialisers run top to bottom, and the explicit
	 * register call further down reads REGISTRY while the class is still initialising, so a field
	 * placed above this one would see it as null. "slugterra" is the namespace of every item ID
	 * made here; for example, "draco_lightningstorm" becomes "slugterra:draco_lightningstorm".
	 * Changing the string renames every item, and items saved under the old IDs no longer resolve.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * Each block-backed entry passes the same-named field of SlugterraModBlocks to block(). The
	 * first read of SlugterraModBlocks here starts that class's static initialisation, so its
	 * fields are already set when this line reads them. Renaming or removing a block field means
	 * changing the matching line here, or this class stops compiling.
	 */
	public static final RegistryObject<Item> COBBLED_DUNITE_WALL = block(SlugterraModBlocks.COBBLED_DUNITE_WALL);
	public static final RegistryObject<Item> DUNITE_PATH = block(SlugterraModBlocks.DUNITE_PATH);
	public static final RegistryObject<Item> DUNITE_PATH_SLAB = block(SlugterraModBlocks.DUNITE_PATH_SLAB);
	public static final RegistryObject<Item> DUNITE_PATH_STAIRS = block(SlugterraModBlocks.DUNITE_PATH_STAIRS);
	public static final RegistryObject<Item> DUNITE_PATH_WALL = block(SlugterraModBlocks.DUNITE_PATH_WALL);
	public static final RegistryObject<Item> DUNITE_BRICKS = block(SlugterraModBlocks.DUNITE_BRICKS);
	public static final RegistryObject<Item> DUNITE_BRICKS_SLAB = block(SlugterraModBlocks.DUNITE_BRICKS_SLAB);
	public static final RegistryObject<Item> DUNITE_BRICKS_STAIRS = block(SlugterraModBlocks.DUNITE_BRICKS_STAIRS);
	public static final RegistryObject<Item> DUNITE_BRICKS_WALL = block(SlugterraModBlocks.DUNITE_BRICKS_WALL);
	public static final RegistryObject<Item> CHISELED_DUNITE = block(SlugterraModBlocks.CHISELED_DUNITE);
	public static final RegistryObject<Item> CHISELED_DUNITE_SLAB = block(SlugterraModBlocks.CHISELED_DUNITE_SLAB);
	public static final RegistryObject<Item> CHISELED_DUNITE_STAIRS = block(SlugterraModBlocks.CHISELED_DUNITE_STAIRS);
	public static final RegistryObject<Item> CHISELED_DUNITE_WALL = block(SlugterraModBlocks.CHISELED_DUNITE_WALL);
	public static final RegistryObject<Item> POLISHED_DUNITE = block(SlugterraModBlocks.POLISHED_DUNITE);
	public static final RegistryObject<Item> POLISHED_DUNITE_SLAB = block(SlugterraModBlocks.POLISHED_DUNITE_SLAB);
	public static final RegistryObject<Item> POLISHED_DUNITE_STAIRS = block(SlugterraModBlocks.POLISHED_DUNITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_DUNITE_WALL = block(SlugterraModBlocks.POLISHED_DUNITE_WALL);
	public static final RegistryObject<Item> ARKOSE_TILES = block(SlugterraModBlocks.ARKOSE_TILES);
	public static final RegistryObject<Item> ARKOSE_TILES_STAIRS = block(SlugterraModBlocks.ARKOSE_TILES_STAIRS);
	public static final RegistryObject<Item> ARKOSE_TILES_SLAB = block(SlugterraModBlocks.ARKOSE_TILES_SLAB);
	public static final RegistryObject<Item> ARKOSE_TILES_WALL = block(SlugterraModBlocks.ARKOSE_TILES_WALL);
	public static final RegistryObject<Item> POLISHED_ARKOSE = block(SlugterraModBlocks.POLISHED_ARKOSE);
	public static final RegistryObject<Item> POLISHED_ARKOSE_STAIRS = block(SlugterraModBlocks.POLISHED_ARKOSE_STAIRS);
	public static final RegistryObject<Item> POLISHED_ARKOSE_SLAB = block(SlugterraModBlocks.POLISHED_ARKOSE_SLAB);
	public static final RegistryObject<Item> POLISHED_ARKOSE_WALL = block(SlugterraModBlocks.POLISHED_ARKOSE_WALL);
	public static final RegistryObject<Item> COBBLED_PHONOLITE = block(SlugterraModBlocks.COBBLED_PHONOLITE);
	public static final RegistryObject<Item> COBBLED_PHONOLITE_STAIRS = block(SlugterraModBlocks.COBBLED_PHONOLITE_STAIRS);
	public static final RegistryObject<Item> COBBLED_PHONOLITE_SLAB = block(SlugterraModBlocks.COBBLED_PHONOLITE_SLAB);
	public static final RegistryObject<Item> COBBLED_PHONOLITE_WALL = block(SlugterraModBlocks.COBBLED_PHONOLITE_WALL);
	public static final RegistryObject<Item> PHONOLITE_BRICKS = block(SlugterraModBlocks.PHONOLITE_BRICKS);
	public static final RegistryObject<Item> PHONOLITE_BRICKS_STAIRS = block(SlugterraModBlocks.PHONOLITE_BRICKS_STAIRS);
	public static final RegistryObject<Item> PHONOLITE_BRICKS_SLAB = block(SlugterraModBlocks.PHONOLITE_BRICKS_SLAB);
	public static final RegistryObject<Item> PHONOLITE_BRICKS_WALL = block(SlugterraModBlocks.PHONOLITE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_PHONOLITE = block(SlugterraModBlocks.POLISHED_PHONOLITE);
	public static final RegistryObject<Item> POLISHED_PHONOLITE_STAIRS = block(SlugterraModBlocks.POLISHED_PHONOLITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_PHONOLITE_SLAB = block(SlugterraModBlocks.POLISHED_PHONOLITE_SLAB);
	public static final RegistryObject<Item> POLISHED_PHONOLITE_WALL = block(SlugterraModBlocks.POLISHED_PHONOLITE_WALL);
	public static final RegistryObject<Item> COBBLED_SCORCHSTONE = block(SlugterraModBlocks.COBBLED_SCORCHSTONE);
	public static final RegistryObject<Item> COBBLED_SCORCHSTONE_STAIRS = block(SlugterraModBlocks.COBBLED_SCORCHSTONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_SCORCHSTONE_SLAB = block(SlugterraModBlocks.COBBLED_SCORCHSTONE_SLAB);
	public static final RegistryObject<Item> COBBLED_SCORCHSTONE_WALL = block(SlugterraModBlocks.COBBLED_SCORCHSTONE_WALL);
	public static final RegistryObject<Item> SCORCHSTONE_BRICKS = block(SlugterraModBlocks.SCORCHSTONE_BRICKS);
	public static final RegistryObject<Item> SCORCHSTONE_BRICKS_STAIRS = block(SlugterraModBlocks.SCORCHSTONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> SCORCHSTONE_BRICKS_SLAB = block(SlugterraModBlocks.SCORCHSTONE_BRICKS_SLAB);
	public static final RegistryObject<Item> SCORCHSTONE_BRICKS_WALL = block(SlugterraModBlocks.SCORCHSTONE_BRICKS_WALL);
	public static final RegistryObject<Item> SCORCHSTONE_TILES = block(SlugterraModBlocks.SCORCHSTONE_TILES);
	public static final RegistryObject<Item> SCORCHSTONE_TILES_STAIRS = block(SlugterraModBlocks.SCORCHSTONE_TILES_STAIRS);
	public static final RegistryObject<Item> SCORCHSTONE_TILES_SLAB = block(SlugterraModBlocks.SCORCHSTONE_TILES_SLAB);
	public static final RegistryObject<Item> SCORCHSTONE_TILES_WALL = block(SlugterraModBlocks.SCORCHSTONE_TILES_WALL);
	public static final RegistryObject<Item> COBBLED_SPARKSTONE = block(SlugterraModBlocks.COBBLED_SPARKSTONE);
	public static final RegistryObject<Item> COBBLED_SPARKSTONE_STAIRS = block(SlugterraModBlocks.COBBLED_SPARKSTONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_SPARKSTONE_SLAB = block(SlugterraModBlocks.COBBLED_SPARKSTONE_SLAB);
	public static final RegistryObject<Item> COBBLED_SPARKSTONE_WALL = block(SlugterraModBlocks.COBBLED_SPARKSTONE_WALL);
	public static final RegistryObject<Item> SPARKSTONE_BRICKS = block(SlugterraModBlocks.SPARKSTONE_BRICKS);
	public static final RegistryObject<Item> SPARKSTONE_BRICKS_STAIRS = block(SlugterraModBlocks.SPARKSTONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> SPARKSTONE_BRICKS_SLAB = block(SlugterraModBlocks.SPARKSTONE_BRICKS_SLAB);
	public static final RegistryObject<Item> SPARKSTONE_BRICKS_WALL = block(SlugterraModBlocks.SPARKSTONE_BRICKS_WALL);
	public static final RegistryObject<Item> CHISELED_SPARKSTONE = block(SlugterraModBlocks.CHISELED_SPARKSTONE);
	public static final RegistryObject<Item> CHISELED_SPARKSTONE_STAIRS = block(SlugterraModBlocks.CHISELED_SPARKSTONE_STAIRS);
	public static final RegistryObject<Item> CHISELED_SPARKSTONE_SLAB = block(SlugterraModBlocks.CHISELED_SPARKSTONE_SLAB);
	public static final RegistryObject<Item> CHISELED_SPARKSTONE_WALL = block(SlugterraModBlocks.CHISELED_SPARKSTONE_WALL);
	public static final RegistryObject<Item> SPARSTONE_PILLAR = block(SlugterraModBlocks.SPARSTONE_PILLAR);
	public static final RegistryObject<Item> POLISHED_SPARKSTONE = block(SlugterraModBlocks.POLISHED_SPARKSTONE);
	public static final RegistryObject<Item> POLISHED_SPARKSTONE_STAIRS = block(SlugterraModBlocks.POLISHED_SPARKSTONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_SPARKSTONE_SLAB = block(SlugterraModBlocks.POLISHED_SPARKSTONE_SLAB);
	public static final RegistryObject<Item> POLISHED_SPARKSTONE_WALL = block(SlugterraModBlocks.POLISHED_SPARKSTONE_WALL);
	public static final RegistryObject<Item> INDIGO_STONE_PILLAR = block(SlugterraModBlocks.INDIGO_STONE_PILLAR);
	public static final RegistryObject<Item> INDIGO_STONE_BRICKS = block(SlugterraModBlocks.INDIGO_STONE_BRICKS);
	public static final RegistryObject<Item> INDIGO_STONE_BRICKS_STAIRS = block(SlugterraModBlocks.INDIGO_STONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> INDIGO_STONE_BRICKS_SLAB = block(SlugterraModBlocks.INDIGO_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> INDIGO_STONE_BRICKS_WALL = block(SlugterraModBlocks.INDIGO_STONE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_INDIGO_STONE = block(SlugterraModBlocks.COBBLED_INDIGO_STONE);
	public static final RegistryObject<Item> COBBLED_INDIGO_STONE_STAIRS = block(SlugterraModBlocks.COBBLED_INDIGO_STONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_INDIGO_STONE_SLAB = block(SlugterraModBlocks.COBBLED_INDIGO_STONE_SLAB);
	public static final RegistryObject<Item> COBBLED_INDIGO_STONE_WALL = block(SlugterraModBlocks.COBBLED_INDIGO_STONE_WALL);
	public static final RegistryObject<Item> COBBLED_ICY_STONE = block(SlugterraModBlocks.COBBLED_ICY_STONE);
	public static final RegistryObject<Item> COBBLED_ICY_STONE_STAIRS = block(SlugterraModBlocks.COBBLED_ICY_STONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_ICY_STONE_SLAB = block(SlugterraModBlocks.COBBLED_ICY_STONE_SLAB);
	public static final RegistryObject<Item> COBBLED_ICY_STONE_WALL = block(SlugterraModBlocks.COBBLED_ICY_STONE_WALL);
	public static final RegistryObject<Item> ICY_STONE_BRICKS = block(SlugterraModBlocks.ICY_STONE_BRICKS);
	public static final RegistryObject<Item> ICY_STONE_BRICKS_STAIRS = block(SlugterraModBlocks.ICY_STONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> ICY_STONE_BRICKS_SLAB = block(SlugterraModBlocks.ICY_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> ICY_STONE_BRICKS_WALL = block(SlugterraModBlocks.ICY_STONE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_ICY_STONE = block(SlugterraModBlocks.POLISHED_ICY_STONE);
	public static final RegistryObject<Item> POLISHED_ICY_STONE_STAIRS = block(SlugterraModBlocks.POLISHED_ICY_STONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_ICY_STONE_SLAB = block(SlugterraModBlocks.POLISHED_ICY_STONE_SLAB);
	public static final RegistryObject<Item> POLISHED_ICY_STONE_WALL = block(SlugterraModBlocks.POLISHED_ICY_STONE_WALL);
	public static final RegistryObject<Item> COBBLED_APLITE = block(SlugterraModBlocks.COBBLED_APLITE);
	public static final RegistryObject<Item> COBBLED_APLITE_STAIRS = block(SlugterraModBlocks.COBBLED_APLITE_STAIRS);
	public static final RegistryObject<Item> COBBLED_APLITE_SLAB = block(SlugterraModBlocks.COBBLED_APLITE_SLAB);
	public static final RegistryObject<Item> COBBLED_APLITE_WALL = block(SlugterraModBlocks.COBBLED_APLITE_WALL);
	public static final RegistryObject<Item> APLITE_BRICKS = block(SlugterraModBlocks.APLITE_BRICKS);
	public static final RegistryObject<Item> APLITE_BRICKS_STAIRS = block(SlugterraModBlocks.APLITE_BRICKS_STAIRS);
	public static final RegistryObject<Item> APLITE_BRICKS_SLAB = block(SlugterraModBlocks.APLITE_BRICKS_SLAB);
	public static final RegistryObject<Item> APLITE_BRICKS_WALL = block(SlugterraModBlocks.APLITE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_APLITE = block(SlugterraModBlocks.POLISHED_APLITE);
	public static final RegistryObject<Item> POLISHED_APLITE_STAIRS = block(SlugterraModBlocks.POLISHED_APLITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_APLITE_SLAB = block(SlugterraModBlocks.POLISHED_APLITE_SLAB);
	public static final RegistryObject<Item> POLISHED_APLITE_WALL = block(SlugterraModBlocks.POLISHED_APLITE_WALL);
	public static final RegistryObject<Item> COBBLED_AEGEAN_STONE = block(SlugterraModBlocks.COBBLED_AEGEAN_STONE);
	public static final RegistryObject<Item> COBBLED_AEGEAN_STONE_STAIRS = block(SlugterraModBlocks.COBBLED_AEGEAN_STONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_AEGEAN_STONE_SLAB = block(SlugterraModBlocks.COBBLED_AEGEAN_STONE_SLAB);
	public static final RegistryObject<Item> COBBLED_AEGEAN_STONE_WALL = block(SlugterraModBlocks.COBBLED_AEGEAN_STONE_WALL);
	public static final RegistryObject<Item> AEGEAN_STONE_BRICKS = block(SlugterraModBlocks.AEGEAN_STONE_BRICKS);
	public static final RegistryObject<Item> AEGEAN_STONE_BRICKS_STAIRS = block(SlugterraModBlocks.AEGEAN_STONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> AEGEAN_STONE_BRICKS_SLAB = block(SlugterraModBlocks.AEGEAN_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> AEGEAN_STONE_BRICKS_WALL = block(SlugterraModBlocks.AEGEAN_STONE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_AEGEAN_STONE = block(SlugterraModBlocks.POLISHED_AEGEAN_STONE);
	public static final RegistryObject<Item> POLISHED_AEGEAN_STONE_STAIRS = block(SlugterraModBlocks.POLISHED_AEGEAN_STONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_AEGEAN_STONE_SLAB = block(SlugterraModBlocks.POLISHED_AEGEAN_STONE_SLAB);
	public static final RegistryObject<Item> POLISHED_AEGEAN_STONE_WALL = block(SlugterraModBlocks.POLISHED_AEGEAN_STONE_WALL);
    /**
     * This is the only entry registered by an explicit name rather than through block(). The name
     * must be lowercase and unique within the namespace, because DeferredRegister rejects a second
     * registration under a name it already holds. The lambda is a supplier that only runs when the
     * registry event fires, so DracoLightningstormItem is not constructed while this class loads.
     * Moving this line changes only where the item falls in registration order.
     */
    public static final RegistryObject<Item> DRACO_LIGHTNINGSTORM = REGISTRY.register("draco_lightningstorm", () -> new DracoLightningstormItem());
	/**
	 * Like the stone sets above, each shroom entry depends on a field of the same name in
	 * SlugterraModBlocks being declared.
	 */
	public static final RegistryObject<Item> SMALL_POWERSHROOM = block(SlugterraModBlocks.SMALL_POWERSHROOM);
	public static final RegistryObject<Item> SMALL_EBICHASHROOM = block(SlugterraModBlocks.SMALL_EBICHASHROOM);
	public static final RegistryObject<Item> SMALL_NIGHTSHROOM = block(SlugterraModBlocks.SMALL_NIGHTSHROOM);
	public static final RegistryObject<Item> SMALL_PINK_GLITTERSHROOM = block(SlugterraModBlocks.SMALL_PINK_GLITTERSHROOM);
	public static final RegistryObject<Item> SMALL_ICEBLUE_GLITTERSHROOM = block(SlugterraModBlocks.SMALL_ICEBLUE_GLITTERSHROOM);
	public static final RegistryObject<Item> SMALL_RED_GLARESHROOM = block(SlugterraModBlocks.SMALL_RED_GLARESHROOM);
	public static final RegistryObject<Item> SMALL_BLUE_GLARESHROOM = block(SlugterraModBlocks.SMALL_BLUE_GLARESHROOM);
	public static final RegistryObject<Item> SMALL_MELON_TANGERINECAP = block(SlugterraModBlocks.SMALL_MELON_TANGERINECAP);
	public static final RegistryObject<Item> SMALL_GREEN_TANCAP = block(SlugterraModBlocks.SMALL_GREEN_TANCAP);
	public static final RegistryObject<Item> SMALL_GREEN_TANGERINECAP = block(SlugterraModBlocks.SMALL_GREEN_TANGERINECAP);
	public static final RegistryObject<Item> SMALL_PURPLE_TANGERINECAP = block(SlugterraModBlocks.SMALL_PURPLE_TANGERINECAP);
	public static final RegistryObject<Item> SMALL_MUSTARDSHROOM = block(SlugterraModBlocks.SMALL_MUSTARDSHROOM);
	public static final RegistryObject<Item> SMALL_MERLOT_SHROOM = block(SlugterraModBlocks.SMALL_MERLOT_SHROOM);
	public static final RegistryObject<Item> SMALL_MUDDY_SHROOM = block(SlugterraModBlocks.SMALL_MUDDY_SHROOM);
	/**
	 * The epidote entries follow the same pattern, and any new block needs its own line here to
	 * get an item.
	 */
	public static final RegistryObject<Item> EPIDOTE_BRICKS = block(SlugterraModBlocks.EPIDOTE_BRICKS);
	public static final RegistryObject<Item> EPIDOTE_BRICKS_STAIRS = block(SlugterraModBlocks.EPIDOTE_BRICKS_STAIRS);
	public static final RegistryObject<Item> EPIDOTE_BRICKS_SLAB = block(SlugterraModBlocks.EPIDOTE_BRICKS_SLAB);
	public static final RegistryObject<Item> EPIDOTE_BRICKS_WALL = block(SlugterraModBlocks.EPIDOTE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_EPIDOTE = block(SlugterraModBlocks.COBBLED_EPIDOTE);

}
