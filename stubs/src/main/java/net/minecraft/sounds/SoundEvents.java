// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the sounds listed here exist in this stub, whereas the game's class declares every vanilla
 * sound.
 */
public class SoundEvents {
    public static final SoundEvent f_11837_ = register("entity.enderman.scream");
    public static final SoundEvent f_11851_ = register("entity.evoker.prepare_attack");
    public static final SoundEvent f_11871_ = register("entity.generic.explode");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_11950_ = register("entity.ghast.warn");
    public static final SoundEvent f_12220_ = register("entity.illusioner.mirror_move");
    public static final SoundEvent f_12231_ = register("entity.item.pickup");
    public static final SoundEvent f_12275_ = register("block.lava.extinguish");
    public static final SoundEvent f_12280_ = register("entity.llama.ambient");
    public static final SoundEvent f_12282_ = register("entity.llama.death");
    public static final SoundEvent f_12283_ = register("entity.llama.hurt");
    public static final SoundEvent f_12331_ = register("entity.enderman.teleport");
    public static final SoundEvent f_12334_ = register("entity.shulker.shoot");
    public static final SoundEvent f_12363_ = register("entity.phantom.death");
    public static final SoundEvent f_12423_ = register("entity.ravager.roar");
    public static final SoundEvent f_12469_ = register("entity.player.attack.sweep");
    public static final SoundEvent f_12470_ = register("entity.player.attack.nodamage");
    public static final SoundEvent f_12507_ = register("entity.player.levelup");
    public static final SoundEvent f_12592_ = register("entity.silverfish.ambient");
    public static final SoundEvent f_12595_ = register("entity.silverfish.death");
    public static final SoundEvent f_12596_ = register("entity.silverfish.hurt");
    public static final SoundEvent f_12597_ = register("entity.silverfish.step");
    public static final SoundEvent f_12598_ = register("entity.skeleton.ambient");
    public static final SoundEvent f_144066_ = register("item.bucket.empty_fish");
    public static final SoundEvent f_144074_ = register("block.big_dripleaf.tilt_down");
    public static final SoundEvent f_144200_ = register("entity.goat.long_jump");
    public static final SoundEvent f_215763_ = register("entity.frog.hurt");
    public static final SoundEvent f_243764_ = register("entity.camel.ambient");
    public static final Holder.Reference<SoundEvent> f_11689_ = registerForHolder("ambient.cave");
    public static final Holder.Reference<SoundEvent> f_11742_ = registerForHolder("ambient.basalt_deltas.mood");
    public static final Holder.Reference<SoundEvent> f_12060_ = registerForHolder("ambient.crimson_forest.mood");
    public static final Holder.Reference<SoundEvent> f_12219_ = registerForHolder("ambient.nether_wastes.mood");
    public static final SoundEvent COMPOSTER_FILL = register("block.composter.fill");
    public static final SoundEvent COMPOSTER_FILL_SUCCESS = register("block.composter.fill_success");
    public static final SoundEvent FIRE_AMBIENT = register("block.fire.ambient");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        return BuiltInRegistries.f_256894_.register(id, SoundEvent.m_262824_(id));
    }

    private static Holder.Reference<SoundEvent> registerForHolder(String name) {
        return new Holder.Reference<>(null, register(name));
    }
}
