// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().air()));
    public static final Block f_50627_ = register("cave_air", new Block(BlockBehaviour.Properties.m_284310_().air()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_284310_()));
    public static final Block f_49991_ = register("lava", new LiquidBlock(() -> Fluids.f_76195_, BlockBehaviour.Properties.m_284310_()));

    public static final Block f_49992_ = register("sand", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_49993_ = register("red_sand", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50033_ = register("cobweb", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(4.0F)));
    /**
     * A plain Block here with no survival rule, while Minecraft's short grass is a bush that needs
     * soil beneath it.
     */
    public static final Block f_50034_ = register("grass", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_280170_()));
    public static final Block f_50080_ = register("obsidian", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 1200.0F)));
    public static final Block OBSIDIAN = f_50080_;
    /**
     * A plain Block here, so fire has no age property and never spreads or burns out.
     */
    public static final Block f_50083_ = register("fire", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_280170_()));
    public static final Block f_50084_ = register("soul_fire", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_280170_()));
    public static final Block f_152550_ = register("deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 6.0F)));
    public static final Block f_50093_ = register("farmland", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F).m_60955_()));
    public static final Block f_50126_ = register("ice", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50359_ = register("tall_grass", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_280170_()));
    public static final Block f_50375_ = register("frosted_ice", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50450_ = register("magma_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50723_ = register("crying_obsidian", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 1200.0F)));
    public static final Block CRYING_OBSIDIAN = f_50723_;
    public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
    /**
     * Always emits 15 and has no level property, unlike Minecraft's light block, whose emission
     * follows its level from 0 to 15.
     */
    public static final Block f_152480_ = register("light", new Block(BlockBehaviour.Properties.m_284310_().air().m_60953_(s -> 15)));
    /** The composter, with its fill level (0 to 8) */
    public static final Block COMPOSTER = register("composter", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F)) {
        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(IntegerProperty.m_61631_("level", 0, 8));
        }
    });

    // Plants the mod places by id (Rocky Grass and Grassy Deepslate): flowers stand on dirt; a mushroom stands on any
    // solid block, as in the dark (the stand-in keeps no light).
    static {
        for (String flower : new String[] {"dandelion", "poppy", "lilac", "pink_petals"})
            register(flower, new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
        register("brown_mushroom", new BushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()) {
            @Override
            public boolean m_6266_(BlockState ground, BlockGetter level, BlockPos pos) {
                return ground.m_60804_(level, pos);
            }
        });
    }

    private static <T extends Block> T register(String name, T block) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", name), block);
    }
}
