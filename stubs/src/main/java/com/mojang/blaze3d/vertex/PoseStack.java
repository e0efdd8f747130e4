// Stand-in for Blaze3D's PoseStack: a stack of translations and scales (rotations are recorded as nothing).
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new double[]{0, 0, 0, 1, 1, 1});
    }

    /** pushPose() */
    public void m_85836_() {
        stack.push(stack.peek().clone());
    }

    /** popPose() */
    public void m_85849_() {
        if (stack.size() == 1) throw new IllegalStateException("Pose stack underflow");
        stack.pop();
    }

    /** translate(x, y, z) */
    public void m_85837_(double x, double y, double z) {
        double[] p = stack.peek();
        p[0] += x * p[3];
        p[1] += y * p[4];
        p[2] += z * p[5];
    }

    /** translate(x, y, z) with floats */
    public void m_252880_(float x, float y, float z) {
        m_85837_(x, y, z);
    }

    /** mulPose(rotation): rotations are recorded as nothing */
    public void m_252781_(Quaternionf rotation) {
    }

    /** scale(x, y, z) */
    public void m_85841_(float x, float y, float z) {
        double[] p = stack.peek();
        p[3] *= x;
        p[4] *= y;
        p[5] *= z;
    }

    /** The current transform: translation x, y, z then scale x, y, z. */
    public double[] current() {
        return stack.peek();
    }
}
