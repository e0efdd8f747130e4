// Stand-in for Forge's ModLoadingContext: collects the configs a mod registers.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

import java.util.ArrayList;
import java.util.List;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final List<ModConfig> configs = new ArrayList<>();
    /**
     * A fixed default, set by hand; Forge uses the loading mod container's id.
     */
    private String activeModId = "slugterra";

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void setActiveModId(String modId) {
        activeModId = modId;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        ModConfig config = new ModConfig(type, spec, activeModId);
        for (ModConfig c : configs) {
            if (c.getFileName().equals(config.getFileName())) throw new IllegalStateException("Config file " + config.getFileName() + " registered twice");
        }
        configs.add(config);
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
