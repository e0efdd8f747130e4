// Stand-in for Blaze3D's VertexConsumer: receives the vertices of what is drawn (a recording stand-in; nothing is rendered).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    /** vertex(x, y, z) */
    VertexConsumer m_5483_(double x, double y, double z);

    /** endVertex() */
    void m_5752_();
}
