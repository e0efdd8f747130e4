/*
 * Navigation that plans paths with an amphibious node evaluator, so routes can cross land and
 * water. It always allows path updates and measures the path origin from the mob's vertical
 * middle.
 */
package pelsarix.legendsofslugterra.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.AmphibiousNodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

public class SimpleAmphibiousNavigation extends PathNavigation {
	public SimpleAmphibiousNavigation(Mob pMob, Level pLevel) {
		super(pMob, pLevel);
	}

	@Override
	protected PathFinder m_5532_(int pMaxVisitedNodes) {
		// The evaluator is stored in the inherited field, so the base class and the new PathFinder
		// share one instance.
		this.f_26508_ = new AmphibiousNodeEvaluator(true);
		return new PathFinder(this.f_26508_, pMaxVisitedNodes);
	}

	@Override
	protected boolean m_7632_() {
		// the path can always be updated
		return true;
	}

	@Override
	protected Vec3 m_7475_() {
		// use the mob's vertical center as the path origin
		return new Vec3(this.f_26494_.m_20185_(), this.f_26494_.m_20227_(0.5D), this.f_26494_.m_20189_());
	}
}
