/*
 * Moves a pending animation name for each listed entity type from its synced slot into its
 * animationprocedure field, checked on every living-entity tick. The single static handler
 * receives each LivingTickEvent and tests the ticking entity against every listed type in turn,
 * using separate if statements. On a match it reads getSyncedAnimation. Unless that value equals
 * the sentinel "undefined", it writes the sentinel back with setAnimation and stores the name it
 * read in animationprocedure. The only state touched is that entity's own synced slot and field,
 * and nothing is shared between entities.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.AquabeekVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.ArachnetEntity;
import pelsarix.legendsofslugterra.entity.ArmasheltEntity;
import pelsarix.legendsofslugterra.entity.BlastipedeBombEntity;
import pelsarix.legendsofslugterra.entity.BlastipedeEntity;
import pelsarix.legendsofslugterra.entity.BoonDocEntity;
import pelsarix.legendsofslugterra.entity.BoonDocWhiteEntity;
import pelsarix.legendsofslugterra.entity.BubbaleoneBubbleEntity;
import pelsarix.legendsofslugterra.entity.BubbaleoneEntity;
import pelsarix.legendsofslugterra.entity.BubbaleoneVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.CavernBatEntity;
import pelsarix.legendsofslugterra.entity.CavernCrawlerEntity;
import pelsarix.legendsofslugterra.entity.CavernSpiderEntity;
import pelsarix.legendsofslugterra.entity.CrystalydEntity;
import pelsarix.legendsofslugterra.entity.DiggrixEntity;
import pelsarix.legendsofslugterra.entity.DinobeastEntity;
import pelsarix.legendsofslugterra.entity.DinoratEntity;
import pelsarix.legendsofslugterra.entity.DirtUrchinEntity;
import pelsarix.legendsofslugterra.entity.DriftlingEntity;
import pelsarix.legendsofslugterra.entity.EarthOgreEntity;
import pelsarix.legendsofslugterra.entity.EnigmoEntity;
import pelsarix.legendsofslugterra.entity.FandangoEntity;
import pelsarix.legendsofslugterra.entity.FlaringoEntity;
import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.FlopperEntity;
import pelsarix.legendsofslugterra.entity.ForgesmelterEntity;
import pelsarix.legendsofslugterra.entity.FrightgeistEntity;
import pelsarix.legendsofslugterra.entity.FrostcrawlerEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.GeoshardCrystalEntity;
import pelsarix.legendsofslugterra.entity.GeoshardEntity;
import pelsarix.legendsofslugterra.entity.GrenukeEntity;
import pelsarix.legendsofslugterra.entity.GrenukeVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.GuardianGargoyleEntity;
import pelsarix.legendsofslugterra.entity.HexletEntity;
import pelsarix.legendsofslugterra.entity.HoprockEntity;
import pelsarix.legendsofslugterra.entity.HoverbugEntity;
import pelsarix.legendsofslugterra.entity.HoverbugVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.HypnogrifEntity;
import pelsarix.legendsofslugterra.entity.IceOgreEntity;
import pelsarix.legendsofslugterra.entity.InfurnusEntity;
import pelsarix.legendsofslugterra.entity.JellyishEntity;
import pelsarix.legendsofslugterra.entity.LariatEntity;
import pelsarix.legendsofslugterra.entity.LariatVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.LavalynxEntity;
import pelsarix.legendsofslugterra.entity.MakobreakerEntity;
import pelsarix.legendsofslugterra.entity.MakobreakerVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.MozzieEntity;
import pelsarix.legendsofslugterra.entity.MutatedSharkEntity;
import pelsarix.legendsofslugterra.entity.NegashadeEntity;
import pelsarix.legendsofslugterra.entity.NegashadeVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.entity.PhosphoroEntity;
import pelsarix.legendsofslugterra.entity.PieperEntity;
import pelsarix.legendsofslugterra.entity.PieperVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.PoleroEntity;
import pelsarix.legendsofslugterra.entity.PoleroVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.RammstoneEntity;
import pelsarix.legendsofslugterra.entity.RammstoneVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.RazorfinEntity;
import pelsarix.legendsofslugterra.entity.SandAnglerEntity;
import pelsarix.legendsofslugterra.entity.SheelEntity;
import pelsarix.legendsofslugterra.entity.SlicksilverEntity;
import pelsarix.legendsofslugterra.entity.SlugHoundEntity;
import pelsarix.legendsofslugterra.entity.SlyrenEntity;
import pelsarix.legendsofslugterra.entity.SlyrenVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.SpeedstingerEntity;
import pelsarix.legendsofslugterra.entity.TazerlingEntity;
import pelsarix.legendsofslugterra.entity.TheDropEntity;
import pelsarix.legendsofslugterra.entity.ThresherEntity;
import pelsarix.legendsofslugterra.entity.ThresherVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.ThuggletEntity;
import pelsarix.legendsofslugterra.entity.TormatoEntity;
import pelsarix.legendsofslugterra.entity.TurtletonEntity;
import pelsarix.legendsofslugterra.entity.VinedrillEntity;
import pelsarix.legendsofslugterra.entity.VinedrillPlantEntity;
import pelsarix.legendsofslugterra.entity.WraithEntity;
import pelsarix.legendsofslugterra.entity.XmitterEntity;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge finds this class through the annotation and registers its static methods marked
 * SubscribeEvent on the game event bus, so no instance is needed. The class has no fields, and its
 * one handler keeps no state between calls.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
    // Moves a pending synced animation into the entity's animation procedure and resets the synced value
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // Returns without touching anything when the event or its entity is null. An instanceof
        // test would already be false for a null entity, but this guard skips the whole chain in
        // one step.
        if (event != null && event.getEntity() != null) {
            // Each entity type gets its own independent if rather than an else-if chain. Every
            // test below therefore runs on every tick of every living entity, including entities
            // that match none of them, and an entity that matches no block is left untouched.
            if(event.getEntity() instanceof FlopperEntity) {
                // The name is captured in a local before the reset, so the value stored below is
                // the one read here and not the sentinel written by setAnimation.
                String animation = ((FlopperEntity)event.getEntity()).getSyncedAnimation();
                // Example trace, assuming setAnimation writes the slot that getSyncedAnimation
                // reads. A synced "attack" on the first tick fails the sentinel test, so the slot
                // becomes "undefined" and animationprocedure becomes "attack". On the next tick
                // the read gives "undefined", the block is skipped and the field keeps "attack".
                // getSyncedAnimation must not return null, because equals is called on its result.
                if(!animation.equals("undefined")) {
                    ((FlopperEntity)event.getEntity()).setAnimation("undefined");
                    ((FlopperEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The comparison uses equals, so it is by content and case-sensitive. A value such as
            // "Undefined" or "undefined " counts as a real animation name and is copied and reset
            // like any other.
            if(event.getEntity() instanceof ForgesmelterEntity) {
                String animation = ((ForgesmelterEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((ForgesmelterEntity)event.getEntity()).setAnimation("undefined");
                    ((ForgesmelterEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // An empty string is not the sentinel either. A synced "" is moved into
            // animationprocedure and the slot is reset, which leaves the field empty rather than
            // unchanged.
            if(event.getEntity() instanceof BubbaleoneEntity) {
                String animation = ((BubbaleoneEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((BubbaleoneEntity)event.getEntity()).setAnimation("undefined");
                    ((BubbaleoneEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Because the local already holds the name, swapping the reset and the field write
            // below would not change the outcome. Within this block the two writes happen
            // together, never one without the other.
            if(event.getEntity() instanceof LavalynxEntity) {
                String animation = ((LavalynxEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((LavalynxEntity)event.getEntity()).setAnimation("undefined");
                    ((LavalynxEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The same name synced twice is consumed twice. After the reset, a second setAnimation
            // with an identical name is again a non-sentinel value, so it is copied on the next
            // tick.
            if(event.getEntity() instanceof RammstoneEntity) {
                String animation = ((RammstoneEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((RammstoneEntity)event.getEntity()).setAnimation("undefined");
                    ((RammstoneEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The instanceof test guarantees that the repeated casts in this block succeed. Each
            // cast re-reads event.getEntity(), which returns the same entity the test checked.
            if(event.getEntity() instanceof HoprockEntity) {
                String animation = ((HoprockEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((HoprockEntity)event.getEntity()).setAnimation("undefined");
                    ((HoprockEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Nothing in this handler clears animationprocedure. After one transfer the field
            // keeps the last name it received across later ticks, until another non-sentinel value
            // arrives for this entity.
            if(event.getEntity() instanceof VinedrillEntity) {
                String animation = ((VinedrillEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((VinedrillEntity)event.getEntity()).setAnimation("undefined");
                    ((VinedrillEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The handler has no side check, and LivingTickEvent is posted from the living-entity
            // tick on both client and server. This transfer therefore runs on whichever side ticks
            // the entity.
            if(event.getEntity() instanceof PoleroEntity) {
                String animation = ((PoleroEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((PoleroEntity)event.getEntity()).setAnimation("undefined");
                    ((PoleroEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // A new animated entity type needs its own block with the same three steps. Without
            // one, this handler never moves that type's synced name into its animationprocedure
            // field.
            if(event.getEntity() instanceof ArmasheltEntity) {
                String animation = ((ArmasheltEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((ArmasheltEntity)event.getEntity()).setAnimation("undefined");
                    ((ArmasheltEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Blocks are tested in the listed order. For an entity that matches only one type, the
            // order has no effect on the result.
            if(event.getEntity() instanceof GrenukeEntity) {
                String animation = ((GrenukeEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((GrenukeEntity)event.getEntity()).setAnimation("undefined");
                    ((GrenukeEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // If one listed type ever extended another listed type, an entity of that type would
            // match both blocks. The earlier block would consume the name, and the later one would
            // then read the sentinel and do nothing, provided the reset is visible to the next
            // read.
            if(event.getEntity() instanceof SandAnglerEntity) {
                String animation = ((SandAnglerEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((SandAnglerEntity)event.getEntity()).setAnimation("undefined");
                    ((SandAnglerEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Only entities carried by LivingTickEvent reach this test, so this block runs solely
            // for living entities.
            if(event.getEntity() instanceof GazzerEntity) {
                String animation = ((GazzerEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((GazzerEntity)event.getEntity()).setAnimation("undefined");
                    ((GazzerEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The field write inside each block receives only a non-sentinel string, because the
            // enclosing test excluded "undefined". This handler therefore never puts the sentinel
            // into animationprocedure for a FrostcrawlerEntity or any other listed type.
            if(event.getEntity() instanceof FrostcrawlerEntity) {
                String animation = ((FrostcrawlerEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((FrostcrawlerEntity)event.getEntity()).setAnimation("undefined");
                    ((FrostcrawlerEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof InfurnusEntity) {
                String animation = ((InfurnusEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((InfurnusEntity)event.getEntity()).setAnimation("undefined");
                    ((InfurnusEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The field is assigned directly rather than through a setter. Whatever setAnimation
            // does to the synced slot has no bearing on animationprocedure, which this handler
            // changes only by plain assignment.
            if(event.getEntity() instanceof FandangoEntity) {
                String animation = ((FandangoEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((FandangoEntity)event.getEntity()).setAnimation("undefined");
                    ((FandangoEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof ArachnetEntity) {
                String animation = ((ArachnetEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((ArachnetEntity)event.getEntity()).setAnimation("undefined");
                    ((ArachnetEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The local named animation is scoped to its own block, which is why every block can
            // declare the same name. A value read for one type can never leak into a later block.
            if(event.getEntity() instanceof BoonDocEntity) {
                String animation = ((BoonDocEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((BoonDocEntity)event.getEntity()).setAnimation("undefined");
                    ((BoonDocEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof FrightgeistEntity) {
                String animation = ((FrightgeistEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((FrightgeistEntity)event.getEntity()).setAnimation("undefined");
                    ((FrightgeistEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The reset is what limits the copy to once per pending name. Without it the name
            // would stay in the synced slot, and if getSyncedAnimation returns that slot, the same
            // name would be copied again on every later tick.
            if(event.getEntity() instanceof DirtUrchinEntity) {
                String animation = ((DirtUrchinEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((DirtUrchinEntity)event.getEntity()).setAnimation("undefined");
                    ((DirtUrchinEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof JellyishEntity) {
                String animation = ((JellyishEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((JellyishEntity)event.getEntity()).setAnimation("undefined");
                    ((JellyishEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The cast to the concrete class is required because LivingEntity, the type returned
            // by the event, declares neither getSyncedAnimation nor animationprocedure.
            if(event.getEntity() instanceof EnigmoEntity) {
                String animation = ((EnigmoEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((EnigmoEntity)event.getEntity()).setAnimation("undefined");
                    ((EnigmoEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof HoverbugEntity) {
                String animation = ((HoverbugEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((HoverbugEntity)event.getEntity()).setAnimation("undefined");
                    ((HoverbugEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // A match here does not stop the scan. The remaining tests still run for this entity,
            // and each returns false unless the entity's runtime type also satisfies it.
            if(event.getEntity() instanceof HexletEntity) {
                String animation = ((HexletEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((HexletEntity)event.getEntity()).setAnimation("undefined");
                    ((HexletEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof DiggrixEntity) {
                String animation = ((DiggrixEntity)event.getEntity()).getSyncedAnimation();

                if(!animation.equals("undefined")) {
                    ((DiggrixEntity)event.getEntity()).setAnimation("undefined");
                    ((DiggrixEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Example for a SlyrenEntity: a synced "idle" moves into animationprocedure in the
            // tick it is first seen. A later synced "idle" repeats the copy, and the sentinel
            // ticks in between leave the field as "idle".
            if(event.getEntity() instanceof SlyrenEntity) {
                String animation = ((SlyrenEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((SlyrenEntity)event.getEntity()).setAnimation("undefined");
                    ((SlyrenEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof BoonDocWhiteEntity) {
                String animation = ((BoonDocWhiteEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((BoonDocWhiteEntity)event.getEntity()).setAnimation("undefined");
                    ((BoonDocWhiteEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The handler never cancels or modifies the event; it only reads the entity from it.
            // Other subscribers to LivingTickEvent see the event unchanged.
            if(event.getEntity() instanceof BlastipedeEntity) {
                String animation = ((BlastipedeEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((BlastipedeEntity)event.getEntity()).setAnimation("undefined");
                    ((BlastipedeEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof CrystalydEntity) {
                String animation = ((CrystalydEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((CrystalydEntity)event.getEntity()).setAnimation("undefined");
                    ((CrystalydEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // LariatEntity and LariatVelocimorphEntity are tested by separate blocks far apart in
            // the list. Which block applies depends only on the entity's runtime class, not on its
            // position in the list.
            if(event.getEntity() instanceof LariatEntity) {
                String animation = ((LariatEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((LariatEntity)event.getEntity()).setAnimation("undefined");
                    ((LariatEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof NegashadeEntity) {
                String animation = ((NegashadeEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((NegashadeEntity)event.getEntity()).setAnimation("undefined");
                    ((NegashadeEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof FlatulorhinkusEntity) {
                String animation = ((FlatulorhinkusEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((FlatulorhinkusEntity)event.getEntity()).setAnimation("undefined");
                    ((FlatulorhinkusEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof FlaringoEntity) {
                String animation = ((FlaringoEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((FlaringoEntity)event.getEntity()).setAnimation("undefined");
                    ((FlaringoEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Both writes target the same entity object that the test checked. No other entity and
            // no static state is touched by this block.
            if(event.getEntity() instanceof NeotoxEntity) {
                String animation = ((NeotoxEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((NeotoxEntity)event.getEntity()).setAnimation("undefined");
                    ((NeotoxEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof PhosphoroEntity) {
                String animation = ((PhosphoroEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((PhosphoroEntity)event.getEntity()).setAnimation("undefined");
                    ((PhosphoroEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The constant "undefined" is written out separately in every block. A block that used
            // a differently spelled sentinel would treat the others' reset value as a real
            // animation name and copy it into the field on each tick.
            if(event.getEntity() instanceof PieperEntity) {
                String animation = ((PieperEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((PieperEntity)event.getEntity()).setAnimation("undefined");
                    ((PieperEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof SlicksilverEntity) {
                String animation = ((SlicksilverEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((SlicksilverEntity)event.getEntity()).setAnimation("undefined");
                    ((SlicksilverEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // If getSyncedAnimation returned null for a SpeedstingerEntity, the equals call would
            // throw before any write, so neither the slot nor the field would change on that call.
            if(event.getEntity() instanceof SpeedstingerEntity) {
                String animation = ((SpeedstingerEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((SpeedstingerEntity)event.getEntity()).setAnimation("undefined");
                    ((SpeedstingerEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof ThresherEntity) {
                String animation = ((ThresherEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((ThresherEntity)event.getEntity()).setAnimation("undefined");
                    ((ThresherEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Every listed class must expose getSyncedAnimation returning a String, setAnimation
            // taking a String, and an assignable String field named animationprocedure, or this
            // block would not compile.
            if(event.getEntity() instanceof TormatoEntity) {
                String animation = ((TormatoEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((TormatoEntity)event.getEntity()).setAnimation("undefined");
                    ((TormatoEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof XmitterEntity) {
                String animation = ((XmitterEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((XmitterEntity)event.getEntity()).setAnimation("undefined");
                    ((XmitterEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Because the hand-off has two steps, the name survives in animationprocedure even
            // though the synced slot is cleared in the same tick.
            if(event.getEntity() instanceof TazerlingEntity) {
                String animation = ((TazerlingEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((TazerlingEntity)event.getEntity()).setAnimation("undefined");
                    ((TazerlingEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof ThuggletEntity) {
                String animation = ((ThuggletEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((ThuggletEntity)event.getEntity()).setAnimation("undefined");
                    ((ThuggletEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // MakobreakerEntity here and MakobreakerVelocimorphEntity further down each need their
            // own block. Removing either one leaves that class's synced names uncopied.
            if(event.getEntity() instanceof MakobreakerEntity) {
                String animation = ((MakobreakerEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((MakobreakerEntity)event.getEntity()).setAnimation("undefined");
                    ((MakobreakerEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof GeoshardEntity) {
                String animation = ((GeoshardEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((GeoshardEntity)event.getEntity()).setAnimation("undefined");
                    ((GeoshardEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // BlastipedeBombEntity is handled the same way as the types above. Reaching this
            // handler at all means it is a living entity, because only living entities produce
            // LivingTickEvent.
            if(event.getEntity() instanceof BlastipedeBombEntity) {
                String animation = ((BlastipedeBombEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((BlastipedeBombEntity)event.getEntity()).setAnimation("undefined");
                    ((BlastipedeBombEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof HypnogrifEntity) {
                String animation = ((HypnogrifEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((HypnogrifEntity)event.getEntity()).setAnimation("undefined");
                    ((HypnogrifEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Worked case for an AquabeekEntity whose slot holds "undefined": the test fails,
            // nothing is written, and animationprocedure keeps whatever value it had before.
            if(event.getEntity() instanceof AquabeekEntity) {
                String animation = ((AquabeekEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((AquabeekEntity)event.getEntity()).setAnimation("undefined");
                    ((AquabeekEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof TheDropEntity) {
                String animation = ((TheDropEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((TheDropEntity)event.getEntity()).setAnimation("undefined");
                    ((TheDropEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Re-reading event.getEntity() on each line instead of caching it does not change the
            // result; all three calls reach the same CavernCrawlerEntity.
            if(event.getEntity() instanceof CavernCrawlerEntity) {
                String animation = ((CavernCrawlerEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((CavernCrawlerEntity)event.getEntity()).setAnimation("undefined");
                    ((CavernCrawlerEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof DinoratEntity) {
                String animation = ((DinoratEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((DinoratEntity)event.getEntity()).setAnimation("undefined");
                    ((DinoratEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The stored name is exactly the string read at the start of the block, including any
            // spaces or capitals. No trimming, mapping or lookup is applied to it.
            if(event.getEntity() instanceof CavernSpiderEntity) {
                String animation = ((CavernSpiderEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((CavernSpiderEntity)event.getEntity()).setAnimation("undefined");
                    ((CavernSpiderEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof SlugHoundEntity) {
                String animation = ((SlugHoundEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((SlugHoundEntity)event.getEntity()).setAnimation("undefined");
                    ((SlugHoundEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // GeoshardCrystalEntity follows the same steps, but its block is independent of the
            // GeoshardEntity block above, so each class keeps its own pending name.
            if(event.getEntity() instanceof GeoshardCrystalEntity) {
                String animation = ((GeoshardCrystalEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((GeoshardCrystalEntity)event.getEntity()).setAnimation("undefined");
                    ((GeoshardCrystalEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof IceOgreEntity) {
                String animation = ((IceOgreEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((IceOgreEntity)event.getEntity()).setAnimation("undefined");
                    ((IceOgreEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // As with every other match, a BubbaleoneBubbleEntity's pending name moves into the
            // field only when it differs from the sentinel.
            if(event.getEntity() instanceof BubbaleoneBubbleEntity) {
                String animation = ((BubbaleoneBubbleEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((BubbaleoneBubbleEntity)event.getEntity()).setAnimation("undefined");
                    ((BubbaleoneBubbleEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The Velocimorph types start here. Each is checked separately from its base-named
            // type and goes through the same three steps: read, reset, store.
            if(event.getEntity() instanceof BubbaleoneVelocimorphEntity) {
                String animation = ((BubbaleoneVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((BubbaleoneVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((BubbaleoneVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof HoverbugVelocimorphEntity) {
                String animation = ((HoverbugVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((HoverbugVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((HoverbugVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // For a RammstoneVelocimorphEntity given "a" and then "b" on consecutive ticks,
            // animationprocedure becomes "a" and then "b". This holds provided setAnimation writes
            // the slot that is read here, because each name is consumed in the tick it is seen.
            if(event.getEntity() instanceof RammstoneVelocimorphEntity) {
                String animation = ((RammstoneVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((RammstoneVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((RammstoneVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof PoleroVelocimorphEntity) {
                String animation = ((PoleroVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((PoleroVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((PoleroVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof GrenukeVelocimorphEntity) {
                String animation = ((GrenukeVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((GrenukeVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((GrenukeVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof SlyrenVelocimorphEntity) {
                String animation = ((SlyrenVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((SlyrenVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((SlyrenVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof MakobreakerVelocimorphEntity) {
                String animation = ((MakobreakerVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((MakobreakerVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((MakobreakerVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof ThresherVelocimorphEntity) {
                String animation = ((ThresherVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((ThresherVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((ThresherVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof LariatVelocimorphEntity) {
                String animation = ((LariatVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((LariatVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((LariatVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof AquabeekVelocimorphEntity) {
                String animation = ((AquabeekVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((AquabeekVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((AquabeekVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // Only the current slot value is read, once per tick. If setAnimation writes that
            // slot, a name set between two ticks of a PieperVelocimorphEntity is seen on the next
            // tick. A name that is set and then overwritten before that tick is never copied.
            if(event.getEntity() instanceof PieperVelocimorphEntity) {
                String animation = ((PieperVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((PieperVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((PieperVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof NegashadeVelocimorphEntity) {
                String animation = ((NegashadeVelocimorphEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((NegashadeVelocimorphEntity)event.getEntity()).setAnimation("undefined");
                    ((NegashadeVelocimorphEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // At most one read, one reset and one field write happen for a RazorfinEntity in this
            // block per event.
            if(event.getEntity() instanceof RazorfinEntity) {
                String animation = ((RazorfinEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((RazorfinEntity)event.getEntity()).setAnimation("undefined");
                    ((RazorfinEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof SheelEntity) {
                String animation = ((SheelEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((SheelEntity)event.getEntity()).setAnimation("undefined");
                    ((SheelEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // VinedrillPlantEntity and VinedrillEntity are separate classes with separate blocks,
            // so a pending name on one never affects the other's field.
            if(event.getEntity() instanceof VinedrillPlantEntity) {
                String animation = ((VinedrillPlantEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((VinedrillPlantEntity)event.getEntity()).setAnimation("undefined");
                    ((VinedrillPlantEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof MutatedSharkEntity) {
                String animation = ((MutatedSharkEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((MutatedSharkEntity)event.getEntity()).setAnimation("undefined");
                    ((MutatedSharkEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof EarthOgreEntity) {
                String animation = ((EarthOgreEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((EarthOgreEntity)event.getEntity()).setAnimation("undefined");
                    ((EarthOgreEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof CavernBatEntity) {
                String animation = ((CavernBatEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((CavernBatEntity)event.getEntity()).setAnimation("undefined");
                    ((CavernBatEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // For a MozzieEntity whose slot holds a non-sentinel name, the name is moved into the
            // field in the same handler call that clears the slot, with no intermediate tick.
            if(event.getEntity() instanceof MozzieEntity) {
                String animation = ((MozzieEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((MozzieEntity)event.getEntity()).setAnimation("undefined");
                    ((MozzieEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof TurtletonEntity) {
                String animation = ((TurtletonEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((TurtletonEntity)event.getEntity()).setAnimation("undefined");
                    ((TurtletonEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof DinobeastEntity) {
                String animation = ((DinobeastEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((DinobeastEntity)event.getEntity()).setAnimation("undefined");
                    ((DinobeastEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            if(event.getEntity() instanceof GuardianGargoyleEntity) {
                String animation = ((GuardianGargoyleEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((GuardianGargoyleEntity)event.getEntity()).setAnimation("undefined");
                    ((GuardianGargoyleEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // The name stored for a WraithEntity is whatever the slot holds when this handler
            // runs. There is no queue, so earlier names that were replaced before the tick are not
            // kept.
            if(event.getEntity() instanceof WraithEntity) {
                String animation = ((WraithEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((WraithEntity)event.getEntity()).setAnimation("undefined");
                    ((WraithEntity)event.getEntity()).animationprocedure = animation;
                }
            }
            // This is the last test in the chain. After it the handler returns void, leaving the
            // event's cancellation state as it was and producing no other output.
            if(event.getEntity() instanceof DriftlingEntity) {
                String animation = ((DriftlingEntity)event.getEntity()).getSyncedAnimation();
                if(!animation.equals("undefined")) {
                    ((DriftlingEntity)event.getEntity()).setAnimation("undefined");
                    ((DriftlingEntity)event.getEntity()).animationprocedure = animation;
                }
            }
        }
    }
}
