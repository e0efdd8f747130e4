// Stand-in for Minecraft's JumpControl: a jump asked for is handed to the mob on the control's tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
    private final Mob mob;
    /** jump */
    protected boolean f_24897_;

    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    /** jump() */
    public void m_24901_() {
        f_24897_ = true;
    }

    public void jump() {
        m_24901_();
    }
}
