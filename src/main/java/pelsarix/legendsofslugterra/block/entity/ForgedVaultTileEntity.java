/*
 * Backs a 27-slot storage block whose GeckoLib animation is driven by the block's ANIMATION state
 * property. Items live in stacks and are saved to NBT together with a player count and an
 * animation start time. Slots are open to every side, both through WorldlyContainer and through
 * per-side Forge item-handler wrappers. The static tick method moves the state on from value 1 to
 * 2 or 0 after 15 ticks, and from 3 to 0 after 20, and the animation predicate plays a clip named
 * after the current value.
 */
package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.block.ForgedVaultBlock;
import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;
import pelsarix.legendsofslugterra.world.inventory.ForgedVaultGuiMenu;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ForgedVaultTileEntity extends RandomizableContainerBlockEntity implements GeoBlockEntity, WorldlyContainer {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Starts as 27 empty slots; m_6643_ reports this list's size, so swapping the list in m_6520_
	 * or m_142466_ changes the slot count.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(27, ItemStack.f_41583_);
	/**
	 * One wrapper per Direction, looked up by ordinal in getCapability and invalidated together in
	 * m_7651_.
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
	/**
	 * Read by tick when state 1 finishes, to choose between 2 and 0.
	 */
	private int numPlayersUsing = 0;
    /**
     * The game time that tick subtracts from to measure how long the current state has lasted.
     */
    private long animationStartTime = 0;

	public ForgedVaultTileEntity(BlockPos pos, BlockState state) {
		super(SlugterraModBlockEntities.FORGED_VAULT.get(), pos, state);
	}

	private PlayState animationPredicate(AnimationState<ForgedVaultTileEntity> event) {
		// The state is read on every controller call, so changes written by tick show up in the
		// next animation choice.
		int anim = this.m_58900_().m_61143_(ForgedVaultBlock.ANIMATION);
		// Values 0 and 2 loop their clips; any other value plays once under a name built from the
		// number, so 3 plays clip "3".
		if (anim == 0) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
			return PlayState.CONTINUE;
		} else if (anim == 2) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("2"));
			return PlayState.CONTINUE;
		} else {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(anim + ""));
			return PlayState.CONTINUE;
		}
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::animationPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// When the inherited check on the tag returns false, a fresh empty list of the current
		// size replaces stacks before items are read, so no old items remain.
		if (!this.m_59631_(compound))
			this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
		// Both keys are optional, and an absent key leaves the field as it was, which is 0 for a
		// new entity.
		if (compound.m_128441_("NumPlayersUsing")) {
            this.numPlayersUsing = compound.m_128451_("NumPlayersUsing");
        }
		if (compound.m_128441_("AnimationStartTime")) {
            this.animationStartTime = compound.m_128454_("AnimationStartTime");
        }
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Items are written only when the inherited check returns false, but the counter and start
		// time are always saved.
		if (!this.m_59634_(compound))
			ContainerHelper.m_18973_(compound, this.stacks);
		compound.m_128405_("NumPlayersUsing", this.numPlayersUsing);
		compound.m_128356_("AnimationStartTime", this.animationStartTime);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		// Stops at the first stack whose m_41619_ is false, so at most 27 checks are made.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("forged_vault");
	}

	@Override
	public int m_6893_() {
		return 64;
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// The menu gets a new unpooled buffer holding this entity's f_58858_.
		return new ForgedVaultGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Forged Vault");
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean m_7013_(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] m_7071_(Direction side) {
		// Every side sees all slots; with 27 slots that is indices 0 to 26.
		return IntStream.range(0, this.m_6643_()).toArray();
	}

	@Override
	public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
		// Delegates to m_7013_, which accepts any stack in any slot; extraction in m_7157_ is just
		// as unconditional.
		return this.m_7013_(index, stack);
	}

	@Override
	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		return true;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Only the item-handler capability on a non-null side, while f_58859_ is false, gets a
		// wrapper; for example, facing UP returns handlers[UP.ordinal()]. A null side goes to the
		// parent.
		if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
			return handlers[facing.ordinal()].cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidating tells holders of these LazyOptionals that the wrappers are no longer valid.
		for (LazyOptional<? extends IItemHandler> handler : handlers)
			handler.invalidate();
	}

	public void setNumPlayersUsing(int num) {
        this.numPlayersUsing = num;
    }

    public int getNumPlayersUsing() {
        return this.numPlayersUsing;
    }

	public void setAnimationStartTime(long time) {
		this.animationStartTime = time;
	}

	public long getAnimationStartTime() {
		return this.animationStartTime;
	}
	

	/**
	 * The time passed is gameTime minus the stored start. With start 200 and state 1, nothing
	 * happens at 214; at 215 the state becomes 2 if numPlayersUsing is above 0, otherwise 0. State
	 * 3 returns to 0 from 220 on. Other values are left alone, and the start time is never changed
	 * here.
	 */
	public static void tick(Level level, BlockPos pos, BlockState state, ForgedVaultTileEntity blockEntity) {
    int anim = state.m_61143_(ForgedVaultBlock.ANIMATION);
    long gameTime = level.m_46467_();

    if (anim == 1) {
        if (gameTime - blockEntity.getAnimationStartTime() >= 15) {
            if (blockEntity.getNumPlayersUsing() > 0) {
				BlockState newState = state.m_61124_(ForgedVaultBlock.ANIMATION, 2);
				// Each transition writes the whole new state with Block.UPDATE_ALL.
				level.m_7731_(pos, newState, Block.UPDATE_ALL);
            } else {
				BlockState newState = state.m_61124_(ForgedVaultBlock.ANIMATION, 0);
				level.m_7731_(pos, newState, Block.UPDATE_ALL);
            }
        }
    } else if (anim == 3) {
        if (gameTime - blockEntity.getAnimationStartTime() >= 20) {
            BlockState newState = state.m_61124_(ForgedVaultBlock.ANIMATION, 0);
			level.m_7731_(pos, newState, Block.UPDATE_ALL);
        }
    }
}

@Override
    public Packet m_58483_() {
        // Returns the same packet as getUpdatePacket.
        return (Packet) getUpdatePacket();
    }
}
