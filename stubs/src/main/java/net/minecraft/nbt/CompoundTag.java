// Stand-in for Minecraft's CompoundTag: named tags; getters answer 0, "" or empty for absent or mistyped keys.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte m_7060_() {
        return 10;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    /** put(key, tag) */
    public Tag m_128365_(String key, Tag tag) {
        // A null tag is stored here; Minecraft's put throws IllegalArgumentException for it.
        return tags.put(key, tag);
    }

    /** get(key) */
    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    /** contains(key) */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** contains(key, type); type 99 means any number */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        if (tag == null) return false;
        if (type == 99) return tag instanceof NumericTag;
        return tag.m_7060_() == type;
    }

    /** remove(key) */
    public void m_128473_(String key) {
        tags.remove(key);
    }

    /** getAllKeys() */
    public Set<String> m_128431_() {
        return tags.keySet();
    }

    /** isEmpty() */
    public boolean m_128456_() {
        return tags.isEmpty();
    }

    /** size() */
    public int m_128440_() {
        return tags.size();
    }

    /** merge(other) */
    public CompoundTag m_128391_(CompoundTag other) {
        other.tags.forEach((k, v) -> {
            if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine) mine.m_128391_(c);
            else tags.put(k, v.m_6426_());
        });
        return this;
    }

    private Number number(String key) {
        return tags.get(key) instanceof NumericTag n ? n.number() : 0;
    }

    public void m_128344_(String key, byte v) { tags.put(key, new NumericTag((byte) 1, v)); }
    public void m_128405_(String key, int v) { tags.put(key, new NumericTag((byte) 3, v)); }
    public void m_128356_(String key, long v) { tags.put(key, new NumericTag((byte) 4, v)); }
    public void m_128350_(String key, float v) { tags.put(key, new NumericTag((byte) 5, v)); }
    public void m_128347_(String key, double v) { tags.put(key, DoubleTag.m_128500_(v)); }
    public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
    public void m_128359_(String key, String v) { tags.put(key, StringTag.m_129297_(v)); }

    public byte m_128445_(String key) { return number(key).byteValue(); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }

    public void putBoolean(String key, boolean v) { m_128379_(key, v); }
    public boolean getBoolean(String key) { return m_128471_(key); }

    /** getString(key) */
    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
    }

    /** getCompound(key) */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** getList(key, elementType) */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).m_7060_() == type)) return list;
        return new ListTag();
    }

    /** putUUID(key, uuid), stored as two longs */
    public void m_128362_(String key, UUID uuid) {
        // Stored as a list of two long tags here, and hasUUID and getUUID read only that form;
        // Minecraft writes a UUID as an int array of four ints and hasUUID checks for that, so
        // data saved by one is not read by the other.
        ListTag parts = new ListTag();
        parts.add(new NumericTag((byte) 4, uuid.getMostSignificantBits()));
        parts.add(new NumericTag((byte) 4, uuid.getLeastSignificantBits()));
        tags.put(key, parts);
    }

    /** hasUUID(key) */
    public boolean m_128403_(String key) {
        return tags.get(key) instanceof ListTag l && l.size() == 2 && l.get(0).m_7060_() == 4;
    }

    /** getUUID(key) */
    public UUID m_128342_(String key) {
        ListTag l = (ListTag) tags.get(key);
        return new UUID(((NumericTag) l.get(0)).number().longValue(), ((NumericTag) l.get(1)).number().longValue());
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        // Keys go out unquoted, joined with whatever each tag's toString gives; Minecraft's
        // toString writes SNBT, quoting keys that need it.
        tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
        return b.append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    /** putIntArray(key, values) */
    public void m_128385_(String key, int[] values) {
        tags.put(key, new IntArrayTag(values));
    }

    /** getIntArray(key) */
    public int[] m_128465_(String key) {
        return tags.get(key) instanceof IntArrayTag a ? a.values() : new int[0];
    }

    public boolean contains(String key) { return m_128441_(key); }
    public int[] getIntArray(String key) { return m_128465_(key); }
    public void putIntArray(String key, int[] values) { m_128385_(key, values); }
    public boolean hasUUID(String key) { return m_128403_(key); }
    public UUID getUUID(String key) { return m_128342_(key); }
    public void putUUID(String key, UUID uuid) { m_128362_(key, uuid); }

    public double getDouble(String key) { return m_128459_(key); }

    public float getFloat(String key) { return m_128457_(key); }

    public int getInt(String key) { return m_128451_(key); }

    public long getLong(String key) { return m_128454_(key); }

    public String getString(String key) { return m_128461_(key); }

    public CompoundTag getCompound(String key) { return m_128469_(key); }

    public void putDouble(String key, double v) { m_128347_(key, v); }

    public void putFloat(String key, float v) { m_128350_(key, v); }

    public void putLong(String key, long v) { m_128356_(key, v); }

    public void putString(String key, String v) { m_128359_(key, v); }

    public void remove(String key) { m_128473_(key); }

    public CompoundTag copy() { return m_6426_(); }

    public CompoundTag merge(CompoundTag other) { return m_128391_(other); }

    public boolean isEmpty() { return m_128456_(); }

    public Tag put(String key, Tag tag) { return m_128365_(key, tag); }
}
