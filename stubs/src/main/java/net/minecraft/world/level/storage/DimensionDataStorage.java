// Stand-in for Minecraft's DimensionDataStorage: saved data by name, read from <name>.dat in its folder when first asked for and written there on save.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;
import org.apache.logging.log4j.LogManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Path folder;

    public DimensionDataStorage(Path folder) {
        this.folder = folder;
    }

    /** computeIfAbsent(load, create, name) */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            Path file = folder.resolve(name + ".dat");
            if (Files.exists(file)) {
                try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(file)))) {
                    // Reads the stored tag as it is, with no data-version upgrade, unlike
                    // Minecraft, which first runs it through its data fixers.
                    data = load.apply(NbtIo.m_128928_(in).m_128469_("data"));
                } catch (IOException e) {
                    LogManager.getLogger().error("Error loading saved data: " + name, e);
                }
            }
            cache.put(name, data = data != null ? data : create.get());
        }
        return (T) data;
    }

    /** save(): writes every dirty entry to its file */
    public void m_78151_() {
        cache.forEach((name, data) -> {
            if (!data.m_77764_()) return;
            CompoundTag root = new CompoundTag();
            // The root tag gets only the data entry and no DataVersion, unlike Minecraft's saved
            // data, which also records the data version.
            root.m_128365_("data", data.m_7176_(new CompoundTag()));
            try {
                Files.createDirectories(folder);
                try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(folder.resolve(name + ".dat"))))) {
                    NbtIo.m_128941_(root, out);
                }
                data.setDirty(false);
            } catch (IOException e) {
                LogManager.getLogger().error("Could not save data " + name, e);
            }
        });
    }
}
