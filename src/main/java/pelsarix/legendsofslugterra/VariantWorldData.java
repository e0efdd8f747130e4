/*
 * Stores one world-wide flag recording whether variants were generated; the flag is saved under
 * NAME in the level's data storage and fetched through get.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class VariantWorldData extends SavedData {
    private static final String NAME = "legendsofslugterra_variant_data";
    private boolean variantsGenerated = false;

    public static VariantWorldData get(ServerLevel level) {
        return level.m_8895_().m_164861_(VariantWorldData::load, VariantWorldData::new, NAME);
    }

    public static VariantWorldData load(CompoundTag tag) {
        VariantWorldData data = new VariantWorldData();
        // An instance built by the plain constructor starts with the flag false.
        data.variantsGenerated = tag.m_128471_("variantsGenerated");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("variantsGenerated", variantsGenerated);
        return tag;
    }

    public boolean areVariantsGenerated() {
        return variantsGenerated;
    }

    public void setVariantsGenerated(boolean value) {
        this.variantsGenerated = value;
        // m_77762_ runs on every set, even when the value does not change.
        this.m_77762_();
    }
}
