/*
 * Fires a stored slug as its own live entity from the player. The entity is created from the id in
 * entityData, and its combat and trust stats are copied into SlugEntity fields and removed from
 * the tag before the rest is loaded. It is then positioned, given SLUGGY, aimed with the player's
 * rotation, given twice the look vector as motion and added to the world. After that, variant
 * textures are applied, the held item's entityData is cleared, the entity is tamed to the player
 * if it can be, the blaster animation plays and an empty capsule is handed back.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ShootFlopperProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Player player, CompoundTag entityData) {
      if (player == null) {
         return;
      }

      var id = entityData.m_128461_("id");
      // Precondition: id must name a registered entity type whose instances are both SlugEntity
      // and LivingEntity, as the casts below require.
      var iconEntityType = EntityType.m_20632_(id).orElse(null);
      var entity = iconEntityType.m_20615_(player.m_9236_());
      var slugEntity = (SlugEntity)entity;

      // Move the stored stats onto the slug before loading the rest of the data
      slugEntity.combatLevel = entityData.m_128451_("CombatLevel");
      slugEntity.combatXp = entityData.m_128457_("CombatXp");
      slugEntity.trustLevel = entityData.m_128451_("TrustLevel");
      slugEntity.trustXp = entityData.m_128457_("TrustXp");
      // The removals change the caller's tag too, since it is the same object. Because they happen
      // before m_20258_, the load step never sees these four keys.
      entityData.m_128473_("CombatLevel");
      entityData.m_128473_("CombatXp");
      entityData.m_128473_("TrustLevel");
      entityData.m_128473_("TrustXp");
      entity.m_20258_(entityData);
      entity.m_6034_(player.m_20185_(), player.m_20188_()-0.1, player.m_20189_());
      var livingEntity = (LivingEntity)entity;
      // SLUGGY lasts 300 ticks at amplifier 1, with both boolean flags false.
      livingEntity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), 300, 1, false, false));
      entity.m_146922_(player.m_146908_());
      entity.m_146926_(player.m_146909_());
      entity.m_20256_(player.m_20154_().m_82490_(2.0));

      // Add entity to the world
      player.m_9236_().m_7967_(entity);
      // IsAirborne is set only after the entity has been added to the world.
      entity.getPersistentData().m_128379_("IsAirborne", true);

      // Textures are read from the ForgeData subtag only when it has a variant key; the three
      // texture keys are read without checks of their own.
      if (entityData.m_128469_("ForgeData").m_128441_("variant")) {
         slugEntity.setVariant(entityData.m_128469_("ForgeData").m_128461_("variant"));
         slugEntity.setVariantTextureProto(entityData.m_128469_("ForgeData").m_128461_("variantTextureProto"));
         slugEntity.setVariantTextureVelo(entityData.m_128469_("ForgeData").m_128461_("variantTextureVelo"));
         slugEntity.setVariantTextureCapsule(entityData.m_128469_("ForgeData").m_128461_("variantTextureCapsule"));
      }
      var itemStack = player.m_21205_();
      // Clears entityData on whatever is in the main hand now. That stack is expected to carry a
      // tag, since m_41783_ is used without a null check.
      itemStack.m_41783_().m_128473_("entityData");
      if (entity instanceof TamableAnimal tamableEntity) {
         tamableEntity.m_21828_(player);
      }

      PlayBlasterAnimationCallProcedureProcedure.execute(world, x, y, z, player);

      // Give player an empty capsule
      var emptyCapsule = new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get());
      // When the inventory add returns false, the same stack goes to m_36176_ instead.
      if (!player.m_150109_().m_36054_(emptyCapsule)) {
         player.m_36176_(emptyCapsule, false);
      }
   }
}
