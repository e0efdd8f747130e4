/*
 * Builds and draws a fixed multi-part mesh for an entity. createBodyLayer describes a tree of
 * named parts, each holding textured boxes and a pose relative to its parent, and packs that tree
 * with a 64 by 64 texture size into a layer definition. The constructor receives the baked root of
 * that layer and walks the same names down the tree to keep references to the head, jaws, tongue,
 * torso, rear and six three-segment legs. Rendering draws only the top part, All, which carries
 * every other part with it, and the animation hook leaves every pose as built.
 */
package pelsarix.legendsofslugterra.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Generic over any Entity type because neither the pose hook nor the render method reads anything
 * from the entity.
 */
public class ModelArachnetFlying<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies the layer that createBodyLayer produces by a namespaced path plus the layer name
	 * "main"; registering and baking the layer through this one shared constant keeps both lookups
	 * pointing at the same mesh.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("slugterra", "model_arachnet_flying"), "main");
	/**
	 * Top of the part tree; every other part is nested somewhere below it, so drawing this one
	 * part draws the whole model.
	 */
	public final ModelPart All;
	/**
	 * The remaining fields are the named groups and segments deeper in the tree; being public and
	 * final, the references cannot be swapped, but other code can still change their poses, while
	 * the many cube_r parts built below are reachable only through their parents.
	 */
	public final ModelPart Head;
	public final ModelPart UpperJaw;
	/**
	 * bone, bone6 and bone2 are pivot groups hanging from UpperJaw rather than from Head, matching
	 * where createBodyLayer attaches them.
	 */
	public final ModelPart bone;
	public final ModelPart bone6;
	public final ModelPart bone2;
	public final ModelPart LowerJaw;
	public final ModelPart Tongue;
	public final ModelPart Torso;
	public final ModelPart Rear;
	/**
	 * Each leg is a chain of three parts, the first hanging off Torso and each next one off the
	 * previous, plus a small knuckle group on the middle segment; the Left and Right sets are
	 * mirror images of one another.
	 */
	public final ModelPart Front_Left_Leg;
	public final ModelPart Front_Left_Leg2;
	/**
	 * bone3, bone10, bone4, bone9, bone7 and bone5 are the knuckle groups, one per leg, each a
	 * child of that leg's second segment.
	 */
	public final ModelPart bone3;
	public final ModelPart Front_Left_Leg3;
	public final ModelPart Front_Right_Leg;
	public final ModelPart Front_Right_Leg4;
	public final ModelPart bone10;
	public final ModelPart Front_Right_Leg5;
	public final ModelPart Middle_Left_Leg;
	public final ModelPart Middle_Left_Leg2;
	public final ModelPart bone4;
	public final ModelPart Middle_Left_Leg3;
	public final ModelPart Middle_Right_Leg;
	public final ModelPart Middle_Right_Leg5;
	public final ModelPart bone9;
	public final ModelPart Middle_Right_Leg6;
	public final ModelPart Back_Left_Leg;
	public final ModelPart Back_Left_Leg2;
	public final ModelPart bone7;
	public final ModelPart Back_Left_Leg3;
	public final ModelPart Back_Right_Leg;
	public final ModelPart Back_Right_Leg5;
	public final ModelPart bone5;
	public final ModelPart Back_Right_Leg6;

	/**
	 * Expects the baked root of the layer from createBodyLayer. Each part is fetched from its
	 * direct parent by the exact name string used in the builder, so renaming or re-parenting a
	 * part there needs the matching change here. Parents are fetched before their children because
	 * each lookup starts from a field set on an earlier line.
	 */
	public ModelArachnetFlying(ModelPart root) {
		// All is the only child of the root; every later lookup descends from it.
		this.All = root.m_171324_("All");
		this.Head = All.m_171324_("Head");
		this.UpperJaw = Head.m_171324_("UpperJaw");
		this.bone = UpperJaw.m_171324_("bone");
		this.bone6 = UpperJaw.m_171324_("bone6");
		this.bone2 = UpperJaw.m_171324_("bone2");
		// LowerJaw is a sibling of UpperJaw under Head, so it is looked up on Head, not on
		// UpperJaw.
		this.LowerJaw = Head.m_171324_("LowerJaw");
		// Tongue hangs from LowerJaw, so any pose change made to LowerJaw carries the tongue along
		// with it.
		this.Tongue = LowerJaw.m_171324_("Tongue");
		this.Torso = All.m_171324_("Torso");
		// Rear and all six first leg segments below are looked up directly on Torso.
		this.Rear = Torso.m_171324_("Rear");
		this.Front_Left_Leg = Torso.m_171324_("Front_Left_Leg");
		// Second segment of the front left leg; the next two lines fetch its knuckle group and
		// third segment, both children of this segment, and the same three-step pattern repeats
		// for each of the other five legs.
		this.Front_Left_Leg2 = Front_Left_Leg.m_171324_("Front_Left_Leg2");
		this.bone3 = Front_Left_Leg2.m_171324_("bone3");
		this.Front_Left_Leg3 = Front_Left_Leg2.m_171324_("Front_Left_Leg3");
		this.Front_Right_Leg = Torso.m_171324_("Front_Right_Leg");
		this.Front_Right_Leg4 = Front_Right_Leg.m_171324_("Front_Right_Leg4");
		this.bone10 = Front_Right_Leg4.m_171324_("bone10");
		this.Front_Right_Leg5 = Front_Right_Leg4.m_171324_("Front_Right_Leg5");
		this.Middle_Left_Leg = Torso.m_171324_("Middle_Left_Leg");
		this.Middle_Left_Leg2 = Middle_Left_Leg.m_171324_("Middle_Left_Leg2");
		this.bone4 = Middle_Left_Leg2.m_171324_("bone4");
		this.Middle_Left_Leg3 = Middle_Left_Leg2.m_171324_("Middle_Left_Leg3");
		this.Middle_Right_Leg = Torso.m_171324_("Middle_Right_Leg");
		this.Middle_Right_Leg5 = Middle_Right_Leg.m_171324_("Middle_Right_Leg5");
		this.bone9 = Middle_Right_Leg5.m_171324_("bone9");
		this.Middle_Right_Leg6 = Middle_Right_Leg5.m_171324_("Middle_Right_Leg6");
		this.Back_Left_Leg = Torso.m_171324_("Back_Left_Leg");
		this.Back_Left_Leg2 = Back_Left_Leg.m_171324_("Back_Left_Leg2");
		this.bone7 = Back_Left_Leg2.m_171324_("bone7");
		this.Back_Left_Leg3 = Back_Left_Leg2.m_171324_("Back_Left_Leg3");
		this.Back_Right_Leg = Torso.m_171324_("Back_Right_Leg");
		this.Back_Right_Leg5 = Back_Right_Leg.m_171324_("Back_Right_Leg5");
		this.bone5 = Back_Right_Leg5.m_171324_("bone5");
		this.Back_Right_Leg6 = Back_Right_Leg5.m_171324_("Back_Right_Leg6");
	}

	/**
	 * Describes the part tree once. Each call on a PartDefinition registers a named child with a
	 * list of boxes and a pose relative to that parent; a pose given three numbers is an offset
	 * only, one given six adds three rotation angles in radians. A texture corner set on a box
	 * builder applies to the boxes added after it. The local handle of a part matters only where
	 * children are attached to it, as with bone, LowerJaw or Tongue.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The root of this mesh; All is the only part ever added to it, so every other position
		// below is relative to All or to one of its descendants.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// All holds no boxes. Its pose moves the model by -13.0377 on x and 24 on y, then turns it
		// by 1.5708 rad, a quarter turn, about both y and z; every offset below is written in the
		// unturned frame and is reoriented only when this pose is applied.
		PartDefinition All = partdefinition.m_171599_("All", CubeListBuilder.m_171558_(), PartPose.m_171423_(-13.0377F, 24.0F, 0.0F, 0.0F, 1.5708F, 1.5708F));

		// Head holds no boxes; it groups the two jaws. Its x of -0.061 cancels the 0.061 centre
		// line the children use: UpperJaw sits at x 2.0 and its main box spans -4.439 to 0.561,
		// centre -1.939, so -0.061 + 2.0 - 1.939 = 0 puts the jaw on All's centre line.
		PartDefinition Head = All.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.061F, 0.0F, -10.5365F));

		// Two boxes make up the jaw body; the first is inflated by 0.0006 so its faces do not lie
		// exactly on the faces of boxes touching it. The second starts at z -5.9325, one unit
		// before the first box's -4.9325, and is 2 deep, so it juts 1 unit past the first box;
		// their bottoms meet at y -0.5285.
		PartDefinition UpperJaw = Head.m_171599_("UpperJaw", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.439F, -3.6406F, -4.9325F, 5.0F, 3.112F, 6.0F, new CubeDeformation(0.0006F))
		.m_171514_(14, 23).m_171488_(-4.439F, -1.5285F, -5.9325F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -14.3594F, 3.6446F));

		// Tilted -0.1745 rad about z; cube_r3 uses +0.1745 and a mirrored box. Box centres: 1.0 +
		// (-0.539) = 0.461 here and -4.878 + 0.539 = -4.339 there, which average -1.939, the jaw
		// centre.
		PartDefinition cube_r1 = UpperJaw.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(10, 32).m_171488_(-1.539F, -1.4F, -0.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.6406F, -3.6446F, 0.0F, 0.0F, -0.1745F));

		// Two 1-wide side boxes share one pose at x -2.0: 1.561 to 2.561 becomes -0.439 to 0.561
		// and -2.439 to -1.439 becomes -4.439 to -3.439, the two outer one-unit strips of the
		// jaw's span, then both tilt -0.3054 rad about x.
		PartDefinition cube_r2 = UpperJaw.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(14, 26).m_171488_(1.561F, -1.7438F, -2.7018F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0005F))
		.m_171514_(28, 19).m_171488_(-2.439F, -1.7438F, -2.7018F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0005F)), PartPose.m_171423_(-2.0F, -0.1189F, -3.3743F, -0.3054F, 0.0F, 0.0F));

		PartDefinition cube_r3 = UpperJaw.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(20, 33).m_171488_(-0.461F, -1.4F, -0.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.878F, -1.6406F, -3.6446F, 0.0F, 0.0F, 0.1745F));

		// Zero depth makes this a flat plane rather than a box. It and cube_r5 and cube_r6 have
		// twins, cube_r9, cube_r8 and cube_r10, that reuse the same texture corners mirrored; here
		// x -3.5 and the twin's -0.378 average -1.939, and the y and z angles are negated.
		PartDefinition cube_r4 = UpperJaw.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(28, 55).m_171488_(0.0F, -1.7868F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -3.6406F, 0.765F, -1.3921F, -0.2148F, -0.0385F));

		PartDefinition cube_r5 = UpperJaw.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(14, 17).m_171488_(-0.3F, -1.7868F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -3.6406F, -0.235F, -1.2168F, -0.1639F, -0.0602F));

		// A box w by h by d reads a 2(w+d) by (h+d) texel area from its corner, so this 1 by 3 by
		// 0 plane starting at (54,53) reads up to u 56 and v 56, inside the 64 by 64 sheet given
		// on the last line.
		PartDefinition cube_r6 = UpperJaw.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(54, 53).m_171488_(-0.5F, -1.5F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -3.9274F, -1.235F, -1.0893F, 0.0774F, 0.0404F));

		PartDefinition cube_r7 = UpperJaw.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(23, 0).m_171488_(-1.75F, -6.0F, 0.0F, 5.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.439F, -3.6406F, -2.6446F, -0.6545F, 0.0F, 0.0F));

		// Mirroring is switched on just before this box so its texture is flipped, letting it
		// reuse cube_r5's region for the opposite side, and switched off again afterwards so any
		// box appended later to this builder would not inherit the flip.
		PartDefinition cube_r8 = UpperJaw.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(14, 17).m_171480_().m_171488_(-0.7F, -1.7868F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.378F, -3.6406F, -0.235F, -1.2168F, 0.1639F, 0.0602F));

		PartDefinition cube_r9 = UpperJaw.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(28, 55).m_171480_().m_171488_(-1.0F, -1.7868F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.378F, -3.6406F, 0.765F, -1.3921F, 0.2148F, 0.0385F));

		PartDefinition cube_r10 = UpperJaw.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(54, 53).m_171480_().m_171488_(-0.5F, -1.5F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.378F, -3.9274F, -1.235F, -1.0893F, -0.0774F, -0.0404F));

		// cube_r11 and cube_r12 are a mirrored pair: boxes from -1.2695 and from -0.7305, both 2
		// wide, pivots at -4.8695 and 0.9915 averaging -1.939, and z tilts of +0.1745 and -0.1745.
		PartDefinition cube_r11 = UpperJaw.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(18, 49).m_171488_(-1.2695F, -2.5491F, 0.0F, 2.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.8695F, -1.9914F, -4.5546F, 0.0F, 0.0F, 0.1745F));

		PartDefinition cube_r12 = UpperJaw.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(50, 14).m_171488_(-0.7305F, -2.5491F, 0.0F, 2.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9915F, -1.9914F, -4.5546F, 0.0F, 0.0F, -0.1745F));

		// Two 1 by 1 by 3.4035 rods share one texture corner, the second read mirrored, and both
		// are inflated by 0.0004; with the -2.0 offset their x starts of 1.561 and -2.439 put them
		// on the jaw's two outer edges, like cube_r2.
		PartDefinition cube_r13 = UpperJaw.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(20, 38).m_171488_(1.561F, -0.512F, -1.7018F, 1.0F, 1.0F, 3.4035F, new CubeDeformation(0.0004F))
		.m_171514_(20, 38).m_171480_().m_171488_(-2.439F, -0.512F, -1.7018F, 1.0F, 1.0F, 3.4035F, new CubeDeformation(0.0004F)).m_171555_(false), PartPose.m_171423_(-2.0F, -0.2602F, -0.6215F, 0.1745F, 0.0F, 0.0F));

		PartDefinition bone = UpperJaw.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.0F, -1.9088F, -5.2126F, -0.0873F, 0.0F, 0.0F));

		// cube_r14 and cube_r18 are a mirror pair: x -0.9391 and 1.0611 average 0.061, bone's
		// centre line, and the y and z angles are negated while x stays -0.4731.
		PartDefinition cube_r14 = bone.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-1.0F, -0.8828F, -1.4505F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-0.9391F, 1.255F, -0.4315F, -0.4731F, 0.0934F, 0.1476F));

		// Box spans -1.5 to 3.5, so its centre is 1.0 past the pivot: -0.9389 + 1.0 = 0.0611, on
		// the centre line.
		PartDefinition cube_r15 = bone.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(-1.5F, -1.5F, -1.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0004F)), PartPose.m_171423_(-0.9389F, 0.0493F, 0.0078F, -0.6545F, 0.0F, 0.0F));

		// Two 1 by 2 by 1 boxes share this pose; their x starts -0.5 and -1.7 give centres 0 and
		// -1.2, which with the 0.6611 offset land at 0.6611 and -0.5389 and average 0.061.
		PartDefinition cube_r16 = bone.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(22, 50).m_171488_(-0.5F, -0.3937F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 29).m_171488_(-1.7F, -0.3937F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6611F, -0.6513F, -0.5089F, 0.9163F, 0.0F, 0.0F));

		// Same pair of positions as cube_r16 reached from the other side: centres 0 and 1.2 plus
		// -0.5389 give -0.5389 and 0.6611, but this pair tilts +0.6545 rad about x where cube_r16
		// tilts 0.9163.
		PartDefinition cube_r17 = bone.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(26, 50).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 33).m_171488_(0.7F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5389F, -0.9193F, 0.6527F, 0.6545F, 0.0F, 0.0F));

		PartDefinition cube_r18 = bone.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(8, 41).m_171488_(-1.0F, -0.8828F, -1.4505F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(1.0611F, 1.255F, -0.4315F, -0.4731F, -0.0934F, -0.1476F));

		// bone6 and bone2 are mirror groups: x 0.2553 and -4.1333 average -1.939, the jaw centre,
		// the x angle 0.0019 is shared, and the y and z angles are negated.
		PartDefinition bone6 = UpperJaw.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.2553F, 0.2818F, -2.0823F, 0.0019F, 0.0436F, -0.0872F));

		// The children of bone6 reuse the texture corners of bone2's children cube_r22 to
		// cube_r24, read mirrored, so one painted region serves both sides.
		PartDefinition cube_r19 = bone6.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(32, 55).m_171480_().m_171488_(0.0F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3175F, 0.443F, 0.9377F, 0.0F, 0.0F, 0.0873F));

		PartDefinition cube_r20 = bone6.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(30, 50).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1333F, -0.5615F, -0.0623F, 1.0036F, 0.0F, 0.0F));

		// The 0.0002 inflation here and in cube_r24 keeps this box's faces off the planes of its
		// neighbour in the same group.
		PartDefinition cube_r21 = bone6.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171480_().m_171488_(0.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0002F)).m_171555_(false), PartPose.m_171423_(-0.6333F, -0.2391F, 1.5903F, -1.0908F, 0.0F, 0.0F));

		PartDefinition bone2 = UpperJaw.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-4.1333F, 0.2818F, -2.0823F, 0.0019F, -0.0436F, 0.0872F));

		PartDefinition cube_r22 = bone2.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(32, 55).m_171488_(-0.051F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2667F, 0.4385F, 0.9377F, 0.0F, 0.0F, -0.0873F));

		PartDefinition cube_r23 = bone2.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(30, 50).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1333F, -0.5615F, -0.0623F, 1.0036F, 0.0F, 0.0F));

		PartDefinition cube_r24 = bone2.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171488_(-1.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(0.6333F, -0.2391F, 1.5903F, -1.0908F, 0.0F, 0.0F));

		// LowerJaw holds no boxes and is tilted 0.3491 rad about x, which every box below
		// inherits. Its pivot at y -14.4 and z 4.7121 is close to UpperJaw's -14.3594 and 1.0675
		// further along z than UpperJaw's 3.6446.
		PartDefinition LowerJaw = Head.m_171599_("LowerJaw", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -14.4F, 4.7121F, 0.3491F, 0.0F, 0.0F));

		// cube_r25 to cube_r32 are four mirror pairs of 1 by 1 flat planes at z -2.3244, -2.9895,
		// -3.9432 and -4.6935. Each pair straddles 0.061: box centres -1.039 and 1.161 in the
		// first two pairs, -0.839 and 0.961, then -0.539 and 0.661, and the y and z angles are
		// negated.
		PartDefinition cube_r25 = LowerJaw.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(20, 32).m_171488_(-1.1F, 1.3F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.439F, 0.0F, -2.3244F, 0.6447F, -0.1001F, 0.1942F));

		PartDefinition cube_r26 = LowerJaw.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(32, 25).m_171488_(0.1F, 1.3F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.561F, 0.0F, -2.3244F, 0.6447F, 0.1001F, -0.1942F));

		PartDefinition cube_r27 = LowerJaw.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(28, 25).m_171488_(0.1F, 0.7F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.561F, 0.0F, -2.9895F, 0.3895F, 0.0376F, -0.1705F));

		PartDefinition cube_r28 = LowerJaw.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(34, 12).m_171488_(-1.1F, 0.7F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.439F, 0.0F, -2.9895F, 0.3895F, -0.0376F, 0.1705F));

		PartDefinition cube_r29 = LowerJaw.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(22, 32).m_171488_(-0.1F, 0.3F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.561F, 0.0F, -3.9432F, 0.432F, 0.0522F, -0.1666F));

		PartDefinition cube_r30 = LowerJaw.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(30, 25).m_171488_(-0.9F, 0.3F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.439F, 0.0F, -3.9432F, 0.432F, -0.0522F, 0.1666F));

		PartDefinition cube_r31 = LowerJaw.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(32, 12).m_171488_(-0.4F, -0.2F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.561F, 0.0F, -4.6935F, 0.3868F, 0.056F, -0.211F));

		PartDefinition cube_r32 = LowerJaw.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(34, 25).m_171488_(-0.6F, -0.2F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.439F, 0.0F, -4.6935F, 0.3868F, -0.056F, 0.211F));

		// Its x angle of -0.3491 exactly cancels LowerJaw's +0.3491, since both turn about x
		// alone, so this 4 by 3 by 1 plate ends up square to Head instead of tilted with the jaw.
		PartDefinition cube_r33 = LowerJaw.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(10, 37).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		// Two zero-width side planes, each 1 by 5; with the -1.8782 offset their x starts of
		// -0.4808 and 4.3592 land at -2.359 and 2.481, which average 0.061.
		PartDefinition cube_r34 = LowerJaw.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(30, 13).m_171488_(-0.4808F, -0.5F, -2.5F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 29).m_171488_(4.3592F, -0.5F, -2.5F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8782F, -1.3239F, -3.5711F, -0.3054F, 0.0F, 0.0F));

		PartDefinition cube_r35 = LowerJaw.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(40, 14).m_171488_(-2.0F, -0.5F, -0.7843F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.2581F, -0.9277F, -0.6981F, 0.0F, 0.0F));

		// The 0.0001 inflation keeps this slab's faces from sitting exactly on those of the slabs
		// in cube_r37.
		PartDefinition cube_r36 = LowerJaw.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(22, 6).m_171488_(-2.439F, -0.5F, 0.5F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, -0.0894F, -2.4583F, 0.1745F, 0.0F, 0.0F));

		// Three 1-high slabs share one pose. The first two span y 0.0117 to 1.0117 and 0.4117 to
		// 1.4117, so they overlap and share their x and z side planes; the 0.0003 inflation on the
		// second pushes its faces off those planes. The third, inflated 0.0001, overlaps the first
		// between 0.0117 and 0.5.
		PartDefinition cube_r37 = LowerJaw.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, 0.0117F, -1.5F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 19).m_171488_(-2.0F, 0.4117F, -1.5F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0003F))
		.m_171514_(16, 9).m_171488_(-2.5F, -0.5F, -1.5F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.061F, -0.6117F, -3.1593F, -0.3054F, 0.0F, 0.0F));

		PartDefinition cube_r38 = LowerJaw.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(24, 30).m_171488_(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.061F, -0.8333F, -5.0639F, -1.0629F, 0.0F, 0.0F));

		PartDefinition cube_r39 = LowerJaw.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(32, 9).m_171488_(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0003F)), PartPose.m_171423_(0.061F, 0.5895F, -1.7731F, 0.2182F, 0.0F, 0.0F));

		PartDefinition cube_r40 = LowerJaw.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-2.439F, -0.5F, -1.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.5691F, -5.2726F, -0.6109F, 0.0F, 0.0F));

		// cube_r41 and cube_r42 are a mirror pair: x 1.4464 and -1.3244 average 0.061, and the y
		// and z angles are negated.
		PartDefinition cube_r41 = LowerJaw.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(1.4464F, -2.0984F, -6.0261F, -1.0694F, 0.8632F, -0.9447F));

		PartDefinition cube_r42 = LowerJaw.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-1.3244F, -2.0984F, -6.0261F, -1.0694F, -0.8632F, 0.9447F));

		// Two 1-unit cubes that overlap on x: centres 0 and 0.3036, which with the -0.0908 offset
		// become -0.0908 and 0.2128, averaging 0.061.
		PartDefinition cube_r43 = LowerJaw.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(54, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F))
		.m_171514_(54, 28).m_171488_(-0.1964F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-0.0908F, -2.2941F, -6.3107F, -0.6109F, 0.0F, 0.0F));

		// Offset-only group; its single box in cube_r44 carries the -0.2182 rad tilt, so Tongue's
		// own rotation starts at zero.
		PartDefinition Tongue = LowerJaw.m_171599_("Tongue", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.5F, -1.0F));

		// Box spans x -0.939 to 1.061, centred on the 0.061 line.
		PartDefinition cube_r44 = Tongue.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-0.939F, -0.5F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, 0.0F));

		// Torso holds no boxes; its offset puts it 5 units along z from Head (-5.5365 against
		// -10.5365) and 13 units toward negative y, and it parents Rear and all six legs.
		PartDefinition Torso = All.m_171599_("Torso", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.061F, -13.0F, -5.5365F));

		// Box spans x -1.439 to 1.561, again centred on 0.061.
		PartDefinition cube_r45 = Torso.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(24, 26).m_171488_(-1.439F, -0.3318F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.9982F, 0.6729F, -0.4363F, 0.0F, 0.0F));

		// Pose z 5.5365 cancels Torso's -5.5365, placing this pivot at z 0 in All's frame, and the
		// box from -1.939 to 2.061 is centred on 0.061, which Torso's -0.061 brings back to 0.
		PartDefinition cube_r46 = Torso.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(-1.939F, -2.0F, -7.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, -2.0F, 5.5365F, -0.0873F, 0.0F, 0.0F));

		// Rear groups two boxes under one -0.1745 rad tilt; because all these rotations are about
		// x alone they add, giving net tilts of -0.3054 for cube_r47 and -0.5236 for cube_r48.
		PartDefinition Rear = Torso.m_171599_("Rear", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -2.0436F, 1.501F, -0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r47 = Rear.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(16, 13).m_171488_(-1.939F, -1.5741F, -2.9F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.3177F, 3.227F, -0.1309F, 0.0F, 0.0F));

		PartDefinition cube_r48 = Rear.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(34, 2).m_171488_(-1.439F, -1.7167F, 0.2867F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.7604F, 2.6123F, -0.3491F, 0.0F, 0.0F));

		// First segment of the front left leg, a 5 by 1 by 1 box from x -5.5 to -0.5, so it
		// extends along negative x from its pivot. The pivot x -0.7152 and Front_Right_Leg's
		// 0.8372 average 0.061, and the right leg negates the y and z angles; every left and right
		// leg pair below follows this rule.
		PartDefinition Front_Left_Leg = Torso.m_171599_("Front_Left_Leg", CubeListBuilder.m_171558_().m_171514_(36, 29).m_171488_(-5.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7152F, -0.8716F, 0.0716F, 1.1019F, 0.2585F, -0.4246F));

		// cube_r49 and cube_r50 are two 2 by 1 by 1 boxes near the base of the segment tilted
		// opposite ways about z, inflated 0.0002 and 0.0001 so their overlapping faces differ.
		PartDefinition cube_r49 = Front_Left_Leg.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(48, 25).m_171488_(-1.0F, -0.6888F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-1.22F, -0.1112F, 0.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition cube_r50 = Front_Left_Leg.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(48, 27).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-1.0234F, 0.1211F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// Pivots at x -5.0, the far end of the first segment's box, so this segment bends at that
		// joint by -0.7854 rad, an eighth turn about z, which carries everything beyond it. Its
		// box spans -6.5 to -1.5, and the third segment pivots at -6.5, its far end.
		PartDefinition Front_Left_Leg2 = Front_Left_Leg.m_171599_("Front_Left_Leg2", CubeListBuilder.m_171558_().m_171514_(30, 33).m_171488_(-6.5F, 0.0F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-5.0F, -0.5F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r51 = Front_Left_Leg2.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(16, 51).m_171488_(0.0F, -1.9167F, -0.5F, 0.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9884F, -0.3117F, 0.0F, 0.0F, 0.0F, -1.1345F));

		// Knuckle group whose own box covers x -1.5 to -0.5 in the segment's frame (0.0412 -
		// 1.5412), holding four more cubes turned by ±0.3927 and ±0.3491 rad. bone4 and bone7
		// repeat this layout exactly; bone10, bone9 and bone5 repeat it with x values and angles
		// negated.
		PartDefinition bone3 = Front_Left_Leg2.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(34, 54).m_171488_(0.0412F, -0.7F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0005F)), PartPose.m_171419_(-1.5412F, 0.7F, 0.0F));

		// The cubes in this group overlap, so each gets a different inflation (0.0005 on the group
		// box, then 0.0001, 0.0002, 0.0004 and none) and no two of their faces fall on exactly the
		// same plane.
		PartDefinition cube_r52 = bone3.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(12, 47).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition cube_r53 = bone3.m_171599_("cube_r53", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(0.5412F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r54 = bone3.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(52, 49).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0004F)), PartPose.m_171423_(0.2547F, -0.3715F, 0.0F, 0.0F, 0.0F, -0.3491F));

		PartDefinition cube_r55 = bone3.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(52, 10).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8524F, -0.3715F, 0.0F, 0.0F, 0.0F, 0.3491F));

		// Third segment, pivoting at -6.5 and bending a further -0.5672 rad, so relative to the
		// first segment it is turned -0.7854 - 0.5672 = -1.3526 rad about z. It holds a 3-long box
		// from -3 to 0 and a single cube at x -5, one unit lower in y.
		PartDefinition Front_Left_Leg3 = Front_Left_Leg2.m_171599_("Front_Left_Leg3", CubeListBuilder.m_171558_().m_171514_(16, 44).m_171488_(-3.0F, 0.0F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0003F))
		.m_171514_(52, 4).m_171488_(-5.0F, 1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5672F));

		PartDefinition cube_r56 = Front_Left_Leg3.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(12, 55).m_171488_(0.0F, -2.0F, -0.034F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -0.5F, 0.0F, 0.0F, -1.0472F));

		PartDefinition cube_r57 = Front_Left_Leg3.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7615F, 1.0171F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// The box farthest out along this segment, pivoting 9.2514 units from the segment's own
		// pivot.
		PartDefinition cube_r58 = Front_Left_Leg3.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(46, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.2514F, 1.9256F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// cube_r57 to cube_r62 chain short boxes out toward that tip, each with its own small z
		// angle; their positions and angles recur, to within 0.0001, on the middle and back left
		// legs, and negated on every right leg.
		PartDefinition cube_r59 = Front_Left_Leg3.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(38, 41).m_171488_(-2.0732F, -0.1766F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0202F, 0.8766F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition cube_r60 = Front_Left_Leg3.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(-1.0F, -0.3343F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.9308F, 0.8343F, 0.0F, 0.0F, 0.0F, -0.1676F));

		PartDefinition cube_r61 = Front_Left_Leg3.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(48, 6).m_171488_(0.0F, -0.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.8785F, 1.4609F, 0.0F, 0.0F, 0.0F, 0.1449F));

		PartDefinition cube_r62 = Front_Left_Leg3.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(28, 47).m_171488_(-0.9F, -0.75F, -0.5F, 2.0F, 1.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 0.75F, 0.0F, 0.0F, 0.0F, -0.0873F));

		// Right-hand twin of Front_Left_Leg: its box runs from +0.5 to +5.5 and its children sit
		// at positive x, so the leg extends the opposite way.
		PartDefinition Front_Right_Leg = Torso.m_171599_("Front_Right_Leg", CubeListBuilder.m_171558_().m_171514_(30, 37).m_171488_(0.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8372F, -0.8716F, 0.0716F, 1.1019F, -0.2585F, 0.4246F));

		PartDefinition cube_r63 = Front_Right_Leg.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(48, 45).m_171488_(-1.0F, -0.6888F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(1.22F, -0.1112F, 0.0F, 0.0F, 0.0F, 0.3054F));

		PartDefinition cube_r64 = Front_Right_Leg.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(48, 43).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(1.0234F, 0.1211F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// Mirror of Front_Left_Leg2: pivot at +5.0 and a bend of +0.7854 rad.
		PartDefinition Front_Right_Leg4 = Front_Right_Leg.m_171599_("Front_Right_Leg4", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(1.5F, 0.0F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(5.0F, -0.5F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition cube_r65 = Front_Right_Leg4.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(8, 52).m_171488_(0.0F, -1.9167F, -0.5F, 0.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9884F, -0.3117F, 0.0F, 0.0F, 0.0F, 1.1345F));

		// The knuckle group with x values and angles negated from bone3.
		PartDefinition bone10 = Front_Right_Leg4.m_171599_("bone10", CubeListBuilder.m_171558_().m_171514_(54, 38).m_171488_(-1.0412F, -0.7F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0005F)), PartPose.m_171419_(1.5412F, 0.7F, 0.0F));

		PartDefinition cube_r66 = bone10.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(34, 50).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r67 = bone10.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(52, 2).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-0.5412F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition cube_r68 = bone10.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(26, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0004F)), PartPose.m_171423_(-0.2547F, -0.3715F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition cube_r69 = bone10.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(52, 41).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8524F, -0.3715F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// Mirror of Front_Left_Leg3: pivot at +6.5 and a bend of +0.5672 rad, for a net +1.3526
		// rad from the first segment.
		PartDefinition Front_Right_Leg5 = Front_Right_Leg4.m_171599_("Front_Right_Leg5", CubeListBuilder.m_171558_().m_171514_(8, 45).m_171488_(0.0F, 0.0F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0003F))
		.m_171514_(52, 8).m_171488_(4.0F, 1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5672F));

		PartDefinition cube_r70 = Front_Right_Leg5.m_171599_("cube_r70", CubeListBuilder.m_171558_().m_171514_(20, 55).m_171488_(0.0F, -2.0F, -0.034F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -0.5F, 0.0F, 0.0F, 1.0472F));

		PartDefinition cube_r71 = Front_Right_Leg5.m_171599_("cube_r71", CubeListBuilder.m_171558_().m_171514_(24, 45).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7615F, 1.0171F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition cube_r72 = Front_Right_Leg5.m_171599_("cube_r72", CubeListBuilder.m_171558_().m_171514_(54, 14).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2514F, 1.9256F, 0.0F, 0.0F, 0.0F, 0.5236F));

		PartDefinition cube_r73 = Front_Right_Leg5.m_171599_("cube_r73", CubeListBuilder.m_171558_().m_171514_(24, 43).m_171488_(-0.9268F, -0.1766F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0202F, 0.8766F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition cube_r74 = Front_Right_Leg5.m_171599_("cube_r74", CubeListBuilder.m_171558_().m_171514_(28, 39).m_171488_(-3.0F, -0.3343F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.9308F, 0.8343F, 0.0F, 0.0F, 0.0F, 0.1676F));

		PartDefinition cube_r75 = Front_Right_Leg5.m_171599_("cube_r75", CubeListBuilder.m_171558_().m_171514_(12, 49).m_171488_(-2.0F, -0.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.8786F, 1.4609F, 0.0F, 0.0F, 0.0F, -0.1449F));

		PartDefinition cube_r76 = Front_Right_Leg5.m_171599_("cube_r76", CubeListBuilder.m_171558_().m_171514_(34, 47).m_171488_(-1.1F, -0.75F, -0.5F, 2.0F, 1.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 0.75F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// Same layout as the front left leg's first segment, shifted by (0.0678, -0.3597, -0.0398)
		// inside the part: the box starts at (-5.4322, -0.8597, -0.5398) instead of (-5.5, -0.5,
		// -0.5), and Middle_Left_Leg2 pivots at (-4.9322, -0.8597, -0.0398) where Front_Left_Leg2
		// pivots at (-5.0, -0.5, 0).
		PartDefinition Middle_Left_Leg = Torso.m_171599_("Middle_Left_Leg", CubeListBuilder.m_171558_().m_171514_(30, 35).m_171488_(-5.4322F, -0.8597F, -0.5398F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4529F, -2.2866F, 1.7491F, 1.2444F, 0.3379F, -0.109F));

		PartDefinition cube_r77 = Middle_Left_Leg.m_171599_("cube_r77", CubeListBuilder.m_171558_().m_171514_(50, 18).m_171488_(-1.0F, -0.6888F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-1.1522F, -0.4708F, -0.0398F, 0.0F, 0.0F, -0.3054F));

		PartDefinition cube_r78 = Middle_Left_Leg.m_171599_("cube_r78", CubeListBuilder.m_171558_().m_171514_(6, 50).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-0.9557F, -0.2386F, -0.0398F, 0.0F, 0.0F, 0.1309F));

		// Same -0.7854 rad bend as the front leg's second segment.
		PartDefinition Middle_Left_Leg2 = Middle_Left_Leg.m_171599_("Middle_Left_Leg2", CubeListBuilder.m_171558_().m_171514_(38, 21).m_171488_(-6.5F, 0.0F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-4.9322F, -0.8597F, -0.0398F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r79 = Middle_Left_Leg2.m_171599_("cube_r79", CubeListBuilder.m_171558_().m_171514_(14, 53).m_171488_(0.2852F, -1.9537F, -0.5F, 0.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -0.0093F, 0.0F, 0.0F, -0.9599F));

		PartDefinition bone4 = Middle_Left_Leg2.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(54, 36).m_171488_(0.0412F, -0.7F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5412F, 0.7F, 0.0F));

		PartDefinition cube_r80 = bone4.m_171599_("cube_r80", CubeListBuilder.m_171558_().m_171514_(12, 51).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition cube_r81 = bone4.m_171599_("cube_r81", CubeListBuilder.m_171558_().m_171514_(50, 36).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(0.5412F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r82 = bone4.m_171599_("cube_r82", CubeListBuilder.m_171558_().m_171514_(18, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0004F)), PartPose.m_171423_(0.2547F, -0.3715F, 0.0F, 0.0F, 0.0F, -0.3491F));

		PartDefinition cube_r83 = bone4.m_171599_("cube_r83", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0005F)), PartPose.m_171423_(0.8524F, -0.3715F, 0.0F, 0.0F, 0.0F, 0.3491F));

		// Bends -0.4363 rad, shallower than the front leg's -0.5672, for a net -0.7854 - 0.4363 =
		// -1.2217 rad from the first segment.
		PartDefinition Middle_Left_Leg3 = Middle_Left_Leg2.m_171599_("Middle_Left_Leg3", CubeListBuilder.m_171558_().m_171514_(44, 8).m_171488_(-3.0F, 0.0F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0003F))
		.m_171514_(54, 45).m_171488_(-5.0F, 1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		PartDefinition cube_r84 = Middle_Left_Leg3.m_171599_("cube_r84", CubeListBuilder.m_171558_().m_171514_(18, 55).m_171488_(0.0F, -2.0F, -0.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.001F, 0.0F, 0.0F, 0.0F, 0.0F, -1.0472F));

		PartDefinition cube_r85 = Middle_Left_Leg3.m_171599_("cube_r85", CubeListBuilder.m_171558_().m_171514_(32, 45).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7615F, 1.0171F, 0.0F, 0.0F, 0.0F, -0.3491F));

		PartDefinition cube_r86 = Middle_Left_Leg3.m_171599_("cube_r86", CubeListBuilder.m_171558_().m_171514_(50, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.2514F, 1.9256F, 0.0F, 0.0F, 0.0F, -0.5236F));

		PartDefinition cube_r87 = Middle_Left_Leg3.m_171599_("cube_r87", CubeListBuilder.m_171558_().m_171514_(16, 42).m_171488_(-2.0732F, -0.1766F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0201F, 0.8766F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition cube_r88 = Middle_Left_Leg3.m_171599_("cube_r88", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1.0F, -0.3343F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.9308F, 0.8343F, 0.0F, 0.0F, 0.0F, -0.1676F));

		PartDefinition cube_r89 = Middle_Left_Leg3.m_171599_("cube_r89", CubeListBuilder.m_171558_().m_171514_(48, 29).m_171488_(0.0F, -0.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.8785F, 1.4609F, 0.0F, 0.0F, 0.0F, 0.1449F));

		PartDefinition cube_r90 = Middle_Left_Leg3.m_171599_("cube_r90", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-0.9F, -0.75F, -0.5F, 2.0F, 1.5F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-4.0F, 0.75F, 0.0F, 0.0F, 0.0F, -0.0873F));

		// Mirror of Middle_Left_Leg: pivot x 0.5749 and -0.4529 average 0.061, the y and z angles
		// are negated, and the in-part shift becomes (-0.0678, -0.3597, -0.0398).
		PartDefinition Middle_Right_Leg = Torso.m_171599_("Middle_Right_Leg", CubeListBuilder.m_171558_().m_171514_(36, 25).m_171488_(0.4322F, -0.8597F, -0.5398F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5749F, -2.2866F, 1.7491F, 1.2444F, -0.3379F, 0.109F));

		PartDefinition cube_r91 = Middle_Right_Leg.m_171599_("cube_r91", CubeListBuilder.m_171558_().m_171514_(50, 20).m_171488_(-1.0F, -0.6888F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(1.1522F, -0.4708F, -0.0398F, 0.0F, 0.0F, 0.3054F));

		PartDefinition cube_r92 = Middle_Right_Leg.m_171599_("cube_r92", CubeListBuilder.m_171558_().m_171514_(50, 12).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.9557F, -0.2386F, -0.0398F, 0.0F, 0.0F, -0.1309F));

		// Pivots at 4.9322, the mirrored shifted end of the first segment, with +0.7854 rad.
		PartDefinition Middle_Right_Leg5 = Middle_Right_Leg.m_171599_("Middle_Right_Leg5", CubeListBuilder.m_171558_().m_171514_(38, 23).m_171488_(1.5F, 0.0F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(4.9322F, -0.8597F, -0.0398F, 0.0F, 0.0F, 0.7854F));

		PartDefinition cube_r93 = Middle_Right_Leg5.m_171599_("cube_r93", CubeListBuilder.m_171558_().m_171514_(54, 32).m_171488_(-0.2852F, -1.9537F, -0.5F, 0.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, -0.0093F, 0.0F, 0.0F, 0.9599F));

		PartDefinition bone9 = Middle_Right_Leg5.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(54, 43).m_171488_(-1.0412F, -0.7F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5412F, 0.7F, 0.0F));

		PartDefinition cube_r94 = bone9.m_171599_("cube_r94", CubeListBuilder.m_171558_().m_171514_(46, 51).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r95 = bone9.m_171599_("cube_r95", CubeListBuilder.m_171558_().m_171514_(42, 51).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-0.5412F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition cube_r96 = bone9.m_171599_("cube_r96", CubeListBuilder.m_171558_().m_171514_(38, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0004F)), PartPose.m_171423_(-0.2547F, -0.3715F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition cube_r97 = bone9.m_171599_("cube_r97", CubeListBuilder.m_171558_().m_171514_(30, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0005F)), PartPose.m_171423_(-0.8524F, -0.3715F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// Bends +0.4363 rad, mirroring Middle_Left_Leg3.
		PartDefinition Middle_Right_Leg6 = Middle_Right_Leg5.m_171599_("Middle_Right_Leg6", CubeListBuilder.m_171558_().m_171514_(44, 10).m_171488_(0.0F, 0.0F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0003F))
		.m_171514_(54, 51).m_171488_(4.0F, 1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		PartDefinition cube_r98 = Middle_Right_Leg6.m_171599_("cube_r98", CubeListBuilder.m_171558_().m_171514_(22, 55).m_171488_(0.0F, -2.0F, -0.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.001F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0472F));

		PartDefinition cube_r99 = Middle_Right_Leg6.m_171599_("cube_r99", CubeListBuilder.m_171558_().m_171514_(40, 45).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7615F, 1.0171F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition cube_r100 = Middle_Right_Leg6.m_171599_("cube_r100", CubeListBuilder.m_171558_().m_171514_(54, 16).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2514F, 1.9256F, 0.0F, 0.0F, 0.0F, 0.5236F));

		PartDefinition cube_r101 = Middle_Right_Leg6.m_171599_("cube_r101", CubeListBuilder.m_171558_().m_171514_(32, 43).m_171488_(-0.9268F, -0.1766F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0201F, 0.8766F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition cube_r102 = Middle_Right_Leg6.m_171599_("cube_r102", CubeListBuilder.m_171558_().m_171514_(28, 41).m_171488_(-3.0F, -0.3343F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.9308F, 0.8343F, 0.0F, 0.0F, 0.0F, 0.1676F));

		PartDefinition cube_r103 = Middle_Right_Leg6.m_171599_("cube_r103", CubeListBuilder.m_171558_().m_171514_(40, 49).m_171488_(-2.0F, -0.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.8785F, 1.4609F, 0.0F, 0.0F, 0.0F, -0.1449F));

		PartDefinition cube_r104 = Middle_Right_Leg6.m_171599_("cube_r104", CubeListBuilder.m_171558_().m_171514_(46, 41).m_171488_(-1.1F, -0.75F, -0.5F, 2.0F, 1.5F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(4.0F, 0.75F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// The back pair pivots at z 2.5, further along than the middle pair's 1.7491 and the front
		// pair's 0.0716; x -0.5 and Back_Right_Leg's 0.622 average 0.061. Its boxes use the
		// unshifted front-leg layout, not the middle leg's.
		PartDefinition Back_Left_Leg = Torso.m_171599_("Back_Left_Leg", CubeListBuilder.m_171558_().m_171514_(36, 6).m_171488_(-5.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.5F, 2.5F, 1.253F, 0.4269F, 0.6515F));

		PartDefinition cube_r105 = Back_Left_Leg.m_171599_("cube_r105", CubeListBuilder.m_171558_().m_171514_(48, 31).m_171488_(-1.0F, -0.6888F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-1.22F, -0.1112F, 0.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition cube_r106 = Back_Left_Leg.m_171599_("cube_r106", CubeListBuilder.m_171558_().m_171514_(40, 47).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-1.0234F, 0.1211F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// Bends -0.829 rad, slightly more than the -0.7854 of the other two left legs.
		PartDefinition Back_Left_Leg2 = Back_Left_Leg.m_171599_("Back_Left_Leg2", CubeListBuilder.m_171558_().m_171514_(36, 31).m_171488_(-6.5F, 0.0F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-5.0F, -0.5F, 0.0F, 0.0F, 0.0F, -0.829F));

		PartDefinition cube_r107 = Back_Left_Leg2.m_171599_("cube_r107", CubeListBuilder.m_171558_().m_171514_(10, 55).m_171488_(0.1F, -1.9696F, -0.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-0.8569F, -0.1304F, 0.0F, 0.0F, 0.0F, -1.2217F));

		PartDefinition bone7 = Back_Left_Leg2.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(0.0412F, -0.7F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5412F, 0.7F, 0.0F));

		PartDefinition cube_r108 = bone7.m_171599_("cube_r108", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition cube_r109 = bone7.m_171599_("cube_r109", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(0.5412F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r110 = bone7.m_171599_("cube_r110", CubeListBuilder.m_171558_().m_171514_(22, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0004F)), PartPose.m_171423_(0.2547F, -0.3715F, 0.0F, 0.0F, 0.0F, -0.3491F));

		PartDefinition cube_r111 = bone7.m_171599_("cube_r111", CubeListBuilder.m_171558_().m_171514_(34, 52).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0005F)), PartPose.m_171423_(0.8524F, -0.3715F, 0.0F, 0.0F, 0.0F, 0.3491F));

		// Bends -0.4363 rad, for a net -0.829 - 0.4363 = -1.2653 rad from the first segment.
		PartDefinition Back_Left_Leg3 = Back_Left_Leg2.m_171599_("Back_Left_Leg3", CubeListBuilder.m_171558_().m_171514_(42, 33).m_171488_(-3.0F, 0.0F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0003F))
		.m_171514_(4, 54).m_171488_(-5.0F, 1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		PartDefinition cube_r112 = Back_Left_Leg3.m_171599_("cube_r112", CubeListBuilder.m_171558_().m_171514_(16, 55).m_171488_(0.0F, -2.0F, -0.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.001F, 0.0F, 0.0F, 0.0F, 0.0F, -1.0036F));

		PartDefinition cube_r113 = Back_Left_Leg3.m_171599_("cube_r113", CubeListBuilder.m_171558_().m_171514_(42, 37).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7615F, 1.0171F, 0.0F, 0.0F, 0.0F, -0.3491F));

		PartDefinition cube_r114 = Back_Left_Leg3.m_171599_("cube_r114", CubeListBuilder.m_171558_().m_171514_(54, 6).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.2514F, 1.9256F, 0.0F, 0.0F, 0.0F, -0.5236F));

		PartDefinition cube_r115 = Back_Left_Leg3.m_171599_("cube_r115", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-2.0732F, -0.1766F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0202F, 0.8766F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition cube_r116 = Back_Left_Leg3.m_171599_("cube_r116", CubeListBuilder.m_171558_().m_171514_(38, 39).m_171488_(-1.0F, -0.3343F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.9308F, 0.8343F, 0.0F, 0.0F, 0.0F, -0.1676F));

		PartDefinition cube_r117 = Back_Left_Leg3.m_171599_("cube_r117", CubeListBuilder.m_171558_().m_171514_(48, 39).m_171488_(0.0F, -0.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.8785F, 1.4609F, 0.0F, 0.0F, 0.0F, 0.1449F));

		PartDefinition cube_r118 = Back_Left_Leg3.m_171599_("cube_r118", CubeListBuilder.m_171558_().m_171514_(6, 47).m_171488_(-0.9F, -0.75F, -0.5F, 2.0F, 1.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 0.75F, 0.0F, 0.0F, 0.0F, -0.0873F));

		// Mirror of Back_Left_Leg with the y and z angles negated.
		PartDefinition Back_Right_Leg = Torso.m_171599_("Back_Right_Leg", CubeListBuilder.m_171558_().m_171514_(36, 27).m_171488_(0.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.622F, -2.5F, 2.5F, 1.253F, -0.4269F, -0.6515F));

		PartDefinition cube_r119 = Back_Right_Leg.m_171599_("cube_r119", CubeListBuilder.m_171558_().m_171514_(46, 49).m_171488_(-1.0F, -0.6888F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(1.22F, -0.1112F, 0.0F, 0.0F, 0.0F, 0.3054F));

		PartDefinition cube_r120 = Back_Right_Leg.m_171599_("cube_r120", CubeListBuilder.m_171558_().m_171514_(46, 47).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(1.0234F, 0.1211F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// Bends +0.829 rad, mirroring Back_Left_Leg2.
		PartDefinition Back_Right_Leg5 = Back_Right_Leg.m_171599_("Back_Right_Leg5", CubeListBuilder.m_171558_().m_171514_(38, 19).m_171488_(1.5F, 0.0F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(5.0F, -0.5F, 0.0F, 0.0F, 0.0F, 0.829F));

		PartDefinition cube_r121 = Back_Right_Leg5.m_171599_("cube_r121", CubeListBuilder.m_171558_().m_171514_(24, 55).m_171488_(-0.1F, -1.9696F, -0.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.8569F, -0.1304F, 0.0F, 0.0F, 0.0F, 1.2217F));

		PartDefinition bone5 = Back_Right_Leg5.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(54, 22).m_171488_(-1.0412F, -0.7F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5412F, 0.7F, 0.0F));

		PartDefinition cube_r122 = bone5.m_171599_("cube_r122", CubeListBuilder.m_171558_().m_171514_(4, 52).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		PartDefinition cube_r123 = bone5.m_171599_("cube_r123", CubeListBuilder.m_171558_().m_171514_(50, 51).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-0.5412F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition cube_r124 = bone5.m_171599_("cube_r124", CubeListBuilder.m_171558_().m_171514_(42, 53).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0004F)), PartPose.m_171423_(-0.2547F, -0.3715F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition cube_r125 = bone5.m_171599_("cube_r125", CubeListBuilder.m_171558_().m_171514_(52, 47).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0005F)), PartPose.m_171423_(-0.8524F, -0.3715F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// Bends +0.4363 rad, mirroring Back_Left_Leg3.
		PartDefinition Back_Right_Leg6 = Back_Right_Leg5.m_171599_("Back_Right_Leg6", CubeListBuilder.m_171558_().m_171514_(40, 43).m_171488_(0.0F, 0.0F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0003F))
		.m_171514_(54, 24).m_171488_(4.0F, 1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		PartDefinition cube_r126 = Back_Right_Leg6.m_171599_("cube_r126", CubeListBuilder.m_171558_().m_171514_(26, 55).m_171488_(0.0F, -2.0F, -0.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.001F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0036F));

		PartDefinition cube_r127 = Back_Right_Leg6.m_171599_("cube_r127", CubeListBuilder.m_171558_().m_171514_(44, 4).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7615F, 1.0171F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition cube_r128 = Back_Right_Leg6.m_171599_("cube_r128", CubeListBuilder.m_171558_().m_171514_(54, 26).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2514F, 1.9256F, 0.0F, 0.0F, 0.0F, 0.5236F));

		PartDefinition cube_r129 = Back_Right_Leg6.m_171599_("cube_r129", CubeListBuilder.m_171558_().m_171514_(44, 2).m_171488_(-0.9268F, -0.1766F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0202F, 0.8766F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition cube_r130 = Back_Right_Leg6.m_171599_("cube_r130", CubeListBuilder.m_171558_().m_171514_(40, 12).m_171488_(-3.0F, -0.3343F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.9308F, 0.8343F, 0.0F, 0.0F, 0.0F, 0.1676F));

		PartDefinition cube_r131 = Back_Right_Leg6.m_171599_("cube_r131", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-2.0F, -0.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.8785F, 1.4609F, 0.0F, 0.0F, 0.0F, -0.1449F));

		PartDefinition cube_r132 = Back_Right_Leg6.m_171599_("cube_r132", CubeListBuilder.m_171558_().m_171514_(22, 47).m_171488_(-1.1F, -0.75F, -0.5F, 2.0F, 1.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 0.75F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// The two 64s set the texture size that every texture corner above is measured against,
		// since texel positions are divided by it; a texture of a different size would put every
		// box on the wrong region unless these change.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Every argument is ignored, so the parts keep the poses built in createBodyLayer unless other
	 * code edits the public part fields.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The model is static; no parts are animated.
	}

	/**
	 * Draws All with the caller's pose stack, vertex consumer, light, overlay and colour; All
	 * descends into its children, so this single call draws the whole tree.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		All.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
