/*
 * Declares get/set pairs for a texture, a variant name and three per-variant texture paths, which
 * both projectile classes back with synced String keys.
 */
package pelsarix.legendsofslugterra.entity;

public interface TexturableArrow {
	void setTexture(String texture);

	String getTexture();

    void setVariant(String variant);

	String getVariant();

    void setVariantTextureProto(String texture);

	String getVariantTextureProto();

    void setVariantTextureVelo(String texture);

	String getVariantTextureVelo();

    void setVariantTextureCapsule(String texture);

	String getVariantTextureCapsule();
}
