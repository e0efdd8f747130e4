/*
 * Tests, against the shared game host, how a slug rides and stays on a player's shoulder. The
 * first test builds a player class that carries the mixin's handler by rewriting the mixin's
 * bytecode with ASM. It then invokes that handler reflectively with a fresh CallbackInfo and reads
 * whether it cancelled. The second test makes a Pieper owned and trusting, presses the shoulder
 * key and renders the local player to see whether a Pieper is drawn. Both tests use the HOST
 * singleton's world and player, so the second one puts the player back in a finally block.
 */
package pelsarix.legendsofslugterra;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import pelsarix.legendsofslugterra.entity.PieperEntity;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModKeyMappings;
import pelsarix.legendsofslugterra.mixins.PlayerDropShoulderMixin;
import software.bernie.geckolib.renderer.GeoRenderer;
import standin.Host;

import java.io.InputStream;
import java.lang.reflect.Method;

import static org.junit.jupiter.api.Assertions.*;

class ShoulderTest {
    private static final Host HOST = Host.get();
    /**
     * Internal name given to the merged class as its superclass. The visit override and the
     * generated constructor's INVOKESPECIAL must name the same class, or the constructor call
     * would not match the declared parent.
     */
    private static final String PLAYER = "net/minecraft/server/level/ServerPlayer";

    /**
     * There is no mixin runtime: the mixin's members are merged here into a ServerPlayer subclass, as the runtime
     * merges them into Player, so that its handler runs with a real player as this.
     */
    private static Class<?> mergedPlayer() throws Exception {
        String mixin = PlayerDropShoulderMixin.class.getName().replace('.', '/');
        byte[] original;
        try (InputStream in = PlayerDropShoulderMixin.class.getResourceAsStream("PlayerDropShoulderMixin.class")) {
            original = in.readAllBytes();
        }
        // With flags 0, ASM computes neither max stack nor frames, which is why the generated
        // constructor sets visitMaxs itself. Its straight-line body needs no frames.
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(original).accept(new ClassRemapper(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // The superclass becomes ServerPlayer and access is forced to public, so the class
                // can be found and instantiated by reflection. The interfaces are kept as they
                // are.
                super.visit(version, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, name, signature, PLAYER, interfaces);
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                // Only constructors are replaced; every other method, the handler included, passes
                // through to the remapper unchanged.
                if (!name.equals("<init>")) return super.visitMethod(access, name, descriptor, signature, exceptions);
                // The mixin's constructor body is dropped and a public (Level, int) constructor is
                // emitted that forwards both arguments to the superclass constructor. Max stack 3
                // covers this, the level and the int, and max locals 3 covers the same three
                // slots.
                MethodVisitor init = super.visitMethod(Opcodes.ACC_PUBLIC, name, "(Lnet/minecraft/world/level/Level;I)V", null, null);
                init.visitCode();
                init.visitVarInsn(Opcodes.ALOAD, 0);
                init.visitVarInsn(Opcodes.ALOAD, 1);
                init.visitVarInsn(Opcodes.ILOAD, 2);
                init.visitMethodInsn(Opcodes.INVOKESPECIAL, PLAYER, "<init>", "(Lnet/minecraft/world/level/Level;I)V", false);
                init.visitInsn(Opcodes.RETURN);
                init.visitMaxs(3, 3);
                init.visitEnd();
                // Returning null means none of the original constructor's instructions are
                // visited, so none reach the writer.
                return null;
            }
        }, new SimpleRemapper(mixin, mixin + "Merged")), 0);
        byte[] merged = writer.toByteArray();
        // A child of the test's loader defines the bytes, so Minecraft and mod classes resolve
        // through the parent. Passing a null name lets defineClass take the name from the bytes.
        return new ClassLoader(ShoulderTest.class.getClassLoader()) {
            Class<?> define() {
                return defineClass(null, merged, 0, merged.length);
            }
        }.define();
    }

    private static CompoundTag shoulder(String id) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", id);
        return tag;
    }

    private static boolean keepsShoulders(Method handler, Player player) throws Exception {
        // A new cancellable CallbackInfo per call keeps a cancel from an earlier invocation from
        // carrying over. The result is true only if the handler cancelled this one.
        CallbackInfo ci = new CallbackInfo("removeEntitiesOnShoulder", true);
        handler.invoke(player, ci);
        return ci.isCancelled();
    }

    @Test
    void aSlugStaysOnTheShoulderUnlessThePlayerCrouches() throws Exception {
        Class<?> type = mergedPlayer();
        Method handler = type.getDeclaredMethod("preventSlugDrop", CallbackInfo.class);
        handler.setAccessible(true);
        Player slugRider = (Player) type.getConstructor(Level.class, int.class).newInstance(HOST.overworld, 0);
        // A tag with a dinorat id is passed first and one with a pieper id second; the assertion
        // message treats the second as the right shoulder.
        slugRider.m_36360_(shoulder("slugterra:dinorat"));
        slugRider.m_36360_(shoulder("slugterra:pieper"));
        assertTrue(keepsShoulders(handler, slugRider), "a slug on the right shoulder fell off");
        // After this call, which the message describes as crouching, the handler must leave the
        // callback uncancelled.
        slugRider.m_20260_(true);
        assertFalse(keepsShoulders(handler, slugRider), "a crouching player could not drop the slug");

        // A second player covers the negative cases. With no tags, and then with a dinorat id and
        // an unknown id, the handler must not cancel, so the pieper id is what separates the first
        // player's case.
        Player other = (Player) type.getConstructor(Level.class, int.class).newInstance(HOST.overworld, 0);
        assertFalse(keepsShoulders(handler, other));
        other.m_36360_(shoulder("slugterra:dinorat"));
        other.m_36360_(shoulder("slugterra:no_such_mob"));
        assertFalse(keepsShoulders(handler, other), "a shoulder without a slug was kept");
    }

    @Test
    void aSlugOnThePlayersShoulderIsDrawnThereOnTheClient() throws Exception {
        // The slug is placed two blocks along z from where the player is then moved, at x -2000.5,
        // apart from the other test class's mobs at x -1000.5.
        PieperEntity slug = HOST.spawn(SlugterraModEntities.PIEPER.get(), -2000.5, 64, 2.5);
        HOST.onServer(() -> {
            HOST.player.m_7678_(-2000.5, 64, 0.5, 0, 0); // facing the slug
            slug.m_21828_(HOST.player);
            slug.trustLevel = 5;
            return null;
        });
        try {
            // The press, the release and then one tick give the game a chance to act on the key
            // before the draw below.
            HOST.key(SlugterraModKeyMappings.SLUG_RIDE_SHOULDER_KEY, true);
            HOST.key(SlugterraModKeyMappings.SLUG_RIDE_SHOULDER_KEY, false);
            HOST.tick(1);
            // DRAWN is cleared right before the single render call, so only what this render
            // records is checked.
            GeoRenderer.DRAWN.clear();
            // Renders the local player through the renderer the dispatcher returns for it, with a
            // buffer source function that yields null. Only the draws GeoRenderer records are
            // checked, not pixels.
            Minecraft.m_91087_().m_91290_().m_114382_(HOST.localPlayer).m_7392_(HOST.localPlayer, 0, 1, new PoseStack(), type -> null, 0);
            assertTrue(GeoRenderer.DRAWN.stream().anyMatch(d -> d.animatable() instanceof PieperEntity), "no slug drawn on the shoulder");
        } finally {
            // This runs even when the assertion fails, so later tests get the shared player back
            // at 0.5, 64, 0.5 with empty tags passed to both reflected methods.
            for (String shoulder : new String[]{"m_36362_", "m_36364_"}) {
                Method set = Player.class.getDeclaredMethod(shoulder, CompoundTag.class);
                set.setAccessible(true);
                set.invoke(HOST.player, new CompoundTag());
            }
            HOST.onServer(() -> {
                HOST.player.m_7678_(0.5, 64, 0.5, 0, 0);
                return null;
            });
            HOST.tick(1);
        }
    }
}
