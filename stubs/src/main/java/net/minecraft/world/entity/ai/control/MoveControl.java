// Stand-in for Minecraft's MoveControl: holds where the mob wants to move and how fast; movement itself is the
// stand-in navigation's.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    /** mob */
    protected final Mob f_24974_;
    /** wantedX, wantedY, wantedZ */
    protected double f_24975_, f_24976_, f_24977_;
    /** speedModifier */
    protected double f_24978_;
    /** operation */
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    /** tick() */
    public void m_8126_() {
    }

    /** rotlerp(from, to, maxTurn) */
    protected float m_24991_(float from, float to, float maxTurn) {
        float delta = ((to - from) % 360 + 540) % 360 - 180;
        if (delta > maxTurn) delta = maxTurn;
        if (delta < -maxTurn) delta = -maxTurn;
        return from + delta;
    }

    public enum Operation {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}
