/*
 * Registers an operator command, savevariantresourcepack, that passes source.m_81377_() to
 * VariantConfig.SaveVariantResourcePack.
 */
package pelsarix.legendsofslugterra.command;

import pelsarix.legendsofslugterra.VariantConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SaveVariantResourcePackCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // Brigadier literals are case-sensitive, so this lower-case name must be typed exactly as
        // written.
        event.getDispatcher().register(
                Commands.m_82127_("savevariantresourcepack")
                        .requires(source -> source.m_6761_(2)) // Require op
                        .executes(context -> execute(context.getSource()))
        );
    }

    private static int execute(CommandSourceStack source) {
        VariantConfig.SaveVariantResourcePack(source.m_81377_());
        // Returns 1 regardless of what the save did, so the result never reports a failure.
        return 1; // Success
    }
}
