/*
 * On server start, this class writes a default slug-variant JSON file when it is missing or the
 * world's generated flag is unset. It then parses the file and fills the static variantTextures
 * map with one ResourceLocation for each slug, variant and texture role. Spawn code can call
 * GetRandomVariant or GetVariant, which reread that file on every call and wrap one variant's
 * entry in a VariantResult. GetRegisteredTexture resolves a texture through the client resource
 * manager and falls back to a default. On login, a per-level notice and per-player flags decide
 * when SaveVariantResourcePack copies the bundled variant textures into a resource pack folder
 * under the game directory.
 */
package pelsarix.legendsofslugterra;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import pelsarix.legendsofslugterra.worlddata.VariantWarningSaveData;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber
public class VariantConfig {
    /**
     * Used only to parse defaultVariantsJson in SaveVariantResourcePack; pretty printing plays no
     * part when parsing.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Shared source for the 1-in-100 gate and the per-variant spawnChance rolls in
     * GetRandomVariant; the shuffle there uses its own default randomness, not this field.
     */
    private static final Random random = new Random();
    /**
     * Holds the file parsed at the last server start. GetRandomVariant and GetVariant do not read
     * it; they parse the file again instead.
     */
    private static JsonObject variantsRoot;

    /**
     * Stores texture ResourceLocation for each slug entity and its variant name
     */
    public static Map<String, ResourceLocation> variantTextures = new HashMap<>();

    /**
     * Name passed to m_164861_ for the VariantWarningSaveData that records whether the login
     * notice has already gone out on this level.
     */
    private static final String DATA_NAME = "los_variant_warning";
    /**
     * Boolean key in a player's PlayerPersisted tag. It is set to true once a pack copy has been
     * attempted at one of that player's logins after the notice.
     */
    private static final String RP_SYNCED = "legendsofslugterra_resourcepack_synced";
    /**
     * Second boolean key. When it and RP_SYNCED are both true, one more pack copy is attempted and
     * this key is cleared.
     */
    private static final String RP_SYNCED1 = "legendsofslugterra_resourcepack_synced1";

    /**
     * Any exception from file setup is printed and swallowed, so the server keeps running with
     * whatever variantTextures already holds.
     */
    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {

        //create default files for server
        MinecraftServer server = event.getServer();
        ServerLevel level = server.m_129783_();
        // This VariantWorldData carries the generated flag that decides whether the default file
        // is written again.
        VariantWorldData worldData = VariantWorldData.get(level);

        try {
            // Until this finishes, variantsRoot is still null on a first start and variantTextures
            // lacks entries for this world's file.
            SetupDefaultFiles(server, worldData);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Keeps or rewrites slugVariants.json, then registers textures from it. A variant missing
     * protoTexture or capsuleTexture, or a slug value that is not an object, throws from
     * get(...).getAsString() or getAsJsonObject. That aborts the rest of the loop, and
     * onServerStarted catches the exception.
     */
    private static void SetupDefaultFiles(MinecraftServer server, VariantWorldData worldData) throws IOException{
        // GetRandomVariant and GetVariant rebuild this same path through m_129843_, so all three
        // read one file.
        Path basePath = server.m_129843_(new LevelResource("slugterra"));
        // createDirectories succeeds without change when the folder already exists, so repeated
        // starts do not fail here.
        Files.createDirectories(basePath);
        Path variantsFile = basePath.resolve("slugVariants.json");

        //create slugVariants.json in slugterra folder
        if(Files.notExists(variantsFile) || !worldData.areVariantsGenerated()){
            // CREATE plus TRUNCATE_EXISTING replaces the whole file. The world's flag is set once
            // the defaults are written, so later starts keep hand edits.
            try (Writer writer = Files.newBufferedWriter(
                    variantsFile,
                    StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE,
                    StandardOpenOption.TRUNCATE_EXISTING)) {
                // The text block is written as-is, tab indentation included; it is valid JSON, so
                // the parse below accepts it.
                writer.write(defaultVariantsJson);
            }
            // Set only after the writer closed without an exception. A failed write leaves the
            // flag false, so the file is rewritten on the next start.
            worldData.setVariantsGenerated(true);
        }

        // A read failure yields an empty object, leaving the loop with nothing to register.
        // Malformed JSON instead throws out of GetVariantsJson.
        variantsRoot = GetVariantsJson(variantsFile);

        //register texture for every variant in slugVariants.json
        for(String slug : variantsRoot.keySet()){
            // Each slug maps variant display names to objects. Example: slug crystalyd with
            // variant "Blazegem Crystalyd" and protoTexture crystalyd_blue.png registers key
            // "crystalyd:Blazegem Crystalyd_proto" for
            // slugterra:textures/entities/crystalyd/crystalyd_blue.png.
            JsonObject variants = variantsRoot.getAsJsonObject(slug);
            for(String variant : variants.keySet()){
                JsonObject variantObject = variants.getAsJsonObject(variant);
                String protoTextureName = variantObject.get("protoTexture").getAsString();
                RegisterTexture(slug, variant + "_proto", protoTextureName);

                // some variants (e.g. floppers) have no velo texture
                if(variantObject.has("veloTexture")){
                    String veloTextureName = variantObject.get("veloTexture").getAsString();
                    RegisterTexture(slug, variant + "_velo", veloTextureName);
                }

                // capsuleTexture is required for every variant; a missing one throws and stops
                // registration.
                String capsuleTextureName = variantObject.get("capsuleTexture").getAsString();
                RegisterTexture(slug, variant + "_capsule", capsuleTextureName);

                if(variantObject.has("rammstoneBigTexture")){
                    String rammstoneBigTexture = variantObject.get("rammstoneBigTexture").getAsString();
                    RegisterTexture(slug, variant + "_proto", rammstoneBigTexture);
                }
                if(variantObject.has("slyrenSingingTexture")){
                    String slyrenSingingTexture = variantObject.get("slyrenSingingTexture").getAsString();
                    RegisterTexture(slug, variant + "_velo", slyrenSingingTexture);
                }
                // In the defaults, the flopper variants carry flopperSleepingTexture in place of
                // veloTexture.
                if(variantObject.has("flopperSleepingTexture")){
                    String flopperSleepingTexture = variantObject.get("flopperSleepingTexture").getAsString();
                    RegisterTexture(slug, variant + "_capsule", flopperSleepingTexture);
                }
                // Among the defaults, only the vinedrill entry defines the three plant keys.
                if(variantObject.has("vinedrillPlant1Texture")){
                    String vinedrillPlant1Texture = variantObject.get("vinedrillPlant1Texture").getAsString();
                    RegisterTexture(slug, variant + "_proto", vinedrillPlant1Texture);
                }
                if(variantObject.has("vinedrillPlant2Texture")){
                    String vinedrillPlant2Texture = variantObject.get("vinedrillPlant2Texture").getAsString();
                    RegisterTexture(slug, variant + "_velo", vinedrillPlant2Texture);
                }
                if(variantObject.has("vinedrillPlant3Texture")){
                    String vinedrillPlant3Texture = variantObject.get("vinedrillPlant3Texture").getAsString();
                    RegisterTexture(slug, variant + "_capsule", vinedrillPlant3Texture);
                }
            }
        }
    }

    /**
     * Add a texture in variantTextures map for the slug entity with the variant name
     */
    public static void RegisterTexture(String slugName, String variant, String textureName) {
        // Keys join slug and suffixed variant with a colon, e.g. "flopper:Blue Flopper_capsule".
        // The slug also names the texture folder, so files must sit under
        // textures/entities/<slug>/. This class never clears the map, so entries from an earlier
        // start in the same process remain unless the same key is put again.
        variantTextures.put(
                slugName + ":" + variant,
                new ResourceLocation("slugterra", "textures/entities/" + slugName + "/" + textureName)
        );
    }

    /**
     * Generic method for any entity to get texture based on slugName and variantName
     * Falls back to defaultTexture if the variant or texture does not exist.
     */
    public static ResourceLocation GetRegisteredTexture(String slug, String variantName, String texture, ResourceLocation defaultTexture){
        // Only the presence of a variant name is checked. The variant is not looked up in
        // variantTextures, and the path is built from slug and texture alone.
        if(variantName == null || variantName.isEmpty()){
            return defaultTexture;
        }

        // Example: slug "gazzer" and texture "gazzer_peridot.png" give
        // slugterra:textures/entities/gazzer/gazzer_peridot.png, the same form RegisterTexture
        // builds and SaveVariantResourcePack writes to.
        ResourceLocation candidate = new ResourceLocation("slugterra", "textures/entities/" + slug + "/" + texture);

        if(candidate == null){
            return defaultTexture;
        }

        // Goes through the client Minecraft instance, so this needs client classes at runtime. The
        // candidate is returned only when the lookup result is present, for example once the pack
        // written by SaveVariantResourcePack is active.
        ResourceManager rm = Minecraft.m_91087_().m_91098_();
        return rm.m_213713_(candidate).isPresent() ? candidate : defaultTexture; // return fallback if missing
    }

    /**
     * Gets a random variant result picked from all of the variants for a slugname.
     * Returns null if a random variant was not picked
     * **/
    public static VariantResult GetRandomVariant(String slugName, MinecraftServer server){
        //only continue with a 1 in 100 chance, otherwise return null
        if(random.nextInt(100) != 0){
            // nextInt(100) is 0 for one of its 100 values, so about 1% of calls pass this gate;
            // the file is not read otherwise.
            return null;
        }

        // The file is reread on every call that passes the gate, so edits to spawnChance apply
        // without a restart. variantTextures keeps what was registered at server start.
        Path basePath = server.m_129843_(new LevelResource("slugterra"));
        Path variantsFile = basePath.resolve("slugVariants.json");
        JsonObject variantConfigRoot = GetVariantsJson(variantsFile);

        JsonObject slugVariants = variantConfigRoot.getAsJsonObject(slugName);
        // An unknown slug name ends here with null, and so does the empty object returned after a
        // read failure.
        if(slugVariants == null)
            return null;

        //randomly order all variants of a slug
        List<Map.Entry<String, JsonElement>> variantsList =
                new ArrayList<>(slugVariants.entrySet());
        // Shuffling first means that when several variants pass their roll, the winner is random
        // rather than the first in file order.
        Collections.shuffle(variantsList);

        //iterate through all variants and if random decimal number is less than spawn chance then return
        //the variantResult for the selected variant
        for (Map.Entry<String, JsonElement> entry : variantsList) {

            JsonObject variantObject = entry.getValue().getAsJsonObject();
            // spawnChance acts as a probability against nextDouble(), which lies in [0, 1). A
            // value of 1 or more always passes, 0 or less never does, and a missing key throws.
            double chance = variantObject.get("spawnChance").getAsDouble();

            // Example: crystalyd has Fluorescent at 1 and Blazegem at 2, so both always pass and
            // whichever comes first after shuffling is returned, about 50% each. With chances 0.5
            // and 0.5, both fail 0.5 × 0.5 = 25% of the time and the method returns null.
            if (random.nextDouble() < chance) {

                // A variant without veloTexture, such as each default flopper, gets an empty
                // string for that field; a missing protoTexture or capsuleTexture throws.
                return new VariantResult(
                        entry.getKey(),
                        variantObject,
                        variantObject.get("protoTexture").getAsString(),
                        variantObject.get("veloTexture") != null ? variantObject.get("veloTexture").getAsString() : "",
                        variantObject.get("capsuleTexture").getAsString()
                );
            }
        }
        // Reached when the slug has no variants or every roll failed.
        return null;
    }

    /**
     * get variant result for a given variant name
     * Returns null if there is no variant defined in json for the slugName
     * **/
    public static VariantResult GetVariant(String slugName, String variantName, MinecraftServer server){
        // Same file lookup as GetRandomVariant but without the gate or rolls, for a variant
        // already known by name.
        Path basePath = server.m_129843_(new LevelResource("slugterra"));
        Path variantsFile = basePath.resolve("slugVariants.json");
        JsonObject variantConfigRoot = GetVariantsJson(variantsFile);

        JsonObject slugVariants = variantConfigRoot.getAsJsonObject(slugName);
        if(slugVariants == null)
            return null;

        // The name must match the JSON key exactly, including case and spaces, e.g. "Blue
        // Flopper"; any other name returns null.
        if(slugVariants.get(variantName) == null)
            return null;

        JsonObject variantObject = slugVariants.getAsJsonObject(variantName);
        // Built the same way as in GetRandomVariant, with an empty veloTexture when that key is
        // absent.
        return new VariantResult(
                variantName,
                variantObject,
                variantObject.get("protoTexture").getAsString(),
                variantObject.get("veloTexture") != null ? variantObject.get("veloTexture").getAsString() : "",
                variantObject.get("capsuleTexture").getAsString()
        );
    }

    /**
     * Reads the whole file as UTF-8 and parses it. Only IOException is caught, so malformed JSON
     * or a top-level value that is not an object throws to the caller.
     */
    public static JsonObject GetVariantsJson(Path variantsFile){
        try {
            JsonObject variantConfigRoot = JsonParser.parseString(
                    Files.readString(variantsFile, StandardCharsets.UTF_8)
            ).getAsJsonObject();

            return variantConfigRoot;
        } catch (IOException e) {
            // On a read failure such as a missing file, the trace is printed and the empty object
            // below is returned; callers see that as a file with no slugs.
            e.printStackTrace();
        }

        //return empty json
        return new JsonObject();
    }

    /**
     * Runs on every login. Only server players in a ServerLevel continue, and only when m_129792_
     * is true or m_20310_(2) passes.
     */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if(!(event.getEntity() instanceof ServerPlayer player))
            return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        boolean isSinglePlayer = player.m_20194_().m_129792_();
        if (!isSinglePlayer && !player.m_20310_(2)) return;

        // Obtained through m_164861_ with VariantWarningSaveData::load, its constructor and
        // DATA_NAME, so the notice state belongs to this level rather than to a player.
        VariantWarningSaveData data = level.m_8895_().m_164861_(
                VariantWarningSaveData::load,
                VariantWarningSaveData::new,
                DATA_NAME
        );

        //send message to player to enable LOS Variants resource pack
        if (!data.wasSent()) {
            // Marked before the copy and the message, so the notice goes to the first qualifying
            // player only and is not repeated if either step fails.
            data.markSent();

            // Writes into this side's game directory. The call returns at once when the pack
            // folder already exists.
            SaveVariantResourcePack(player.m_20194_());

            // The § sequences are Minecraft chat formatting codes for the colored, bold title and
            // the gray text line.
            player.m_213846_(
                    Component.m_237113_(
                            "§9§lLegends Of Slugterra\n" +
                                    "§7To see the slug variants, please enable the LOS Variants resource pack in your options.\n"
                    )
            );
        }


        //do some NBT stuff for resource pack
        CompoundTag playerData = player.getPersistentData();

        // The flags live in a nested compound named PlayerPersisted inside the player's persistent
        // data.
        CompoundTag persisted;
        if (playerData.m_128425_("PlayerPersisted", 10)) {
            persisted = playerData.m_128469_("PlayerPersisted");
        } else {
            persisted = new CompoundTag();
            // The new compound is attached right away, so the flag writes below land in the
            // player's data.
            playerData.m_128365_("PlayerPersisted", persisted);
        }

        // When both flags are true, the copy is attempted once more and RP_SYNCED1 is cleared, so
        // this branch does not run again until that flag is true again.
        if (persisted.m_128471_(RP_SYNCED) && persisted.m_128471_(RP_SYNCED1)) {
            // both flags set: save the files once more and clear the second flag
            if(data.wasSent()){
                SaveVariantResourcePack(player.m_20194_());
                persisted.m_128379_(RP_SYNCED1, false);
            }
        }

        //first time: save the resource pack files and mark the player as synced
        if (!persisted.m_128471_(RP_SYNCED) && data.wasSent()) {
            // Example: at a player's first login after the notice, RP_SYNCED is false and wasSent
            // is true, so a copy is attempted and RP_SYNCED is set. At later logins RP_SYNCED1
            // stays false and RP_SYNCED is true, so neither branch copies.
            SaveVariantResourcePack(player.m_20194_());
            // this means next time we check, the player has synced the files.
            persisted.m_128379_(RP_SYNCED, true);
        }

    }

    /**
     * Builds resourcepacks/LOSVariantsPack in the game directory from the bundled textures listed
     * in defaultVariantsJson, not from the world's possibly edited slugVariants.json.
     */
    public static void SaveVariantResourcePack(MinecraftServer server) {
        try {
            Path basePath = FMLPaths.GAMEDIR.get().resolve("resourcepacks");
            Path resourcePackRoot = basePath.resolve("LOSVariantsPack");
            // An existing pack folder stops the whole method, so the pack is written at most once
            // per game directory. If an earlier attempt stopped partway, the missing files stay
            // missing until the folder is deleted.
            if(Files.exists(resourcePackRoot)){
                return;
            }

            Files.createDirectories(resourcePackRoot);

            // pack.mcmeta
            Path packMcmeta = resourcePackRoot.resolve("pack.mcmeta");
            // Without options, writeString writes UTF-8 and creates or replaces the file.
            Files.writeString(
                    packMcmeta,
                    """
                            {
                            	"pack": {
                            		"pack_format": 15,
                            		"description": "LOS Variant Textures"
                            	}
                            }
                            """
            );

            Path texturesRoot = resourcePackRoot
                    .resolve("assets")
                    .resolve("slugterra")
                    .resolve("textures");

            // Files go to assets/slugterra/textures/entities/<slug>/, the layout that
            // RegisterTexture and GetRegisteredTexture build paths for.
            Path entityTextures = texturesRoot.resolve("entities");

            // create folder structure early
            Files.createDirectories(entityTextures);

            // The defaults are parsed again here rather than taken from variantsRoot, so the
            // method does not depend on a server start having set that field.
            JsonObject root = gson.fromJson(defaultVariantsJson, JsonObject.class);

            for (String slug : root.keySet()) {

                // Example: slug "hexlet" with protoTexture hexlet_green.png copies the bundled
                // assets/slugterra/textures/entities/hexlet_green.png to
                // LOSVariantsPack/assets/slugterra/textures/entities/hexlet/hexlet_green.png.
                Path slugFolder = entityTextures.resolve(slug);
                Files.createDirectories(slugFolder);

                JsonObject variants = root.getAsJsonObject(slug);

                for (String variant : variants.keySet()) {

                    JsonObject variantObject = variants.getAsJsonObject(variant);

                    if (variantObject.has("protoTexture")) {
                        String textureName = variantObject.get("protoTexture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/entities/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }

                    if (variantObject.has("veloTexture")) {
                        String textureName = variantObject.get("veloTexture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/entities/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }

                    // Capsule images are read from the bundled textures/item folder but written
                    // into the same slug folder as the entity textures.
                    if (variantObject.has("capsuleTexture")) {
                        String textureName = variantObject.get("capsuleTexture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/item/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }

                    // The remaining role textures are read from textures/entities, like proto and
                    // velo. A key absent from a variant is skipped.
                    if(variantObject.has("rammstoneBigTexture")){
                        String textureName = variantObject.get("rammstoneBigTexture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/entities/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }

                    if(variantObject.has("slyrenSingingTexture")){
                        String textureName = variantObject.get("slyrenSingingTexture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/entities/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }

                    if(variantObject.has("flopperSleepingTexture")){
                        String textureName = variantObject.get("flopperSleepingTexture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/entities/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }

                    if(variantObject.has("vinedrillPlant1Texture")){
                        String textureName = variantObject.get("vinedrillPlant1Texture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/entities/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }

                    if(variantObject.has("vinedrillPlant2Texture")){
                        String textureName = variantObject.get("vinedrillPlant2Texture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/entities/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }

                    if(variantObject.has("vinedrillPlant3Texture")){
                        String textureName = variantObject.get("vinedrillPlant3Texture").getAsString();

                        CopyResourceToWorldFolder(
                                server,
                                "assets/slugterra/textures/entities/" + textureName,
                                slugFolder.resolve(textureName)
                        );
                    }
                }
            }

        } catch (IOException e) {
            // Failures creating folders or writing pack.mcmeta end the method here. Per-file copy
            // failures are handled inside CopyResourceToWorldFolder and do not stop the loop.
            System.out.println("Failed to create variant resource pack: " + e);
        }
    }

    /**
     * Copies one classpath resource to a file, replacing any existing file. A missing resource or
     * an IOException is reported, not thrown, so the caller moves on to the next texture.
     */
    private static void CopyResourceToWorldFolder(
            MinecraftServer server,
            String resourcePath,
            Path targetPath)
    {
        // The class loader resolves the path from the classpath root, which is why the resource
        // paths passed in have no leading slash.
        try (InputStream in = VariantConfig.class
                .getClassLoader()
                .getResourceAsStream(resourcePath)) {

            // getResourceAsStream returns null for a missing resource instead of throwing, so this
            // check handles a texture named in the JSON but absent from the classpath.
            if (in == null) {
                System.err.println("Resource not found: " + resourcePath);
                return;
            }

            // The slug folder already exists when called from SaveVariantResourcePack; this keeps
            // the method usable for any target path.
            Files.createDirectories(targetPath.getParent());

            // REPLACE_EXISTING lets a file name listed twice be copied again without a
            // FileAlreadyExistsException.
            Files.copy(
                    in,
                    targetPath,
                    StandardCopyOption.REPLACE_EXISTING
            );

        } catch (IOException e) {
            // The failure is printed and the calling loop carries on with the next texture.
            e.printStackTrace();
        }
    }


    //DEFAULT slugVariants.json
    private static final String defaultVariantsJson = """
	{
	  "aquabeek": {
	    "Tropical Aquabeek": {
	      "protoTexture": "aquabeek_triggerfish.png",
	      "veloTexture": "aquabeekflying_triggerfish.png",
	      "capsuleTexture": "capsuleaquabeek_triggerfish.png",
	      "spawnChance": 1
	    }
	  },

	  "armashelt": {
	    "Shadow Armashelt": {
	      "protoTexture": "armashelt_black.png",
	      "veloTexture": "armasheltflying_black.png",
	      "capsuleTexture": "capsulearmashelt_black.png",
	      "spawnChance": 1
	    }
	  },

	  "arachnet": {
	    "Lagoon Arachnet": {
	      "protoTexture": "arachnet_blue.png",
	      "veloTexture": "arachnetflying_blue.png",
	      "capsuleTexture": "capsulearachnet_blue.png",
	      "spawnChance": 1
	    }
	  },

	  "blastipede": {
	    "Frostspot Blastipede": {
	      "protoTexture": "blastipede_blue.png",
	      "veloTexture": "blastipedeflying_blue.png",
	      "capsuleTexture": "capsuleblastipede_blue.png",
	      "spawnChance": 1
	    }
	  },

	  "boon_doc": {
	    "Peach Boon Doc": {
	      "protoTexture": "boondoc_peach.png",
	      "veloTexture": "boondocflying_peach.png",
	      "capsuleTexture": "capsuleboondoc_peach.png",
	      "spawnChance": 1
	    }
	  },

	  "boon_doc_white": {
	    "Melanistic Boon Doc": {
	      "protoTexture": "boondocwhite_melanistic.png",
	      "veloTexture": "boondocwhiteflying_melanistic.png",
	      "capsuleTexture": "capsuleboondocwhite_melanistic.png",
	      "spawnChance": 1
	    }
	  },

	  "bubbaleone": {
	    "Bluebubble Bubbaleone": {
	      "protoTexture": "bubbaleone_bluebubble.png",
	      "veloTexture": "bubbaleoneflying_bluebubble.png",
	      "capsuleTexture": "capsulebubbaleone_bluebubble.png",
	      "spawnChance": 1
	    }
	  },

	  "crystalyd": {
	    "Fluorescent Crystalyd": {
	      "protoTexture": "crystalyd_fluorescent.png",
	      "veloTexture": "crystalydflying_fluorescent.png",
	      "capsuleTexture": "capsulecrystalyd_fluorescent.png",
	      "spawnChance": 1
	    },
	    "Blazegem Crystalyd": {
	      "protoTexture": "crystalyd_blue.png",
	      "veloTexture": "crystalydflying_blue.png",
	      "capsuleTexture": "capsulecrystalyd_blue.png",
	      "spawnChance": 2
	    }
	  },

	  "diggrix": {
	    "Terracotta Diggrix": {
	      "protoTexture": "diggrix_terracotta.png",
	      "veloTexture": "diggrixflying_terracotta.png",
	      "capsuleTexture": "capsulediggrix_terracotta.png",
	      "spawnChance": 2
	    },
	    "Mossy Diggrix": {
	      "protoTexture": "diggrix_mossy.png",
	      "veloTexture": "diggrixflying_mossy.png",
	      "capsuleTexture": "capsulediggrix_mossy.png",
	      "spawnChance": 1
	    }
	  },

	  "dirt_urchin": {
	    "Glacial Dirt Urchin": {
	      "protoTexture": "dirturchin_glacial.png",
	      "veloTexture": "dirturchinflying_glacial.png",
	      "capsuleTexture": "capsuledirturchin_glacial.png",
	      "spawnChance": 1
	    }
	  },

	  "enigmo": {
	    "Runeblue Enigmo": {
	      "protoTexture": "enigmo_blue.png",
	      "veloTexture": "enigmoflying_blue.png",
	      "capsuleTexture": "capsuleenigmo_blue.png",
	      "spawnChance": 1
	    }
	  },

	  "flatulorhinkus": {
	    "Gassy Flatulorhinkus": {
	      "protoTexture": "flatulorhinkus_gassy.png",
	      "veloTexture": "flatulorhinkusflying_gassy.png",
	      "capsuleTexture": "capsuleflatulorhinkus_gassy.png",
	      "spawnChance": 1
	    }
	  },

	  "flopper": {
		  "Tundra Flopper": {
		    "protoTexture": "flopper_tundra.png",
		    "flopperSleepingTexture": "floppersleep_tundra.png",
		    "capsuleTexture": "capsuleflopper_tundra.png",
		    "spawnChance": 1
		  },
		  "Blue Flopper": {
		    "protoTexture": "flopper_blue.png",
		    "flopperSleepingTexture": "floppersleep_blue.png",
		    "capsuleTexture": "capsuleflopper_blue.png",
		    "spawnChance": 1
		  },
		  "Sandy Flopper": {
		    "protoTexture": "flopper_sandy.png",
		    "flopperSleepingTexture": "floppersleep_sandy.png",
		    "capsuleTexture": "capsuleflopper_sandy.png",
		    "spawnChance": 1
		  },
		  "Rosa Flopper": {
		    "protoTexture": "flopper_rosa.png",
		    "flopperSleepingTexture": "floppersleep_rosa.png",
		    "capsuleTexture": "capsuleflopper_rosa.png",
		    "spawnChance": 1
		  },
		  "Purple Flopper": {
		    "protoTexture": "flopper_purple.png",
		    "flopperSleepingTexture": "floppersleep_purple.png",
		    "capsuleTexture": "capsuleflopper_purple.png",
		    "spawnChance": 1
		  },
		  "Ocean Flopper": {
		    "protoTexture": "flopper_ocean.png",
		    "flopperSleepingTexture": "floppersleep_ocean.png",
		    "capsuleTexture": "capsuleflopper_ocean.png",
		    "spawnChance": 1
		  },
		  "Green Flopper": {
		    "protoTexture": "flopper_green.png",
		    "flopperSleepingTexture": "floppersleep_green.png",
		    "capsuleTexture": "capsuleflopper_green.png",
		    "spawnChance": 1
		  }
		},

	  "flaringo": {
	    "Dark Flaringo": {
	      "protoTexture": "flaringo_dark.png",
	      "veloTexture": "flaringoflying_dark.png",
	      "capsuleTexture": "capsuleflaringo_dark.png",
	      "spawnChance": 1
	    }
	  },

	  "forgesmelter": {
	    "Rosefire Forgesmelter": {
	      "protoTexture": "forgesmelter_pink.png",
	      "veloTexture": "forgesmelterflying_pink.png",
	      "capsuleTexture": "capsuleforgesmelter_pink.png",
	      "spawnChance": 1
	    }
	  },

	  "fandango": {
	    "Aqua Fandango": {
	      "protoTexture": "fandango_blue.png",
	      "veloTexture": "fandangoflying_blue.png",
	      "capsuleTexture": "capsulefandango_blue.png",
	      "spawnChance": 1
	    }
	  },

	  "frightgeist": {
	    "Panda Frightgeist": {
	      "protoTexture": "frightgeist_panda.png",
	      "veloTexture": "frightgeistflying_panda.png",
	      "capsuleTexture": "capsulefrightgeist_panda.png",
	      "spawnChance": 1
	    },
	    "Spectra Frightgeist": {
	      "protoTexture": "frightgeist_green.png",
	      "veloTexture": "frightgeistflying_green.png",
	      "capsuleTexture": "capsulefrightgeist_green.png",
	      "spawnChance": 2
	    }
	  },

	  "frostcrawler": {
	    "Goth Frostcrawler": {
	      "protoTexture": "frostcrawler_goth.png",
	      "veloTexture": "frostcrawlerflying_goth.png",
	      "capsuleTexture": "capsulefrostcrawler_goth.png",
	      "spawnChance": 1
	    }
	  },

	  "gazzer": {
	    "Methane Gazzer": {
	      "protoTexture": "gazzer_methane.png",
	      "veloTexture": "gazzerflying_methane.png",
	      "capsuleTexture": "capsulegazzer_methane.png",
	      "spawnChance": 1
	    },
	    "Peridot Gazzer": {
	      "protoTexture": "gazzer_peridot.png",
	      "veloTexture": "gazzerflying_peridot.png",
	      "capsuleTexture": "capsulegazzer_peridot.png",
	      "spawnChance": 2
	    }
	  },

	  "geoshard": {
	    "Aurora Geoshard": {
	      "protoTexture": "geoshard_blue.png",
	      "veloTexture": "geoshardflying_blue.png",
	      "capsuleTexture": "capsulegeoshard_blue.png",
	      "spawnChance": 1
	    }
	  },

	  "grenuke": {
	    "Arcane Grenuke": {
	      "protoTexture": "grenuke_purple.png",
	      "veloTexture": "grenukeflying_purple.png",
	      "capsuleTexture": "capsulegrenuke_purple.png",
	      "spawnChance": 1
	    }
	  },

	  "hexlet": {
	    "Jade Hexlet": {
	      "protoTexture": "hexlet_green.png",
	      "veloTexture": "hexletflying_green.png",
	      "capsuleTexture": "capsulehexlet_green.png",
	      "spawnChance": 1
	    }
	  },

	  "hoverbug": {
	    "Green Hoverbug": {
	      "protoTexture": "hoverbug_green.png",
	      "veloTexture": "hoverbugflying_green.png",
	      "capsuleTexture": "capsulehoverbug_green.png",
	      "spawnChance": 1
	    }
	  },

	  "hoprock": {
	    "Firecracker Hoprock": {
	      "protoTexture": "hoprock_firecracker.png",
	      "veloTexture": "hoprockflying_firecracker.png",
	      "capsuleTexture": "capsulehoprock_firecracker.png",
	      "spawnChance": 1
	    }
	  },

	  "infurnus": {
	    "Yellow Infurnus": {
	      "protoTexture": "yellowinfurnus.png",
	      "veloTexture": "yellowinfurnusflying.png",
	      "capsuleTexture": "capsulejoojootexture.png",
	      "spawnChance": 1
	    }
,
	    "Gas Infurnus": {
	      "protoTexture": "infurnus_gas.png",
	      "veloTexture": "infurnusflying_gas.png",
	      "capsuleTexture": "capsuleinfurnus_gas.png",
	      "spawnChance": 1
	    }
	  },

	  "jellyish": {
	    "Pink Jellyish": {
	      "protoTexture": "jellyish_pink.png",
	      "veloTexture": "jellyishflying_pink.png",
	      "capsuleTexture": "capsulejellyish_pink.png",
	      "spawnChance": 1
	    }
	  },

	  "lavalynx": {
	    "Crying Lavalynx": {
	      "protoTexture": "lavalynx_cryingobsidian.png",
	      "veloTexture": "lavalynxflying_cryingobsidian.png",
	      "capsuleTexture": "capsulelavalynx_cryingobsidian.png",
	      "spawnChance": 1
	    }
	  },

	  "lariat": {
	    "Abyssal Lariat": {
	      "protoTexture": "lariat_purple.png",
	      "veloTexture": "lariatflying_purple.png",
	      "capsuleTexture": "capsulelariat_purple.png",
	      "spawnChance": 1
	    }
	  },

	  "makobreaker": {
	    "Minty Makobreaker": {
	      "protoTexture": "makobreaker_minty.png",
	      "veloTexture": "makobreakerflying_minty.png",
	      "capsuleTexture": "capsulemakobreaker_minty.png",
	      "spawnChance": 1
	    }
	  },

	  "neotox": {
	    "Hemlock Neotox": {
	      "protoTexture": "neotox_hemlock.png",
	      "veloTexture": "neotoxflying_hemlock.png",
	      "capsuleTexture": "capsuleneotox_hemlock.png",
	      "spawnChance": 1
	    }
	  },

	  "negashade": {
	    "Neon Negashade": {
	      "protoTexture": "negashade_neon.png",
	      "veloTexture": "negashadeflying_neon.png",
	      "capsuleTexture": "capsulenegashade_neon.png",
	      "spawnChance": 1
	    }
	  },

	  "phosphoro": {
	    "Flashbang Phosphoro": {
	      "protoTexture": "phosphoro_flashbang.png",
	      "veloTexture": "phosphoroflying_flashbang.png",
	      "capsuleTexture": "capsulephosphoro_flashbang.png",
	      "spawnChance": 1
	    }
	  },


	  "pieper": {
	    "Blaze Pieper": {
	      "protoTexture": "pieper_blaze.png",
	      "veloTexture": "pieperflying_blaze.png",
	      "capsuleTexture": "capsulepieper_blaze.png",
	      "spawnChance": 1
	    }
	  },

	  "polero": {
	    "YinYang Polero": {
	      "protoTexture": "polero_yinyang.png",
	      "veloTexture": "poleroflying_yinyang.png",
	      "capsuleTexture": "capsulepolero_yinyang.png",
	      "spawnChance": 1
	    }
	  },

	  "rammstone": {
	    "Highland Rammstone": {
	      "protoTexture": "rammstone_highland.png",
	      "veloTexture": "smallhornedrammstone_highland.png",
		  "rammstoneBigTexture": "bighornedrammstone_highland.png",
	      "capsuleTexture": "capsulerammstone_highland.png",
	      "spawnChance": 1
	    }
	  },

	  "sand_angler": {
	    "Cherry Sand Angler": {
	      "protoTexture": "sand_angler_godkip_texture.png",
	      "veloTexture": "sand_angler_godkip_velocimorph_texture.png",
	      "capsuleTexture": "sand_angler_godkip_capsule_texture.png",
	      "spawnChance": 1
	    }
	  },

	  "slyren": {
	    "Purple Slyren": {
	      "protoTexture": "slyren_purple.png",
	      "slyrenSingingTexture": "slyrensleep_purple.png",
	      "veloTexture": "slyrenflying_purple.png",
	      "capsuleTexture": "capsuleslyren_purple.png",
	      "spawnChance": 1
	    }
	  },

	  "slicksilver": {
	    "Opaline Slicksilver": {
	      "protoTexture": "slicksilver_purple.png",
	      "veloTexture": "slicksilverflying_purple.png",
	      "capsuleTexture": "capsuleslicksilver_purple.png",
	      "spawnChance": 1
	    }
	  },

	  "speedstinger": {
	    "Yellow Speedstinger": {
	      "protoTexture": "speedstinger_yellow.png",
	      "veloTexture": "speedstingerflying_yellow.png",
	      "capsuleTexture": "capsulespeedstinger_yellow.png",
	      "spawnChance": 1
	    }
	  },

	  "thresher": {
	    "Emberfin Thresher": {
	      "protoTexture": "thresher_orange.png",
	      "veloTexture": "thresherflying_orange.png",
	      "capsuleTexture": "capsulethresher_orange.png",
	      "spawnChance": 1
	    }
	  },

	  "thugglet": {
	    "Deepteal Thugglet": {
	      "protoTexture": "thugglet_deepteal.png",
	      "veloTexture": "thuggletflying_deepteal.png",
	      "capsuleTexture": "capsulethugglet_deepteal.png",
	      "spawnChance": 1
	    }
	  },

	  "tormato": {
	    "Bluestripe Tormato": {
	      "protoTexture": "tormato_bluestripe.png",
	      "veloTexture": "tormatoflying_bluestripe.png",
	      "capsuleTexture": "capsuletormato_bluestripe.png",
	      "spawnChance": 1
	    }
	  },

	  "tazerling": {
		  "Void Tazerling": {
		    "protoTexture": "tazerling_phyre_texture.png",
		    "veloTexture": "tazerling_phyre_velocimorph_texture.png",
		    "capsuleTexture": "tazerling_phyre_capsule_texture.png",
		    "spawnChance": 1
		  },
		  "Gloomspark Tazerling": {
		    "protoTexture": "tazerling_gloomspark.png",
		    "veloTexture": "tazerlingflying_gloomspark.png",
		    "capsuleTexture": "capsuletazerling_gloomspark.png",
		    "spawnChance": 1
		  },
		  "Bonita Tazerling": {
		    "protoTexture": "tazerling_bonita.png",
		    "veloTexture": "tazerlingflying_bonita.png",
		    "capsuleTexture": "capsuletazerling_bonita.png",
		    "spawnChance": 1
		  }
		},

	  "vinedrill": {
	    "Orange Vinedrill": {
	      "protoTexture": "vinedrill_orange.png",
	      "veloTexture": "vinedrillflying_orange.png",
	      "capsuleTexture": "capsulevinedrill_orange.png",
	      "vinedrillPlant1Texture": "vinedrillplantsmall_orange.png",
	      "vinedrillPlant2Texture": "vinedrillplantmedium_orange.png",
	      "vinedrillPlant3Texture": "vinedrillplantbig_orange.png",
	      "spawnChance": 1
	    }
	  },

	  "xmitter": {
	    "Orange Xmitter": {
	      "protoTexture": "xmitter_orange.png",
	      "veloTexture": "xmitterflying_orange.png",
	      "capsuleTexture": "capsulexmitter_orange.png",
	      "spawnChance": 1
	    }
	  },

	  "hypnogrif": {
	    "Royal Hypnogrif": {
	      "protoTexture": "hypnogrif_royal_texture.png",
	      "veloTexture": "hypnogrif_royal_velocimorph_texture.png",
	      "capsuleTexture": "hypnogrif_royal_capsule_texture.png",
	      "spawnChance": 1
	    }
	  }
	}
""";
}
