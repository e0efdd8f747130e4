/*
 * Fires whatever slug a blaster holds. It checks that the given stack is the main-hand item, that
 * this is the server, that the tag carries entityData and that the item is not on cooldown; under
 * HEX the shot may turn into dropping the blaster. Apart from Thugglets, ids with a dedicated
 * handler go to ShootFlopperProcedure or to ShootVelocimorphEntityProcedure with the matching
 * velocimorph type. Any other id becomes a class name, and that class is built by reflection as an
 * AbstractArrow, set up from entityData and spawned; that path then empties the blaster, plays the
 * animation and returns an empty capsule. Exceptions in the firing stage are caught and printed.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.entity.TexturableArrow;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.lang.reflect.Constructor;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ShootSlugProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity playerEntity, ItemStack itemStack) {
      // The instanceof check already rejects null as well as non-player entities.
      if (playerEntity == null || !(playerEntity instanceof Player)) {
         return;
      }
      Player player = (Player) playerEntity;

      // Ensure the item stack is the player's current held item
      if (!itemStack.equals(player.m_21205_())) {
         return;
      }

      // Only proceed on the server side
      if (!player.m_9236_().f_46443_ && itemStack.m_41782_() && itemStack.m_41783_().m_128441_("entityData")) {

         // Check if player is on cooldown for using this item
         if (!player.m_36335_().m_41519_(itemStack.m_41720_())) {

            // Check for Hex Status Effect
            LivingEntity livingPlayerEntity = (LivingEntity) playerEntity;
            // Each attempted shot under HEX has a 50% chance to end here, checked before anything
            // is read from entityData.
            if (livingPlayerEntity.m_21023_(SlugterraModMobEffects.HEX.get()) && Math.random() < 0.5) {

               // Make the player drop the held item
               final ItemStack stack;
               // The copy is taken before m_36057_ is given the original, so the dropped stack
               // still holds the loaded entityData and the slug goes with it.
               stack = player.m_21205_().m_41777_();
               player.m_150109_().m_36057_(itemStack);

               player.m_36176_(stack, false);
               // OOPS! is sent only on this failure path; no cooldown or animation is applied.
               player.m_5661_(Component.m_237113_("OOPS!"), true);
               return; // Exit if Hex condition is triggered
            }
            // Attempt to shoot a slug based on its ID in entity data
            try {
               CompoundTag entityData = itemStack.m_41783_().m_128469_("entityData");
               String entityId = entityData.m_128461_("id");
               // The Thugglet flag comes only from entityVariables. A Thugglet of any id skips the
               // switch and is built as a thugglet below.
               CompoundTag entityVariables = SlugStorage.GetEntityVariables(entityData);

               // Thugglets skip the special shot handlers

               if (!entityVariables.m_128441_("Thugglet")) {
                  // Each handled case returns at once, so this method does no clearing or capsule
                  // work for those ids. The called procedure handles that instead.
                  switch (entityId) {
                     // Flopper alone goes to ShootFlopperProcedure, which spawns the slug's own
                     // entity type instead of a velocimorph type.
                     case "slugterra:flopper":
                        ShootFlopperProcedure.execute(world, x, y, z, player, entityData);
                        return;
                     case "slugterra:hoverbug":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.HOVERBUG_VELOCIMORPH.get());
                        return;
                     case "slugterra:bubbaleone":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.BUBBALEONE_VELOCIMORPH.get());
                        return;
                     case "slugterra:rammstone":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.RAMMSTONE_VELOCIMORPH.get());
                        return;
                     case "slugterra:polero":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.POLERO_VELOCIMORPH.get());
                        return;
                     case "slugterra:grenuke":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.GRENUKE_VELOCIMORPH.get());
                        return;
                     case "slugterra:slyren":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.SLYREN_VELOCIMORPH.get());
                        return;
                     case "slugterra:makobreaker":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.MAKOBREAKER_VELOCIMORPH.get());
                        return;
                     case "slugterra:thresher":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.THRESHER_VELOCIMORPH.get());
                        return;
                     case "slugterra:lariat":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.LARIAT_VELOCIMORPH.get());
                        return;
                     case "slugterra:aquabeek":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.AQUABEEK_VELOCIMORPH.get());
                        return;
                     case "slugterra:pieper":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.PIEPER_VELOCIMORPH.get());
                        return;
                     case "slugterra:negashade":
                        ShootVelocimorphEntityProcedure.execute(world, x, y, z, player, entityData, SlugterraModEntities.NEGASHADE_VELOCIMORPH.get());
                        return;
                  }
               }

               // Get the entity type from entity data
               var iconEntityType = EntityType.m_20632_(entityId).orElse(null);
               if(iconEntityType == null) {
                  return;
               }
               // Spawn velocimorphed entity by determining slug name and creating relevant entity instance
               String slugName;
               // For a Thugglet, the tag's id is rewritten and its Texture key removed. This
               // edited tag is the one stored on the arrow later, and the edit stays even if a
               // later step throws.
               if (entityVariables.m_128441_("Thugglet")) {
                  slugName = "Thugglet";
                  entityData.m_128359_("id", "slugterra:thugglet");
                  entityData.m_128473_("Texture");
               } else {
                  // Spaces are stripped from the display name, so "Sand Angler" gives the class
                  // pelsarix.legendsofslugterra.entity.SandAnglerVelocimorphEntity. If no such
                  // class exists, the exception is caught below.
                  slugName = iconEntityType.m_20676_().getString().replaceAll(" ", "");
               }

               // Example: the Thugglet branch gives
               // pelsarix.legendsofslugterra.entity.ThuggletVelocimorphEntity.
               String className = "pelsarix.legendsofslugterra.entity." + slugName + "VelocimorphEntity";
               Class<?> velocimorphClass = Class.forName(className);

               // A class that is not an AbstractArrow subclass falls through with nothing spawned
               // and the blaster left loaded.
               if (AbstractArrow.class.isAssignableFrom(velocimorphClass)) {
                  // The class needs a public (EntityType, Level) constructor; without one,
                  // getConstructor throws and control goes to the catch.
                  Constructor<?> constructor = velocimorphClass.getConstructor(EntityType.class, Level.class);
                  AbstractArrow velocimorphArrow;
                  if (entityVariables.m_128441_("Thugglet")) {
                     velocimorphArrow = (AbstractArrow) constructor.newInstance(EntityType.m_20632_("slugterra:thugglet_velocimorph").orElse(null), player.m_9236_());
                  } else {
                     // The arrow's type id is entityId plus the suffix _velocimorph. If that id is
                     // not registered, orElse passes null to the constructor.
                     velocimorphArrow = (AbstractArrow) constructor.newInstance(EntityType.m_20632_(entityId + "_velocimorph").orElse(null), player.m_9236_());
                  }

                  // Assign entity variant
                  if (entityData.m_128469_("ForgeData").m_128441_("variant") && velocimorphArrow instanceof TexturableArrow) {
                     ((TexturableArrow)velocimorphArrow).setVariant(entityData.m_128469_("ForgeData").m_128461_("variant"));
                     ((TexturableArrow)velocimorphArrow).setVariantTextureProto(entityData.m_128469_("ForgeData").m_128461_("variantTextureProto"));
                     ((TexturableArrow)velocimorphArrow).setVariantTextureVelo(entityData.m_128469_("ForgeData").m_128461_("variantTextureVelo"));
                     ((TexturableArrow)velocimorphArrow).setVariantTextureCapsule(entityData.m_128469_("ForgeData").m_128461_("variantTextureCapsule"));
                  }
                  // Set arrow properties and spawn in the world
                  velocimorphArrow.m_5602_(player);
                  // DataDamage and DataKnockback are stored on the slug as ints and passed
                  // straight through.
                  velocimorphArrow.m_36781_(entityData.m_128451_("DataDamage"));
                  velocimorphArrow.m_36735_(entityData.m_128451_("DataKnockback"));
                  velocimorphArrow.m_6034_(player.m_20185_(), player.m_20188_()-0.1, player.m_20189_());
                  // Speed grows with combat level as DataSpeed times the config multiplier raised
                  // to CombatLevel. For example, DataSpeed 3, multiplier 1.1 and level 2 give 3 ×
                  // 1.21 = 3.63.
                  velocimorphArrow.m_6686_(
                          player.m_20154_().f_82479_,
                          player.m_20154_().f_82480_,
                          player.m_20154_().f_82481_,
                          (float)(entityData.m_128451_("DataSpeed") * Math.pow((double)SlugterraConfig.velocimorphSpeedMultiplier.get(), entityData.m_128451_("CombatLevel"))),
                          0.0F
                  );
                  velocimorphArrow.m_20225_(true);
                  // The owner UUID is written into entityData before the tag is attached, so the
                  // stored tag records who fired it.
                  entityData.m_128362_("owner", player.m_20148_());
                  // The whole tag, with stats, variant data and owner, rides on the arrow's
                  // persistent data under entityData.
                  velocimorphArrow.getPersistentData().m_128365_("entityData", entityData);
                  player.m_9236_().m_7967_(velocimorphArrow);

                  // Empty the blaster
                  itemStack.m_41783_().m_128473_("entityData");
                  PlayBlasterAnimationCallProcedureProcedure.execute(world, x, y, z, player);

                  // Give the player a new empty capsule
                  ItemStack emptyCapsule = new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get());
                  if (!player.m_150109_().m_36054_(emptyCapsule)) {
                     player.m_36176_(emptyCapsule, false);
                  }
               }
            } catch (Exception e) {
               // Errors are only printed to standard output, and nothing changed before the
               // failure is undone.
               System.out.println("Error in ShootSlugProcedure: " + e.getMessage());
            }
         }
      }
   }
}
