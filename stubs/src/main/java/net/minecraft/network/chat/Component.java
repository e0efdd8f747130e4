// Stand-in for Minecraft's chat Component: here plain text.
package net.minecraft.network.chat;

public interface Component {
    /** getString() */
    String getString();

    /** translatable(key): resolved through the English language file when read */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(() -> net.minecraft.locale.Language.m_128107_().m_6834_(key));
    }

    /** literal(text) */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent literal(String text) {
        return m_237113_(text);
    }

    /** Text components as JSON: a JSON string, {"text": ...} or plain text. */
    class Serializer {
        /** fromJson(json) */
        public static MutableComponent m_130701_(String json) {
            if (json == null || json.isEmpty()) return null;
            try {
                com.google.gson.JsonElement e = com.google.gson.JsonParser.parseString(json);
                if (e.isJsonPrimitive()) return m_237113_(e.getAsString());
                if (e.isJsonObject() && e.getAsJsonObject().has("text")) return m_237113_(e.getAsJsonObject().get("text").getAsString());
            } catch (RuntimeException ignored) {
            }
            return m_237113_(json);
        }
    }
}
