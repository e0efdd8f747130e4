/*
 * Registers an operator-level chat command that changes a slug's variant, either on the capsule
 * item in the player's main hand or on the slug entity the player is looking at. The name is
 * looked up through VariantConfig for the slug's entity type, and a null result stops the command
 * with a message. For a capsule, the texture strings are written into the item's stored entity
 * compound rather than onto a live entity. For a looked-at slug, the SlugEntity setters are called
 * directly. The capsule path is tried first, and the line-of-sight search runs only when the held
 * item is not a capsule.
 */
package pelsarix.legendsofslugterra.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugItemMapper;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;

import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SetVariantCommand {

	/**
	 * Item tag slugterra:capsule; the held stack is matched against it to choose the capsule path
	 * over the look-at path.
	 */
	private static final TagKey<Item> CAPSULE_TAG = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("slugterra", "capsule"));

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Needs permission level 2; the greedy string argument takes the rest of the input, so a
		// name such as Deep Blue can contain spaces without quotes.
		event.getDispatcher().register(Commands.m_82127_("SetSlugVariant").requires(source -> source.m_6761_(2))
				.then(Commands.m_82129_("variant", StringArgumentType.greedyString())
						.executes(context -> {
							CommandSourceStack source = context.getSource();
							Entity sourceEntity = source.m_81373_();

							// Only players get a result, since both paths need a held item and a
							// view direction; any other source falls through to the final return 0
							// with no message.
							if (sourceEntity instanceof ServerPlayer player) {
								// Input "Deep Blue" with its quotes becomes Deep Blue; the length
								// check keeps a lone quote character from reaching substring(1,
								// 0), which would throw.
								String variantName = StringArgumentType.getString(context, "variant");

								// Strip surrounding quotes from the variant name
								if (variantName.length() > 1 && variantName.startsWith("\"") && variantName.endsWith("\""))
									variantName = variantName.substring(1, variantName.length() - 1);

								ItemStack stack = player.m_21205_();

								// A capsule without entity data returns 0 inside this branch and
								// never falls back to the look-at search.
								if (!stack.m_41619_() && stack.m_204117_(CAPSULE_TAG)) {
									CompoundTag tag = stack.m_41783_();
									// hasTag is checked first because the tag fetched above can be
									// null on a stack without one.
									if (stack.m_41782_() && tag.m_128441_("entityData")) {
										EntityType entityType = SlugItemMapper.GetEntityFromCapsule(stack.m_41720_());
										ResourceLocation entityId = EntityType.m_20613_(entityType);
										// Only the path part of the entity id is passed, so the
										// lookup key is just the slug name without its namespace.
										VariantResult variantResult = VariantConfig.GetVariant(entityId.m_135815_(), variantName, source.m_81377_());

										if (variantResult == null) {
											player.m_213846_(Component.m_237113_(variantName + " cannot be found."));
											return 0;
										}

										CompoundTag entityData = tag.m_128469_("entityData");
										CompoundTag forgeData = entityData.m_128469_("ForgeData");

										// Each value is written twice, once at the top level of
										// entityData and once inside its ForgeData compound.
										entityData.m_128359_("variant", variantName);
										forgeData.m_128359_("variant", variantName);

										entityData.m_128359_("variantTextureProto", variantResult.protoTexture);
										forgeData.m_128359_("variantTextureProto", variantResult.protoTexture);

										entityData.m_128359_("variantTextureVelo", variantResult.veloTexture);
										forgeData.m_128359_("variantTextureVelo", variantResult.veloTexture);

										entityData.m_128359_("variantTextureCapsule", variantResult.capsuleTexture);
										forgeData.m_128359_("variantTextureCapsule", variantResult.capsuleTexture);

										// The extra textures are written only when the variant
										// defines them, so older values under those keys stay in
										// the capsule when the new variant has none.
										if (variantResult.rammstoneBigTexture != null) {
											entityData.m_128359_("rammstoneBigTexture", variantResult.rammstoneBigTexture);
											forgeData.m_128359_("rammstoneBigTexture", variantResult.rammstoneBigTexture);
										}

										if (variantResult.slyrenSingingTexture != null) {
											entityData.m_128359_("slyrenSingingTexture", variantResult.slyrenSingingTexture);
											forgeData.m_128359_("slyrenSingingTexture", variantResult.slyrenSingingTexture);
										}

										if (variantResult.flopperSleepingTexture != null) {
											entityData.m_128359_("flopperSleepingTexture", variantResult.flopperSleepingTexture);
											forgeData.m_128359_("flopperSleepingTexture", variantResult.flopperSleepingTexture);
										}

										if (variantResult.vinedrillPlant1Texture != null) {
											entityData.m_128359_("vinedrillPlant1Texture", variantResult.vinedrillPlant1Texture);
											forgeData.m_128359_("vinedrillPlant1Texture", variantResult.vinedrillPlant1Texture);
										}

										if (variantResult.vinedrillPlant2Texture != null) {
											entityData.m_128359_("vinedrillPlant2Texture", variantResult.vinedrillPlant2Texture);
											forgeData.m_128359_("vinedrillPlant2Texture", variantResult.vinedrillPlant2Texture);
										}

										if (variantResult.vinedrillPlant3Texture != null) {
											entityData.m_128359_("vinedrillPlant3Texture", variantResult.vinedrillPlant3Texture);
											forgeData.m_128359_("vinedrillPlant3Texture", variantResult.vinedrillPlant3Texture);
										}

										// ForgeData is put back because getCompound hands out a
										// new, unattached compound when the key is absent, and the
										// edits would otherwise be lost.
										entityData.m_128365_("ForgeData", forgeData);
										tag.m_128365_("entityData", entityData);
										player.m_213846_(Component.m_237113_("Your slug variant has been set to: " + variantName + "."));
										return 1;
									} else {
										player.m_213846_(Component.m_237113_("Slug has no entity data. Please place them down and re-store before running the command again."));
										return 0;
									}
								}

								// Searches up to 10 blocks along the player's view; this path is
								// reached with an empty hand or any non-capsule item.
								EntityHitResult hitResult = getEntityLookedAt(player, 10);

								if (hitResult != null) {
									Entity hitEntity = hitResult.m_82443_();
									if (hitEntity instanceof SlugEntity slugEntity) {
										ResourceLocation entityId = EntityType.m_20613_(slugEntity.m_6095_());
										VariantResult variantResult = VariantConfig.GetVariant(entityId.m_135815_(), variantName, source.m_81377_());

										if (variantResult == null) {
											player.m_213846_(Component.m_237113_(variantName + " cannot be found."));
											return 0;
										}

										// Only the name and the proto, velo and capsule textures
										// are set on a live slug.
										slugEntity.setVariant(variantName);
										slugEntity.setVariantTextureProto(variantResult.protoTexture);
										slugEntity.setVariantTextureVelo(variantResult.veloTexture);
										slugEntity.setVariantTextureCapsule(variantResult.capsuleTexture);

										player.m_213846_(Component.m_237113_("Set slug variant to: " + variantName + "."));
										return 1;
									}
								}

								// Reached when nothing was hit, or when the closest hit entity is
								// not a SlugEntity.
								player.m_213846_(Component.m_237113_("You are not holding a capsule or looking at a slug."));
								return 0;
							}
							return 0;
						})));
	}

	// Finds the closest entity along the player's line of sight within the given range
	private static EntityHitResult getEntityLookedAt(Player player, double range) {
		Vec3 eyePosition = player.m_20299_(1.0F);
		Vec3 lookVector = player.m_20154_();
		// The end point lies range blocks along the look direction, for example eye (0, 65, 0),
		// look (1, 0, 0) and range 10 give (10, 65, 0).
		Vec3 reachVector = eyePosition.m_82549_(lookVector.m_82490_(range));

		// The box spans the whole view segment and is widened by one block, so entities whose
		// bounds only poke into the segment are still gathered.
		AABB searchBox = new AABB(eyePosition, reachVector).m_82400_(1.0D);
		Level level = player.m_9236_();

		EntityHitResult closestHit = null;
		// Distances are compared squared; for range 10 the limit starts at 100, so a hit 4 blocks
		// away (16) replaces it and any farther hit is ignored.
		double closestDistance = range * range;

		// The player itself, spectators and entities that are not pickable are left out of the
		// candidates.
		for (Entity entity : level.m_6249_(player, searchBox, e -> !e.m_5833_() && e.m_6087_())) {
			// Each candidate's box is grown by 0.3 so small slugs are easier to target; clip gives
			// the point where the view segment enters that box.
			AABB entityBox = entity.m_20191_().m_82400_(0.3D);
			Optional<Vec3> optional = entityBox.m_82371_(eyePosition, reachVector);
			if (optional.isPresent()) {
				double distanceToHit = eyePosition.m_82557_(optional.get());
				if (distanceToHit < closestDistance) {
					closestDistance = distanceToHit;
					closestHit = new EntityHitResult(entity, optional.get());
				}
			}
		}

		// Null when no candidate's box meets the view segment.
		return closestHit;
	}
}
