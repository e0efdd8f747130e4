/*
 * Bundles one variant's name, its JSON data and its texture paths: three textures come from the
 * caller, and six optional ones are read from the JSON when present.
 */
package pelsarix.legendsofslugterra;

import com.google.gson.JsonObject;

public class VariantResult {
    public final String name; 
    /**
     * Must be non-null, since the constructor calls has on it.
     */
    public final JsonObject data;
    public final String protoTexture; 
    public final String veloTexture; 
    public final String capsuleTexture; 
    public final String rammstoneBigTexture; 
    public final String slyrenSingingTexture;
    public final String flopperSleepingTexture;
    public final String vinedrillPlant1Texture;
    public final String vinedrillPlant2Texture;
    public final String vinedrillPlant3Texture;

    public VariantResult(String name, JsonObject data, String protoTexture, String veloTexture, String capsuleTexture) {
        this.name = name; 
        this.data = data;
        this.protoTexture = protoTexture; 
        this.veloTexture = veloTexture; 
        this.capsuleTexture = capsuleTexture; 
        // Each of these six is null when data lacks its key, so callers must check before using
        // it.
        this.rammstoneBigTexture = data.has("rammstoneBigTexture") ? data.get("rammstoneBigTexture").getAsString() : null;
        this.slyrenSingingTexture = data.has("slyrenSingingTexture") ? data.get("slyrenSingingTexture").getAsString() : null;
        this.flopperSleepingTexture = data.has("flopperSleepingTexture") ? data.get("flopperSleepingTexture").getAsString() : null;
        this.vinedrillPlant1Texture = data.has("vinedrillPlant1Texture") ? data.get("vinedrillPlant1Texture").getAsString() : null;
        this.vinedrillPlant2Texture = data.has("vinedrillPlant2Texture") ? data.get("vinedrillPlant2Texture").getAsString() : null;
        this.vinedrillPlant3Texture = data.has("vinedrillPlant3Texture") ? data.get("vinedrillPlant3Texture").getAsString() : null;
    } 
}
