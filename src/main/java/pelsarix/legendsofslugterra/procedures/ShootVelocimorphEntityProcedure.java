/*
 * Launches a slug as a velocimorph entity of the type the caller passes in, but only while the
 * main-hand item is in the slugterra:blaster tag. On a server level it creates the entity near the
 * player's eye position and attaches entityData with damage and knockback defaults. It then
 * applies combat level, variant textures and custom name, sets a velocity along the look direction
 * whose size comes from DataSpeed and CombatLevel, records the owner and spawns the entity. Once
 * the blaster check passes, the player gets an empty capsule, the blaster's entityData is cleared
 * and the animation runs, even if no entity was created.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.entity.RammstoneVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.TexturableVelocimorph;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class ShootVelocimorphEntityProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Player player, CompoundTag entityData, EntityType<? extends Entity> velocimorphEntityType) {
        if (player == null) {
            return;
        }

        // Check if the player is holding a blaster
        if (player.m_21205_().m_204117_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra:blaster")))) {
            // On a non-server level nothing is spawned, but the capsule and clearing steps below
            // still run.
            if (world instanceof ServerLevel serverLevel) {
                // Spawn the velocimorph entity
                Entity entityToSpawn = velocimorphEntityType.m_20615_(serverLevel);

                // A null result skips spawning but not the capsule and clearing steps.
                if (entityToSpawn != null) {

                    // Set position and stored data
                    entityToSpawn.m_6034_(player.m_20185_(), player.m_20188_()-0.1, player.m_20189_());
                    // The same tag object is put again after the owner is added, so both puts
                    // refer to one tag.
                    entityToSpawn.getPersistentData().m_128365_("entityData", entityData);
                    // Damage defaults to 7 and is stored as a double; knockback defaults to 0 and
                    // is stored as an int.
                    entityToSpawn.getPersistentData().m_128347_("DataDamage", entityData.m_128441_("DataDamage") ? entityData.m_128451_("DataDamage") : 7);
                    entityToSpawn.getPersistentData().m_128405_("DataKnockback", entityData.m_128441_("DataKnockback") ? entityData.m_128451_("DataKnockback") : 0);
                    ((VelocimorphEntity)entityToSpawn).setDataCombatLevel(entityData.m_128451_("CombatLevel"));
                    System.out.println(entityData);
                    // Variant data is applied only to TexturableVelocimorph entities whose
                    // ForgeData has a variant key.
                    if (entityData.m_128469_("ForgeData").m_128441_("variant") && entityToSpawn instanceof TexturableVelocimorph) {
                        // Apply entity variants
                        ((TexturableVelocimorph) entityToSpawn).setVariant(entityData.m_128469_("ForgeData").m_128461_("variant"));
                        ((TexturableVelocimorph) entityToSpawn).setVariantTextureProto(entityData.m_128469_("ForgeData").m_128461_("variantTextureProto"));
                        ((TexturableVelocimorph) entityToSpawn).setVariantTextureVelo(entityData.m_128469_("ForgeData").m_128461_("variantTextureVelo"));
                        ((TexturableVelocimorph) entityToSpawn).setVariantTextureCapsule(entityData.m_128469_("ForgeData").m_128461_("variantTextureCapsule"));
                        // The cast assumes the entity is a RammstoneVelocimorphEntity whenever
                        // this key is present.
                        if (entityData.m_128469_("ForgeData").m_128441_("rammstoneBigTexture"))
                            ((RammstoneVelocimorphEntity)(TexturableVelocimorph)entityToSpawn).setVariantRammstoneBigTexture(entityData.m_128469_("ForgeData").m_128461_("rammstoneBigTexture"));
                    }
                    // Apply custom name if available
                    if (entityData.m_128425_("CustomName", 8) && entityToSpawn instanceof LivingEntity livingEntityToSpawn) {
                        // CustomName must be a string tag (NBT type 8) holding a serialized chat
                        // component.
                        livingEntityToSpawn.m_6593_(Component.Serializer.m_130701_(entityData.m_128461_("CustomName")));
                    }
                    // Without DataSpeed the speed is 3.0 at any level. With it, for example,
                    // DataSpeed 2, multiplier 1.5 and level 2 give 2 × 2.25 = 4.5.
                    float speed = entityData.m_128441_("DataSpeed") ? (float) (entityData.m_128451_("DataSpeed") * Math.pow((double) SlugterraConfig.velocimorphSpeedMultiplier.get(), entityData.m_128451_("CombatLevel"))) : 3.0F;
                    Vec3 lookAngle = player.m_20154_();
                    Vec3 velocity = lookAngle.m_82541_().m_82490_(speed);
                    entityToSpawn.m_20256_(velocity);
                    // The three v_ values keep a copy of the launch velocity in persistent data
                    // alongside the entity's motion.
                    entityToSpawn.getPersistentData().m_128347_("v_x", velocity.f_82479_);
                    entityToSpawn.getPersistentData().m_128347_("v_y", velocity.f_82480_);
                    entityToSpawn.getPersistentData().m_128347_("v_z", velocity.f_82481_);
                    // Set entity properties
                    entityData.m_128362_("owner", player.m_20148_());
                    entityToSpawn.getPersistentData().m_128365_("entityData", entityData);
                    // Only TamableAnimal types are tamed; for other velocimorphs the owner is kept
                    // only in entityData.
                    if (entityToSpawn instanceof TamableAnimal) {
                        ((TamableAnimal) entityToSpawn).m_21828_(player);
                    }

                    // Spawn the entity in the world
                    serverLevel.m_7967_(entityToSpawn);
                }
            }

            // Give the player a new empty capsule
            ItemStack capsuleStack = new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get()).m_41777_();
            capsuleStack.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(player, capsuleStack);

            // Empty the blaster
            ItemStack itemStack = player.m_21205_();
            if (itemStack.m_41783_() != null) {
                itemStack.m_41783_().m_128473_("entityData");
            }
            PlayBlasterAnimationCallProcedureProcedure.execute(world, x, y, z, player);
        }
    }
}
