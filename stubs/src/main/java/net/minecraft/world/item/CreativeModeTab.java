// Stand-in for Minecraft's CreativeModeTab: a titled tab with an icon; its contents come from BuildCreativeModeTabContentsEvent.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Component title, Supplier<ItemStack> icon) {
        this.title = title;
        this.icon = icon;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** getDisplayItems(): what the host filled in */
    public List<ItemStack> m_260957_() {
        // Minecraft fills this from the tab's display-items generator when its contents are built;
        // this stub just returns its own list, which stays empty until a caller adds to it.
        return displayItems;
    }

    public static class Builder {
        private Component title = Component.m_237113_("");
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;

        /** title(component) */
        public Builder m_257941_(Component value) {
            title = value;
            return this;
        }

        /** icon(supplier) */
        public Builder m_257737_(Supplier<ItemStack> value) {
            icon = value;
            return this;
        }

        /** build() */
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(title, icon);
        }
    }
}
