package pelsarix.legendsofslugterra.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Plays the shoot animation of the blaster in the player's main hand. Triggered on the server, for
 * GeckoLib blasters only.
 */
public class PlayBlasterAnimationCallProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Player player) {
		if (player == null)
			return;
		ItemStack blaster = player.m_21205_();
		// A null controller name plays the animation on whichever controller has it.
		if (world instanceof ServerLevel _level && blaster.m_41720_() instanceof GeoItem geoItem)
			geoItem.triggerAnim(player, GeoItem.getOrAssignId(blaster, _level), null, "shoot");
	}

	/**
	 * The controller each GeckoLib blaster registers: it plays nothing of itself, only "shoot" and
	 * "reload" when this procedure and PlayReloadAnimationCallProcedureProcedure trigger them.
	 */
	public static <T extends GeoItem> AnimationController<T> controller(T blaster) {
		return new AnimationController<>(blaster, "controller", 0, state -> PlayState.STOP)
				.triggerableAnim("shoot", RawAnimation.begin().thenPlay("shoot"))
				.triggerableAnim("reload", RawAnimation.begin().thenPlay("reload"));
	}
}
