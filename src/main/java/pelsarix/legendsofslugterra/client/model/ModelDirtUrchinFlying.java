/*
 * Describes and draws a creature shape as a tree of named parts, each holding boxes and a pose
 * relative to its parent. createBodyLayer builds the full description in one pass: it adds each
 * part under its parent, attaches unnamed cube_r boxes, and returns the finished mesh. The
 * constructor takes a root part and fills 26 fields by walking down the same tree, using the names
 * and parent links that createBodyLayer registers. The animation hook in this class moves nothing,
 * and drawing goes through the single top part, which reaches every other part through the tree.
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
 * T only narrows which entity type the model is declared for; no method here reads any state from
 * an entity.
 */
public class ModelDirtUrchinFlying<T extends Entity> extends EntityModel<T> {
	/**
	 * Public and static so other code can refer to this model through one shared key, built from
	 * the "slugterra" namespace, the path model_dirt_urchin_flying and the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(
					new ResourceLocation("slugterra", "model_dirt_urchin_flying"), "main");

	/**
	 * Top of the part tree and the only part that m_7695_ draws directly, so every other part
	 * reaches the screen through it.
	 */
	public final ModelPart Dirt_Urchin_Velocimorph;
	/**
	 * Child of the root; parent of both side spike groups and of Head, so any pose change on Neck
	 * carries the whole head with it.
	 */
	public final ModelPart Neck;
	public final ModelPart Right_Side_Spikes;
	public final ModelPart Left_Side_Spikes;
	/**
	 * Groups First_Back_Spike, UpperJaw and LowerJaw, so the three move together when Head is
	 * posed.
	 */
	public final ModelPart Head;
	public final ModelPart First_Back_Spike;
	/**
	 * Parent of both eyes and both eyebrows, so they follow this jaw rather than Head directly.
	 */
	public final ModelPart UpperJaw;
	public final ModelPart Left_Eye;
	/**
	 * Child of Left_Eye with a zero offset, so it starts at the eye's exact position and only its
	 * own box pose shifts it.
	 */
	public final ModelPart Left_Pupil;
	public final ModelPart Right_Eye;
	public final ModelPart Right_Pupil;
	public final ModelPart Left_Eyebrow;
	public final ModelPart Right_Eyebrow;
	/**
	 * Sibling of UpperJaw under Head, so the two jaws can be posed apart without affecting each
	 * other.
	 */
	public final ModelPart LowerJaw;
	/**
	 * Second child of the root beside Neck; parent of both arms and of Larger_Spikes, and through
	 * Larger_Spikes of the whole tail chain.
	 */
	public final ModelPart Body;
	/**
	 * Arm, elbow and flap form a three-level chain on each side, each field being the child of the
	 * one before it.
	 */
	public final ModelPart Right_Arm;
	public final ModelPart Right_Elbow;
	public final ModelPart Right_Flap;
	public final ModelPart Left_Arm;
	public final ModelPart Left_Elbow;
	public final ModelPart Left_Flap;
	/**
	 * Start of a five-level chain: Larger_Spikes, then Back_Spike, Tail, Tail_Tip and Tail_Spike,
	 * each a child of the one before, so a pose change high in the chain moves every link below
	 * it.
	 */
	public final ModelPart Larger_Spikes;
	public final ModelPart Back_Spike;
	public final ModelPart Tail;
	public final ModelPart Tail_Tip;
	public final ModelPart Tail_Spike;

	/**
	 * Each lookup reads a parent field assigned on an earlier line. Java refuses to read a final
	 * field before it is assigned, so moving a line above its parent's line would not compile.
	 * Parts named cube_r1 to cube_r111 are never fetched; they stay reachable only as children of
	 * the fetched parts.
	 */
	public ModelDirtUrchinFlying(ModelPart root) {
		// The only lookup made on the passed-in root; every later lookup goes through a field
		// filled just before it.
		this.Dirt_Urchin_Velocimorph = root.m_171324_("Dirt_Urchin_Velocimorph");
		this.Neck = Dirt_Urchin_Velocimorph.m_171324_("Neck");
		this.Right_Side_Spikes = Neck.m_171324_("Right_Side_Spikes");
		this.Left_Side_Spikes = Neck.m_171324_("Left_Side_Spikes");
		this.Head = Neck.m_171324_("Head");
		this.First_Back_Spike = Head.m_171324_("First_Back_Spike");
		this.UpperJaw = Head.m_171324_("UpperJaw");
		this.Left_Eye = UpperJaw.m_171324_("Left_Eye");
		this.Left_Pupil = Left_Eye.m_171324_("Left_Pupil");
		this.Right_Eye = UpperJaw.m_171324_("Right_Eye");
		this.Right_Pupil = Right_Eye.m_171324_("Right_Pupil");
		this.Left_Eyebrow = UpperJaw.m_171324_("Left_Eyebrow");
		this.Right_Eyebrow = UpperJaw.m_171324_("Right_Eyebrow");
		this.LowerJaw = Head.m_171324_("LowerJaw");
		this.Body = Dirt_Urchin_Velocimorph.m_171324_("Body");
		this.Right_Arm = Body.m_171324_("Right_Arm");
		this.Right_Elbow = Right_Arm.m_171324_("Right_Elbow");
		this.Right_Flap = Right_Elbow.m_171324_("Right_Flap");
		this.Left_Arm = Body.m_171324_("Left_Arm");
		this.Left_Elbow = Left_Arm.m_171324_("Left_Elbow");
		this.Left_Flap = Left_Elbow.m_171324_("Left_Flap");
		this.Larger_Spikes = Body.m_171324_("Larger_Spikes");
		this.Back_Spike = Larger_Spikes.m_171324_("Back_Spike");
		// Fetched from Back_Spike, not from Body, matching the chain that createBodyLayer builds.
		this.Tail = Back_Spike.m_171324_("Tail");
		this.Tail_Tip = Tail.m_171324_("Tail_Tip");
		this.Tail_Spike = Tail_Tip.m_171324_("Tail_Spike");
	}

	/**
	 * Each part is created through its parent's returned definition before its own children are
	 * added through it. Named groups are kept in locals because they receive children. The cube_r
	 * parts are added and then dropped, since nothing is attached beneath them. Poses are
	 * relative, so editing one parent's pose shifts every descendant with it.
	 */
	public static LayerDefinition createBodyLayer() {
		// A new mesh is made on every call, so each call returns its own independent definition.
		MeshDefinition meshdefinition = new MeshDefinition();
		// Root of the definition tree; its only direct child is Dirt_Urchin_Velocimorph.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Adds no boxes itself; its pose is applied before every other part's, because Neck, Body
		// and everything under them hang from it.
		PartDefinition Dirt_Urchin_Velocimorph = partdefinition.m_171599_("Dirt_Urchin_Velocimorph", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.7861F, 14.6898F, 0.25F, 0.0F, 1.5708F, 1.5708F));

		// Neck's offset (0.25, -0.6898, 0.0391) is the exact negative of Body's offset below, so
		// the two pivots sit symmetrically about the root's. Neck's box starts at x -4 with size
		// 8, spanning -4 to 4, so its centre lands at x 0.25 in root space, the same place as
		// Body's centre.
		PartDefinition Neck = Dirt_Urchin_Velocimorph.m_171599_("Neck", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-4.0F, -4.0F, -2.5F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0009F)), PartPose.m_171419_(0.25F, -0.6898F, 0.0391F));

		// cube_r1 and cube_r2 are a left-right pair with the same shape, x offsets 2.5 and -2.5,
		// and last angles 0.2182 and -0.2182. cube_r3 and cube_r4 follow the same pattern with 2.1
		// and 0.1745. Change both members of a pair together or the neck loses its symmetry.
		Neck.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(32, 68).m_171488_(-0.1F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -4.0F, -0.5F, -0.48F, 0.0F, 0.2182F));

		Neck.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(52, 13).m_171488_(-0.9F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -4.0F, -0.5F, -0.48F, 0.0F, -0.2182F));

		Neck.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(40, 69).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1F, -4.0F, -1.5F, -0.3491F, 0.0F, 0.1745F));

		Neck.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(30, 46).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, -4.0F, -1.5F, -0.3491F, 0.0F, -0.1745F));

		// Right_Side_Spikes and Left_Side_Spikes sit at x 4.007 and -4.007, just past the Neck
		// box's x range of -4 to 4. They add no boxes, only a shared pose for their two cube_r
		// children.
		PartDefinition Right_Side_Spikes = Neck.m_171599_("Right_Side_Spikes", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.007F, -0.8892F, -1.442F));

		// cube_r5 mirrors cube_r7. The box x range -0.6491 to 1.3509 (start plus size 2) becomes
		// -1.3509 to 0.6491, the x offset changes sign, and the last two angles flip sign while
		// the first stays -0.174.
		Right_Side_Spikes.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(48, 14).m_171488_(-0.6491F, 0.2115F, 0.2656F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0579F, -0.0223F, -0.5736F, -0.174F, -0.4306F, 0.086F));

		// cube_r6 and cube_r8 repeat the pattern with a zero offset: boxes from -0.607 and -1.393
		// with size 2 reflect each other, and the last two angles are negated.
		Right_Side_Spikes.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(26, 46).m_171488_(-0.607F, -0.8108F, 0.342F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.145F, -0.5621F, -0.0418F));

		PartDefinition Left_Side_Spikes = Neck.m_171599_("Left_Side_Spikes", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.007F, -0.8892F, -1.442F));

		Left_Side_Spikes.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(48, 13).m_171488_(-1.3509F, 0.2115F, 0.2656F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0579F, -0.0223F, -0.5736F, -0.174F, 0.4306F, -0.086F));

		Left_Side_Spikes.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(44, 20).m_171488_(-1.393F, -0.8108F, 0.342F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.145F, 0.5621F, 0.0418F));

		// Head adds no boxes and is offset -0.1425 in x. First_Back_Spike undoes that with
		// +0.1425, and the LowerJaw box spans -2.3575 to 2.6425 with its centre at 0.1425, so both
		// line up with Neck's centre line at x 0.
		PartDefinition Head = Neck.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.1425F, -0.5F, -1.9541F));

		PartDefinition First_Back_Spike = Head.m_171599_("First_Back_Spike", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.1425F, -2.7145F, -1.0391F));

		// The three First_Back_Spike boxes sit at x 0 and turn only about the first axis, so they
		// need no mirrored twins.
		First_Back_Spike.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(34, 66).m_171488_(-0.5F, -3.0F, -0.634F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.02F)), PartPose.m_171423_(0.0F, -0.6613F, -0.6728F, -0.48F, 0.0F, 0.0F));

		First_Back_Spike.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(60, 54).m_171488_(-1.0F, -1.5F, -1.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.0F, 0.8778F, -0.5127F, -0.2618F, 0.0F, 0.0F));

		First_Back_Spike.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(44, 58).m_171488_(-0.5F, -1.5F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		// UpperJaw is offset -3.1283 in x, and its children are laid out around x 3.2709, which
		// puts that centre at 0.1426 in Head space and cancels Head's -0.1425. Pairs straddle
		// 3.2709 evenly: eyes at 1.2709 and 5.2709, eyebrows at 0.4083 and 6.1334, and cube_r12
		// and cube_r13 at -0.7291 and 7.2709.
		PartDefinition UpperJaw = Head.m_171599_("UpperJaw", CubeListBuilder.m_171558_().m_171514_(62, 27).m_171488_(1.7709F, -0.9919F, -2.2241F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.1283F, 0.5F, -1.0183F));

		UpperJaw.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(44, 21).m_171488_(-0.9F, -0.7F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7291F, 0.3F, 0.0723F, -0.0321F, 0.3463F, -0.2701F));

		UpperJaw.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(26, 47).m_171488_(-1.1F, -0.7F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.2709F, 0.3F, 0.0723F, -0.0321F, -0.3463F, 0.2701F));

		// cube_r14 and cube_r15 sit 0.6 on either side of 3.2709 (3.8709 and 2.6709), with their
		// single angle negated.
		UpperJaw.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(60, 19).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.8709F, 1.1F, -2.8277F, 0.0F, 0.0F, 0.0436F));

		UpperJaw.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(58, 35).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6709F, 1.1F, -2.8277F, 0.0F, 0.0F, -0.0436F));

		// cube_r16 and cube_r17 are a mirrored pair. Their offsets 6.2709 and 0.2709 lie 3 on
		// either side of the centre, their boxes start at -4 and -1 with size 5 (spanning -4 to 1
		// and -1 to 4), and their second angles are ±0.2618.
		UpperJaw.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(48, 43).m_171488_(-4.0F, -2.0F, -1.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.2709F, -1.0F, -0.0277F, 0.0F, 0.2618F, 0.0F));

		UpperJaw.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(48, 26).m_171488_(-1.0F, -2.0F, -1.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2709F, -1.0F, -0.0277F, 0.0F, -0.2618F, 0.0F));

		// cube_r18 and cube_r21 pair the same way, with offsets 2.2222 and 4.3195 averaging
		// 3.27085, boxes spanning -2 to 1 and -1 to 2, and second angles ±0.5236. cube_r20 and
		// cube_r23 pair at 6.5417 and 0 with ±1.3526.
		UpperJaw.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(16, 39).m_171488_(-2.0F, -1.0F, -2.5F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(2.2222F, 0.0F, -0.0277F, 0.0F, 0.5236F, 0.0F));

		// cube_r19, cube_r22 and cube_r24 sit on the centre x of 3.2709 and use only first-axis
		// angles, so they have no mirrored twin.
		UpperJaw.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(42, 36).m_171488_(-1.5F, -1.0F, -0.6612F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2709F, -0.0183F, -2.3665F, -0.1745F, 0.0F, 0.0F));

		UpperJaw.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(6.5417F, 0.0F, 0.0F, 0.0F, -1.3526F, 0.0F));

		UpperJaw.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(28, 15).m_171488_(-1.0F, -1.0F, -2.5F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(4.3195F, 0.0F, -0.0277F, 0.0F, -0.5236F, 0.0F));

		UpperJaw.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(18, 63).m_171488_(-1.0F, -1.5F, -1.1132F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2709F, -1.5904F, -0.8145F, -0.5672F, 0.0F, 0.0F));

		UpperJaw.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(62, 44).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.3526F, 0.0F));

		UpperJaw.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171488_(-3.5F, -1.0696F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2709F, -2.4804F, 0.3F, 0.5672F, 0.0F, 0.0F));

		// Each eye is an empty group holding one box and a pupil child group; the two eye groups
		// are 2 either side of the UpperJaw centre.
		PartDefinition Left_Eye = UpperJaw.m_171599_("Left_Eye", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.2709F, -1.0F, -1.5277F));

		Left_Eye.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(62, 6).m_171488_(-1.3F, -1.0F, 0.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition Left_Pupil = Left_Eye.m_171599_("Left_Pupil", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The pupil box uses the same second angle, 0.3927, as the eye box above, so the two stay
		// aligned. The right side uses -0.3927 for both, and changing one without the other skews
		// the pupil off the eye.
		Left_Pupil.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(40, 66).m_171488_(-1.0F, -1.0F, -0.1F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition Right_Eye = UpperJaw.m_171599_("Right_Eye", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.2709F, -1.0F, -1.5277F));

		// The right eye box starts at -1.7 against the left's -1.3, with size 3, so the two span
		// -1.7 to 1.3 and -1.3 to 1.7, mirror images about the group origin.
		Right_Eye.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(8, 62).m_171488_(-1.7F, -1.0F, 0.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

		PartDefinition Right_Pupil = Right_Eye.m_171599_("Right_Pupil", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		Right_Pupil.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(12, 69).m_171488_(-1.0F, -1.0F, -0.1F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

		// The eyebrow groups carry opposite small last angles, 0.0436 and -0.0436. Their children
		// mirror each other: offsets 0.2892 and 2.0 against -0.2892 and -2.0, the last two angles
		// negated, and box starts -0.7267 and -1.2733 with size 2.
		PartDefinition Left_Eyebrow = UpperJaw.m_171599_("Left_Eyebrow", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.4083F, -2.2599F, -1.3698F, 0.0F, 0.0F, 0.0436F));

		Left_Eyebrow.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(60, 65).m_171488_(-0.7267F, -0.5F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2892F, -0.2401F, 0.0906F, 0.0317F, 0.3477F, 0.0928F));

		Left_Eyebrow.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(70, 13).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.109F, 0.3323F, 0.3237F));

		PartDefinition Right_Eyebrow = UpperJaw.m_171599_("Right_Eyebrow", CubeListBuilder.m_171558_(), PartPose.m_171423_(6.1334F, -2.2599F, -1.3698F, 0.0F, 0.0F, -0.0436F));

		Right_Eyebrow.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(8, 66).m_171488_(-1.2733F, -0.5F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2892F, -0.2401F, 0.0906F, 0.0317F, -0.3477F, -0.0928F));

		Right_Eyebrow.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(6, 69).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.109F, -0.3323F, -0.3237F));

		// Offset only along y, by 2.0, with no rotation, so the lower jaw keeps Head's
		// orientation.
		PartDefinition LowerJaw = Head.m_171599_("LowerJaw", CubeListBuilder.m_171558_().m_171514_(58, 31).m_171488_(-2.3575F, -3.0F, -1.0F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, 0.0F));

		// Each LowerJaw pair straddles the jaw centre at x 0.1425 with its second angle negated.
		// cube_r33 and cube_r34 sit at 3.0 and -2.7149, averaging 0.14255. cube_r36 and cube_r37
		// sit at -0.4575 and 0.7425, averaging 0.1425.
		LowerJaw.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(70, 16).m_171488_(-0.8575F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -0.5F, -1.0F, 0.48F, 0.6981F, 0.0F));

		LowerJaw.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(70, 31).m_171488_(-0.1425F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7149F, -0.5F, -1.0F, 0.48F, -0.6981F, 0.0F));

		LowerJaw.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(68, 65).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1425F, -0.5F, -1.0F, 0.0873F, 0.0F, 0.0F));

		LowerJaw.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(60, 35).m_171488_(-0.5F, -0.5F, -0.1F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4575F, -0.5F, -2.7459F, 0.0159F, 0.3487F, 0.0464F));

		LowerJaw.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(12, 61).m_171488_(-0.5F, -0.5F, -0.1F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7425F, -0.5F, -2.7459F, 0.0159F, -0.3487F, -0.0464F));

		// cube_r38 and cube_r40 sit at -2.3965 and 2.6816, and cube_r39 and cube_r41 at -0.3436
		// and 0.6287; both pairs average 0.14255 and negate their second angle.
		LowerJaw.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(0, 69).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-2.3965F, 0.0F, -0.4543F, 0.0F, 1.1781F, 0.0F));

		LowerJaw.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-0.3436F, 0.0F, -0.8077F, 0.0F, 0.6109F, 0.0F));

		LowerJaw.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(66, 68).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(2.6816F, 0.0F, -0.4543F, 0.0F, -1.1781F, 0.0F));

		LowerJaw.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(42, 31).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0082F)), PartPose.m_171423_(0.6287F, 0.0F, -0.8077F, 0.0F, -0.6109F, 0.0F));

		// The Body box spans x -4 to 5 (start -4, size 9), so its centre is at 0.5. With Body's
		// -0.25 offset, that centre sits at 0.25 in root space, matching Neck's. Its children
		// reuse the box's y fraction .3796 and z fraction .5782, so spikes at y -6.3796, -5.3796
		// and -3.3796 sit 0, 1 and 3 units from the box's y start.
		PartDefinition Body = Dirt_Urchin_Velocimorph.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -6.3796F, 0.5782F, 9.0F, 7.0F, 5.0F, new CubeDeformation(0.0007F)), PartPose.m_171419_(-0.25F, 0.6898F, -0.0391F));

		// cube_r42 to cube_r53 come in pairs: x 2 or 3 against -1 or -2, so each pair averages
		// 0.5, the Body centre. Each pair shares y and z and negates the last angle. For example,
		// cube_r42 at (2, -3.3796, 9.5782) spans 0 to 1, and cube_r44 at (-1, same y and z) spans
		// -1 to 0.
		Body.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(58, 41).m_171488_(0.0F, -1.0F, -0.3F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -3.3796F, 9.5782F, -0.829F, 0.0F, 0.4363F));

		Body.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(12, 59).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -5.3796F, 7.5782F, -0.8727F, 0.0F, 0.3927F));

		Body.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(12, 57).m_171488_(-1.0F, -1.0F, -0.3F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -3.3796F, 9.5782F, -0.829F, 0.0F, -0.4363F));

		Body.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(56, 41).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -5.3796F, 7.5782F, -0.8727F, 0.0F, -0.3927F));

		Body.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(60, 41).m_171488_(-0.9F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -5.3796F, 6.5782F, -0.5672F, 0.0F, 0.2618F));

		Body.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(56, 13).m_171488_(-0.1F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -5.3796F, 6.5782F, -0.5672F, 0.0F, -0.2618F));

		Body.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(34, 63).m_171488_(-0.1F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -6.3796F, 4.9782F, -0.6109F, 0.0F, 0.48F));

		Body.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(58, 13).m_171488_(-0.9F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -6.3796F, 4.9782F, -0.6109F, 0.0F, -0.48F));

		Body.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(50, 65).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -6.3796F, 3.5782F, -0.4363F, 0.0F, 0.3927F));

		Body.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(54, 41).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -6.3796F, 3.5782F, -0.4363F, 0.0F, -0.3927F));

		Body.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(16, 66).m_171488_(-0.8F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -6.3796F, 1.5782F, -0.3927F, 0.0F, 0.2182F));

		Body.m_171599_("cube_r53", CubeListBuilder.m_171558_().m_171514_(54, 13).m_171488_(-0.2F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -6.3796F, 1.5782F, -0.3927F, 0.0F, -0.2182F));

		// Centred on the Body's middle: the box spans x -3 to 4, which averages 0.5, with a zero
		// offset and only a first angle.
		Body.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-3.0F, -1.5F, -2.0F, 7.0F, 3.0F, 4.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));

		// cube_r55 to cube_r58 and cube_r59 to cube_r62 all use texture offset 50, 41 and the same
		// box. The second four mirror the first four about x 0.5 (-4 with 5, -3.4 with 4.4, -3.3
		// with 4.3), with the last two angles negated. Only the second four carry the extra
		// m_171480_() and m_171555_(false) calls.
		Body.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -2.5F, 4.0F, -0.5672F, 0.9163F, 0.0F));

		Body.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3F, -2.5F, 8.0F, -0.5175F, 0.5467F, -0.2877F));

		Body.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4F, -4.5F, 7.0F, -0.4565F, 0.5194F, -0.2391F));

		Body.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -4.5F, 3.0F, -0.4363F, 0.9163F, 0.0F));

		Body.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171480_().m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0F, -2.5F, 4.0F, -0.5672F, -0.9163F, 0.0F));

		Body.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171480_().m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0F, -4.5F, 3.0F, -0.4363F, -0.9163F, 0.0F));

		Body.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171480_().m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.4F, -4.5F, 7.0F, -0.4565F, -0.5194F, 0.2391F));

		Body.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171480_().m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3F, -2.5F, 8.0F, -0.5175F, -0.5467F, 0.2877F));

		// The arms attach at x 4 and -3, averaging the Body centre of 0.5, and reuse the Body's y
		// and z fractions. The left arm's pose negates the last two angles of the right arm's.
		PartDefinition Right_Arm = Body.m_171599_("Right_Arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.0F, -0.3796F, 2.5782F, -0.0114F, -0.0865F, 0.1314F));

		// cube_r63 and cube_r80 differ only in texture offset and in the sign of their one angle,
		// ±0.2618.
		Right_Arm.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(48, 20).m_171488_(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// The elbows mirror each other at x ±0.6874 with the last two angles negated. Their single
		// boxes span x 0 to 4 and -4 to 0, with second angles -0.5672 and 0.5672.
		PartDefinition Right_Elbow = Right_Arm.m_171599_("Right_Elbow", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.6874F, 0.0F, 0.1548F, -0.0503F, -0.1209F, 0.3957F));

		Right_Elbow.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(62, 3).m_171488_(0.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.5672F, 0.0F));

		// Right_Flap and Left_Flap sit at x 2.8847 and -2.8847 under their elbows, with no angles
		// and no boxes of their own.
		PartDefinition Right_Flap = Right_Elbow.m_171599_("Right_Flap", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.8847F, 1.0F, 1.3439F));

		// Right_Flap's children mirror Left_Flap's. x offsets change sign (cube_r79 and cube_r85
		// differ by 0.0001), the last two angles are negated, and box x ranges reflect, so
		// cube_r73 spans -2 to 0 while cube_r91 spans 0 to 2. Where a pair shares a texture
		// offset, exactly one of the two carries the m_171480_() and m_171555_(false) calls. On
		// this side that is every such box except cube_r71, whose twin cube_r95 carries them
		// instead.
		Right_Flap.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-1.9848F, 0.0F, -4.1737F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(2.0326F, -1.0F, 4.8222F, 0.0F, 0.3054F, 0.0F));

		// Keeps its first angle, -3.1416, while its twin cube_r88 negates only the last two,
		// giving -1.309 and -3.1416.
		Right_Flap.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(24, 54).m_171488_(-2.4763F, 0.0F, -1.7836F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.47F, -1.0F, 3.3537F, -3.1416F, 1.309F, 3.1416F));

		Right_Flap.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(32, 43).m_171488_(-1.0F, -0.5F, 0.2013F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -0.5F, 0.0F, 0.0F, 0.4363F, 0.0F));

		Right_Flap.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(62, 23).m_171488_(-1.0F, -1.5F, 0.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(0.928F, 0.0F, 1.5013F, 0.0F, 0.829F, 0.0F));

		Right_Flap.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(58, 68).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5531F, 0.0F, 4.2391F, 0.0F, 0.0436F, 0.0F));

		Right_Flap.m_171599_("cube_r70", CubeListBuilder.m_171558_().m_171514_(26, 48).m_171480_().m_171488_(0.0F, -1.5F, -5.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(-0.0005F)).m_171555_(false), PartPose.m_171423_(4.5958F, 0.0F, 5.1945F, 0.0F, 0.6213F, 0.0F));

		Right_Flap.m_171599_("cube_r71", CubeListBuilder.m_171558_().m_171514_(62, 41).m_171488_(0.0F, -1.5F, 0.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0259F)), PartPose.m_171423_(0.4082F, 0.0F, -0.7915F, 0.0F, -0.2548F, 0.0F));

		Right_Flap.m_171599_("cube_r72", CubeListBuilder.m_171558_().m_171514_(16, 68).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0003F)), PartPose.m_171423_(2.0F, 0.0F, 4.0F, 0.0F, -0.3491F, 0.0F));

		Right_Flap.m_171599_("cube_r73", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171480_().m_171488_(-2.0F, -1.5F, 0.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0207F)).m_171555_(false), PartPose.m_171423_(0.3491F, 0.0F, 0.1408F, 0.0F, 0.5463F, 0.0F));

		Right_Flap.m_171599_("cube_r74", CubeListBuilder.m_171558_().m_171514_(66, 53).m_171480_().m_171488_(-0.5F, 0.0666F, 0.164F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6117F, -1.9166F, 0.9016F, -1.1076F, 0.8025F, -0.096F));

		Right_Flap.m_171599_("cube_r75", CubeListBuilder.m_171558_().m_171514_(42, 69).m_171480_().m_171488_(-1.5263F, -1.4397F, 0.6707F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1543F, -1.9603F, 2.5279F, -1.3694F, 0.8461F, -0.096F));

		Right_Flap.m_171599_("cube_r76", CubeListBuilder.m_171558_().m_171514_(32, 70).m_171480_().m_171488_(-0.5F, -0.9206F, 0.1637F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.3776F, -1.5294F, 2.0019F, -1.3258F, 0.8461F, -0.096F));

		Right_Flap.m_171599_("cube_r77", CubeListBuilder.m_171558_().m_171514_(58, 67).m_171480_().m_171488_(-0.5F, -0.4004F, 0.2561F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4918F, -1.7496F, 2.0095F, -1.1076F, 0.8461F, -0.096F));

		Right_Flap.m_171599_("cube_r78", CubeListBuilder.m_171558_().m_171514_(68, 53).m_171480_().m_171488_(-0.5F, -0.2238F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0722F, -1.6262F, 0.9578F, -1.1949F, 0.8461F, -0.096F));

		Right_Flap.m_171599_("cube_r79", CubeListBuilder.m_171558_().m_171514_(52, 42).m_171480_().m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9504F, -1.4959F, 2.0104F, -1.2385F, 0.8461F, -0.096F));

		PartDefinition Left_Arm = Body.m_171599_("Left_Arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, -0.3796F, 2.5782F, -0.0114F, 0.0865F, -0.1314F));

		Left_Arm.m_171599_("cube_r80", CubeListBuilder.m_171558_().m_171514_(48, 7).m_171488_(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		PartDefinition Left_Elbow = Left_Arm.m_171599_("Left_Elbow", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.6874F, 0.0F, 0.1548F, -0.0503F, 0.1209F, -0.3957F));

		Left_Elbow.m_171599_("cube_r81", CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(-4.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.5672F, 0.0F));

		PartDefinition Left_Flap = Left_Elbow.m_171599_("Left_Flap", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.8847F, 1.0F, 1.3439F));

		Left_Flap.m_171599_("cube_r82", CubeListBuilder.m_171558_().m_171514_(66, 53).m_171488_(-0.5F, 0.0666F, 0.164F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6117F, -1.9166F, 0.9016F, -1.1076F, -0.8025F, 0.096F));

		Left_Flap.m_171599_("cube_r83", CubeListBuilder.m_171558_().m_171514_(32, 70).m_171488_(-0.5F, -0.9206F, 0.1637F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3776F, -1.5294F, 2.0019F, -1.3258F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r84", CubeListBuilder.m_171558_().m_171514_(42, 69).m_171488_(0.5263F, -1.4397F, 0.6707F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1543F, -1.9603F, 2.5279F, -1.3694F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r85", CubeListBuilder.m_171558_().m_171514_(52, 42).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9503F, -1.4959F, 2.0104F, -1.2385F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r86", CubeListBuilder.m_171558_().m_171514_(68, 53).m_171488_(-0.5F, -0.2238F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0722F, -1.6262F, 0.9578F, -1.1949F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r87", CubeListBuilder.m_171558_().m_171514_(58, 67).m_171488_(-0.5F, -0.4004F, 0.2561F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4918F, -1.7496F, 2.0095F, -1.1076F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r88", CubeListBuilder.m_171558_().m_171514_(38, 54).m_171488_(-0.5237F, 0.0F, -1.7836F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.47F, -1.0F, 3.3537F, -3.1416F, -1.309F, -3.1416F));

		Left_Flap.m_171599_("cube_r89", CubeListBuilder.m_171558_().m_171514_(50, 36).m_171488_(-0.0152F, 0.0F, -4.1737F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-2.0326F, -1.0F, 4.8222F, 0.0F, -0.3054F, 0.0F));

		Left_Flap.m_171599_("cube_r90", CubeListBuilder.m_171558_().m_171514_(44, 15).m_171488_(-2.0F, -0.5F, 0.2013F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -0.5F, 0.0F, 0.0F, -0.4363F, 0.0F));

		Left_Flap.m_171599_("cube_r91", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(0.0F, -1.5F, 0.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0207F)), PartPose.m_171423_(-0.3491F, 0.0F, 0.1408F, 0.0F, -0.5463F, 0.0F));

		Left_Flap.m_171599_("cube_r92", CubeListBuilder.m_171558_().m_171514_(62, 19).m_171488_(-1.0F, -1.5F, 0.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(-0.928F, 0.0F, 1.5013F, 0.0F, -0.829F, 0.0F));

		Left_Flap.m_171599_("cube_r93", CubeListBuilder.m_171558_().m_171514_(24, 68).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5531F, 0.0F, 4.2391F, 0.0F, -0.0436F, 0.0F));

		Left_Flap.m_171599_("cube_r94", CubeListBuilder.m_171558_().m_171514_(26, 48).m_171488_(-2.0F, -1.5F, -5.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(-0.0005F)), PartPose.m_171423_(-4.5958F, 0.0F, 5.1945F, 0.0F, -0.6213F, 0.0F));

		Left_Flap.m_171599_("cube_r95", CubeListBuilder.m_171558_().m_171514_(62, 41).m_171480_().m_171488_(-3.0F, -1.5F, 0.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0259F)).m_171555_(false), PartPose.m_171423_(-0.4082F, 0.0F, -0.7915F, 0.0F, 0.2548F, 0.0F));

		Left_Flap.m_171599_("cube_r96", CubeListBuilder.m_171558_().m_171514_(50, 67).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0003F)), PartPose.m_171423_(-2.0F, 0.0F, 4.0F, 0.0F, 0.3491F, 0.0F));

		// Offset 0.5 in x, the Body centre, so the whole spike and tail chain runs down the
		// middle. cube_r97 to cube_r99 have no x offset and only first angles, so this chain has
		// no mirrored pairs.
		PartDefinition Larger_Spikes = Body.m_171599_("Larger_Spikes", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, -2.8796F, -4.4218F));

		Larger_Spikes.m_171599_("cube_r97", CubeListBuilder.m_171558_().m_171514_(26, 31).m_171488_(-1.0F, -0.8F, 0.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0005F)), PartPose.m_171423_(0.0F, -1.3986F, 1.0926F, 0.3299F, 0.0F, 0.0F));

		Larger_Spikes.m_171599_("cube_r98", CubeListBuilder.m_171558_().m_171514_(64, 35).m_171488_(-0.5F, -4.5F, -0.7339F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.02F)), PartPose.m_171423_(0.0F, -3.5479F, 4.4339F, -0.7854F, 0.0F, 0.0F));

		Larger_Spikes.m_171599_("cube_r99", CubeListBuilder.m_171558_().m_171514_(36, 58).m_171488_(-0.5F, -5.0F, -1.0F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, -1.5F, 3.0F, -0.6109F, 0.0F, 0.0F));

		// Holds two boxes on one builder, spanning x -4 to 4 and -3 to 3, both centred on 0. Its z
		// offset of 10.0926, added to Larger_Spikes' -4.4218, puts its origin 5.6708 from the Body
		// origin along z.
		PartDefinition Back_Spike = Larger_Spikes.m_171599_("Back_Spike", CubeListBuilder.m_171558_().m_171514_(26, 22).m_171488_(-4.0F, -1.1014F, -0.0926F, 8.0F, 6.0F, 3.0F, new CubeDeformation(0.0335F))
		.m_171514_(28, 7).m_171488_(-3.0F, 0.8986F, 0.9074F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0303F)), PartPose.m_171419_(0.0F, -1.3986F, 10.0926F));

		Back_Spike.m_171599_("cube_r100", CubeListBuilder.m_171558_().m_171514_(66, 48).m_171488_(-0.5F, -6.1014F, -0.6426F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.02F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.3526F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r101", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-0.5F, -4.6014F, -0.8926F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.2654F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r102", CubeListBuilder.m_171558_().m_171514_(54, 48).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9341F, 1.8337F, -0.9599F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r103", CubeListBuilder.m_171558_().m_171514_(44, 65).m_171488_(-0.5F, -4.5F, -0.6249F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.02F)), PartPose.m_171423_(0.0F, -2.2037F, -1.4677F, -1.2654F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r104", CubeListBuilder.m_171558_().m_171514_(52, 54).m_171488_(-0.5F, -5.0F, -1.9F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, -0.1014F, -3.0926F, -1.0472F, 0.0F, 0.0F));

		// cube_r105 and cube_r106 have x offsets 1 and -0.5, but their boxes span -2 to 0 and -3
		// to 4, so both still centre on x 0 once the offsets are added.
		Back_Spike.m_171599_("cube_r105", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-2.0F, 0.2F, 0.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0003F)), PartPose.m_171423_(1.0F, -2.8987F, -3.5565F, -0.1309F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r106", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-3.0F, -1.5F, -2.0F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 4.532F, -2.7691F, 0.2182F, 0.0F, 0.0F));

		// The Tail box spans x -2.5 to 1.5, centred on -0.5, and the +0.5 offset brings it back to
		// 0 in Back_Spike space. Tail_Tip's box, at -1.5 to 0.5, and the Tail_Spike boxes, offset
		// by -0.5, land on that same line.
		PartDefinition Tail = Back_Spike.m_171599_("Tail", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-2.5F, 0.0F, -1.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0001F)), PartPose.m_171419_(0.5F, 1.8986F, 4.9074F));

		PartDefinition Tail_Tip = Tail.m_171599_("Tail_Tip", CubeListBuilder.m_171558_().m_171514_(60, 60).m_171488_(-1.5F, 1.0F, -0.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.m_171419_(0.0F, 0.0F, 2.0F));

		// Offset -4.363 in z, while its children sit at z 3.6887 to 8.8257, so they end up about
		// -0.67 to 4.46 from Tail_Tip's origin. Moving this group shifts all its boxes together.
		PartDefinition Tail_Spike = Tail_Tip.m_171599_("Tail_Spike", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 1.8974F, -4.363F, -0.0873F, 0.0F, 0.0F));

		Tail_Spike.m_171599_("cube_r107", CubeListBuilder.m_171558_().m_171514_(60, 13).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0005F)), PartPose.m_171423_(0.0F, 1.4109F, 5.1741F, 0.2182F, 0.0F, 0.0F));

		// Two boxes added on one builder share this single pose, so they cannot be angled apart
		// without splitting them into separate parts.
		Tail_Spike.m_171599_("cube_r108", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-0.5F, 0.0F, -2.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 33).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0007F)), PartPose.m_171423_(0.0F, -1.5331F, 6.1754F, -0.2618F, 0.0F, 0.0F));

		Tail_Spike.m_171599_("cube_r109", CubeListBuilder.m_171558_().m_171514_(14, 46).m_171488_(-0.5F, -1.5F, -3.5F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.6102F, 3.6887F, -0.4363F, 0.0F, 0.0F));

		Tail_Spike.m_171599_("cube_r110", CubeListBuilder.m_171558_().m_171514_(14, 54).m_171488_(-0.5F, -1.5F, -2.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.0F, -1.8898F, 3.6887F, -0.3927F, 0.0F, 0.0F));

		Tail_Spike.m_171599_("cube_r111", CubeListBuilder.m_171558_().m_171514_(26, 63).m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0211F)), PartPose.m_171423_(0.0F, 0.0076F, 8.8257F, 0.6981F, 0.0F, 0.0F));

		// Every texture offset passed to m_171514_ in this file is at most 70 in either
		// coordinate, within the two 128 values passed here with the mesh.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Moves no part, so nothing here depends on the entity or on the motion and head angle values;
	 * the parts keep the poses that createBodyLayer gave them unless other code changes them.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the top part is passed on. Neck, Body and everything beneath them are reached
		// through it because createBodyLayer added them under it. The light, overlay and colour
		// arguments pass through unchanged.
		Dirt_Urchin_Velocimorph.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
