// Stand-in for Minecraft's ModelPart: a baked part; rendering sends each cube's corners to the vertex consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.builders.CubeListBuilder;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    private final List<CubeListBuilder.Cube> cubes;
    private final Map<String, ModelPart> children;
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, f_104205_;
    /** visible */
    public boolean f_104207_ = true;

    public ModelPart(List<CubeListBuilder.Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.f_104200_ = pose.x();
        this.f_104201_ = pose.y();
        this.f_104202_ = pose.z();
        this.f_104203_ = pose.xRot();
        this.f_104204_ = pose.yRot();
        this.f_104205_ = pose.zRot();
    }

    /** getChild(name) */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** render(pose, buffer, light, overlay, r, g, b, a) */
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        pose.m_85836_();
        // Unlike Minecraft, this stub translates by the offset only and never applies the rotation
        // fields.
        pose.m_85837_(f_104200_ / 16.0, f_104201_ / 16.0, f_104202_ / 16.0);
        double[] t = pose.current();
        for (CubeListBuilder.Cube c : cubes) {
            for (int i = 0; i < 8; i++) {
                double x = (c.x() - c.grow() + ((i & 1) != 0 ? c.w() + 2 * c.grow() : 0)) / 16.0;
                double y = (c.y() - c.grow() + ((i & 2) != 0 ? c.h() + 2 * c.grow() : 0)) / 16.0;
                double z = (c.z() - c.grow() + ((i & 4) != 0 ? c.d() + 2 * c.grow() : 0)) / 16.0;
                // Only the eight corners of each cube are sent, with no faces, UVs, light, overlay
                // or colour, unlike Minecraft.
                buffer.m_5483_(t[0] + x * t[3], t[1] + y * t[4], t[2] + z * t[5]).m_5752_();
            }
        }
        for (ModelPart child : children.values()) child.m_104306_(pose, buffer, light, overlay, r, g, b, a);
        pose.m_85849_();
    }
}
