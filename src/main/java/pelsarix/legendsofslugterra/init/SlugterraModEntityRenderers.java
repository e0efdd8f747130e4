/*
 * Registers a client-side renderer factory for each of the mod's entity types when the game
 * collects entity renderers. A single static handler is found through the Forge event-bus
 * annotation and receives the renderer registration event. For each entry it resolves an entity
 * type from SlugterraModEntities with get() and pairs it with a constructor reference to a
 * renderer class. This class keeps no state of its own: the event stores the pairs, and the game
 * later calls each factory to build the renderer instances it draws with.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.client.renderer.AquabeekRenderer;
import pelsarix.legendsofslugterra.client.renderer.AquabeekVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.ArachnetRenderer;
import pelsarix.legendsofslugterra.client.renderer.ArachnetVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.ArmasheltRenderer;
import pelsarix.legendsofslugterra.client.renderer.ArmasheltVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.BlastipedeBombRenderer;
import pelsarix.legendsofslugterra.client.renderer.BlastipedeRenderer;
import pelsarix.legendsofslugterra.client.renderer.BlastipedeVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.BoonDocRenderer;
import pelsarix.legendsofslugterra.client.renderer.BoonDocVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.BoonDocWhiteRenderer;
import pelsarix.legendsofslugterra.client.renderer.BoonDocWhiteVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.BubbaleoneBubbleRenderer;
import pelsarix.legendsofslugterra.client.renderer.BubbaleoneRenderer;
import pelsarix.legendsofslugterra.client.renderer.BubbaleoneVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.CavernBatRenderer;
import pelsarix.legendsofslugterra.client.renderer.CavernCrawlerRenderer;
import pelsarix.legendsofslugterra.client.renderer.CavernSpiderRenderer;
import pelsarix.legendsofslugterra.client.renderer.CrystalydRenderer;
import pelsarix.legendsofslugterra.client.renderer.CrystalydVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.DiggrixRenderer;
import pelsarix.legendsofslugterra.client.renderer.DiggrixVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.DinobeastRenderer;
import pelsarix.legendsofslugterra.client.renderer.DinoratRenderer;
import pelsarix.legendsofslugterra.client.renderer.DirtUrchinRenderer;
import pelsarix.legendsofslugterra.client.renderer.DirtUrchinSpikesRenderer;
import pelsarix.legendsofslugterra.client.renderer.DirtUrchinVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.DriftlingRenderer;
import pelsarix.legendsofslugterra.client.renderer.EarthOgreRenderer;
import pelsarix.legendsofslugterra.client.renderer.EnigmoRenderer;
import pelsarix.legendsofslugterra.client.renderer.EnigmoVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.FandangoRenderer;
import pelsarix.legendsofslugterra.client.renderer.FandangoVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.FlaringoRenderer;
import pelsarix.legendsofslugterra.client.renderer.FlaringoVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.FlatulorhinkusRenderer;
import pelsarix.legendsofslugterra.client.renderer.FlatulorhinkusVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.FlopperRenderer;
import pelsarix.legendsofslugterra.client.renderer.ForgesmelterRenderer;
import pelsarix.legendsofslugterra.client.renderer.ForgesmelterVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.FrightgeistRenderer;
import pelsarix.legendsofslugterra.client.renderer.FrightgeistVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.FrostcrawlerRenderer;
import pelsarix.legendsofslugterra.client.renderer.FrostcrawlerVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.GazzerRenderer;
import pelsarix.legendsofslugterra.client.renderer.GazzerVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.GeoshardCrystalRenderer;
import pelsarix.legendsofslugterra.client.renderer.GeoshardRenderer;
import pelsarix.legendsofslugterra.client.renderer.GeoshardVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.GrenukeRenderer;
import pelsarix.legendsofslugterra.client.renderer.GrenukeVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.GuardianGargoyleRenderer;
import pelsarix.legendsofslugterra.client.renderer.HexletRenderer;
import pelsarix.legendsofslugterra.client.renderer.HexletVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.HoprockRenderer;
import pelsarix.legendsofslugterra.client.renderer.HoprockVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.HoverbugRenderer;
import pelsarix.legendsofslugterra.client.renderer.HoverbugVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.HypnogrifRenderer;
import pelsarix.legendsofslugterra.client.renderer.HypnogrifVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.IceOgreRenderer;
import pelsarix.legendsofslugterra.client.renderer.InfurnusRenderer;
import pelsarix.legendsofslugterra.client.renderer.InfurnusVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.JellyishRenderer;
import pelsarix.legendsofslugterra.client.renderer.JellyishVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.LariatRenderer;
import pelsarix.legendsofslugterra.client.renderer.LariatVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.LavalynxRenderer;
import pelsarix.legendsofslugterra.client.renderer.LavalynxVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.MakobreakerRenderer;
import pelsarix.legendsofslugterra.client.renderer.MakobreakerVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.MozzieRenderer;
import pelsarix.legendsofslugterra.client.renderer.MutatedSharkRenderer;
import pelsarix.legendsofslugterra.client.renderer.NegashadeRenderer;
import pelsarix.legendsofslugterra.client.renderer.NegashadeVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.NeotoxRenderer;
import pelsarix.legendsofslugterra.client.renderer.NeotoxVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.PhosphoroRenderer;
import pelsarix.legendsofslugterra.client.renderer.PhosphoroVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.PieperRenderer;
import pelsarix.legendsofslugterra.client.renderer.PieperSoundwaveRenderer;
import pelsarix.legendsofslugterra.client.renderer.PieperVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.PoleroRenderer;
import pelsarix.legendsofslugterra.client.renderer.PoleroVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.RammstoneFistRenderer;
import pelsarix.legendsofslugterra.client.renderer.RammstoneRenderer;
import pelsarix.legendsofslugterra.client.renderer.RammstoneVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.RazorfinRenderer;
import pelsarix.legendsofslugterra.client.renderer.SandAnglerRenderer;
import pelsarix.legendsofslugterra.client.renderer.SandAnglerVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.SheelRenderer;
import pelsarix.legendsofslugterra.client.renderer.SlicksilverRenderer;
import pelsarix.legendsofslugterra.client.renderer.SlicksilverVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.SlugHoundRenderer;
import pelsarix.legendsofslugterra.client.renderer.SlyrenRenderer;
import pelsarix.legendsofslugterra.client.renderer.SlyrenSoundwaveRenderer;
import pelsarix.legendsofslugterra.client.renderer.SlyrenVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.SpeedstingerRenderer;
import pelsarix.legendsofslugterra.client.renderer.SpeedstingerVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.TazerlingBoltRenderer;
import pelsarix.legendsofslugterra.client.renderer.TazerlingRenderer;
import pelsarix.legendsofslugterra.client.renderer.TazerlingVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.TheDropRenderer;
import pelsarix.legendsofslugterra.client.renderer.ThresherRenderer;
import pelsarix.legendsofslugterra.client.renderer.ThresherVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.ThuggletRenderer;
import pelsarix.legendsofslugterra.client.renderer.ThuggletVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.TormatoRenderer;
import pelsarix.legendsofslugterra.client.renderer.TormatoVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.TurtletonRenderer;
import pelsarix.legendsofslugterra.client.renderer.VinedrillPlantRenderer;
import pelsarix.legendsofslugterra.client.renderer.VinedrillRenderer;
import pelsarix.legendsofslugterra.client.renderer.VinedrillVelocimorphRenderer;
import pelsarix.legendsofslugterra.client.renderer.WaterProjectileRenderer;
import pelsarix.legendsofslugterra.client.renderer.WhiteLightRayRenderer;
import pelsarix.legendsofslugterra.client.renderer.WraithRenderer;
import pelsarix.legendsofslugterra.client.renderer.XmitterRenderer;
import pelsarix.legendsofslugterra.client.renderer.XmitterVelocimorphRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is the one that carries EntityRenderersEvent.RegisterRenderers, so a subscriber on
 * the game's default bus would never receive it. Limiting the subscriber to Dist.CLIENT keeps a
 * dedicated server from loading this class. That matters because the renderer classes imported
 * above sit in the client renderer package and are handed to a client-only rendering event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SlugterraModEntityRenderers {
    // Forge registers the annotated class itself rather than an instance, so this handler must
    // stay public and static. Its single parameter type decides which event it receives. Renaming
    // the method is harmless, but changing the parameter type would quietly stop every
    // registration below from running.
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each call only records a pairing, and nothing is constructed yet. The game calls the
        // factory later with a renderer context, when it builds its entity renderers. The ::new
        // reference compiles only while the renderer class keeps a constructor that takes that
        // single context argument. The generic bounds of registerEntityRenderer also tie the
        // factory's entity class to the type's entity class, so pairing a renderer with a type of
        // an unrelated entity class fails at compile time instead of at run time.
        event.registerEntityRenderer(SlugterraModEntities.FLOPPER.get(), FlopperRenderer::new);
        // The get() calls need the entity types to be registered already. Forge posts this client
        // event after registries are populated, so resolving them here rather than in a static
        // field initializer avoids touching a holder too early.
        event.registerEntityRenderer(SlugterraModEntities.FORGESMELTER.get(), ForgesmelterRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.BUBBALEONE.get(), BubbaleoneRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.LAVALYNX.get(), LavalynxRenderer::new);
        // This is the first of the paired base and velocimorph entries. Each form is registered
        // with its own renderer class, so the renderer a type uses is decided line by line here
        // rather than inherited from its base entry.
        event.registerEntityRenderer(SlugterraModEntities.LAVALYNX_VELOCIMORPH.get(), LavalynxVelocimorphRenderer::new);
        // The list is not grouped by creature, and this entry sits apart from FORGESMELTER above.
        // Call order does not change the outcome, because each call is keyed by its own entity
        // type. New lines can go anywhere in the method, but if the same type were registered
        // twice, the later call would replace the earlier one.
        event.registerEntityRenderer(SlugterraModEntities.FORGESMELTER_VELOCIMORPH.get(), ForgesmelterVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.RAMMSTONE.get(), RammstoneRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.HOPROCK.get(), HoprockRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.HOPROCK_VELOCIMORPH.get(), HoprockVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.VINEDRILL.get(), VinedrillRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.VINEDRILL_VELOCIMORPH.get(), VinedrillVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.POLERO.get(), PoleroRenderer::new);
        // Here the velocimorph variant is registered before its base type. That is harmless, since
        // neither call reads anything the other stored.
        event.registerEntityRenderer(SlugterraModEntities.ARMASHELT_VELOCIMORPH.get(), ArmasheltVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.ARMASHELT.get(), ArmasheltRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.GRENUKE.get(), GrenukeRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SAND_ANGLER.get(), SandAnglerRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SAND_ANGLER_VELOCIMORPH.get(), SandAnglerVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.GAZZER.get(), GazzerRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.GAZZER_VELOCIMORPH.get(), GazzerVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.FROSTCRAWLER.get(), FrostcrawlerRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.FROSTCRAWLER_VELOCIMORPH.get(), FrostcrawlerVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.INFURNUS_VELOCIMORPH.get(), InfurnusVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.INFURNUS.get(), InfurnusRenderer::new);
        // FANDANGO gets its base renderer here, while its velocimorph entry comes only after
        // several unrelated creatures. Searching for both constant names is more reliable than
        // scanning neighbouring lines when checking that a pair is complete.
        event.registerEntityRenderer(SlugterraModEntities.FANDANGO.get(), FandangoRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.ARACHNET.get(), ArachnetRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.ARACHNET_VELOCIMORPH.get(), ArachnetVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.BOON_DOC.get(), BoonDocRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.BOON_DOC_VELOCIMORPH.get(), BoonDocVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.FRIGHTGEIST.get(), FrightgeistRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.DIRT_URCHIN.get(), DirtUrchinRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.JELLYISH.get(), JellyishRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.ENIGMO.get(), EnigmoRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.HOVERBUG.get(), HoverbugRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.HEXLET.get(), HexletRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.DIGGRIX.get(), DiggrixRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.FANDANGO_VELOCIMORPH.get(), FandangoVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SLYREN.get(), SlyrenRenderer::new);
        // BOON_DOC_WHITE is a separate constant from BOON_DOC and has its own renderer class. A
        // change in BoonDocRenderer therefore has no effect on how this type is drawn unless the
        // renderer classes themselves share code. Its velocimorph form,
        // BOON_DOC_WHITE_VELOCIMORPH, is registered much further down.
        event.registerEntityRenderer(SlugterraModEntities.BOON_DOC_WHITE.get(), BoonDocWhiteRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.BLASTIPEDE.get(), BlastipedeRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.CRYSTALYD.get(), CrystalydRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.LARIAT.get(), LariatRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.NEGASHADE.get(), NegashadeRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.FLATULORHINKUS.get(), FlatulorhinkusRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.FLARINGO.get(), FlaringoRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.NEOTOX.get(), NeotoxRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.PHOSPHORO.get(), PhosphoroRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.PIEPER.get(), PieperRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SLICKSILVER.get(), SlicksilverRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SPEEDSTINGER.get(), SpeedstingerRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.THRESHER.get(), ThresherRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.TORMATO.get(), TormatoRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.XMITTER.get(), XmitterRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.TAZERLING.get(), TazerlingRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.THUGGLET.get(), ThuggletRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.MAKOBREAKER.get(), MakobreakerRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.GEOSHARD.get(), GeoshardRenderer::new);
        // From here, a long run of velocimorph registrations finishes pairs whose base types
        // appeared earlier, mixed with a few non-creature types. Each entry still needs its own
        // matching import at the top of the file, or the reference will not resolve.
        event.registerEntityRenderer(SlugterraModEntities.FRIGHTGEIST_VELOCIMORPH.get(), FrightgeistVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.FLATULORHINKUS_VELOCIMORPH.get(), FlatulorhinkusVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.DIRT_URCHIN_VELOCIMORPH.get(), DirtUrchinVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.BLASTIPEDE_VELOCIMORPH.get(), BlastipedeVelocimorphRenderer::new);
        // This entry is not part of a creature pair. The type shares the dirt urchin name but gets
        // its own renderer class, so its look is defined in DirtUrchinSpikesRenderer, not in
        // DirtUrchinRenderer or the velocimorph renderer registered just above.
        event.registerEntityRenderer(SlugterraModEntities.DIRT_URCHIN_SPIKES.get(), DirtUrchinSpikesRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SPEEDSTINGER_VELOCIMORPH.get(), SpeedstingerVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.JELLYISH_VELOCIMORPH.get(), JellyishVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.XMITTER_VELOCIMORPH.get(), XmitterVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.FLARINGO_VELOCIMORPH.get(), FlaringoVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.TAZERLING_VELOCIMORPH.get(), TazerlingVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.CRYSTALYD_VELOCIMORPH.get(), CrystalydVelocimorphRenderer::new);
        // BLASTIPEDE_BOMB is a distinct entity type from both blastipede forms, so it needs its
        // own registration. If this line were dropped, the client would get no renderer from this
        // class for that type, even though both blastipede forms still have one.
        event.registerEntityRenderer(SlugterraModEntities.BLASTIPEDE_BOMB.get(), BlastipedeBombRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SLICKSILVER_VELOCIMORPH.get(), SlicksilverVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.PHOSPHORO_VELOCIMORPH.get(), PhosphoroVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.NEOTOX_VELOCIMORPH.get(), NeotoxVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.DIGGRIX_VELOCIMORPH.get(), DiggrixVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.GEOSHARD_VELOCIMORPH.get(), GeoshardVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.ENIGMO_VELOCIMORPH.get(), EnigmoVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.HEXLET_VELOCIMORPH.get(), HexletVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.BOON_DOC_WHITE_VELOCIMORPH.get(), BoonDocWhiteVelocimorphRenderer::new);
        // The hypnogrif pair is registered on adjacent lines, unlike most pairs in this method.
        // The adjacency is a matter of layout only and carries no meaning for the game.
        event.registerEntityRenderer(SlugterraModEntities.HYPNOGRIF.get(), HypnogrifRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.HYPNOGRIF_VELOCIMORPH.get(), HypnogrifVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.THUGGLET_VELOCIMORPH.get(), ThuggletVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.TORMATO_VELOCIMORPH.get(), TormatoVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.AQUABEEK.get(), AquabeekRenderer::new);
        // TAZERLING_BOLT is registered separately from both tazerling forms, each with its own
        // renderer class. The bolt's drawing is therefore independent of the creature renderers.
        event.registerEntityRenderer(SlugterraModEntities.TAZERLING_BOLT.get(), TazerlingBoltRenderer::new);
        // These two soundwave types use two distinct renderer classes with matching names. Because
        // the method's generic bounds check each factory against its type's entity class, swapping
        // the two factories compiles only if those classes allow it.
        event.registerEntityRenderer(SlugterraModEntities.PIEPER_SOUNDWAVE.get(), PieperSoundwaveRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SLYREN_SOUNDWAVE.get(), SlyrenSoundwaveRenderer::new);
        // THE_DROP is registered with TheDropRenderer. Like the other single entries, it has no
        // velocimorph counterpart anywhere in this method.
        event.registerEntityRenderer(SlugterraModEntities.THE_DROP.get(), TheDropRenderer::new);
        // Starting here, several types appear only once in the method, with no velocimorph
        // counterpart: the cavern crawler, dinorat, cavern spider and slug hound. Each still needs
        // exactly one line to get a renderer from this class.
        event.registerEntityRenderer(SlugterraModEntities.CAVERN_CRAWLER.get(), CavernCrawlerRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.DINORAT.get(), DinoratRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.CAVERN_SPIDER.get(), CavernSpiderRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SLUG_HOUND.get(), SlugHoundRenderer::new);
        // GEOSHARD_CRYSTAL is a separate type from both geoshard forms and is drawn by its own
        // renderer class. It is not a state of the geoshard creature's renderer.
        event.registerEntityRenderer(SlugterraModEntities.GEOSHARD_CRYSTAL.get(), GeoshardCrystalRenderer::new);
        // ICE_OGRE here and EARTH_OGRE near the end are separate types with separate renderer
        // classes. They share nothing through this registration, even though their names are
        // similar.
        event.registerEntityRenderer(SlugterraModEntities.ICE_OGRE.get(), IceOgreRenderer::new);
        // BUBBALEONE_BUBBLE is registered independently of BUBBALEONE and of its velocimorph form,
        // which follows on the next line.
        event.registerEntityRenderer(SlugterraModEntities.BUBBALEONE_BUBBLE.get(), BubbaleoneBubbleRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.BUBBALEONE_VELOCIMORPH.get(), BubbaleoneVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.HOVERBUG_VELOCIMORPH.get(), HoverbugVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.RAMMSTONE_VELOCIMORPH.get(), RammstoneVelocimorphRenderer::new);
        // WHITE_LIGHT_RAY is registered with WhiteLightRayRenderer. Its name matches none of the
        // creature entries, so there is no base or variant entry to keep in step with it.
        event.registerEntityRenderer(SlugterraModEntities.WHITE_LIGHT_RAY.get(), WhiteLightRayRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.POLERO_VELOCIMORPH.get(), PoleroVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.GRENUKE_VELOCIMORPH.get(), GrenukeVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SLYREN_VELOCIMORPH.get(), SlyrenVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.MAKOBREAKER_VELOCIMORPH.get(), MakobreakerVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.THRESHER_VELOCIMORPH.get(), ThresherVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.LARIAT_VELOCIMORPH.get(), LariatVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.AQUABEEK_VELOCIMORPH.get(), AquabeekVelocimorphRenderer::new);
        // WATER_PROJECTILE is another entry whose name ties to no single creature here. Whatever
        // entities the server spawns with this type are drawn on the client by
        // WaterProjectileRenderer alone.
        event.registerEntityRenderer(SlugterraModEntities.WATER_PROJECTILE.get(), WaterProjectileRenderer::new);
        // RAMMSTONE_FIST has its own renderer, separate from the rammstone creature and its
        // velocimorph form, which was registered a few lines above.
        event.registerEntityRenderer(SlugterraModEntities.RAMMSTONE_FIST.get(), RammstoneFistRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.PIEPER_VELOCIMORPH.get(), PieperVelocimorphRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.NEGASHADE_VELOCIMORPH.get(), NegashadeVelocimorphRenderer::new);
        // From here to the end, each type appears only once, and none has a velocimorph variant in
        // this method. The same pattern holds: one entity type, one renderer constructor
        // reference.
        event.registerEntityRenderer(SlugterraModEntities.RAZORFIN.get(), RazorfinRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.SHEEL.get(), SheelRenderer::new);
        // VINEDRILL_PLANT is a separate type from both vinedrill forms registered near the top of
        // the method. It is drawn by VinedrillPlantRenderer.
        event.registerEntityRenderer(SlugterraModEntities.VINEDRILL_PLANT.get(), VinedrillPlantRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.MUTATED_SHARK.get(), MutatedSharkRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.EARTH_OGRE.get(), EarthOgreRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.CAVERN_BAT.get(), CavernBatRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.MOZZIE.get(), MozzieRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.TURTLETON.get(), TurtletonRenderer::new);
        // DINOBEAST and DINORAT are distinct constants with distinct renderer classes. They are
        // registered far apart, and neither call depends on the other.
        event.registerEntityRenderer(SlugterraModEntities.DINOBEAST.get(), DinobeastRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.GUARDIAN_GARGOYLE.get(), GuardianGargoyleRenderer::new);
        event.registerEntityRenderer(SlugterraModEntities.WRAITH.get(), WraithRenderer::new);
        // This is the last registration. To add a new entity type, add its import and one line in
        // this method, and make sure its renderer has a constructor taking the renderer context. A
        // type left out gets no renderer factory from this class.
        event.registerEntityRenderer(SlugterraModEntities.DRIFTLING.get(), DriftlingRenderer::new);
    }
}
