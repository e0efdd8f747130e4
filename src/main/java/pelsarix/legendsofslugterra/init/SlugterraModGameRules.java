/*
 * Declares two mob game rules held as static boolean keys, noTamedSlugKilling built with false and
 * doSlugSouls built with true; they are created when this class initialises.
 */
package pelsarix.legendsofslugterra.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SlugterraModGameRules {
    public static final GameRules.Key<GameRules.BooleanValue> NO_TAMED_SLUG_KILLING = GameRules.m_46189_("noTamedSlugKilling", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));

    public static final GameRules.Key<GameRules.BooleanValue> DO_SLUG_SOULS = GameRules.m_46189_("doSlugSouls", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
}
