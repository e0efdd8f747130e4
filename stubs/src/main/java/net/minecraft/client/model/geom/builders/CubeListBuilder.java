// Stand-in for Minecraft's CubeListBuilder: the cubes of one model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    /** A box: origin x, y, z, size x, y, z, grown by the deformation, with its texture offset and mirror flag. */
    public record Cube(float x, float y, float z, float w, float h, float d, float grow, int u, int v, boolean mirror) {
    }

    private final List<Cube> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    /** create() */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs(u, v) */
    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /** mirror() */
    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    /** mirror(value) */
    public CubeListBuilder m_171555_(boolean value) {
        mirror = value;
        return this;
    }

    /** addBox(x, y, z, w, h, d, deformation) */
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        cubes.add(new Cube(x, y, z, w, h, d, deformation.grow(), u, v, mirror));
        return this;
    }

    public List<Cube> cubes() {
        return cubes;
    }
}
