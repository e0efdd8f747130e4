/*
 * Lets a player swap their own tamed Thugglet for a random slug disguise, and back again, by
 * right-clicking it with an empty hand. onRightClickEntity runs on the server, checks hand,
 * ownership and type, cancels the interaction and hands off to CamouflageSlug or RemoveCamouflage.
 * Each of these copies the old entity's saved data into a freshly created entity, marks it with a
 * "Thugglet" variable and re-tames it to the player. It then adds the new entity where the old one
 * stood, discards the old one and plays a Photon transform effect and sound. The marker is what
 * lets a disguised slug be recognised and turned back.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugItemMapper;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.entity.ThuggletEntity;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ThuggletProtoAbilityProcedure {
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event.getEntity().m_9236_().f_46443_)
			return;
	}

	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getLevel().m_5776_())
			return;

		Player player = event.getEntity();
		Entity target = event.getTarget();

		// only react to the hand the player is currently using
		if (event.getHand() != player.m_7655_())
			return;

		// only when hand is empty
		if (!player.m_21120_(event.getHand()).m_41619_())
			return;

		// Only tamed animals owned by this very player, compared by reference, can be swapped.
		if (!(target instanceof TamableAnimal tameableTarget) || !tameableTarget.m_21824_() || tameableTarget.m_269323_() != player)
			return;

		var entityData = target.getPersistentData();
		CompoundTag slugVariables = SlugStorage.GetEntityVariables(entityData);

		// Transform Slug -> Thugglet
		if (!(target instanceof ThuggletEntity) && slugVariables.m_128441_("Thugglet")) {
			// A non-Thugglet carrying the Thugglet marker is a disguise and is turned back.
			// Cancelling keeps the click from also reaching the entity's usual interaction.
			event.setCanceled(true);
			RemoveCamouflage(target, player);
			return;
		}

		// Camouflage Thugglet as a random slug
		if (target instanceof ThuggletEntity thuggletEntity) {
			event.setCanceled(true);
			CamouflageSlug(thuggletEntity, player);
			return;
		}
	}

	/**
	 * Replaces a Thugglet with an entity of a random type from SlugItemMapper.entitiesList, and
	 * nextInt needs that list to be non-empty. entity must be null or a Player, since it is cast
	 * directly; with null, the new entity is not tamed.
	 */
	public static void CamouflageSlug(ThuggletEntity thuggletEntity, @Nullable Entity entity) {
		Player player = (Player) entity;

		if (!thuggletEntity.m_9236_().f_46443_) {
			Random random = new Random();
			EntityType<?> slugType = SlugItemMapper.entitiesList.get(random.nextInt(SlugItemMapper.entitiesList.size()));
			Entity slugEntity = slugType.m_20615_(thuggletEntity.m_9236_());

			CompoundTag thuggletTag = new CompoundTag();
			thuggletEntity.m_20223_(thuggletTag);
			// Identity, ownership, taming, brain and attribute data are stripped before the rest
			// is loaded into the new entity. Keeping the UUID would clash with the old Thugglet,
			// which is still in the world when the copy is added.
			thuggletTag.m_128473_("id");
			thuggletTag.m_128473_("UUID");
			thuggletTag.m_128473_("Texture");
			thuggletTag.m_128473_("Owner");
			thuggletTag.m_128473_("OwnerUUID");
			thuggletTag.m_128473_("Tame");
			thuggletTag.m_128473_("Brain");
			thuggletTag.m_128473_("Attributes");
			slugEntity.m_20258_(thuggletTag);

			// Sync variables
			CompoundTag entityData = slugEntity.getPersistentData();
			CompoundTag variables = SlugStorage.GetEntityVariables(entityData);
			
			if (variables.m_128456_())
				variables = new CompoundTag();
			
			// The marker is an empty string; only the key's presence is checked on the next
			// right-click.
			variables.m_128359_("Thugglet", "");
			entityData.m_128365_("variables", variables);

			// Taming happens after the load, so the player becomes owner even though the owner
			// fields were removed.
			if (player != null && slugEntity instanceof TamableAnimal tame)
				tame.m_21828_(player);

			// Set position before spawning
			slugEntity.m_6027_(thuggletEntity.m_20185_(), thuggletEntity.m_20186_(), thuggletEntity.m_20189_());

			// Replace
			thuggletEntity.m_9236_().m_7967_(slugEntity);
			// The replacement is added first and the old entity discarded afterwards, which is why
			// the UUID had to be dropped.
			thuggletEntity.m_146870_();

			Level slugLevel = slugEntity.m_9236_();
			if (!(slugLevel instanceof ServerLevel serverWorld))
				return;

			String command = String.format("photon fx photon:thugglet_transform entity @s");
			// The new entity is the command source, so @s targets it and the effect plays on it.
			CommandSourceStack sourceStack = new CommandSourceStack(CommandSource.f_80164_, slugEntity.m_20182_(), slugEntity.m_20155_(), serverWorld, 4,
					slugEntity.m_7755_().getString(), slugEntity.m_5446_(), serverWorld.m_7654_(), slugEntity);

			serverWorld.m_7654_().m_129892_().m_230957_(sourceStack, command);
			
			SoundEvent transformSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:thugglet_proto_transforming"));
			slugEntity.m_216990_(transformSound);
		}
	}

	/**
	 * Turns a disguised slug back into a THUGGLET entity. The same direct-cast rule applies to
	 * sourceentity as in CamouflageSlug.
	 */
	public static void RemoveCamouflage(Entity entity, @Nullable Entity sourceentity) {
		Player player = (Player) sourceentity;

		if (!entity.m_9236_().f_46443_) {
			Entity thuggletEntity = SlugterraModEntities.THUGGLET.get().m_20615_(entity.m_9236_());

			CompoundTag slugTag = new CompoundTag();
			entity.m_20223_(slugTag);
			// Only id, UUID and Texture are dropped here, so the slug's owner and tame data carry
			// over into the Thugglet along with its other state.
			slugTag.m_128473_("id");
			slugTag.m_128473_("UUID");
			slugTag.m_128473_("Texture");
			thuggletEntity.m_20258_(slugTag);

			// Sync variables
			CompoundTag entityData = thuggletEntity.getPersistentData();
			CompoundTag variables = SlugStorage.GetEntityVariables(entityData);
			
			if (variables.m_128456_())
				variables = new CompoundTag();
			
			// The Thugglet also keeps the marker. The right-click handler's disguise branch still
			// skips it, because that branch first requires the target not to be a ThuggletEntity.
			variables.m_128359_("Thugglet", "");
			entityData.m_128365_("variables", variables);

			if (player != null && thuggletEntity instanceof TamableAnimal tame)
				tame.m_21828_(player);

			// Set position before spawning
			thuggletEntity.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());

			// Replace
			entity.m_9236_().m_7967_(thuggletEntity);
			entity.m_146870_();

			Level thuggletLevel = thuggletEntity.m_9236_();
			if (!(thuggletLevel instanceof ServerLevel serverWorld))
				return;

			String command = String.format("photon fx photon:thugglet_transform entity @s");
			// @s again resolves to the new Thugglet, which is the command source.
			CommandSourceStack sourceStack = new CommandSourceStack(CommandSource.f_80164_, thuggletEntity.m_20182_(), thuggletEntity.m_20155_(), serverWorld, 4,
					thuggletEntity.m_7755_().getString(), thuggletEntity.m_5446_(), serverWorld.m_7654_(), thuggletEntity);

			serverWorld.m_7654_().m_129892_().m_230957_(sourceStack, command);
			
			SoundEvent transformSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:thugglet_proto_transforming"));
			thuggletEntity.m_216990_(transformSound);
		}
	}
}
