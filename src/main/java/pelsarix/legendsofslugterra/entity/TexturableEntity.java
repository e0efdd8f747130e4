package pelsarix.legendsofslugterra.entity;

/**
 * These are the texture and variant strings a slug exposes. SlugEntity keeps them in synced data.
 */
public interface TexturableEntity {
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
