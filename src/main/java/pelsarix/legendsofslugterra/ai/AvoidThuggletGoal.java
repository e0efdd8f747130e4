/*
 * Makes a slug titled "the Honest" avoid other SlugEntity instances whose persistent data, read
 * through SlugStorage.GetEntityVariables, holds a "Thugglet" key; AvoidEntityGoal supplies the
 * search and the movement. Both checks apply the same rule: without m_21824_() the slug flees from
 * any thugglet. With it set, the slug ignores a thugglet only if m_21824_() also holds for the
 * thugglet, both share the same m_21805_(), and trustLevel is 10 or more.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugStorage;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;

public class AvoidThuggletGoal extends AvoidEntityGoal<SlugEntity> {
	private final SlugEntity slug;
	
	public AvoidThuggletGoal(SlugEntity slug) {
		super(slug, SlugEntity.class, 12.0F, 0.7D, 0.7D);
		this.slug = slug;
		m_7021_(EnumSet.of(Flag.MOVE));
	}
	
	@Override
	public boolean m_8036_() {
		if (!slug.title.equals("the Honest"))
			return false;
		
		// super.m_8036_() has to run first, because it fills f_25016_, which is read below.
		if (super.m_8036_() && this.f_25016_ != null) {
			CompoundTag entityData = this.f_25016_.getPersistentData();
			CompoundTag entityVariables = SlugStorage.GetEntityVariables(entityData);
			
			if (!entityVariables.m_128441_("Thugglet"))
				return false;
		
			if (!slug.m_21824_())
				return true;
			
			if (this.f_25016_.m_21824_()) {
				if (slug.m_21805_() != null && slug.m_21805_().equals(this.f_25016_.m_21805_())) {
					return slug.trustLevel < 10;
				} else return true;
			} else return true;
		}
		
		return false;
	}
	
	@Override
	public boolean m_8045_() {
		if (slug.title.equals("the Honest") && this.f_25016_ != null) {
			CompoundTag entityData = this.f_25016_.getPersistentData();
			CompoundTag entityVariables = SlugStorage.GetEntityVariables(entityData);
			
			if (!entityVariables.m_128441_("Thugglet"))
				return false;
		
			if (!slug.m_21824_())
				return super.m_8045_();
			
			if (this.f_25016_.m_21824_()) {
				if (slug.m_21805_() != null && slug.m_21805_().equals(this.f_25016_.m_21805_())) {
					return super.m_8045_() && slug.trustLevel < 10;
				} else return super.m_8045_();
			} else return super.m_8045_();
		}
		
		return false;
	}
}
