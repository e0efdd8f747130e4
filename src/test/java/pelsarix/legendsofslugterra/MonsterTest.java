/*
 * Checks the cavern spider in two ways. First, saving it to a CompoundTag and loading that tag
 * into a fresh instance keeps isSmall and a lowered health. Second, rendering it once in the
 * middle of a swing starts its geckolib attack controller. Both tests spawn the spider at x 300
 * and remove it at the end.
 */
package pelsarix.legendsofslugterra;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.entity.CavernSpiderEntity;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import software.bernie.geckolib.core.animation.AnimationController;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

class MonsterTest {
    private static final Host HOST = Host.get();

    @Test
    void aHurtCavernSpiderIsLoadedWithItsSizeAndWhatHealthItHad() {
        CavernSpiderEntity spider = HOST.spawn(SlugterraModEntities.CAVERN_SPIDER.get(), 300.5, 64, 300.5);
        HOST.onServer(() -> {
            // Health is lowered to 3.0 so the load below can be shown to restore a saved value
            // rather than the full health a new spider would have.
            spider.m_21153_(3.0f);
            return null;
        });
        CompoundTag tag = new CompoundTag();
        // m_20223_ must return true, or the tag would stay empty and the load would prove nothing.
        assertTrue(spider.m_20223_(tag));
        // The copy is created on the server but never added to the level, so only the spawned
        // spider needs removing afterwards.
        CavernSpiderEntity copy = HOST.onServer(() -> SlugterraModEntities.CAVERN_SPIDER.get().m_20615_(HOST.overworld));
        copy.m_20258_(tag);
        assertEquals(spider.isSmall(), copy.isSmall());
        assertEquals(3.0f, copy.m_21223_());
        HOST.onServer(() -> {
            spider.m_146870_();
            return null;
        });
    }

    @Test
    void aSwingingCavernSpiderIsDrawnPlayingItsAttack() {
        CavernSpiderEntity spider = HOST.spawn(SlugterraModEntities.CAVERN_SPIDER.get(), 303.5, 64, 300.5);
        try {
            HOST.tick(8); // a world older than seven ticks
            spider.f_20913_ = 1; // part-way through a swing
            // Draws the spider once through its renderer with a buffer source that returns null,
            // so its animation controllers run without writing to a real buffer; the assertions
            // then read the controllers.
            Minecraft.m_91087_().m_91290_().m_114382_(spider).m_7392_(spider, 0, 1, new PoseStack(), type -> null, 0);
            // The controller is looked up by the spider's m_19879_ id and the name "attack".
            AnimationController<?> attack = spider.getAnimatableInstanceCache().getManagerForId(spider.m_19879_())
                    .getAnimationControllers().get("attack");
            assertNotNull(attack.getCurrentRawAnimation(), "the attack did not play");
            assertEquals("attack", attack.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
        } finally {
            // Removal is in a finally so a failed render or assertion does not leave the spider in
            // the world.
            HOST.onServer(() -> {
                spider.m_146870_();
                return null;
            });
        }
    }
}
