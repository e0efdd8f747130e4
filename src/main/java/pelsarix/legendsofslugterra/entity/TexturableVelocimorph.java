/*
 * Declares the same variant-name and three per-variant texture pairs as TexturableArrow, without
 * the texture pair.
 */
package pelsarix.legendsofslugterra.entity;

public interface TexturableVelocimorph {
    void setVariant(String variant);

	String getVariant();

    void setVariantTextureProto(String texture);

	String getVariantTextureProto();

    void setVariantTextureVelo(String texture);

	String getVariantTextureVelo();

    void setVariantTextureCapsule(String texture);

	String getVariantTextureCapsule();
}
