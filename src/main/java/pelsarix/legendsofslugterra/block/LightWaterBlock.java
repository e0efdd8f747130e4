/*
 * Implements a liquid block that lifts soul amulet items and hands their stored entity data to
 * SlugStorage. On the server, when an amulet floats in a light water source, its entity is marked
 * rising, its stack gets a random token, an effect command and sound play, and a block tick is
 * scheduled 60 ticks later. Later contacts lift the item toward 2.5 blocks above the block. The
 * scheduled tick converts nearby token-bearing items and counts each conversion per position in
 * LightWaterSavedData. The fifth conversion replaces the fluid with Blocks.f_49990_.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.init.SlugterraModFluids;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LightWaterBlock extends LiquidBlock {
  /**
   * These keys hold the rise state in the item entity's persistent data. TAG_TOKEN instead goes
   * into the stack's own tag, which is what the scheduled tick filters on.
   */
  private static final String TAG_RISING = "LightWaterRising";
  private static final String TAG_RISE_STARTED = "LightWaterRiseStartTick";
  private static final String TAG_RISE_TARGET = "LightWaterRiseTargetY";
  private static final String TAG_DONE = "LightWaterRiseDone";
  private static final String TAG_TOKEN = "LightWaterToken";

  /**
   * Delay in ticks before the scheduled block tick that performs the conversion.
   */
  private static final int RISE_DURATION_TICKS = 60;
  /**
   * After 20 × 300 = 6000 ticks from the start, the ascent gives up and the item's gravity flag is
   * cleared.
   */
  private static final long MAX_SAFE_FALLBACK_TICKS = 20L * 300L;
  /**
   * Conversions per block position before the light water is replaced.
   */
  private static final int MAX_USES = 5;
  /**
   * Caps both how many marked items may be in range when starting or continuing a rise, and how
   * many items one scheduled tick converts.
   */
  private static final int MAX_RISERS_PER_BLOCK = 5;

  public LightWaterBlock() {
    super(() -> SlugterraModFluids.LIGHT_WATER.get(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283864_).m_60978_(100f).m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60910_()
        .m_222994_().m_278788_().m_278166_(PushReaction.DESTROY).m_60918_(SoundType.f_279557_).m_280170_());
  }

  @Override
  public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
    return true;
  }

  @Override
  public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    super.m_7892_(state, level, pos, entity);

    // Everything below changes entities and runs server commands, so client-side calls stop here.
    if (level.m_5776_())
      return;

    if (!(entity instanceof ItemEntity itemEntity))
      return;

    ItemStack stack = itemEntity.m_32055_();
    if (!isSoulAmulet(stack))
      return;

    FluidState fluidState = level.m_6425_(pos);
    // Only a source block of this fluid starts or drives an ascent; flowing light water is
    // ignored.
    if (fluidState.m_76152_() != SlugterraModFluids.LIGHT_WATER.get() || !fluidState.m_76170_()) {
      return;
    }

    // The box is the block grown 2 in every direction, then extended 3 upward, covering items
    // already lifted above it.
    AABB box = new AABB(pos).m_82400_(2).m_82363_(0, 3, 0);
    long risingCount = level.m_6443_(ItemEntity.class, box, e -> e.getPersistentData().m_128471_(TAG_RISING)).size();
    // This check runs before both starting and continuing a rise. While five marked items are in
    // the box, every further contact, including from those five, returns here without moving
    // anything.
    if (risingCount >= MAX_RISERS_PER_BLOCK)
      return;

    CompoundTag data = itemEntity.getPersistentData();
    long time = level.m_46467_();

    // Start a new ascent animation
    if (!data.m_128471_(TAG_RISING)) {
      // The rise state is written once per item entity. TAG_RISE_STARTED anchors the fallback
      // timeout, and the target is fixed at block y + 2.5, so y 40 gives 42.5.
      data.m_128379_(TAG_RISING, true);
      data.m_128356_(TAG_RISE_STARTED, time);
      data.m_128347_(TAG_RISE_TARGET, (pos.m_123342_() + 2.5D));
      data.m_128379_(TAG_DONE, false);

      // Writing a fresh random UUID into the stack and setting the stack back onto the entity is
      // what makes the item match the scheduled tick's filter.
      CompoundTag itemTag = stack.m_41784_();
      itemTag.m_128359_(TAG_TOKEN, UUID.randomUUID().toString());
      itemEntity.m_32045_(stack);

      double x = itemEntity.m_20185_();
      double y = itemEntity.m_20186_();
      double z = itemEntity.m_20189_();

      try {
        // The effect command runs at permission level 4, positioned at the block centre in this
        // server level. Any exception it raises is caught, and the ascent continues.
        CommandSourceStack source = level.m_7654_().m_129893_().m_81325_(4).m_81348_(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5))
            .m_81327_((ServerLevel) level);
        ((ServerLevel) level).m_7654_().m_129892_().m_230957_(source, "photon fx photon:revival block ~ ~ ~");
      } catch (Exception ignored) {

      }

      // Pitch is 0.8 plus a float in [0,1) times 0.8, giving 0.8 to just under 1.6.
      level.m_6263_(null, x, y, z, SoundEvents.f_12275_, SoundSource.AMBIENT, 1.8F, 0.8F + level.f_46441_.m_188501_() * 0.8F);

      // Each new riser schedules its own tick, and each tick may convert up to five candidates in
      // its wider box.
      level.m_186460_(pos, this, RISE_DURATION_TICKS);
    }

    if (data.m_128471_(TAG_DONE)) {
      return;
    }

    // Move up smoothly
    double targetY = data.m_128459_(TAG_RISE_TARGET);
    // This is the remaining height to the stored target. Once it is reached, motion is zeroed but
    // the gravity flag stays set, so the item hovers.
    double dy = targetY - itemEntity.m_20186_();

    if (dy > 0.01D) {
      // The step is 15% of the gap, clamped to 0.01–0.06. A gap of 2.0 gives 0.3, capped to 0.06;
      // 0.2 gives 0.03; 0.05 gives 0.0075, raised to 0.01.
      double step = Math.min(0.06D, Math.max(0.01D, dy * 0.15D));
      // X and Z are snapped to the block centre on every step, so the item rises straight up.
      double cx = pos.m_123341_() + 0.5D;
      double cz = pos.m_123343_() + 0.5D;

      itemEntity.m_20242_(true);
      itemEntity.m_20334_(0, step, 0);
      itemEntity.m_6034_(cx, itemEntity.m_20186_() + step, cz);
    } else {
      itemEntity.m_20334_(0, 0, 0);
      itemEntity.m_20242_(true);
    }

    // The timeout uses the start tick stored at first contact. Once it passes, TAG_DONE makes
    // every later call return early above.
    if (time - data.m_128454_(TAG_RISE_STARTED) > MAX_SAFE_FALLBACK_TICKS) {
      data.m_128379_(TAG_DONE, true);
      itemEntity.m_20242_(false);
    }
  }

  @Override
  public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    super.m_213897_(state, level, pos, random);

    // This box is wider than the contact hook's (grown 3, extended 4 up), so items lifted toward y
    // + 2.5 are still found.
    AABB box = new AABB(pos).m_82400_(3).m_82363_(0, 4, 0);
    // It filters on the stack token, not the entity's rising flag, so any item whose stack carries
    // TAG_TOKEN qualifies.
    List<ItemEntity> candidates = level.m_6443_(ItemEntity.class, box, ie -> ie.m_32055_().m_41782_() && ie.m_32055_().m_41783_().m_128441_(TAG_TOKEN));

    int processed = 0;
    for (ItemEntity ie : candidates) {
      // At most five conversions per tick; further candidates are left unchanged by this tick.
      if (processed >= MAX_RISERS_PER_BLOCK)
        break;

      ItemStack stack = ie.m_32055_();
      CompoundTag tag = stack.m_41783_();
      if (tag == null)
        continue;

      CompoundTag entityData = tag.m_128469_("entityData");
      // NBT type 8 is a string tag. An empty entityData compound, or one without a string id,
      // skips the item.
      if (entityData.m_128456_() || !entityData.m_128425_("id", 8))
        continue;

      String id = entityData.m_128461_("id");
      if (!ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(id))) {
        // Don't consume invalid items
        continue;
      }

      // The entity data is handed over at the item's position before m_146870_ is called on the
      // item, and only then is the use count advanced.
      SlugStorage.CreateProtoSlug(level, entityData, ie.m_20182_());
      ie.m_146870_();

      processed++;
      // The count goes to pos, the block that received the tick, even though candidates may sit
      // anywhere in the box.
      incrementUseCounter(level, pos);
    }
  }

  private void incrementUseCounter(ServerLevel level, BlockPos pos) {
    // Fetches the per-level record under NAME, creating it with the no-arg constructor or loading
    // it with the tag constructor.
    LightWaterSavedData data = level.m_8895_().m_164861_(LightWaterSavedData::new, LightWaterSavedData::new, LightWaterSavedData.NAME);
    data.increment(pos);

    // With MAX_USES at 5, the fifth conversion at a position depletes it. The entry is then
    // removed, so a later block at the same spot starts from zero.
    if (data.getUses(pos) >= MAX_USES) {
      depleteLightWater(level, pos);
      data.remove(pos);
    }
  }

  private void depleteLightWater(Level level, BlockPos pos) {
    FluidState fluidState = level.m_6425_(pos);
    // If the position no longer holds light water, nothing is replaced.
    if (fluidState.m_76152_() != SlugterraModFluids.LIGHT_WATER.get()) {
      return;
    }

    // A flowing block is traced back to a light water source within a 9×9×9 cube. If none is
    // found, the flowing block itself is replaced.
    BlockPos sourcePos = fluidState.m_76170_() ? pos : findSourceBlock(level, pos);

    if (sourcePos == null) {
      sourcePos = pos;
    }

    // Sources map to 0, and flowing blocks carry their fluid amount into LiquidBlock.f_54688_. A
    // value the property rejects leaves the default state through the catch.
    int levelVal = fluidState.m_76170_() ? 0 : fluidState.m_76186_();
    BlockState water = Blocks.f_49990_.m_49966_();
    try {
      water = water.m_61124_(LiquidBlock.f_54688_, levelVal);
    } catch (Exception ex) {

    }

    // Flag 3 notifies neighbours and sends the change to clients. The fluid tick scheduled next
    // uses Fluids.f_76193_'s own delay so the new liquid starts updating.
    level.m_7731_(sourcePos, water, 3);
    level.m_186469_(sourcePos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
  }

  private BlockPos findSourceBlock(Level level, BlockPos start) {
    // Scans x outermost, then y, then z, each from −4 to 4, and returns the first source found.
    // This order decides which source wins when several exist; null means none was found.
    for (int x = -4; x <= 4; x++) {
      for (int y = -4; y <= 4; y++) {
        for (int z = -4; z <= 4; z++) {
          BlockPos candidate = start.m_7918_(x, y, z);
          FluidState fluidState = level.m_6425_(candidate);
          if (fluidState.m_76152_() == SlugterraModFluids.LIGHT_WATER.get() && fluidState.m_76170_()) {
            return candidate;
          }
        }
      }
    }
    return null;
  }

  @Override
  public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    super.m_6807_(state, level, pos, oldState, isMoving);
  }

  @Override
  public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    super.m_6861_(state, level, pos, block, fromPos, isMoving);
  }

  private boolean isSoulAmulet(ItemStack stack) {
    // A null stack is rejected; otherwise the item is compared by identity against the six amulet
    // registrations.
    if (stack == null)
      return false;
    return stack.m_41720_() == SlugterraModItems.SOUL_AMULET_AIR.get() || stack.m_41720_() == SlugterraModItems.SOUL_AMULET_FIRE.get()
        || stack.m_41720_() == SlugterraModItems.SOUL_AMULET_EARTH.get() || stack.m_41720_() == SlugterraModItems.SOUL_AMULET_ENERGY.get()
        || stack.m_41720_() == SlugterraModItems.SOUL_AMULET_WATER.get() || stack.m_41720_() == SlugterraModItems.SOUL_AMULET_UNKNOWN.get();
  }

  /**
   * Persists use counts per block position across saves, keyed by the long from
   * BlockPos.m_121878_().
   */
  public static class LightWaterSavedData extends SavedData {
    public static final String NAME = "light_water_uses";
    private final Map<Long, Integer> uses = new HashMap<>();

    public LightWaterSavedData() {

    }

    public LightWaterSavedData(CompoundTag tag) {
      // Reads list entries of compound type 10, each holding a pos long and a count int.
      ListTag list = tag.m_128437_("uses", 10);

      for (Tag t : list) {
        CompoundTag entry = (CompoundTag) t;
        uses.put(entry.m_128454_("pos"), entry.m_128451_("count"));
      }
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
      // Writes the same layout the tag constructor reads, one compound per tracked position.
      ListTag list = new ListTag();

      uses.forEach((pos, count) -> {
        CompoundTag entry = new CompoundTag();
        entry.m_128356_("pos", pos);
        entry.m_128405_("count", count);
        list.add(entry);
      });

      tag.m_128365_("uses", list);
      return tag;
    }

    public void increment(BlockPos pos) {
      // merge stores 1 for an absent position and otherwise adds 1. Both increment and remove call
      // m_77762_ so the changed counts are saved.
      uses.merge(pos.m_121878_(), 1, Integer::sum);
      m_77762_();
    }

    public int getUses(BlockPos pos) {
      // Positions never incremented, or removed after depletion, report 0.
      return uses.getOrDefault(pos.m_121878_(), 0);
    }

    public void remove(BlockPos pos) {
      uses.remove(pos.m_121878_());
      m_77762_();
    }
  }
}
