/*
 * Declares every entity type of the mod in one Forge DeferredRegister under the slugterra
 * namespace, then uses two mod-bus listeners to finish setting the creatures up. Each static field
 * passes a configured EntityType.Builder to the private register helper. The helper stores a
 * supplier that builds and names the type only when the registry fires. Later, the common-setup
 * listener queues an init() call for each MONSTER-category type, and the attribute listener pairs
 * those same types with the result of their createAttributes(). Both listeners look types up
 * through RegistryObject.get(), so they depend on REGISTRY having been attached to the mod event
 * bus and filled first.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.AquabeekVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.ArachnetEntity;
import pelsarix.legendsofslugterra.entity.ArachnetVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.ArmasheltEntity;
import pelsarix.legendsofslugterra.entity.ArmasheltVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.BlastipedeBombEntity;
import pelsarix.legendsofslugterra.entity.BlastipedeEntity;
import pelsarix.legendsofslugterra.entity.BlastipedeVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.BoonDocEntity;
import pelsarix.legendsofslugterra.entity.BoonDocVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.BoonDocWhiteEntity;
import pelsarix.legendsofslugterra.entity.BoonDocWhiteVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.BubbaleoneBubbleEntity;
import pelsarix.legendsofslugterra.entity.BubbaleoneEntity;
import pelsarix.legendsofslugterra.entity.BubbaleoneVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.CavernBatEntity;
import pelsarix.legendsofslugterra.entity.CavernCrawlerEntity;
import pelsarix.legendsofslugterra.entity.CavernSpiderEntity;
import pelsarix.legendsofslugterra.entity.CrystalydEntity;
import pelsarix.legendsofslugterra.entity.CrystalydVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.DiggrixEntity;
import pelsarix.legendsofslugterra.entity.DiggrixVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.DinobeastEntity;
import pelsarix.legendsofslugterra.entity.DinoratEntity;
import pelsarix.legendsofslugterra.entity.DirtUrchinEntity;
import pelsarix.legendsofslugterra.entity.DirtUrchinSpikesEntity;
import pelsarix.legendsofslugterra.entity.DirtUrchinVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.DriftlingEntity;
import pelsarix.legendsofslugterra.entity.EarthOgreEntity;
import pelsarix.legendsofslugterra.entity.EnigmoEntity;
import pelsarix.legendsofslugterra.entity.EnigmoVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.FandangoEntity;
import pelsarix.legendsofslugterra.entity.FandangoVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.FlaringoEntity;
import pelsarix.legendsofslugterra.entity.FlaringoVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.FlatulorhinkusVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.FlopperEntity;
import pelsarix.legendsofslugterra.entity.ForgesmelterEntity;
import pelsarix.legendsofslugterra.entity.ForgesmelterVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.FrightgeistEntity;
import pelsarix.legendsofslugterra.entity.FrightgeistVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.FrostcrawlerEntity;
import pelsarix.legendsofslugterra.entity.FrostcrawlerVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.GazzerVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.GeoshardCrystalEntity;
import pelsarix.legendsofslugterra.entity.GeoshardEntity;
import pelsarix.legendsofslugterra.entity.GeoshardVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.GrenukeEntity;
import pelsarix.legendsofslugterra.entity.GrenukeVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.GuardianGargoyleEntity;
import pelsarix.legendsofslugterra.entity.HexletEntity;
import pelsarix.legendsofslugterra.entity.HexletVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.HoprockEntity;
import pelsarix.legendsofslugterra.entity.HoprockVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.HoverbugEntity;
import pelsarix.legendsofslugterra.entity.HoverbugVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.HypnogrifEntity;
import pelsarix.legendsofslugterra.entity.HypnogrifVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.IceOgreEntity;
import pelsarix.legendsofslugterra.entity.InfurnusEntity;
import pelsarix.legendsofslugterra.entity.InfurnusVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.JellyishEntity;
import pelsarix.legendsofslugterra.entity.JellyishVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.LariatEntity;
import pelsarix.legendsofslugterra.entity.LariatVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.LavalynxEntity;
import pelsarix.legendsofslugterra.entity.LavalynxVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.MakobreakerEntity;
import pelsarix.legendsofslugterra.entity.MakobreakerVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.MozzieEntity;
import pelsarix.legendsofslugterra.entity.MutatedSharkEntity;
import pelsarix.legendsofslugterra.entity.NegashadeEntity;
import pelsarix.legendsofslugterra.entity.NegashadeVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.entity.NeotoxVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.PhosphoroEntity;
import pelsarix.legendsofslugterra.entity.PhosphoroVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.PieperEntity;
import pelsarix.legendsofslugterra.entity.PieperSoundwaveEntity;
import pelsarix.legendsofslugterra.entity.PieperVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.PoleroEntity;
import pelsarix.legendsofslugterra.entity.PoleroVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.RammstoneEntity;
import pelsarix.legendsofslugterra.entity.RammstoneFistEntity;
import pelsarix.legendsofslugterra.entity.RammstoneVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.RazorfinEntity;
import pelsarix.legendsofslugterra.entity.SandAnglerEntity;
import pelsarix.legendsofslugterra.entity.SandAnglerVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.SheelEntity;
import pelsarix.legendsofslugterra.entity.SlicksilverEntity;
import pelsarix.legendsofslugterra.entity.SlicksilverVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.SlugHoundEntity;
import pelsarix.legendsofslugterra.entity.SlyrenEntity;
import pelsarix.legendsofslugterra.entity.SlyrenSoundwaveEntity;
import pelsarix.legendsofslugterra.entity.SlyrenVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.SpeedstingerEntity;
import pelsarix.legendsofslugterra.entity.SpeedstingerVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.TazerlingBoltEntity;
import pelsarix.legendsofslugterra.entity.TazerlingEntity;
import pelsarix.legendsofslugterra.entity.TazerlingVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.TheDropEntity;
import pelsarix.legendsofslugterra.entity.ThresherEntity;
import pelsarix.legendsofslugterra.entity.ThresherVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.ThuggletEntity;
import pelsarix.legendsofslugterra.entity.ThuggletVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.TormatoEntity;
import pelsarix.legendsofslugterra.entity.TormatoVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.TurtletonEntity;
import pelsarix.legendsofslugterra.entity.VinedrillEntity;
import pelsarix.legendsofslugterra.entity.VinedrillPlantEntity;
import pelsarix.legendsofslugterra.entity.VinedrillVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.WaterProjectileEntity;
import pelsarix.legendsofslugterra.entity.WhiteLightRayEntity;
import pelsarix.legendsofslugterra.entity.WraithEntity;
import pelsarix.legendsofslugterra.entity.XmitterEntity;
import pelsarix.legendsofslugterra.entity.XmitterVelocimorphEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SlugterraModEntities {
	/**
	 * Holds every entry under the namespace slugterra, so FLOPPER gets the id slugterra:flopper.
	 * It must stay declared above every field: static fields initialize in text order, and each
	 * field's initializer calls register, which reads REGISTRY. Placed lower, REGISTRY would still
	 * be null at that point and class initialization would fail. Nothing is registered until this
	 * DeferredRegister is attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "slugterra");
	/**
	 * First entry of the MONSTER pattern that most creatures use: velocity updates on, tracking
	 * range 64, update interval 3, a client factory from the same constructor reference, and 0.3f,
	 * 0.3f passed to m_20699_. Like every MONSTER entry in this class, FlopperEntity also appears
	 * in init and registerAttributes. Adding a creature of this kind therefore means editing all
	 * three places.
	 */
	public static final RegistryObject<EntityType<FlopperEntity>> FLOPPER = register("flopper",
			EntityType.Builder.<FlopperEntity>m_20704_(FlopperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FlopperEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Same MONSTER pattern as FLOPPER, except the chain adds a no-argument m_20719_ call before
	 * m_20699_. Only nine entries here include that call, so copying a neighbour's line decides
	 * whether a new type gets it.
	 */
	public static final RegistryObject<EntityType<ForgesmelterEntity>> FORGESMELTER = register("forgesmelter",
			EntityType.Builder.<ForgesmelterEntity>m_20704_(ForgesmelterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ForgesmelterEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern with 0.3f, 0.3f. Its relatives BUBBALEONE_BUBBLE and
	 * BUBBALEONE_VELOCIMORPH are declared much lower down and use different m_20699_ values.
	 */
	public static final RegistryObject<EntityType<BubbaleoneEntity>> BUBBALEONE = register("bubbaleone",
			EntityType.Builder.<BubbaleoneEntity>m_20704_(BubbaleoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BubbaleoneEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MONSTER pattern that also includes the m_20719_ call, as FORGESMELTER does.
	 */
	public static final RegistryObject<EntityType<LavalynxEntity>> LAVALYNX = register("lavalynx",
			EntityType.Builder.<LavalynxEntity>m_20704_(LavalynxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LavalynxEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * First entry of the MISC pattern. The client factory is set at the start of the chain, the
	 * update interval is 1 instead of 3, and this class gives the type no init() call and no
	 * attribute entry. Its m_20699_ pair is 0.5f, 0.5f, while most MISC velocimorphs in this block
	 * use 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<LavalynxVelocimorphEntity>> LAVALYNX_VELOCIMORPH = register("lavalynx_velocimorph",
			EntityType.Builder.<LavalynxVelocimorphEntity>m_20704_(LavalynxVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(LavalynxVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * MISC pattern with 0.4f, 0.4f, the usual pair for the MISC velocimorphs. It has no m_20719_
	 * call, unlike FORGESMELTER itself.
	 */
	public static final RegistryObject<EntityType<ForgesmelterVelocimorphEntity>> FORGESMELTER_VELOCIMORPH = register("forgesmelter_velocimorph",
			EntityType.Builder.<ForgesmelterVelocimorphEntity>m_20704_(ForgesmelterVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(ForgesmelterVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MONSTER pattern with 0.3f, 0.3f. The MONSTER-category RAMMSTONE_VELOCIMORPH and the MISC
	 * RAMMSTONE_FIST are declared further down.
	 */
	public static final RegistryObject<EntityType<RammstoneEntity>> RAMMSTONE = register("rammstone",
			EntityType.Builder.<RammstoneEntity>m_20704_(RammstoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RammstoneEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern, registered as slugterra:hoprock.
	 */
	public static final RegistryObject<EntityType<HoprockEntity>> HOPROCK = register("hoprock",
			EntityType.Builder.<HoprockEntity>m_20704_(HoprockEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HoprockEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph with 0.4f, 0.4f and update interval 1. It appears in neither listener.
	 */
	public static final RegistryObject<EntityType<HoprockVelocimorphEntity>> HOPROCK_VELOCIMORPH = register("hoprock_velocimorph",
			EntityType.Builder.<HoprockVelocimorphEntity>m_20704_(HoprockVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(HoprockVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern. VINEDRILL_PLANT, declared far below, is a separate MONSTER type with
	 * its own init and attributes.
	 */
	public static final RegistryObject<EntityType<VinedrillEntity>> VINEDRILL = register("vinedrill",
			EntityType.Builder.<VinedrillEntity>m_20704_(VinedrillEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VinedrillEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f, with no listener entries.
	 */
	public static final RegistryObject<EntityType<VinedrillVelocimorphEntity>> VINEDRILL_VELOCIMORPH = register("vinedrill_velocimorph",
			EntityType.Builder.<VinedrillVelocimorphEntity>m_20704_(VinedrillVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(VinedrillVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern. Its velocimorph, POLERO_VELOCIMORPH, uses the MONSTER pattern rather
	 * than MISC.
	 */
	public static final RegistryObject<EntityType<PoleroEntity>> POLERO = register("polero",
			EntityType.Builder.<PoleroEntity>m_20704_(PoleroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PoleroEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph declared before the ARMASHELT creature itself. Text order among these
	 * fields only affects initialization order, because each initializer is independent.
	 */
	public static final RegistryObject<EntityType<ArmasheltVelocimorphEntity>> ARMASHELT_VELOCIMORPH = register("armashelt_velocimorph",
			EntityType.Builder.<ArmasheltVelocimorphEntity>m_20704_(ArmasheltVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(ArmasheltVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern. It is listed in both listeners even though it is declared after its
	 * velocimorph.
	 */
	public static final RegistryObject<EntityType<ArmasheltEntity>> ARMASHELT = register("armashelt",
			EntityType.Builder.<ArmasheltEntity>m_20704_(ArmasheltEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ArmasheltEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. GRENUKE_VELOCIMORPH below is also MONSTER-category, so both get init
	 * and attributes.
	 */
	public static final RegistryObject<EntityType<GrenukeEntity>> GRENUKE = register("grenuke",
			EntityType.Builder.<GrenukeEntity>m_20704_(GrenukeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GrenukeEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern, id slugterra:sand_angler; the underscore form of the name is what the
	 * registry receives.
	 */
	public static final RegistryObject<EntityType<SandAnglerEntity>> SAND_ANGLER = register("sand_angler",
			EntityType.Builder.<SandAnglerEntity>m_20704_(SandAnglerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SandAnglerEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f, interval 1, with no init or attributes.
	 */
	public static final RegistryObject<EntityType<SandAnglerVelocimorphEntity>> SAND_ANGLER_VELOCIMORPH = register("sand_angler_velocimorph",
			EntityType.Builder.<SandAnglerVelocimorphEntity>m_20704_(SandAnglerVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(SandAnglerVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern with 0.3f, 0.3f.
	 */
	public static final RegistryObject<EntityType<GazzerEntity>> GAZZER = register("gazzer",
			EntityType.Builder.<GazzerEntity>m_20704_(GazzerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GazzerEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph with the usual 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<GazzerVelocimorphEntity>> GAZZER_VELOCIMORPH = register("gazzer_velocimorph",
			EntityType.Builder.<GazzerVelocimorphEntity>m_20704_(GazzerVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(GazzerVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<FrostcrawlerEntity>> FROSTCRAWLER = register("frostcrawler",
			EntityType.Builder.<FrostcrawlerEntity>m_20704_(FrostcrawlerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FrostcrawlerEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<FrostcrawlerVelocimorphEntity>> FROSTCRAWLER_VELOCIMORPH = register("frostcrawler_velocimorph",
			EntityType.Builder.<FrostcrawlerVelocimorphEntity>m_20704_(FrostcrawlerVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(FrostcrawlerVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph declared ahead of INFURNUS. As with ARMASHELT, this order has no effect on
	 * registration.
	 */
	public static final RegistryObject<EntityType<InfurnusVelocimorphEntity>> INFURNUS_VELOCIMORPH = register("infurnus_velocimorph",
			EntityType.Builder.<InfurnusVelocimorphEntity>m_20704_(InfurnusVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(InfurnusVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MONSTER pattern that includes the m_20719_ call.
	 */
	public static final RegistryObject<EntityType<InfurnusEntity>> INFURNUS = register("infurnus",
			EntityType.Builder.<InfurnusEntity>m_20704_(InfurnusEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(InfurnusEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. Its MISC velocimorph is declared further down, at
	 * FANDANGO_VELOCIMORPH.
	 */
	public static final RegistryObject<EntityType<FandangoEntity>> FANDANGO = register("fandango",
			EntityType.Builder.<FandangoEntity>m_20704_(FandangoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FandangoEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<ArachnetEntity>> ARACHNET = register("arachnet",
			EntityType.Builder.<ArachnetEntity>m_20704_(ArachnetEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ArachnetEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f, absent from both listeners.
	 */
	public static final RegistryObject<EntityType<ArachnetVelocimorphEntity>> ARACHNET_VELOCIMORPH = register("arachnet_velocimorph",
			EntityType.Builder.<ArachnetVelocimorphEntity>m_20704_(ArachnetVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(ArachnetVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern. BOON_DOC_WHITE is registered as a separate type with its own id,
	 * slugterra:boon_doc_white.
	 */
	public static final RegistryObject<EntityType<BoonDocEntity>> BOON_DOC = register("boon_doc",
			EntityType.Builder.<BoonDocEntity>m_20704_(BoonDocEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BoonDocEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<BoonDocVelocimorphEntity>> BOON_DOC_VELOCIMORPH = register("boon_doc_velocimorph",
			EntityType.Builder.<BoonDocVelocimorphEntity>m_20704_(BoonDocVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(BoonDocVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern. Its MISC velocimorph is declared later, at FRIGHTGEIST_VELOCIMORPH.
	 */
	public static final RegistryObject<EntityType<FrightgeistEntity>> FRIGHTGEIST = register("frightgeist",
			EntityType.Builder.<FrightgeistEntity>m_20704_(FrightgeistEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FrightgeistEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. Its spikes and velocimorph types are both MISC and are declared
	 * later.
	 */
	public static final RegistryObject<EntityType<DirtUrchinEntity>> DIRT_URCHIN = register("dirt_urchin",
			EntityType.Builder.<DirtUrchinEntity>m_20704_(DirtUrchinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DirtUrchinEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern, registered under the name as spelled, slugterra:jellyish.
	 */
	public static final RegistryObject<EntityType<JellyishEntity>> JELLYISH = register("jellyish",
			EntityType.Builder.<JellyishEntity>m_20704_(JellyishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(JellyishEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<EnigmoEntity>> ENIGMO = register("enigmo",
			EntityType.Builder.<EnigmoEntity>m_20704_(EnigmoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EnigmoEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. HOVERBUG_VELOCIMORPH below is MONSTER-category, so it gets its own
	 * init and attributes.
	 */
	public static final RegistryObject<EntityType<HoverbugEntity>> HOVERBUG = register("hoverbug",
			EntityType.Builder.<HoverbugEntity>m_20704_(HoverbugEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HoverbugEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<HexletEntity>> HEXLET = register("hexlet",
			EntityType.Builder.<HexletEntity>m_20704_(HexletEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HexletEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<DiggrixEntity>> DIGGRIX = register("diggrix",
			EntityType.Builder.<DiggrixEntity>m_20704_(DiggrixEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DiggrixEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph for FANDANGO, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<FandangoVelocimorphEntity>> FANDANGO_VELOCIMORPH = register("fandango_velocimorph",
			EntityType.Builder.<FandangoVelocimorphEntity>m_20704_(FandangoVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(FandangoVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern. SLYREN_SOUNDWAVE is MISC, while SLYREN_VELOCIMORPH is MONSTER.
	 */
	public static final RegistryObject<EntityType<SlyrenEntity>> SLYREN = register("slyren",
			EntityType.Builder.<SlyrenEntity>m_20704_(SlyrenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlyrenEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern, kept as a distinct type from BOON_DOC. Each has its own init() call
	 * and its own createAttributes().
	 */
	public static final RegistryObject<EntityType<BoonDocWhiteEntity>> BOON_DOC_WHITE = register("boon_doc_white",
			EntityType.Builder.<BoonDocWhiteEntity>m_20704_(BoonDocWhiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BoonDocWhiteEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. BLASTIPEDE_BOMB, declared later, is a separate MONSTER type with the
	 * m_20719_ call.
	 */
	public static final RegistryObject<EntityType<BlastipedeEntity>> BLASTIPEDE = register("blastipede",
			EntityType.Builder.<BlastipedeEntity>m_20704_(BlastipedeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlastipedeEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<CrystalydEntity>> CRYSTALYD = register("crystalyd",
			EntityType.Builder.<CrystalydEntity>m_20704_(CrystalydEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrystalydEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. LARIAT_VELOCIMORPH below is MONSTER-category.
	 */
	public static final RegistryObject<EntityType<LariatEntity>> LARIAT = register("lariat",
			EntityType.Builder.<LariatEntity>m_20704_(LariatEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LariatEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. NEGASHADE_VELOCIMORPH below is MONSTER-category.
	 */
	public static final RegistryObject<EntityType<NegashadeEntity>> NEGASHADE = register("negashade",
			EntityType.Builder.<NegashadeEntity>m_20704_(NegashadeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NegashadeEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<FlatulorhinkusEntity>> FLATULORHINKUS = register("flatulorhinkus",
			EntityType.Builder.<FlatulorhinkusEntity>m_20704_(FlatulorhinkusEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FlatulorhinkusEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MONSTER pattern with the m_20719_ call, which its MISC velocimorph does not carry.
	 */
	public static final RegistryObject<EntityType<FlaringoEntity>> FLARINGO = register("flaringo",
			EntityType.Builder.<FlaringoEntity>m_20704_(FlaringoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FlaringoEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<NeotoxEntity>> NEOTOX = register("neotox",
			EntityType.Builder.<NeotoxEntity>m_20704_(NeotoxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NeotoxEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<PhosphoroEntity>> PHOSPHORO = register("phosphoro",
			EntityType.Builder.<PhosphoroEntity>m_20704_(PhosphoroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PhosphoroEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. PIEPER_SOUNDWAVE is MISC, while PIEPER_VELOCIMORPH is MONSTER.
	 */
	public static final RegistryObject<EntityType<PieperEntity>> PIEPER = register("pieper",
			EntityType.Builder.<PieperEntity>m_20704_(PieperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PieperEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<SlicksilverEntity>> SLICKSILVER = register("slicksilver",
			EntityType.Builder.<SlicksilverEntity>m_20704_(SlicksilverEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlicksilverEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<SpeedstingerEntity>> SPEEDSTINGER = register("speedstinger",
			EntityType.Builder.<SpeedstingerEntity>m_20704_(SpeedstingerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpeedstingerEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. THRESHER_VELOCIMORPH below is MONSTER-category.
	 */
	public static final RegistryObject<EntityType<ThresherEntity>> THRESHER = register("thresher",
			EntityType.Builder.<ThresherEntity>m_20704_(ThresherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThresherEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<TormatoEntity>> TORMATO = register("tormato",
			EntityType.Builder.<TormatoEntity>m_20704_(TormatoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TormatoEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<XmitterEntity>> XMITTER = register("xmitter",
			EntityType.Builder.<XmitterEntity>m_20704_(XmitterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XmitterEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. TAZERLING_BOLT and TAZERLING_VELOCIMORPH are both MISC.
	 */
	public static final RegistryObject<EntityType<TazerlingEntity>> TAZERLING = register("tazerling",
			EntityType.Builder.<TazerlingEntity>m_20704_(TazerlingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TazerlingEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<ThuggletEntity>> THUGGLET = register("thugglet",
			EntityType.Builder.<ThuggletEntity>m_20704_(ThuggletEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThuggletEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. MAKOBREAKER_VELOCIMORPH below is MONSTER-category.
	 */
	public static final RegistryObject<EntityType<MakobreakerEntity>> MAKOBREAKER = register("makobreaker",
			EntityType.Builder.<MakobreakerEntity>m_20704_(MakobreakerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MakobreakerEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Plain MONSTER pattern. GEOSHARD_CRYSTAL is a separate MONSTER type with 1.0f, 1.0f.
	 */
	public static final RegistryObject<EntityType<GeoshardEntity>> GEOSHARD = register("geoshard",
			EntityType.Builder.<GeoshardEntity>m_20704_(GeoshardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GeoshardEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<FrightgeistVelocimorphEntity>> FRIGHTGEIST_VELOCIMORPH = register("frightgeist_velocimorph",
			EntityType.Builder.<FrightgeistVelocimorphEntity>m_20704_(FrightgeistVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(FrightgeistVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<FlatulorhinkusVelocimorphEntity>> FLATULORHINKUS_VELOCIMORPH = register("flatulorhinkus_velocimorph",
			EntityType.Builder.<FlatulorhinkusVelocimorphEntity>m_20704_(FlatulorhinkusVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(FlatulorhinkusVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<DirtUrchinVelocimorphEntity>> DIRT_URCHIN_VELOCIMORPH = register("dirt_urchin_velocimorph",
			EntityType.Builder.<DirtUrchinVelocimorphEntity>m_20704_(DirtUrchinVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(DirtUrchinVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<BlastipedeVelocimorphEntity>> BLASTIPEDE_VELOCIMORPH = register("blastipede_velocimorph",
			EntityType.Builder.<BlastipedeVelocimorphEntity>m_20704_(BlastipedeVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(BlastipedeVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC entry with the smallest m_20699_ pair in this class, 0.1f, 0.1f. Like the other MISC
	 * entries, it has no init() call and no attributes.
	 */
	public static final RegistryObject<EntityType<DirtUrchinSpikesEntity>> DIRT_URCHIN_SPIKES = register("dirt_urchin_spikes",
			EntityType.Builder.<DirtUrchinSpikesEntity>m_20704_(DirtUrchinSpikesEntity::new, MobCategory.MISC).setCustomClientFactory(DirtUrchinSpikesEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.1f, 0.1f));
	/**
	 * MISC velocimorph with 0.3f, 0.3f instead of the usual 0.4f. This is one of only two MISC
	 * velocimorphs that differ from 0.4f, the other being LAVALYNX_VELOCIMORPH.
	 */
	public static final RegistryObject<EntityType<SpeedstingerVelocimorphEntity>> SPEEDSTINGER_VELOCIMORPH = register("speedstinger_velocimorph",
			EntityType.Builder.<SpeedstingerVelocimorphEntity>m_20704_(SpeedstingerVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(SpeedstingerVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<JellyishVelocimorphEntity>> JELLYISH_VELOCIMORPH = register("jellyish_velocimorph",
			EntityType.Builder.<JellyishVelocimorphEntity>m_20704_(JellyishVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(JellyishVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<XmitterVelocimorphEntity>> XMITTER_VELOCIMORPH = register("xmitter_velocimorph",
			EntityType.Builder.<XmitterVelocimorphEntity>m_20704_(XmitterVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(XmitterVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f. It has no m_20719_ call, although FLARINGO has one.
	 */
	public static final RegistryObject<EntityType<FlaringoVelocimorphEntity>> FLARINGO_VELOCIMORPH = register("flaringo_velocimorph",
			EntityType.Builder.<FlaringoVelocimorphEntity>m_20704_(FlaringoVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(FlaringoVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<TazerlingVelocimorphEntity>> TAZERLING_VELOCIMORPH = register("tazerling_velocimorph",
			EntityType.Builder.<TazerlingVelocimorphEntity>m_20704_(TazerlingVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(TazerlingVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<CrystalydVelocimorphEntity>> CRYSTALYD_VELOCIMORPH = register("crystalyd_velocimorph",
			EntityType.Builder.<CrystalydVelocimorphEntity>m_20704_(CrystalydVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(CrystalydVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MONSTER pattern with the m_20719_ call. Despite its non-creature name it is
	 * MONSTER-category, so it gets an init() call and createAttributes() like the creatures.
	 */
	public static final RegistryObject<EntityType<BlastipedeBombEntity>> BLASTIPEDE_BOMB = register("blastipede_bomb",
			EntityType.Builder.<BlastipedeBombEntity>m_20704_(BlastipedeBombEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlastipedeBombEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<SlicksilverVelocimorphEntity>> SLICKSILVER_VELOCIMORPH = register("slicksilver_velocimorph",
			EntityType.Builder.<SlicksilverVelocimorphEntity>m_20704_(SlicksilverVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(SlicksilverVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<PhosphoroVelocimorphEntity>> PHOSPHORO_VELOCIMORPH = register("phosphoro_velocimorph",
			EntityType.Builder.<PhosphoroVelocimorphEntity>m_20704_(PhosphoroVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(PhosphoroVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<NeotoxVelocimorphEntity>> NEOTOX_VELOCIMORPH = register("neotox_velocimorph",
			EntityType.Builder.<NeotoxVelocimorphEntity>m_20704_(NeotoxVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(NeotoxVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<DiggrixVelocimorphEntity>> DIGGRIX_VELOCIMORPH = register("diggrix_velocimorph",
			EntityType.Builder.<DiggrixVelocimorphEntity>m_20704_(DiggrixVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(DiggrixVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<GeoshardVelocimorphEntity>> GEOSHARD_VELOCIMORPH = register("geoshard_velocimorph",
			EntityType.Builder.<GeoshardVelocimorphEntity>m_20704_(GeoshardVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(GeoshardVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<EnigmoVelocimorphEntity>> ENIGMO_VELOCIMORPH = register("enigmo_velocimorph",
			EntityType.Builder.<EnigmoVelocimorphEntity>m_20704_(EnigmoVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(EnigmoVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<HexletVelocimorphEntity>> HEXLET_VELOCIMORPH = register("hexlet_velocimorph",
			EntityType.Builder.<HexletVelocimorphEntity>m_20704_(HexletVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(HexletVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f, id slugterra:boon_doc_white_velocimorph.
	 */
	public static final RegistryObject<EntityType<BoonDocWhiteVelocimorphEntity>> BOON_DOC_WHITE_VELOCIMORPH = register("boon_doc_white_velocimorph",
			EntityType.Builder.<BoonDocWhiteVelocimorphEntity>m_20704_(BoonDocWhiteVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(BoonDocWhiteVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<HypnogrifEntity>> HYPNOGRIF = register("hypnogrif",
			EntityType.Builder.<HypnogrifEntity>m_20704_(HypnogrifEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HypnogrifEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<HypnogrifVelocimorphEntity>> HYPNOGRIF_VELOCIMORPH = register("hypnogrif_velocimorph",
			EntityType.Builder.<HypnogrifVelocimorphEntity>m_20704_(HypnogrifVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(HypnogrifVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * MISC velocimorph, 0.4f, 0.4f.
	 */
	public static final RegistryObject<EntityType<ThuggletVelocimorphEntity>> THUGGLET_VELOCIMORPH = register("thugglet_velocimorph",
			EntityType.Builder.<ThuggletVelocimorphEntity>m_20704_(ThuggletVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(ThuggletVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Last MISC velocimorph in the 0.4f, 0.4f run. Velocimorphs declared after this point use the
	 * MONSTER pattern.
	 */
	public static final RegistryObject<EntityType<TormatoVelocimorphEntity>> TORMATO_VELOCIMORPH = register("tormato_velocimorph",
			EntityType.Builder.<TormatoVelocimorphEntity>m_20704_(TormatoVelocimorphEntity::new, MobCategory.MISC).setCustomClientFactory(TormatoVelocimorphEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Plain MONSTER pattern. AQUABEEK_VELOCIMORPH below is MONSTER-category.
	 */
	public static final RegistryObject<EntityType<AquabeekEntity>> AQUABEEK = register("aquabeek",
			EntityType.Builder.<AquabeekEntity>m_20704_(AquabeekEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AquabeekEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MISC pattern with interval 1 and 0.3f, 0.3f. It has no entry in either listener.
	 */
	public static final RegistryObject<EntityType<TazerlingBoltEntity>> TAZERLING_BOLT = register("tazerling_bolt",
			EntityType.Builder.<TazerlingBoltEntity>m_20704_(TazerlingBoltEntity::new, MobCategory.MISC).setCustomClientFactory(TazerlingBoltEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.3f, 0.3f));
	/**
	 * MISC pattern, 0.3f, 0.3f, identical in settings to SLYREN_SOUNDWAVE apart from the class and
	 * name.
	 */
	public static final RegistryObject<EntityType<PieperSoundwaveEntity>> PIEPER_SOUNDWAVE = register("pieper_soundwave",
			EntityType.Builder.<PieperSoundwaveEntity>m_20704_(PieperSoundwaveEntity::new, MobCategory.MISC).setCustomClientFactory(PieperSoundwaveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.3f, 0.3f));
	/**
	 * MISC pattern, 0.3f, 0.3f.
	 */
	public static final RegistryObject<EntityType<SlyrenSoundwaveEntity>> SLYREN_SOUNDWAVE = register("slyren_soundwave",
			EntityType.Builder.<SlyrenSoundwaveEntity>m_20704_(SlyrenSoundwaveEntity::new, MobCategory.MISC).setCustomClientFactory(SlyrenSoundwaveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.3f, 0.3f));
	/**
	 * MONSTER pattern with the m_20719_ call and the pair 1.0f, 2.0f. This is the first MONSTER
	 * entry whose pair differs from 0.3f, 0.3f. From here on, the pairs vary per type.
	 */
	public static final RegistryObject<EntityType<TheDropEntity>> THE_DROP = register("the_drop",
			EntityType.Builder.<TheDropEntity>m_20704_(TheDropEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TheDropEntity::new).m_20719_().m_20699_(1.0f, 2.0f));
	/**
	 * MONSTER pattern with 0.3f, 0.3f. This and the following fields use one tab of indentation on
	 * the builder line instead of two, which has no effect.
	 */
	public static final RegistryObject<EntityType<CavernCrawlerEntity>> CAVERN_CRAWLER = register("cavern_crawler",
		EntityType.Builder.<CavernCrawlerEntity>m_20704_(CavernCrawlerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CavernCrawlerEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * MONSTER pattern with unequal values, 0.8f then 0.4f.
	 */
	public static final RegistryObject<EntityType<DinoratEntity>> DINORAT = register("dinorat",
		EntityType.Builder.<DinoratEntity>m_20704_(DinoratEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DinoratEntity::new).m_20699_(0.8f, 0.4f));
	/**
	 * MONSTER pattern, 1.0f, 1.0f.
	 */
	public static final RegistryObject<EntityType<CavernSpiderEntity>> CAVERN_SPIDER = register("cavern_spider",
		EntityType.Builder.<CavernSpiderEntity>m_20704_(CavernSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CavernSpiderEntity::new).m_20699_(1.0f, 1.0f));
	/**
	 * MONSTER pattern, 1.0f, 1.2f.
	 */
	public static final RegistryObject<EntityType<SlugHoundEntity>> SLUG_HOUND = register("slug_hound",
		EntityType.Builder.<SlugHoundEntity>m_20704_(SlugHoundEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlugHoundEntity::new).m_20699_(1.0f, 1.2f));
	/**
	 * MONSTER pattern, 1.0f, 1.0f. It is separate from GEOSHARD and has its own init and
	 * attributes.
	 */
	public static final RegistryObject<EntityType<GeoshardCrystalEntity>> GEOSHARD_CRYSTAL = register("geoshard_crystal",
		EntityType.Builder.<GeoshardCrystalEntity>m_20704_(GeoshardCrystalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GeoshardCrystalEntity::new).m_20699_(1.0f, 1.0f));
	/**
	 * MONSTER pattern, 1.0f, 3.0f, the same pair as EARTH_OGRE.
	 */
	public static final RegistryObject<EntityType<IceOgreEntity>> ICE_OGRE = register("ice_ogre",
		EntityType.Builder.<IceOgreEntity>m_20704_(IceOgreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceOgreEntity::new).m_20699_(1.0f, 3.0f));
	/**
	 * MONSTER pattern with the m_20719_ call and 1.0f, 1.0f.
	 */
	public static final RegistryObject<EntityType<BubbaleoneBubbleEntity>> BUBBALEONE_BUBBLE = register("bubbaleone_bubble",
		EntityType.Builder.<BubbaleoneBubbleEntity>m_20704_(BubbaleoneBubbleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BubbaleoneBubbleEntity::new).m_20719_().m_20699_(1.0f, 1.0f));
	/**
	 * Unlike the earlier MISC velocimorphs, this one uses the full MONSTER pattern: interval 3,
	 * client factory after the interval, and listings in both init and registerAttributes. The
	 * pair is 1.75f, 1.0f. A new velocimorph copied from this line or from a MISC one therefore
	 * ends up with different settings and listener duties.
	 */
	public static final RegistryObject<EntityType<BubbaleoneVelocimorphEntity>> BUBBALEONE_VELOCIMORPH = register("bubbaleone_velocimorph",
		EntityType.Builder.<BubbaleoneVelocimorphEntity>m_20704_(BubbaleoneVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BubbaleoneVelocimorphEntity::new).m_20699_(1.75f, 1.0f));
	/**
	 * MONSTER-pattern velocimorph with 0.5f, 0.5f, the pair shared by most velocimorphs in this
	 * later block.
	 */
	public static final RegistryObject<EntityType<HoverbugVelocimorphEntity>> HOVERBUG_VELOCIMORPH = register("hoverbug_velocimorph",
		EntityType.Builder.<HoverbugVelocimorphEntity>m_20704_(HoverbugVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HoverbugVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER-pattern velocimorph with 0.6f, 0.6f.
	 */
	public static final RegistryObject<EntityType<RammstoneVelocimorphEntity>> RAMMSTONE_VELOCIMORPH = register("rammstone_velocimorph",
		EntityType.Builder.<RammstoneVelocimorphEntity>m_20704_(RammstoneVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RammstoneVelocimorphEntity::new).m_20699_(0.6f, 0.6f));
	/**
	 * MISC pattern with interval 1 and 0.3f, 0.3f. It has no init() call or attributes.
	 */
	public static final RegistryObject<EntityType<WhiteLightRayEntity>> WHITE_LIGHT_RAY = register("white_light_ray",
		EntityType.Builder.<WhiteLightRayEntity>m_20704_(WhiteLightRayEntity::new, MobCategory.MISC).setCustomClientFactory(WhiteLightRayEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.3f, 0.3f));
	/**
	 * MONSTER-pattern velocimorph, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<PoleroVelocimorphEntity>> POLERO_VELOCIMORPH = register("polero_velocimorph",
		EntityType.Builder.<PoleroVelocimorphEntity>m_20704_(PoleroVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PoleroVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER-pattern velocimorph, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<GrenukeVelocimorphEntity>> GRENUKE_VELOCIMORPH = register("grenuke_velocimorph",
		EntityType.Builder.<GrenukeVelocimorphEntity>m_20704_(GrenukeVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GrenukeVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER-pattern velocimorph, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<SlyrenVelocimorphEntity>> SLYREN_VELOCIMORPH = register("slyren_velocimorph",
		EntityType.Builder.<SlyrenVelocimorphEntity>m_20704_(SlyrenVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlyrenVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER-pattern velocimorph, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<MakobreakerVelocimorphEntity>> MAKOBREAKER_VELOCIMORPH = register("makobreaker_velocimorph",
		EntityType.Builder.<MakobreakerVelocimorphEntity>m_20704_(MakobreakerVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MakobreakerVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER-pattern velocimorph, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<ThresherVelocimorphEntity>> THRESHER_VELOCIMORPH = register("thresher_velocimorph",
		EntityType.Builder.<ThresherVelocimorphEntity>m_20704_(ThresherVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThresherVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER-pattern velocimorph, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<LariatVelocimorphEntity>> LARIAT_VELOCIMORPH = register("lariat_velocimorph",
		EntityType.Builder.<LariatVelocimorphEntity>m_20704_(LariatVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LariatVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER-pattern velocimorph, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<AquabeekVelocimorphEntity>> AQUABEEK_VELOCIMORPH = register("aquabeek_velocimorph",
		EntityType.Builder.<AquabeekVelocimorphEntity>m_20704_(AquabeekVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AquabeekVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MISC pattern with 0.5f, 0.5f. It has no init() call or attributes.
	 */
	public static final RegistryObject<EntityType<WaterProjectileEntity>> WATER_PROJECTILE = register("water_projectile",
		EntityType.Builder.<WaterProjectileEntity>m_20704_(WaterProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(WaterProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * MISC pattern with 0.2f, 0.2f. It has no init() call or attributes.
	 */
	public static final RegistryObject<EntityType<RammstoneFistEntity>> RAMMSTONE_FIST = register("rammstone_fist",
		EntityType.Builder.<RammstoneFistEntity>m_20704_(RammstoneFistEntity::new, MobCategory.MISC).setCustomClientFactory(RammstoneFistEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));
	/**
	 * MONSTER-pattern velocimorph, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<PieperVelocimorphEntity>> PIEPER_VELOCIMORPH = register("pieper_velocimorph",
		EntityType.Builder.<PieperVelocimorphEntity>m_20704_(PieperVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PieperVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * Last velocimorph in this class, MONSTER pattern, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<NegashadeVelocimorphEntity>> NEGASHADE_VELOCIMORPH = register("negashade_velocimorph",
		EntityType.Builder.<NegashadeVelocimorphEntity>m_20704_(NegashadeVelocimorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NegashadeVelocimorphEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER pattern, 0.65f, 0.65f.
	 */
	public static final RegistryObject<EntityType<RazorfinEntity>> RAZORFIN = register("razorfin",
		EntityType.Builder.<RazorfinEntity>m_20704_(RazorfinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RazorfinEntity::new).m_20699_(0.65f, 0.65f));
	/**
	 * MONSTER pattern, 0.75f, 0.75f.
	 */
	public static final RegistryObject<EntityType<SheelEntity>> SHEEL = register("sheel",
		EntityType.Builder.<SheelEntity>m_20704_(SheelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SheelEntity::new).m_20699_(0.75f, 0.75f));
	/**
	 * MONSTER pattern with 1.0f, 4.0f, the largest second value here besides TURTLETON's.
	 */
	public static final RegistryObject<EntityType<VinedrillPlantEntity>> VINEDRILL_PLANT = register("vinedrill_plant",
		EntityType.Builder.<VinedrillPlantEntity>m_20704_(VinedrillPlantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VinedrillPlantEntity::new).m_20699_(1.0f, 4.0f));
	/**
	 * MONSTER pattern, 3.5f, 2.5f. Its first value, 3.5f, is the largest first value in this
	 * class.
	 */
	public static final RegistryObject<EntityType<MutatedSharkEntity>> MUTATED_SHARK = register("mutated_shark",
		EntityType.Builder.<MutatedSharkEntity>m_20704_(MutatedSharkEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MutatedSharkEntity::new).m_20699_(3.5f, 2.5f));
	/**
	 * MONSTER pattern, 1.0f, 3.0f.
	 */
	public static final RegistryObject<EntityType<EarthOgreEntity>> EARTH_OGRE = register("earth_ogre",
		EntityType.Builder.<EarthOgreEntity>m_20704_(EarthOgreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EarthOgreEntity::new).m_20699_(1.0f, 3.0f));
	/**
	 * MONSTER pattern with the m_20719_ call and 0.8f, 1.1f.
	 */
	public static final RegistryObject<EntityType<CavernBatEntity>> CAVERN_BAT = register("cavern_bat",
		EntityType.Builder.<CavernBatEntity>m_20704_(CavernBatEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CavernBatEntity::new).m_20719_().m_20699_(0.8f, 1.1f));
	/**
	 * MONSTER pattern with the m_20719_ call and 0.3f, 0.3f. It is the last of the nine entries
	 * that carry that call.
	 */
	public static final RegistryObject<EntityType<MozzieEntity>> MOZZIE = register("mozzie",
		EntityType.Builder.<MozzieEntity>m_20704_(MozzieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MozzieEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * MONSTER pattern, 3.0f, 4.0f.
	 */
	public static final RegistryObject<EntityType<TurtletonEntity>> TURTLETON = register("turtleton",
		EntityType.Builder.<TurtletonEntity>m_20704_(TurtletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TurtletonEntity::new).m_20699_(3.0f, 4.0f));
	/**
	 * MONSTER pattern, 3.0f, 3.0f.
	 */
	public static final RegistryObject<EntityType<DinobeastEntity>> DINOBEAST = register("dinobeast",
		EntityType.Builder.<DinobeastEntity>m_20704_(DinobeastEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DinobeastEntity::new).m_20699_(3.0f, 3.0f));
	/**
	 * MONSTER pattern, 0.6f, 1.6f.
	 */
	public static final RegistryObject<EntityType<GuardianGargoyleEntity>> GUARDIAN_GARGOYLE = register("guardian_gargoyle",
		EntityType.Builder.<GuardianGargoyleEntity>m_20704_(GuardianGargoyleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GuardianGargoyleEntity::new).m_20699_(0.6f, 1.6f));
	/**
	 * MONSTER pattern, 3.0f, 2.5f.
	 */
	public static final RegistryObject<EntityType<WraithEntity>> WRAITH = register("wraith",
		EntityType.Builder.<WraithEntity>m_20704_(WraithEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WraithEntity::new).m_20699_(3.0f, 2.5f));
	/**
	 * Last field, MONSTER pattern, 0.25f, 0.2f. Any field added after it must still come below
	 * REGISTRY and above nothing that reads it during static initialization.
	 */
	public static final RegistryObject<EntityType<DriftlingEntity>> DRIFTLING = register("driftling",
		EntityType.Builder.<DriftlingEntity>m_20704_(DriftlingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DriftlingEntity::new).m_20699_(0.25f, 0.2f));

	/**
	 * Generic over the entity class so each field keeps its exact EntityType<T> type. This lets
	 * the listeners pass FLOPPER.get() where an EntityType of that specific entity is expected.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is created once, when the field initializes, but m_20712_ runs only inside
		// this supplier, when the DeferredRegister fills the entity-type registry. The same
		// registryname string serves as the registry path and as the m_20712_ argument, so the two
		// cannot disagree. The returned RegistryObject cannot be resolved with get() before that
		// registration has happened.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Listens for FMLCommonSetupEvent, which fires after registration, so every type built by the
	 * fields above already exists when this runs.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Setup listeners of different mods can run in parallel, so the init() calls are queued
		// with enqueueWork and run later on the main thread. There they run one after another, in
		// the listed order; calling them directly in the listener body would run them on the
		// parallel setup thread instead.
		event.enqueueWork(() -> {
			// Only MONSTER-category types are listed, in the same order as their field
			// declarations. No MISC entry appears: not the early velocimorphs, spikes, bolts,
			// soundwaves, rays, projectiles or the fist.
			FlopperEntity.init();
			ForgesmelterEntity.init();
			BubbaleoneEntity.init();
			LavalynxEntity.init();
			RammstoneEntity.init();
			HoprockEntity.init();
			VinedrillEntity.init();
			PoleroEntity.init();
			ArmasheltEntity.init();
			GrenukeEntity.init();
			SandAnglerEntity.init();
			GazzerEntity.init();
			FrostcrawlerEntity.init();
			InfurnusEntity.init();
			FandangoEntity.init();
			ArachnetEntity.init();
			BoonDocEntity.init();
			FrightgeistEntity.init();
			DirtUrchinEntity.init();
			JellyishEntity.init();
			EnigmoEntity.init();
			HoverbugEntity.init();
			HexletEntity.init();
			DiggrixEntity.init();
			SlyrenEntity.init();
			BoonDocWhiteEntity.init();
			BlastipedeEntity.init();
			CrystalydEntity.init();
			LariatEntity.init();
			NegashadeEntity.init();
			FlatulorhinkusEntity.init();
			FlaringoEntity.init();
			NeotoxEntity.init();
			PhosphoroEntity.init();
			PieperEntity.init();
			SlicksilverEntity.init();
			SpeedstingerEntity.init();
			ThresherEntity.init();
			TormatoEntity.init();
			XmitterEntity.init();
			TazerlingEntity.init();
			ThuggletEntity.init();
			MakobreakerEntity.init();
			GeoshardEntity.init();
			// The bomb type is initialized here alongside the creatures because it was registered
			// with the MONSTER pattern.
			BlastipedeBombEntity.init();
			HypnogrifEntity.init();
			AquabeekEntity.init();
			TheDropEntity.init();
			CavernCrawlerEntity.init();
			DinoratEntity.init();
			CavernSpiderEntity.init();
			SlugHoundEntity.init();
			GeoshardCrystalEntity.init();
			IceOgreEntity.init();
			BubbaleoneBubbleEntity.init();
			// From here, the velocimorphs declared with the MONSTER pattern are initialized. Their
			// MISC-pattern counterparts above never reach this list.
			BubbaleoneVelocimorphEntity.init();
			HoverbugVelocimorphEntity.init();
			RammstoneVelocimorphEntity.init();
			PoleroVelocimorphEntity.init();
			GrenukeVelocimorphEntity.init();
			SlyrenVelocimorphEntity.init();
			MakobreakerVelocimorphEntity.init();
			ThresherVelocimorphEntity.init();
			LariatVelocimorphEntity.init();
			AquabeekVelocimorphEntity.init();
			PieperVelocimorphEntity.init();
			NegashadeVelocimorphEntity.init();
			// The remaining calls follow the field order from RAZORFIN to DRIFTLING. All thirteen
			// are MONSTER-category entries with non-default m_20699_ pairs.
			RazorfinEntity.init();
			SheelEntity.init();
			VinedrillPlantEntity.init();
			MutatedSharkEntity.init();
			EarthOgreEntity.init();
			CavernBatEntity.init();
			MozzieEntity.init();
			TurtletonEntity.init();
			DinobeastEntity.init();
			GuardianGargoyleEntity.init();
			WraithEntity.init();
			// Last queued call. A new MONSTER entry needs its own line here, or its init() is
			// never called by this class.
			DriftlingEntity.init();
		});
	}

	/**
	 * EntityAttributeCreationEvent fires after the registry is filled, so each FIELD.get() here
	 * returns a built type instead of failing. For each MONSTER entry, the entity class's
	 * createAttributes() result is passed through m_22265_, and event.put stores the outcome
	 * against that type. MISC entries are left out, so this listener records no attributes for
	 * them.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Pairs FLOPPER's registered type with its class's attribute result. Every later line
		// follows the same field-to-class pairing, and a mismatched pair would attach one class's
		// attributes to another's type.
		event.put(FLOPPER.get(), FlopperEntity.createAttributes().m_22265_());
		event.put(FORGESMELTER.get(), ForgesmelterEntity.createAttributes().m_22265_());
		event.put(BUBBALEONE.get(), BubbaleoneEntity.createAttributes().m_22265_());
		event.put(LAVALYNX.get(), LavalynxEntity.createAttributes().m_22265_());
		event.put(RAMMSTONE.get(), RammstoneEntity.createAttributes().m_22265_());
		event.put(HOPROCK.get(), HoprockEntity.createAttributes().m_22265_());
		event.put(VINEDRILL.get(), VinedrillEntity.createAttributes().m_22265_());
		event.put(POLERO.get(), PoleroEntity.createAttributes().m_22265_());
		event.put(ARMASHELT.get(), ArmasheltEntity.createAttributes().m_22265_());
		event.put(GRENUKE.get(), GrenukeEntity.createAttributes().m_22265_());
		event.put(SAND_ANGLER.get(), SandAnglerEntity.createAttributes().m_22265_());
		event.put(GAZZER.get(), GazzerEntity.createAttributes().m_22265_());
		event.put(FROSTCRAWLER.get(), FrostcrawlerEntity.createAttributes().m_22265_());
		event.put(INFURNUS.get(), InfurnusEntity.createAttributes().m_22265_());
		event.put(FANDANGO.get(), FandangoEntity.createAttributes().m_22265_());
		event.put(ARACHNET.get(), ArachnetEntity.createAttributes().m_22265_());
		event.put(BOON_DOC.get(), BoonDocEntity.createAttributes().m_22265_());
		event.put(FRIGHTGEIST.get(), FrightgeistEntity.createAttributes().m_22265_());
		event.put(DIRT_URCHIN.get(), DirtUrchinEntity.createAttributes().m_22265_());
		event.put(JELLYISH.get(), JellyishEntity.createAttributes().m_22265_());
		event.put(ENIGMO.get(), EnigmoEntity.createAttributes().m_22265_());
		event.put(HOVERBUG.get(), HoverbugEntity.createAttributes().m_22265_());
		event.put(HEXLET.get(), HexletEntity.createAttributes().m_22265_());
		event.put(DIGGRIX.get(), DiggrixEntity.createAttributes().m_22265_());
		event.put(SLYREN.get(), SlyrenEntity.createAttributes().m_22265_());
		event.put(BOON_DOC_WHITE.get(), BoonDocWhiteEntity.createAttributes().m_22265_());
		event.put(BLASTIPEDE.get(), BlastipedeEntity.createAttributes().m_22265_());
		event.put(CRYSTALYD.get(), CrystalydEntity.createAttributes().m_22265_());
		event.put(LARIAT.get(), LariatEntity.createAttributes().m_22265_());
		event.put(NEGASHADE.get(), NegashadeEntity.createAttributes().m_22265_());
		event.put(FLATULORHINKUS.get(), FlatulorhinkusEntity.createAttributes().m_22265_());
		event.put(FLARINGO.get(), FlaringoEntity.createAttributes().m_22265_());
		event.put(NEOTOX.get(), NeotoxEntity.createAttributes().m_22265_());
		event.put(PHOSPHORO.get(), PhosphoroEntity.createAttributes().m_22265_());
		event.put(PIEPER.get(), PieperEntity.createAttributes().m_22265_());
		event.put(SLICKSILVER.get(), SlicksilverEntity.createAttributes().m_22265_());
		event.put(SPEEDSTINGER.get(), SpeedstingerEntity.createAttributes().m_22265_());
		event.put(THRESHER.get(), ThresherEntity.createAttributes().m_22265_());
		event.put(TORMATO.get(), TormatoEntity.createAttributes().m_22265_());
		event.put(XMITTER.get(), XmitterEntity.createAttributes().m_22265_());
		event.put(TAZERLING.get(), TazerlingEntity.createAttributes().m_22265_());
		event.put(THUGGLET.get(), ThuggletEntity.createAttributes().m_22265_());
		event.put(MAKOBREAKER.get(), MakobreakerEntity.createAttributes().m_22265_());
		event.put(GEOSHARD.get(), GeoshardEntity.createAttributes().m_22265_());
		// The bomb gets an attribute entry like the creatures, matching its MONSTER registration
		// and its init() call above.
		event.put(BLASTIPEDE_BOMB.get(), BlastipedeBombEntity.createAttributes().m_22265_());
		event.put(HYPNOGRIF.get(), HypnogrifEntity.createAttributes().m_22265_());
		event.put(AQUABEEK.get(), AquabeekEntity.createAttributes().m_22265_());
		event.put(THE_DROP.get(), TheDropEntity.createAttributes().m_22265_());
		event.put(CAVERN_CRAWLER.get(), CavernCrawlerEntity.createAttributes().m_22265_());
		event.put(DINORAT.get(), DinoratEntity.createAttributes().m_22265_());
		event.put(CAVERN_SPIDER.get(), CavernSpiderEntity.createAttributes().m_22265_());
		event.put(SLUG_HOUND.get(), SlugHoundEntity.createAttributes().m_22265_());
		event.put(GEOSHARD_CRYSTAL.get(), GeoshardCrystalEntity.createAttributes().m_22265_());
		event.put(ICE_OGRE.get(), IceOgreEntity.createAttributes().m_22265_());
		event.put(BUBBALEONE_BUBBLE.get(), BubbaleoneBubbleEntity.createAttributes().m_22265_());
		// The MONSTER-pattern velocimorphs start here. They mirror the block of velocimorph init()
		// calls that starts at BubbaleoneVelocimorphEntity.
		event.put(BUBBALEONE_VELOCIMORPH.get(), BubbaleoneVelocimorphEntity.createAttributes().m_22265_());
		event.put(HOVERBUG_VELOCIMORPH.get(), HoverbugVelocimorphEntity.createAttributes().m_22265_());
		event.put(RAMMSTONE_VELOCIMORPH.get(), RammstoneVelocimorphEntity.createAttributes().m_22265_());
		event.put(POLERO_VELOCIMORPH.get(), PoleroVelocimorphEntity.createAttributes().m_22265_());
		event.put(GRENUKE_VELOCIMORPH.get(), GrenukeVelocimorphEntity.createAttributes().m_22265_());
		event.put(SLYREN_VELOCIMORPH.get(), SlyrenVelocimorphEntity.createAttributes().m_22265_());
		event.put(MAKOBREAKER_VELOCIMORPH.get(), MakobreakerVelocimorphEntity.createAttributes().m_22265_());
		event.put(THRESHER_VELOCIMORPH.get(), ThresherVelocimorphEntity.createAttributes().m_22265_());
		event.put(LARIAT_VELOCIMORPH.get(), LariatVelocimorphEntity.createAttributes().m_22265_());
		event.put(AQUABEEK_VELOCIMORPH.get(), AquabeekVelocimorphEntity.createAttributes().m_22265_());
		event.put(PIEPER_VELOCIMORPH.get(), PieperVelocimorphEntity.createAttributes().m_22265_());
		event.put(NEGASHADE_VELOCIMORPH.get(), NegashadeVelocimorphEntity.createAttributes().m_22265_());
		// The creatures declared from RAZORFIN onward follow, in field order, ending at DRIFTLING.
		event.put(RAZORFIN.get(), RazorfinEntity.createAttributes().m_22265_());
		event.put(SHEEL.get(), SheelEntity.createAttributes().m_22265_());
		event.put(VINEDRILL_PLANT.get(), VinedrillPlantEntity.createAttributes().m_22265_());
		event.put(MUTATED_SHARK.get(), MutatedSharkEntity.createAttributes().m_22265_());
		event.put(EARTH_OGRE.get(), EarthOgreEntity.createAttributes().m_22265_());
		event.put(CAVERN_BAT.get(), CavernBatEntity.createAttributes().m_22265_());
		event.put(MOZZIE.get(), MozzieEntity.createAttributes().m_22265_());
		event.put(TURTLETON.get(), TurtletonEntity.createAttributes().m_22265_());
		event.put(DINOBEAST.get(), DinobeastEntity.createAttributes().m_22265_());
		event.put(GUARDIAN_GARGOYLE.get(), GuardianGargoyleEntity.createAttributes().m_22265_());
		event.put(WRAITH.get(), WraithEntity.createAttributes().m_22265_());
		// Last attribute entry. Each MONSTER field has exactly one line in this method, so a new
		// one needs its own put here as well.
		event.put(DRIFTLING.get(), DriftlingEntity.createAttributes().m_22265_());
	}
}
