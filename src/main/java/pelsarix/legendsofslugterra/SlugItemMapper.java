/*
 * Builds a set of public static lookup tables, once when the class is first loaded, that link each
 * slug entity type to its capsule item and each capsule to an icon texture, then exposes static
 * getters over them. A static initializer fills an ordered entity list and three maps: entity type
 * to capsule, capsule to entity type, and capsule to icon. It uses the same four-statement pattern
 * for every slug. Entity types are resolved right away through RegistryObject.get(), while
 * capsules are stored as RegistryObject handles and only resolved inside the reverse lookups.
 * Every table is a mutable public field that any caller can read or change.
 */
package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and static helpers. The first access to any member runs the static block
 * below, so that access has to happen after the mod's entity types have been registered.
 */
public class SlugItemMapper {
    // The list of entities
    public static final List<EntityType<?>> entitiesList = new ArrayList<>();

    // Map entity types to RegistryObjects of Capsule items
    public static final Map<EntityType<?>, RegistryObject<Item>> entityToCapsuleMap = new HashMap<>();
    // This Map maps each Capsule to its corresponding Entity
    public static final Map<RegistryObject<Item>, EntityType<?>> capsuleToEntityMap = new HashMap<>();
    // This Map maps slug textures with its corresponding Capsule
    public static final Map<String, RegistryObject<Item>> textureToCapsuleMap = new HashMap<>();

    // This Map maps each Capsule to its corresponding Icon in ResourceLocation format
    public static final Map<RegistryObject<Item>, ResourceLocation> capsuleToIconMap = new HashMap<>();

    static {

        // Each slug is registered by four parallel statements: append the resolved EntityType to
        // entitiesList, map that type to the capsule handle, map the capsule handle back to the
        // type, and map the capsule handle to its icon. FLOPPER.get() resolves the registry entry
        // here, and RegistryObject.get() throws if the entry is not present yet. Class
        // initialization then fails, and every later use of this class fails with it.
        entitiesList.add(SlugterraModEntities.FLOPPER.get());
        // Keys are resolved EntityType instances, so GetCapsuleFromEntity and
        // GetCapsuleFromEntityType can answer with a single hash lookup and no scan.
        entityToCapsuleMap.put(SlugterraModEntities.FLOPPER.get(), SlugterraModItems.CAPSULE_FLOPPER);
        // Keys here are the RegistryObject wrappers, not the Item each one points to. That is why
        // GetEntityFromCapsule walks the entries and compares resolved items instead of looking up
        // an Item directly.
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_FLOPPER, SlugterraModEntities.FLOPPER.get());
        // ResourceLocation splits the single string at the colon into namespace slugterra and path
        // textures/screens/flopper_b_icon.png. Every icon in this block uses that folder and
        // suffix, with the slug's lower-case name in front.
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_FLOPPER, new ResourceLocation("slugterra:textures/screens/flopper_b_icon.png"));

        // entitiesList keeps insertion order, so FLOPPER is index 0, BUBBALEONE index 1, and so on
        // down to HYPNOGRIF. The HashMaps keep no order, so code that needs the slug order has to
        // iterate this list rather than a map.
        entitiesList.add(SlugterraModEntities.BUBBALEONE.get());
        entityToCapsuleMap.put(SlugterraModEntities.BUBBALEONE.get(), SlugterraModItems.CAPSULE_BUBBALEONE);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_BUBBALEONE, SlugterraModEntities.BUBBALEONE.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_BUBBALEONE, new ResourceLocation("slugterra:textures/screens/bubbaleone_b_icon.png"));

        entitiesList.add(SlugterraModEntities.LAVALYNX.get());
        entityToCapsuleMap.put(SlugterraModEntities.LAVALYNX.get(), SlugterraModItems.CAPSULE_LAVALYNX);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_LAVALYNX, SlugterraModEntities.LAVALYNX.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_LAVALYNX, new ResourceLocation("slugterra:textures/screens/lavalynx_b_icon.png"));

        entitiesList.add(SlugterraModEntities.FORGESMELTER.get());
        entityToCapsuleMap.put(SlugterraModEntities.FORGESMELTER.get(), SlugterraModItems.CAPSULE_FORGESMELTER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_FORGESMELTER, SlugterraModEntities.FORGESMELTER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_FORGESMELTER, new ResourceLocation("slugterra:textures/screens/forgesmelter_b_icon.png"));

        entitiesList.add(SlugterraModEntities.RAMMSTONE.get());
        entityToCapsuleMap.put(SlugterraModEntities.RAMMSTONE.get(), SlugterraModItems.CAPSULE_RAMMSTONE);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_RAMMSTONE, SlugterraModEntities.RAMMSTONE.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_RAMMSTONE, new ResourceLocation("slugterra:textures/screens/rammstone_b_icon.png"));

        entitiesList.add(SlugterraModEntities.HOPROCK.get());
        entityToCapsuleMap.put(SlugterraModEntities.HOPROCK.get(), SlugterraModItems.CAPSULE_HOPROCK);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_HOPROCK, SlugterraModEntities.HOPROCK.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_HOPROCK, new ResourceLocation("slugterra:textures/screens/hoprock_b_icon.png"));

        entitiesList.add(SlugterraModEntities.VINEDRILL.get());
        entityToCapsuleMap.put(SlugterraModEntities.VINEDRILL.get(), SlugterraModItems.CAPSULE_VINEDRILL);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_VINEDRILL, SlugterraModEntities.VINEDRILL.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_VINEDRILL, new ResourceLocation("slugterra:textures/screens/vinedrill_b_icon.png"));

        entitiesList.add(SlugterraModEntities.POLERO.get());
        entityToCapsuleMap.put(SlugterraModEntities.POLERO.get(), SlugterraModItems.CAPSULE_POLERO);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_POLERO, SlugterraModEntities.POLERO.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_POLERO, new ResourceLocation("slugterra:textures/screens/polero_b_icon.png"));

        entitiesList.add(SlugterraModEntities.ARMASHELT.get());
        entityToCapsuleMap.put(SlugterraModEntities.ARMASHELT.get(), SlugterraModItems.CAPSULE_ARMASHELT);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_ARMASHELT, SlugterraModEntities.ARMASHELT.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_ARMASHELT, new ResourceLocation("slugterra:textures/screens/armashelt_b_icon.png"));

        entitiesList.add(SlugterraModEntities.GRENUKE.get());
        entityToCapsuleMap.put(SlugterraModEntities.GRENUKE.get(), SlugterraModItems.CAPSULE_GRENUKE);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_GRENUKE, SlugterraModEntities.GRENUKE.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_GRENUKE, new ResourceLocation("slugterra:textures/screens/grenuke_b_icon.png"));

        // Multi-word slugs keep the underscore in the entity constant, the capsule constant and
        // the icon file name alike, as in SAND_ANGLER, CAPSULE_SAND_ANGLER and
        // sand_angler_b_icon.png.
        entitiesList.add(SlugterraModEntities.SAND_ANGLER.get());
        entityToCapsuleMap.put(SlugterraModEntities.SAND_ANGLER.get(), SlugterraModItems.CAPSULE_SAND_ANGLER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_SAND_ANGLER, SlugterraModEntities.SAND_ANGLER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_SAND_ANGLER, new ResourceLocation("slugterra:textures/screens/sand_angler_b_icon.png"));

        entitiesList.add(SlugterraModEntities.GAZZER.get());
        entityToCapsuleMap.put(SlugterraModEntities.GAZZER.get(), SlugterraModItems.CAPSULE_GAZZER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_GAZZER, SlugterraModEntities.GAZZER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_GAZZER, new ResourceLocation("slugterra:textures/screens/gazzer_b_icon.png"));

        entitiesList.add(SlugterraModEntities.FROSTCRAWLER.get());
        entityToCapsuleMap.put(SlugterraModEntities.FROSTCRAWLER.get(), SlugterraModItems.CAPSULE_FROSTCRAWLER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_FROSTCRAWLER, SlugterraModEntities.FROSTCRAWLER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_FROSTCRAWLER, new ResourceLocation("slugterra:textures/screens/frostcrawler_b_icon.png"));

        entitiesList.add(SlugterraModEntities.INFURNUS.get());
        entityToCapsuleMap.put(SlugterraModEntities.INFURNUS.get(), SlugterraModItems.CAPSULE_INFURNUS);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_INFURNUS, SlugterraModEntities.INFURNUS.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_INFURNUS, new ResourceLocation("slugterra:textures/screens/infurnus_b_icon.png"));

        entitiesList.add(SlugterraModEntities.FANDANGO.get());
        entityToCapsuleMap.put(SlugterraModEntities.FANDANGO.get(), SlugterraModItems.CAPSULE_FANDANGO);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_FANDANGO, SlugterraModEntities.FANDANGO.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_FANDANGO, new ResourceLocation("slugterra:textures/screens/fandango_b_icon.png"));

        entitiesList.add(SlugterraModEntities.ARACHNET.get());
        entityToCapsuleMap.put(SlugterraModEntities.ARACHNET.get(), SlugterraModItems.CAPSULE_ARACHNET);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_ARACHNET, SlugterraModEntities.ARACHNET.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_ARACHNET, new ResourceLocation("slugterra:textures/screens/arachnet_b_icon.png"));

        // BOON_DOC and BOON_DOC_WHITE, added further down, are separate constants with separate
        // capsules and separate icon files, so each gets its own set of four entries.
        entitiesList.add(SlugterraModEntities.BOON_DOC.get());
        entityToCapsuleMap.put(SlugterraModEntities.BOON_DOC.get(), SlugterraModItems.CAPSULE_BOON_DOC);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_BOON_DOC, SlugterraModEntities.BOON_DOC.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_BOON_DOC, new ResourceLocation("slugterra:textures/screens/boon_doc_b_icon.png"));

        entitiesList.add(SlugterraModEntities.FRIGHTGEIST.get());
        entityToCapsuleMap.put(SlugterraModEntities.FRIGHTGEIST.get(), SlugterraModItems.CAPSULE_FRIGHTGEIST);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_FRIGHTGEIST, SlugterraModEntities.FRIGHTGEIST.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_FRIGHTGEIST, new ResourceLocation("slugterra:textures/screens/frightgeist_b_icon.png"));

        entitiesList.add(SlugterraModEntities.ENIGMO.get());
        entityToCapsuleMap.put(SlugterraModEntities.ENIGMO.get(), SlugterraModItems.CAPSULE_ENIGMO);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_ENIGMO, SlugterraModEntities.ENIGMO.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_ENIGMO, new ResourceLocation("slugterra:textures/screens/enigmo_b_icon.png"));

        // A whole four-statement block can be moved within this initializer without changing any
        // map lookup, but moving it changes that slug's index in entitiesList.
        entitiesList.add(SlugterraModEntities.JELLYISH.get());
        entityToCapsuleMap.put(SlugterraModEntities.JELLYISH.get(), SlugterraModItems.CAPSULE_JELLYISH);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_JELLYISH, SlugterraModEntities.JELLYISH.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_JELLYISH, new ResourceLocation("slugterra:textures/screens/jellyish_b_icon.png"));

        entitiesList.add(SlugterraModEntities.HOVERBUG.get());
        entityToCapsuleMap.put(SlugterraModEntities.HOVERBUG.get(), SlugterraModItems.CAPSULE_HOVERBUG);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_HOVERBUG, SlugterraModEntities.HOVERBUG.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_HOVERBUG, new ResourceLocation("slugterra:textures/screens/hoverbug_b_icon.png"));

        entitiesList.add(SlugterraModEntities.DIRT_URCHIN.get());
        entityToCapsuleMap.put(SlugterraModEntities.DIRT_URCHIN.get(), SlugterraModItems.CAPSULE_DIRT_URCHIN);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_DIRT_URCHIN, SlugterraModEntities.DIRT_URCHIN.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_DIRT_URCHIN, new ResourceLocation("slugterra:textures/screens/dirt_urchin_b_icon.png"));

        entitiesList.add(SlugterraModEntities.HEXLET.get());
        entityToCapsuleMap.put(SlugterraModEntities.HEXLET.get(), SlugterraModItems.CAPSULE_HEXLET);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_HEXLET, SlugterraModEntities.HEXLET.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_HEXLET, new ResourceLocation("slugterra:textures/screens/hexlet_b_icon.png"));

        entitiesList.add(SlugterraModEntities.AQUABEEK.get());
        entityToCapsuleMap.put(SlugterraModEntities.AQUABEEK.get(), SlugterraModItems.CAPSULE_AQUABEEK);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_AQUABEEK, SlugterraModEntities.AQUABEEK.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_AQUABEEK, new ResourceLocation("slugterra:textures/screens/aquabeek_b_icon.png"));

        // If the same entity type or capsule were added twice, HashMap.put would replace the
        // earlier mapping while entitiesList would hold the type twice, so the list and the maps
        // would no longer line up one to one.
        entitiesList.add(SlugterraModEntities.BOON_DOC_WHITE.get());
        entityToCapsuleMap.put(SlugterraModEntities.BOON_DOC_WHITE.get(), SlugterraModItems.CAPSULE_BOON_DOC_WHITE);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_BOON_DOC_WHITE, SlugterraModEntities.BOON_DOC_WHITE.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_BOON_DOC_WHITE, new ResourceLocation("slugterra:textures/screens/boon_doc_white_b_icon.png"));

        entitiesList.add(SlugterraModEntities.DIGGRIX.get());
        entityToCapsuleMap.put(SlugterraModEntities.DIGGRIX.get(), SlugterraModItems.CAPSULE_DIGGRIX);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_DIGGRIX, SlugterraModEntities.DIGGRIX.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_DIGGRIX, new ResourceLocation("slugterra:textures/screens/diggrix_b_icon.png"));

        entitiesList.add(SlugterraModEntities.CRYSTALYD.get());
        entityToCapsuleMap.put(SlugterraModEntities.CRYSTALYD.get(), SlugterraModItems.CAPSULE_CRYSTALYD);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_CRYSTALYD, SlugterraModEntities.CRYSTALYD.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_CRYSTALYD, new ResourceLocation("slugterra:textures/screens/crystalyd_b_icon.png"));

        entitiesList.add(SlugterraModEntities.SLYREN.get());
        entityToCapsuleMap.put(SlugterraModEntities.SLYREN.get(), SlugterraModItems.CAPSULE_SLYREN);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_SLYREN, SlugterraModEntities.SLYREN.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_SLYREN, new ResourceLocation("slugterra:textures/screens/slyren_b_icon.png"));

        entitiesList.add(SlugterraModEntities.BLASTIPEDE.get());
        entityToCapsuleMap.put(SlugterraModEntities.BLASTIPEDE.get(), SlugterraModItems.CAPSULE_BLASTIPEDE);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_BLASTIPEDE, SlugterraModEntities.BLASTIPEDE.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_BLASTIPEDE, new ResourceLocation("slugterra:textures/screens/blastipede_b_icon.png"));

        entitiesList.add(SlugterraModEntities.LARIAT.get());
        entityToCapsuleMap.put(SlugterraModEntities.LARIAT.get(), SlugterraModItems.CAPSULE_LARIAT);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_LARIAT, SlugterraModEntities.LARIAT.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_LARIAT, new ResourceLocation("slugterra:textures/screens/lariat_b_icon.png"));

        entitiesList.add(SlugterraModEntities.NEGASHADE.get());
        entityToCapsuleMap.put(SlugterraModEntities.NEGASHADE.get(), SlugterraModItems.CAPSULE_NEGASHADE);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_NEGASHADE, SlugterraModEntities.NEGASHADE.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_NEGASHADE, new ResourceLocation("slugterra:textures/screens/negashade_b_icon.png"));

        entitiesList.add(SlugterraModEntities.FLATULORHINKUS.get());
        entityToCapsuleMap.put(SlugterraModEntities.FLATULORHINKUS.get(), SlugterraModItems.CAPSULE_FLATULORHINKUS);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_FLATULORHINKUS, SlugterraModEntities.FLATULORHINKUS.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_FLATULORHINKUS, new ResourceLocation("slugterra:textures/screens/flatulorhinkus_b_icon.png"));

        entitiesList.add(SlugterraModEntities.FLARINGO.get());
        entityToCapsuleMap.put(SlugterraModEntities.FLARINGO.get(), SlugterraModItems.CAPSULE_FLARINGO);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_FLARINGO, SlugterraModEntities.FLARINGO.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_FLARINGO, new ResourceLocation("slugterra:textures/screens/flaringo_b_icon.png"));

        entitiesList.add(SlugterraModEntities.NEOTOX.get());
        entityToCapsuleMap.put(SlugterraModEntities.NEOTOX.get(), SlugterraModItems.CAPSULE_NEOTOX);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_NEOTOX, SlugterraModEntities.NEOTOX.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_NEOTOX, new ResourceLocation("slugterra:textures/screens/neotox_b_icon.png"));

        entitiesList.add(SlugterraModEntities.PHOSPHORO.get());
        entityToCapsuleMap.put(SlugterraModEntities.PHOSPHORO.get(), SlugterraModItems.CAPSULE_PHOSPHORO);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_PHOSPHORO, SlugterraModEntities.PHOSPHORO.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_PHOSPHORO, new ResourceLocation("slugterra:textures/screens/phosphoro_b_icon.png"));

        // CAPSULE_PIEPER is passed as the handle itself without calling get(), as every capsule is
        // in this block. Only the entity side has to be resolvable while this initializer runs.
        entitiesList.add(SlugterraModEntities.PIEPER.get());
        entityToCapsuleMap.put(SlugterraModEntities.PIEPER.get(), SlugterraModItems.CAPSULE_PIEPER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_PIEPER, SlugterraModEntities.PIEPER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_PIEPER, new ResourceLocation("slugterra:textures/screens/pieper_b_icon.png"));

        entitiesList.add(SlugterraModEntities.SLICKSILVER.get());
        entityToCapsuleMap.put(SlugterraModEntities.SLICKSILVER.get(), SlugterraModItems.CAPSULE_SLICKSILVER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_SLICKSILVER, SlugterraModEntities.SLICKSILVER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_SLICKSILVER, new ResourceLocation("slugterra:textures/screens/slicksilver_b_icon.png"));

        entitiesList.add(SlugterraModEntities.SPEEDSTINGER.get());
        entityToCapsuleMap.put(SlugterraModEntities.SPEEDSTINGER.get(), SlugterraModItems.CAPSULE_SPEEDSTINGER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_SPEEDSTINGER, SlugterraModEntities.SPEEDSTINGER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_SPEEDSTINGER, new ResourceLocation("slugterra:textures/screens/speedstinger_b_icon.png"));

        entitiesList.add(SlugterraModEntities.THRESHER.get());
        entityToCapsuleMap.put(SlugterraModEntities.THRESHER.get(), SlugterraModItems.CAPSULE_THRESHER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_THRESHER, SlugterraModEntities.THRESHER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_THRESHER, new ResourceLocation("slugterra:textures/screens/thresher_b_icon.png"));

        entitiesList.add(SlugterraModEntities.TORMATO.get());
        entityToCapsuleMap.put(SlugterraModEntities.TORMATO.get(), SlugterraModItems.CAPSULE_TORMATO);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_TORMATO, SlugterraModEntities.TORMATO.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_TORMATO, new ResourceLocation("slugterra:textures/screens/tormato_b_icon.png"));

        entitiesList.add(SlugterraModEntities.XMITTER.get());
        entityToCapsuleMap.put(SlugterraModEntities.XMITTER.get(), SlugterraModItems.CAPSULE_XMITTER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_XMITTER, SlugterraModEntities.XMITTER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_XMITTER, new ResourceLocation("slugterra:textures/screens/xmitter_b_icon.png"));

        entitiesList.add(SlugterraModEntities.TAZERLING.get());
        entityToCapsuleMap.put(SlugterraModEntities.TAZERLING.get(), SlugterraModItems.CAPSULE_TAZERLING);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_TAZERLING, SlugterraModEntities.TAZERLING.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_TAZERLING, new ResourceLocation("slugterra:textures/screens/tazerling_b_icon.png"));

        entitiesList.add(SlugterraModEntities.THUGGLET.get());
        entityToCapsuleMap.put(SlugterraModEntities.THUGGLET.get(), SlugterraModItems.CAPSULE_THUGGLET);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_THUGGLET, SlugterraModEntities.THUGGLET.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_THUGGLET, new ResourceLocation("slugterra:textures/screens/thugglet_b_icon.png"));

        entitiesList.add(SlugterraModEntities.MAKOBREAKER.get());
        entityToCapsuleMap.put(SlugterraModEntities.MAKOBREAKER.get(), SlugterraModItems.CAPSULE_MAKOBREAKER);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_MAKOBREAKER, SlugterraModEntities.MAKOBREAKER.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_MAKOBREAKER, new ResourceLocation("slugterra:textures/screens/makobreaker_b_icon.png"));

        entitiesList.add(SlugterraModEntities.GEOSHARD.get());
        entityToCapsuleMap.put(SlugterraModEntities.GEOSHARD.get(), SlugterraModItems.CAPSULE_GEOSHARD);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_GEOSHARD, SlugterraModEntities.GEOSHARD.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_GEOSHARD, new ResourceLocation("slugterra:textures/screens/geoshard_b_icon.png"));

        // This is the last of 46 registrations, so entitiesList ends with 46 elements and
        // HYPNOGRIF at index 45.
        entitiesList.add(SlugterraModEntities.HYPNOGRIF.get());
        entityToCapsuleMap.put(SlugterraModEntities.HYPNOGRIF.get(), SlugterraModItems.CAPSULE_HYPNOGRIF);
        capsuleToEntityMap.put(SlugterraModItems.CAPSULE_HYPNOGRIF, SlugterraModEntities.HYPNOGRIF.get());
        capsuleToIconMap.put(SlugterraModItems.CAPSULE_HYPNOGRIF, new ResourceLocation("slugterra:textures/screens/hypnogrif_b_icon.png"));

    }

    /**
     * Gets the entity's EntityType from m_6095_() and looks it up in entityToCapsuleMap. For
     * example, an entity of type LAVALYNX returns the CAPSULE_LAVALYNX handle.
     */
    public static RegistryObject<Item> GetCapsuleFromEntity(Entity entity) {
        // A null entity throws NullPointerException on this call, before any map access.
        EntityType<?> entityType = entity.m_6095_();
        // An entity whose type was not added in the static block gives null, so callers must check
        // the result before calling get() on the returned handle.
        return entityToCapsuleMap.get(entityType);
    }

    /**
     * Does the same lookup as GetCapsuleFromEntity for callers that already hold the type. A null
     * or unmapped type gives null, because no such key was ever put into entityToCapsuleMap.
     */
    public static RegistryObject<Item> GetCapsuleFromEntityType(EntityType entityType) {
        return entityToCapsuleMap.get(entityType);
    }

    /**
     * Matches the texture string by String equality, so it has to agree character for character
     * with a stored key. The static block puts nothing into textureToCapsuleMap, so every texture
     * gives null unless other code has written entries into the public map first.
     */
    public static RegistryObject<Item> GetCapsuleFromTexture(String texture) {
        return textureToCapsuleMap.get(texture);
    }

    /**
     * Reverse lookup from a resolved Item to its slug EntityType. Since capsuleToEntityMap is
     * keyed by RegistryObject, the loop walks the entries and resolves each key, stopping at the
     * first whose Item is the very instance passed in. The cost grows with the number of entries
     * on every call.
     */
    public static EntityType<?> GetEntityFromCapsule(Item capsuleItem) {
        for (Map.Entry<RegistryObject<Item>, EntityType<?>> entry : capsuleToEntityMap.entrySet()) {
            // Comparing by identity works because a registered Item is a single shared instance.
            // For example, passing CAPSULE_GRENUKE.get() matches the GRENUKE entry and returns the
            // GRENUKE entity type. entry.getKey().get() throws if that capsule is not registered
            // yet, so this method must run after item registration.
            if (entry.getKey().get() == capsuleItem) {
                return entry.getValue();
            }
        }
        // Reached only when the scan matched nothing, for example for a null argument or an item
        // that is not a slug capsule. The result is then whatever capsuleToEntityMap.get gives for
        // the Item object used as a key.
        return capsuleToEntityMap.get(capsuleItem);
    }

    /**
     * Uses the same scan as GetEntityFromCapsule, this time over capsuleToIconMap. Each
     * RegistryObject key is resolved and compared by identity with capsuleitem, and the first
     * match's ResourceLocation is returned, such as slugterra:textures/screens/hexlet_b_icon.png
     * for the HEXLET capsule item.
     */
    public static ResourceLocation GetIconFromCapsule(Item capsuleitem) {
        for (Map.Entry<RegistryObject<Item>, ResourceLocation> entry : capsuleToIconMap.entrySet()) {
            // As in the entity lookup, resolving each key throws if that capsule item is not
            // registered yet.
            if (entry.getKey().get() == capsuleitem) {
                return entry.getValue();
            }
        }
        // Reached only after an unmatched scan; this falls back the same way as
        // GetEntityFromCapsule, using the Item itself as the key into capsuleToIconMap.
        return capsuleToIconMap.get(capsuleitem);
    }
}
