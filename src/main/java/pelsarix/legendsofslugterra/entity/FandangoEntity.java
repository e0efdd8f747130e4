/*
 * Defines a GeckoLib slug mob that, when spawned naturally, during chunk generation or from a
 * spawn egg, may receive a random "fandango" variant from VariantConfig, with a name and three
 * textures. On each m_8107_ call, when m_5776_ reports false, it scans nearby dropped items for
 * refined_diamond. Each match independently has a tiny chance of turning one item into energite,
 * with a burst of particles at that item. Its synced defaults set the texture key to "fandango",
 * damage and knockback to 0 and speed to 1.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;

public class FandangoEntity extends SlugEntity implements GeoEntity  {
    
    /**
     * The bounding box is grown by 10 on every side, so the scan covers a box about 20 blocks
     * wider than the mob in each horizontal direction.
     */
    private static final int SEARCH_RADIUS = 10; // Radius to search for items
    /**
     * The chance is rolled separately for each matching item entity on each scan. At 0.0001, that
     * is about one success per 10,000 rolls.
     */
    private static final double TRANSFORM_CHANCE = 0.0001; // 0.01% chance

    /**
     * A per-entity java.util.Random, used only for the transform roll.
     */
    private final Random random = new Random();

    public FandangoEntity(PlayMessages.SpawnEntity packet, Level world){
        this(SlugterraModEntities.FANDANGO.get(), world);
    }

    public FandangoEntity(EntityType<FandangoEntity> type, Level world){
        super(type, world);
        f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6f);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Only these three spawn reasons roll a variant. Any other reason keeps the defaults from
        // m_8097_. If GetRandomVariant returns null, nothing is set either.
        if(reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG){
            VariantResult variant = VariantConfig.GetRandomVariant("fandango", world.m_7654_());
            if (variant != null) {
                setVariant(variant.name);
                setVariantTextureProto(variant.protoTexture);
                setVariantTextureVelo(variant.veloTexture);
                setVariantTextureCapsule(variant.capsuleTexture);
            }
        }
        return spawnData;
    }
    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_21203_(); // Updates the swing animation

        if (!this.m_9236_().m_5776_()) {
            // Item transformation is skipped whenever m_5776_ reports true, so only one side of
            // the level changes dropped items.
            attemptItemTransformation();
        }
    }

    private void attemptItemTransformation() {
        // A tamed entity whose owner is not available does not transform items
        if (this.m_21824_() && this.m_269323_() == null) {
            return;
        }

        // The list is captured before the loop. The energite entity spawned during the loop is not
        // in it, so it is never examined in the same pass.
        List<ItemEntity> items = this.m_9236_().m_45976_(ItemEntity.class, 
            this.m_20191_().m_82400_(SEARCH_RADIUS));
        
        for (ItemEntity itemEntity : items) {
            ItemStack stack = itemEntity.m_32055_();
            // The registry lookup for refined_diamond is redone for every item entity. A stack
            // passes only if its item matches and m_41619_ reports false.
            if (stack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "refined_diamond")) && !stack.m_41619_()) {
                if (random.nextDouble() < TRANSFORM_CHANCE) {
                    if (stack.m_41613_() > 1) {
                        // If there's more than one diamond, transform just one and leave the rest
                        ItemStack newStack = stack.m_41777_();
                        // A copy reduced by one replaces the original stack, so the existing item
                        // entity keeps the rest. For example, 5 diamonds become 4, plus one
                        // energite spawned beside them.
                        newStack.m_41764_(stack.m_41613_() - 1);
                        itemEntity.m_32045_(newStack);

                        // Create a new entity only for the transformed energite
                        ItemStack transformedStack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "energite")), 1);
                        ItemEntity transformedEntity = new ItemEntity(this.m_9236_(), itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_(), transformedStack);
                        // The new entity appears at the source item's exact coordinates with a
                        // pickup delay of 40.
                        transformedEntity.m_32010_(40); // Set pickup delay
                        this.m_9236_().m_7967_(transformedEntity);
                    } else {
                        // If it's the last diamond, just change its item
                        itemEntity.m_32045_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "energite")), stack.m_41613_()));
                    }

                    // Visual effect
                    spawnTransformationParticles(itemEntity);
                }
            }
        }
    }

    private void spawnTransformationParticles(ItemEntity itemEntity) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Particles are sent only when the level is a ServerLevel: 10 of them, 0.5 above the
            // item, spread 0.2 on each axis, with 0.05 as the last value.
            serverLevel.m_8767_(ParticleTypes.f_123810_, 
                itemEntity.m_20185_(), itemEntity.m_20186_() + 0.5, itemEntity.m_20189_(), 
                10, 0.2, 0.2, 0.2, 0.05);
        }
    }
    
    @Override
	protected void m_8097_() {
		super.m_8097_();
        // TEXTURE and the DATA_ keys are not declared in this class. Here TEXTURE holds a short
        // key, not a full resource path as in the velocimorph projectiles.
        this.f_19804_.m_135372_(TEXTURE, "fandango");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
