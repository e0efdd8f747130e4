/*
 * Checks the state the mod leaves once it has started: its entry counts in four built-in
 * registries, a config value, key mappings, entity and item renderers, creative tabs, commands and
 * the capsule tab's turning icon. Most checks read registries and client state directly. The icon
 * check instead rewrites the mixin class with ASM so its handler can be called on a real tab.
 */
package pelsarix.legendsofslugterra;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import pelsarix.legendsofslugterra.init.LOSCreativeTabs;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.mixins.CreativeModeTabMixin;
import software.bernie.geckolib.animatable.GeoItem;
import standin.Host;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StartTest {
    private static final Host HOST = Host.get();

    /**
     * Counts only ids whose namespace is "slugterra"; entries from other namespaces are ignored.
     */
    private static long modEntries(Registry<?> registry) {
        return registry.m_6566_().stream().filter(id -> id.m_135827_().equals("slugterra")).count();
    }

    @Test
    void everyRegisterIsAttachedAndFilled() {
        // The counts are exact, so any added or removed registration changes the number expected
        // here.
        assertEquals(905, modEntries(BuiltInRegistries.f_256975_));
        assertEquals(1139, modEntries(BuiltInRegistries.f_257033_));
        assertEquals(119, modEntries(BuiltInRegistries.f_256780_));
        assertEquals(13, modEntries(BuiltInRegistries.f_256974_));
        // Every mod entry of the first registry except light_water must give an item that does not
        // print as "air". light_water is the only one excused.
        for (ResourceLocation id : BuiltInRegistries.f_256975_.m_6566_())
            if (id.m_135827_().equals("slugterra") && !id.m_135815_().equals("light_water"))
                assertNotEquals("air", BuiltInRegistries.f_256975_.m_7745_(id).m_5456_().toString(), id + " has no item");
    }

    @Test
    void subscribersJoinedConfigAndClient() {
        // 20 is the value maxLevel must hold once the config is loaded.
        assertEquals(20, SlugterraConfig.maxLevel.get());
        assertEquals(8, HOST.keys.size());
        // Every mod entity type must get a renderer. An instance is created in the overworld only
        // so the renderer can be asked for.
        for (EntityType<?> type : BuiltInRegistries.f_256780_.getValues())
            if (EntityType.m_20613_(type).m_135827_().equals("slugterra"))
                assertNotNull(Minecraft.m_91087_().m_91290_().m_114382_(type.m_20615_(HOST.overworld)), "no renderer for " + EntityType.m_20613_(type));
        for (Item item : BuiltInRegistries.f_257033_.getValues())
            if (item instanceof GeoItem && !(item instanceof ArmorItem || item instanceof BlockItem)) {
                List<IClientItemExtensions> client = new ArrayList<>();
                item.initializeClient(client::add);
                assertNotNull(client.get(0).getCustomRenderer(), "no renderer for " + item);
            }
        List<CreativeModeTab> tabs = List.copyOf(BuiltInRegistries.f_279662_.getValues());
        // There must be exactly seven tabs, and m_260957_ must return a non-empty collection for
        // each one.
        assertEquals(7, tabs.size());
        for (CreativeModeTab tab : tabs) assertFalse(tab.m_260957_().isEmpty());
    }

    @Test
    void fourVelocimorphsAreDrawnWithTheModelsOfTheirBakedLayersAndTheirTexture() {
        for (EntityType<?> type : List.of(SlugterraModEntities.ARACHNET_VELOCIMORPH.get(), SlugterraModEntities.DIRT_URCHIN_VELOCIMORPH.get(),
                SlugterraModEntities.ENIGMO_VELOCIMORPH.get(), SlugterraModEntities.THUGGLET_VELOCIMORPH.get())) {
            // The projectile is created but not spawned; it only serves as the thing to render.
            Entity shot = type.m_20615_(HOST.overworld);
            int[] vertices = {0};
            // Counts calls to m_5483_, the one vertex method that does any work here. m_5752_ is
            // left empty, so the counter never fails a draw.
            VertexConsumer counter = new VertexConsumer() {
                public VertexConsumer m_5483_(double x, double y, double z) {
                    vertices[0]++;
                    return this;
                }

                public void m_5752_() {
                }
            };
            // Every render type is mapped to the same counter, so any vertex the model draws,
            // through any layer, raises the count.
            Minecraft.m_91087_().m_91290_().m_114382_(shot).m_7392_(shot, 0, 1, new PoseStack(), renderType -> counter, 0);
            assertTrue(vertices[0] > 0, "no model drawn for " + EntityType.m_20613_(type));
            String texture = Minecraft.m_91087_().m_91290_().m_114382_(shot).m_5478_(shot).toString();
            // The texture's string form must parse back to a non-null ResourceLocation.
            assertNotNull(ResourceLocation.m_135820_(texture), "not a resource location: " + texture);
        }
    }

    @Test
    void commandsAreKnownAndAnswer() {
        // Each name must be a direct child of the command dispatcher's root node.
        for (String name : List.of("GetSlugTitle", "SetSlugTitle", "GetSlugVariant", "SetSlugVariant", "SetSlugCombatLevel", "SetSlugTrustLevel", "savevariantresourcepack"))
            assertNotNull(HOST.server.m_129892_().m_82094_().getRoot().getChild(name), name);
        // Saves the position so the player can be put back after the command, for the tests that
        // follow.
        Vec3 home = HOST.player.m_20182_();
        HOST.onServer(() -> { // away from other tests' slugs, as the player of a fresh start is
            HOST.player.m_6034_(-1000.5, 64, 0.5);
            return null;
        });
        HOST.newMessages();
        // With no slug near the player, the command's only reply is this message.
        assertEquals(List.of("Not a slug entity."), HOST.command("/GetSlugTitle"));
        HOST.onServer(() -> {
            HOST.player.m_6034_(home.f_82479_, home.f_82480_, home.f_82481_);
            return null;
        });
    }

    /**
     * There is no mixin runtime: the mixin's handler is made static here with the tab before its own parameter, so that
     * it runs with a real tab where the runtime, merging it into CreativeModeTab, gives it the tab as this.
     */
    private static ItemStack tabIcon(CreativeModeTab tab) throws Exception {
        // Flags 0 mean nothing is recomputed. This works because the static method with the tab as
        // its first parameter keeps the same local slot layout: slot 0 held this before and now
        // holds the tab.
        ClassWriter writer = new ClassWriter(0);
        try (InputStream in = CreativeModeTabMixin.class.getResourceAsStream("CreativeModeTabMixin.class")) {
            new ClassReader(in.readAllBytes()).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                    // Constructors are dropped, because a static <init> is not allowed, and
                    // nothing here creates an instance.
                    if (name.equals("<init>")) return null;
                    // Adds ACC_STATIC and puts the tab type after the opening bracket. For
                    // example,
                    // (Lorg/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable;)V
                    // becomes
                    // (Lnet/minecraft/world/item/CreativeModeTab;Lorg/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable;)V.
                    // The generic signature is dropped because it would no longer match.
                    return super.visitMethod(access | Opcodes.ACC_STATIC, name, "(Lnet/minecraft/world/item/CreativeModeTab;" + descriptor.substring(1), null, exceptions);
                }
            }, 0);
        }
        byte[] merged = writer.toByteArray();
        // A null name lets defineClass take the name from the bytes. The test's own loader is the
        // parent, so CreativeModeTab and CallbackInfoReturnable resolve to the same classes the
        // test passes in.
        Class<?> type = new ClassLoader(StartTest.class.getClassLoader()) {
            Class<?> define() {
                return defineClass(null, merged, 0, merged.length);
            }
        }.define();
        Method handler = type.getDeclaredMethod("rotateCapsuleIcon", CreativeModeTab.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // Cancellable, named after the method the mixin targets. Whatever the handler sets is read
        // back with getReturnValue, and the last check in the test expects null when the handler
        // sets nothing.
        CallbackInfoReturnable<ItemStack> cir = new CallbackInfoReturnable<>("getIconItem", true);
        handler.invoke(null, tab, cir);
        return cir.getReturnValue();
    }

    @Test
    void theCapsuleTabsIconTurnsAsClientTicksPass() throws Exception {
        // One client tick passes before the first read.
        HOST.tick(1);
        ItemStack shown = tabIcon(LOSCreativeTabs.LOS_CAPSULES.get());
        Thread.sleep(1100); // the icon turns once a second
        HOST.tick(1);
        // After more than a second and one more tick, the icon must show a different item.
        assertNotSame(shown.m_41720_(), tabIcon(LOSCreativeTabs.LOS_CAPSULES.get()).m_41720_());
        assertNull(tabIcon(LOSCreativeTabs.LOS_GEAR.get()), "another tab keeps its own icon");
    }
}
