// Stand-in for Minecraft's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level) {
        super(level);
    }

    /** closeContainer(): the client closes its screen, which tells the screen's menu */
    @Override
    public void m_6915_() {
        f_36096_ = null;
        net.minecraft.client.Minecraft.m_91087_().m_91152_(null);
    }

    /**
     * Host hook: this copy follows the server's player, as the game's packets keep it: its position, inventory,
     * effects and shoulder data, and the contents of the menu both have open.
     */
    public void follow(Player server) {
        m_6034_(server.m_20185_(), server.m_20186_(), server.m_20189_());
        follow(server.m_150109_(), m_150109_());
        for (MobEffectInstance mine : new ArrayList<>(m_21220_()))
            if (!server.m_21023_(mine.m_19544_())) m_21195_(mine.m_19544_());
        for (MobEffectInstance theirs : server.m_21220_()) {
            MobEffectInstance mine = m_21124_(theirs.m_19544_());
            if (mine != null && mine.m_19564_() == theirs.m_19564_()) continue;
            m_21195_(theirs.m_19544_());
            m_7292_(new MobEffectInstance(theirs.m_19544_(), theirs.m_19557_(), theirs.m_19564_()));
        }
        m_36362_(server.m_36331_().m_6426_());
        m_36364_(server.m_36332_().m_6426_());
        if (f_36096_ == null || server.f_36096_ == null || f_36096_.f_38840_ != server.f_36096_.f_38840_) return;
        for (int i = 0; i < Math.min(f_36096_.f_38839_.size(), server.f_36096_.f_38839_.size()); i++) {
            ItemStack theirs = server.f_36096_.m_38853_(i).m_7993_();
            if (!same(f_36096_.m_38853_(i).m_7993_(), theirs)) f_36096_.m_38853_(i).m_5852_(theirs.m_41777_());
        }
    }

    private static void follow(Container from, Container to) {
        for (int i = 0; i < from.m_6643_(); i++)
            if (!same(to.m_8020_(i), from.m_8020_(i))) to.m_6836_(i, from.m_8020_(i).m_41777_());
    }

    private static boolean same(ItemStack a, ItemStack b) {
        return ItemStack.m_150942_(a, b) && a.m_41613_() == b.m_41613_();
    }
}
