/*
 * Describes one creature's 3D model as a tree of named parts and draws it. createBodyLayer builds
 * the whole tree: each part's boxes, where it sits, and how it turns relative to its parent. The
 * constructor takes a root ModelPart that must already have that same tree. It walks down from the
 * root by name and keeps references to the 26 named parts in final fields. m_7695_ then hands the
 * draw arguments to the top part, and every other part hangs beneath it. So createBodyLayer's tree
 * has to exist before a ModelDirtUrchin can be built.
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
 * Left and right parts mirror each other about a centre line, and each subtree has its own centre
 * line. The comments below trace these lines with numbers so an edit on one side can be copied to
 * the other.
 */
public class ModelDirtUrchin<T extends Entity> extends EntityModel<T> {
	/**
	 * Static key naming the layer: namespace "slugterra", path "model_dirt_urchin", layer "main".
	 * Nothing in this class reads it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("slugterra", "model_dirt_urchin"), "main");
	/**
	 * Top of the tree and the only part m_7695_ is called on. Every other field is reached through
	 * it.
	 */
	public final ModelPart Dirt_Urchin_Velocimorph;
	/**
	 * Neck and Body are the root's only two children. Head, the jaws, arms, spikes and tail all
	 * hang beneath one of them, so any pose given to Neck or Body carries everything under it.
	 */
	public final ModelPart Neck;
	public final ModelPart Right_Side_Spikes;
	public final ModelPart Left_Side_Spikes;
	public final ModelPart Head;
	public final ModelPart First_Back_Spike;
	/**
	 * UpperJaw owns the eyes, pupils and eyebrows. LowerJaw is a sibling under Head, so the two
	 * jaws can be posed apart without disturbing each other.
	 */
	public final ModelPart UpperJaw;
	public final ModelPart Left_Eye;
	public final ModelPart Left_Pupil;
	public final ModelPart Right_Eye;
	public final ModelPart Right_Pupil;
	public final ModelPart Left_Eyebrow;
	public final ModelPart Right_Eyebrow;
	public final ModelPart LowerJaw;
	public final ModelPart Body;
	public final ModelPart Right_Arm;
	public final ModelPart Right_Elbow;
	public final ModelPart Right_Flap;
	public final ModelPart Left_Arm;
	public final ModelPart Left_Elbow;
	public final ModelPart Left_Flap;
	/**
	 * These five fields form a single chain: Larger_Spikes, Back_Spike, Tail, Tail_Tip,
	 * Tail_Spike. Each one is the sole named parent of the next, so a change high in the chain
	 * moves every tail part below it.
	 */
	public final ModelPart Larger_Spikes;
	public final ModelPart Back_Spike;
	public final ModelPart Tail;
	public final ModelPart Tail_Tip;
	public final ModelPart Tail_Spike;

	/**
	 * The generated cube_r parts get no field. They are reached only through the named part above
	 * them and follow that part's pose. The root passed in must hold the tree that createBodyLayer
	 * describes.
	 */
	public ModelDirtUrchin(ModelPart root) {
		// Each string here, and the parent it is looked up under, must match the name and parent
		// used in createBodyLayer. The lookups descend the same tree, so a renamed or moved part
		// must be changed in both places.
		this.Dirt_Urchin_Velocimorph = root.m_171324_("Dirt_Urchin_Velocimorph");
		this.Neck = this.Dirt_Urchin_Velocimorph.m_171324_("Neck");
		this.Right_Side_Spikes = this.Neck.m_171324_("Right_Side_Spikes");
		this.Left_Side_Spikes = this.Neck.m_171324_("Left_Side_Spikes");
		this.Head = this.Neck.m_171324_("Head");
		this.First_Back_Spike = this.Head.m_171324_("First_Back_Spike");
		this.UpperJaw = this.Head.m_171324_("UpperJaw");
		this.Left_Eye = this.UpperJaw.m_171324_("Left_Eye");
		this.Left_Pupil = this.Left_Eye.m_171324_("Left_Pupil");
		this.Right_Eye = this.UpperJaw.m_171324_("Right_Eye");
		this.Right_Pupil = this.Right_Eye.m_171324_("Right_Pupil");
		this.Left_Eyebrow = this.UpperJaw.m_171324_("Left_Eyebrow");
		this.Right_Eyebrow = this.UpperJaw.m_171324_("Right_Eyebrow");
		this.LowerJaw = this.Head.m_171324_("LowerJaw");
		// The lookups restart from the root field here, because Body is Neck's sibling and not its
		// child.
		this.Body = this.Dirt_Urchin_Velocimorph.m_171324_("Body");
		this.Right_Arm = this.Body.m_171324_("Right_Arm");
		this.Right_Elbow = this.Right_Arm.m_171324_("Right_Elbow");
		this.Right_Flap = this.Right_Elbow.m_171324_("Right_Flap");
		this.Left_Arm = this.Body.m_171324_("Left_Arm");
		this.Left_Elbow = this.Left_Arm.m_171324_("Left_Elbow");
		this.Left_Flap = this.Left_Elbow.m_171324_("Left_Flap");
		this.Larger_Spikes = this.Body.m_171324_("Larger_Spikes");
		this.Back_Spike = this.Larger_Spikes.m_171324_("Back_Spike");
		this.Tail = this.Back_Spike.m_171324_("Tail");
		this.Tail_Tip = this.Tail.m_171324_("Tail_Tip");
		this.Tail_Spike = this.Tail_Tip.m_171324_("Tail_Spike");
	}

	/**
	 * Builds the full part tree in one pass. Each m_171599_ call on a PartDefinition adds a named
	 * child under it and returns that child, and nested parts are built by calling on the returned
	 * value. Parts that later cube_r children attach to are kept in locals. Cubes that nothing
	 * attaches to are added without being stored.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root gets an empty builder, so it only positions and turns everything beneath it.
		// Its pose uses 1.5708 for both of its last two values.
		PartDefinition Dirt_Urchin_Velocimorph = partdefinition.m_171599_("Dirt_Urchin_Velocimorph", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.7861F, 14.6898F, 0.25F, 0.0F, 1.5708F, 1.5708F));

		// Neck's box has first value -4 and width 8, so its centre line is x = 0 in Neck space.
		// Neck's first pose value 0.25 puts that line at 0.25 under the root. Neck's offset (0.25,
		// -0.6898, 0.0391) is the exact negation of Body's (-0.25, 0.6898, -0.0391), so the root's
		// origin lies midway between the two.
		PartDefinition Neck = Dirt_Urchin_Velocimorph.m_171599_("Neck", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-4.0F, -4.0F, -2.5F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0009F)), PartPose.m_171419_(0.25F, -0.6898F, 0.0391F));

		// cube_r1 to cube_r4 are two mirrored pairs. Within a pair the first pose value and the
		// sixth (last) value flip sign while the others match. The box start also mirrors about x
		// = 0 for a width of 1: cube_r1 starts at -0.1, so cube_r2 starts at -(-0.1) - 1 = -0.9.
		Neck.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(32, 68).m_171488_(-0.1F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -4.0F, -0.5F, -0.48F, 0.0F, 0.2182F));

		Neck.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(52, 13).m_171488_(-0.9F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -4.0F, -0.5F, -0.48F, 0.0F, -0.2182F));

		Neck.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(40, 69).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1F, -4.0F, -1.5F, -0.3491F, 0.0F, 0.1745F));

		Neck.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(30, 46).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, -4.0F, -1.5F, -0.3491F, 0.0F, -0.1745F));

		// Right_Side_Spikes and Left_Side_Spikes differ only in the sign of the first offset
		// value: 4.007 against -4.007.
		PartDefinition Right_Side_Spikes = Neck.m_171599_("Right_Side_Spikes", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.007F, -0.8892F, -1.442F));

		Right_Side_Spikes.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(48, 14).m_171488_(-0.6491F, 0.2115F, 0.2656F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0579F, -0.0223F, -0.5736F, -0.174F, -0.4306F, 0.086F));

		Right_Side_Spikes.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(26, 46).m_171488_(-0.607F, -0.8108F, 0.342F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.145F, -0.5621F, -0.0418F));

		PartDefinition Left_Side_Spikes = Neck.m_171599_("Left_Side_Spikes", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.007F, -0.8892F, -1.442F));

		// Mirror of cube_r5. The first pose value flips (-0.0579 to 0.0579), the fourth stays at
		// -0.174, and the fifth and sixth flip (-0.4306 to 0.4306, 0.086 to -0.086). The box start
		// follows -x - width: -(-0.6491) - 2 = -1.3509. cube_r8 mirrors cube_r6 the same way:
		// -(-0.607) - 2 = -1.393.
		Left_Side_Spikes.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(48, 13).m_171488_(-1.3509F, 0.2115F, 0.2656F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0579F, -0.0223F, -0.5736F, -0.174F, 0.4306F, -0.086F));

		Left_Side_Spikes.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(44, 20).m_171488_(-1.393F, -0.8108F, 0.342F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.145F, 0.5621F, 0.0418F));

		// Head sits 0.1425 left of Neck's centre line. Its children add 0.1425 back so they land
		// on that line again.
		PartDefinition Head = Neck.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.1425F, -0.5F, -1.9541F));

		// The first offset value 0.1425 cancels Head's -0.1425, so the spike's cubes, all with
		// first pose value 0, lie on Neck's x = 0 line.
		PartDefinition First_Back_Spike = Head.m_171599_("First_Back_Spike", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.1425F, -2.7145F, -1.0391F));

		First_Back_Spike.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(34, 66).m_171488_(-0.5F, -3.0F, -0.634F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.02F)), PartPose.m_171423_(0.0F, -0.6613F, -0.6728F, -0.48F, 0.0F, 0.0F));

		First_Back_Spike.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(60, 54).m_171488_(-1.0F, -1.5F, -1.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.0F, 0.8778F, -0.5127F, -0.2618F, 0.0F, 0.0F));

		First_Back_Spike.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(44, 58).m_171488_(-0.5F, -1.5F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		// UpperJaw's own box spans 1.7709 to 4.7709, so its centre line is x = 3.2709. Mirrored
		// children pair around that value. Adding UpperJaw's offset, -3.1283 + 3.2709 = 0.1426,
		// undoes Head's -0.1425, which puts the jaw back on Neck's centre line.
		PartDefinition UpperJaw = Head.m_171599_("UpperJaw", CubeListBuilder.m_171558_().m_171514_(62, 27).m_171488_(1.7709F, -0.9919F, -2.2241F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.1283F, 0.5F, -1.0183F));

		// Mirrored with cube_r13. -0.7291 and 7.2709 are 3.2709 minus and plus 4, and the fifth
		// and sixth pose values flip sign. cube_r14 and cube_r15 pair at plus and minus 0.6 the
		// same way, and cube_r16 and cube_r17 at plus and minus 3.
		UpperJaw.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(44, 21).m_171488_(-0.9F, -0.7F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7291F, 0.3F, 0.0723F, -0.0321F, 0.3463F, -0.2701F));

		UpperJaw.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(26, 47).m_171488_(-1.1F, -0.7F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.2709F, 0.3F, 0.0723F, -0.0321F, -0.3463F, 0.2701F));

		UpperJaw.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(60, 19).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.8709F, 1.1F, -2.8277F, 0.0F, 0.0F, 0.0436F));

		UpperJaw.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(58, 35).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6709F, 1.1F, -2.8277F, 0.0F, 0.0F, -0.0436F));

		UpperJaw.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(48, 43).m_171488_(-4.0F, -2.0F, -1.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.2709F, -1.0F, -0.0277F, 0.0F, 0.2618F, 0.0F));

		UpperJaw.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(48, 26).m_171488_(-1.0F, -2.0F, -1.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2709F, -1.0F, -0.0277F, 0.0F, -0.2618F, 0.0F));

		UpperJaw.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(16, 39).m_171488_(-2.0F, -1.0F, -2.5F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(2.2222F, 0.0F, -0.0277F, 0.0F, 0.5236F, 0.0F));

		UpperJaw.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(42, 36).m_171488_(-1.5F, -1.0F, -0.6612F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2709F, -0.0183F, -2.3665F, -0.1745F, 0.0F, 0.0F));

		// Pairs with cube_r23, which sits at 0. Both are 3.2708 from the 3.2709 centre line, and
		// their fifth pose values are 1.3526 with opposite signs.
		UpperJaw.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(6.5417F, 0.0F, 0.0F, 0.0F, -1.3526F, 0.0F));

		UpperJaw.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(28, 15).m_171488_(-1.0F, -1.0F, -2.5F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(4.3195F, 0.0F, -0.0277F, 0.0F, -0.5236F, 0.0F));

		UpperJaw.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(18, 63).m_171488_(-1.0F, -1.5F, -1.1132F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2709F, -1.5904F, -0.8145F, -0.5672F, 0.0F, 0.0F));

		UpperJaw.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(62, 44).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.3526F, 0.0F));

		UpperJaw.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171488_(-3.5F, -1.0696F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2709F, -2.4804F, 0.3F, 0.5672F, 0.0F, 0.0F));

		// The eye origins at 1.2709 and 5.2709 are 3.2709 minus and plus 2. Each eye's cube and
		// its pupil's cube turn by 0.3927 with opposite signs on the two sides.
		PartDefinition Left_Eye = UpperJaw.m_171599_("Left_Eye", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.2709F, -1.0F, -1.5277F));

		Left_Eye.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(62, 6).m_171488_(-1.3F, -1.0F, 0.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		// The pupil's offset is all zeros, so it shares the eye's origin. It is a separate node so
		// it can be posed apart from the eye's white cube.
		PartDefinition Left_Pupil = Left_Eye.m_171599_("Left_Pupil", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		Left_Pupil.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(40, 66).m_171488_(-1.0F, -1.0F, -0.1F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition Right_Eye = UpperJaw.m_171599_("Right_Eye", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.2709F, -1.0F, -1.5277F));

		Right_Eye.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(8, 62).m_171488_(-1.7F, -1.0F, 0.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

		PartDefinition Right_Pupil = Right_Eye.m_171599_("Right_Pupil", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		Right_Pupil.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(12, 69).m_171488_(-1.0F, -1.0F, -0.1F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

		// The eyebrows sit at 0.4083 and 6.1334, whose midpoint is 3.27085, the jaw's centre line.
		// Their last pose value tilts them by 0.0436 in opposite directions.
		PartDefinition Left_Eyebrow = UpperJaw.m_171599_("Left_Eyebrow", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.4083F, -2.2599F, -1.3698F, 0.0F, 0.0F, 0.0436F));

		Left_Eyebrow.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(60, 65).m_171488_(-0.7267F, -0.5F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2892F, -0.2401F, 0.0906F, 0.0317F, 0.3477F, 0.0928F));

		Left_Eyebrow.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(70, 13).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.109F, 0.3323F, 0.3237F));

		PartDefinition Right_Eyebrow = UpperJaw.m_171599_("Right_Eyebrow", CubeListBuilder.m_171558_(), PartPose.m_171423_(6.1334F, -2.2599F, -1.3698F, 0.0F, 0.0F, -0.0436F));

		Right_Eyebrow.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(8, 66).m_171488_(-1.2733F, -0.5F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2892F, -0.2401F, 0.0906F, 0.0317F, -0.3477F, -0.0928F));

		Right_Eyebrow.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(6, 69).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.109F, -0.3323F, -0.3237F));

		// LowerJaw's box starts at -2.3575 with width 5, so it centres on 0.1425. That value plus
		// Head's -0.1425 is 0. Its mirrored children pair around 0.1425: cube_r33 at 3.0 with
		// cube_r34 at -2.7149, and cube_r38 at -2.3965 with cube_r40 at 2.6816.
		PartDefinition LowerJaw = Head.m_171599_("LowerJaw", CubeListBuilder.m_171558_().m_171514_(58, 31).m_171488_(-2.3575F, -3.0F, -1.0F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, 0.0F));

		LowerJaw.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(70, 16).m_171488_(-0.8575F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -0.5F, -1.0F, 0.48F, 0.6981F, 0.0F));

		LowerJaw.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(70, 31).m_171488_(-0.1425F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7149F, -0.5F, -1.0F, 0.48F, -0.6981F, 0.0F));

		LowerJaw.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(68, 65).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1425F, -0.5F, -1.0F, 0.0873F, 0.0F, 0.0F));

		LowerJaw.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(60, 35).m_171488_(-0.5F, -0.5F, -0.1F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4575F, -0.5F, -2.7459F, 0.0159F, 0.3487F, 0.0464F));

		LowerJaw.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(12, 61).m_171488_(-0.5F, -0.5F, -0.1F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7425F, -0.5F, -2.7459F, 0.0159F, -0.3487F, -0.0464F));

		LowerJaw.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(0, 69).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-2.3965F, 0.0F, -0.4543F, 0.0F, 1.1781F, 0.0F));

		LowerJaw.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-0.3436F, 0.0F, -0.8077F, 0.0F, 0.6109F, 0.0F));

		LowerJaw.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(66, 68).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(2.6816F, 0.0F, -0.4543F, 0.0F, -1.1781F, 0.0F));

		LowerJaw.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(42, 31).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0082F)), PartPose.m_171423_(0.6287F, 0.0F, -0.8077F, 0.0F, -0.6109F, 0.0F));

		// Body's box starts at -4 with width 9, so its centre line is x = 0.5. The arms, spikes
		// and Larger_Spikes mirror about that value. With Body's offset, 0.5 - 0.25 = 0.25, which
		// matches Neck's centre line under the root.
		PartDefinition Body = Dirt_Urchin_Velocimorph.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -6.3796F, 0.5782F, 9.0F, 7.0F, 5.0F, new CubeDeformation(0.0007F)), PartPose.m_171419_(-0.25F, 0.6898F, -0.0391F));

		// The ridge cubes cube_r42 to cube_r53 come in left and right pairs 0.5 from the centre
		// line: 2.0 with -1.0, and 3.0 with -2.0. Within each pair the last pose value flips sign.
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

		// All three offset values are zero, so this cube turns in place about Body's own origin
		// rather than at an offset.
		Body.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-3.0F, -1.5F, -2.0F, 7.0F, 3.0F, 4.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));

		// cube_r55 to cube_r58 all use m_171514_ (50, 41) and differ only in pose. Their mirrors
		// are cube_r59 to cube_r62, placed about x = 0.5: -4.0 pairs with 5.0, -3.4 with 4.4, and
		// -3.3 with 4.3.
		Body.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -2.5F, 4.0F, -0.5672F, 0.9163F, 0.0F));

		Body.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3F, -2.5F, 8.0F, -0.5175F, 0.5467F, -0.2877F));

		Body.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4F, -4.5F, 7.0F, -0.4565F, 0.5194F, -0.2391F));

		Body.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -4.5F, 3.0F, -0.4363F, 0.9163F, 0.0F));

		// These mirrors reuse the same m_171514_ pair (50, 41) as cube_r55 to cube_r58 and add
		// m_171480_ and m_171555_(false) around their box. In each mirrored pair in this file that
		// shares one m_171514_ pair, exactly one side carries these two calls.
		Body.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171480_().m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0F, -2.5F, 4.0F, -0.5672F, -0.9163F, 0.0F));

		Body.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171480_().m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0F, -4.5F, 3.0F, -0.4363F, -0.9163F, 0.0F));

		Body.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171480_().m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.4F, -4.5F, 7.0F, -0.4565F, -0.5194F, 0.2391F));

		Body.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171480_().m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3F, -2.5F, 8.0F, -0.5175F, -0.5467F, 0.2877F));

		// The arms sit at 4.0 and -3.0, which are 0.5 plus and minus 3.5. Their fourth pose value
		// matches, and the fifth and sixth flip sign between sides.
		PartDefinition Right_Arm = Body.m_171599_("Right_Arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.0F, -0.3796F, 2.5782F, -0.0114F, -0.0865F, 0.1314F));

		Right_Arm.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(48, 20).m_171488_(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// The elbows mirror with first value 0.6874 against -0.6874. Their elbow cubes follow -x -
		// width: a start of 0 with width 4 on this side becomes -4 on the other.
		PartDefinition Right_Elbow = Right_Arm.m_171599_("Right_Elbow", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.6874F, 0.0F, 0.1548F, -0.0503F, -0.1209F, 0.3957F));

		Right_Elbow.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(62, 3).m_171488_(0.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.5672F, 0.0F));

		// The flap cubes are listed in a different order from Left_Flap's, so match them by
		// values, not by position. For example, cube_r65 pairs with cube_r89: -(-1.9848) - 2 =
		// -0.0152.
		PartDefinition Right_Flap = Right_Elbow.m_171599_("Right_Flap", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.8847F, 1.0F, 1.3439F));

		Right_Flap.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-1.9848F, 0.0F, -4.1737F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(2.0326F, -1.0F, 4.8222F, 0.0F, 0.3054F, 0.0F));

		Right_Flap.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(24, 54).m_171488_(-2.4763F, 0.0F, -1.7836F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.47F, -1.0F, 3.3537F, -3.1416F, 1.309F, 3.1416F));

		Right_Flap.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(32, 43).m_171488_(-1.0F, -0.5F, 0.2013F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -0.5F, 0.0F, 0.0F, 0.4363F, 0.0F));

		Right_Flap.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(62, 23).m_171488_(-1.0F, -1.5F, 0.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(0.928F, 0.0F, 1.5013F, 0.0F, 0.829F, 0.0F));

		Right_Flap.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(58, 68).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5531F, 0.0F, 4.2391F, 0.0F, 0.0436F, 0.0F));

		Right_Flap.m_171599_("cube_r70", CubeListBuilder.m_171558_().m_171514_(26, 48).m_171480_().m_171488_(0.0F, -1.5F, -5.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(-0.0005F)).m_171555_(false), PartPose.m_171423_(4.5958F, 0.0F, 5.1945F, 0.0F, 0.6213F, 0.0F));

		Right_Flap.m_171599_("cube_r71", CubeListBuilder.m_171558_().m_171514_(62, 41).m_171488_(0.0F, -1.5F, 0.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0259F)), PartPose.m_171423_(0.4082F, 0.0F, -0.7915F, 0.0F, -0.2548F, 0.0F));

		Right_Flap.m_171599_("cube_r72", CubeListBuilder.m_171558_().m_171514_(16, 68).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0003F)), PartPose.m_171423_(2.0F, 0.0F, 4.0F, 0.0F, -0.3491F, 0.0F));

		Right_Flap.m_171599_("cube_r73", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171480_().m_171488_(-2.0F, -1.5F, 0.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0207F)).m_171555_(false), PartPose.m_171423_(0.3491F, 0.0F, 0.1408F, 0.0F, 0.5463F, 0.0F));

		// cube_r74 to cube_r79 carry m_171480_ and m_171555_(false). Their left partners cube_r82
		// to cube_r87 use the same m_171514_ pairs without those calls: (66,53), (42,69), (32,70),
		// (58,67), (68,53) and (52,42).
		Right_Flap.m_171599_("cube_r74", CubeListBuilder.m_171558_().m_171514_(66, 53).m_171480_().m_171488_(-0.5F, 0.0666F, 0.164F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6117F, -1.9166F, 0.9016F, -1.1076F, 0.8025F, -0.096F));

		Right_Flap.m_171599_("cube_r75", CubeListBuilder.m_171558_().m_171514_(42, 69).m_171480_().m_171488_(-1.5263F, -1.4397F, 0.6707F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1543F, -1.9603F, 2.5279F, -1.3694F, 0.8461F, -0.096F));

		Right_Flap.m_171599_("cube_r76", CubeListBuilder.m_171558_().m_171514_(32, 70).m_171480_().m_171488_(-0.5F, -0.9206F, 0.1637F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.3776F, -1.5294F, 2.0019F, -1.3258F, 0.8461F, -0.096F));

		Right_Flap.m_171599_("cube_r77", CubeListBuilder.m_171558_().m_171514_(58, 67).m_171480_().m_171488_(-0.5F, -0.4004F, 0.2561F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4918F, -1.7496F, 2.0095F, -1.1076F, 0.8461F, -0.096F));

		Right_Flap.m_171599_("cube_r78", CubeListBuilder.m_171558_().m_171514_(68, 53).m_171480_().m_171488_(-0.5F, -0.2238F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0722F, -1.6262F, 0.9578F, -1.1949F, 0.8461F, -0.096F));

		Right_Flap.m_171599_("cube_r79", CubeListBuilder.m_171558_().m_171514_(52, 42).m_171480_().m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9504F, -1.4959F, 2.0104F, -1.2385F, 0.8461F, -0.096F));

		// Left_Arm is Right_Arm reflected about Body's x = 0.5 line. Its rotation values negate
		// the right arm's fifth and sixth values.
		PartDefinition Left_Arm = Body.m_171599_("Left_Arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, -0.3796F, 2.5782F, -0.0114F, 0.0865F, -0.1314F));

		Left_Arm.m_171599_("cube_r80", CubeListBuilder.m_171558_().m_171514_(48, 7).m_171488_(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		PartDefinition Left_Elbow = Left_Arm.m_171599_("Left_Elbow", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.6874F, 0.0F, 0.1548F, -0.0503F, 0.1209F, -0.3957F));

		Left_Elbow.m_171599_("cube_r81", CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(-4.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.5672F, 0.0F));

		// Left_Flap's first offset value negates Right_Flap's 2.8847. The other two values match.
		PartDefinition Left_Flap = Left_Elbow.m_171599_("Left_Flap", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.8847F, 1.0F, 1.3439F));

		Left_Flap.m_171599_("cube_r82", CubeListBuilder.m_171558_().m_171514_(66, 53).m_171488_(-0.5F, 0.0666F, 0.164F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6117F, -1.9166F, 0.9016F, -1.1076F, -0.8025F, 0.096F));

		Left_Flap.m_171599_("cube_r83", CubeListBuilder.m_171558_().m_171514_(32, 70).m_171488_(-0.5F, -0.9206F, 0.1637F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3776F, -1.5294F, 2.0019F, -1.3258F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r84", CubeListBuilder.m_171558_().m_171514_(42, 69).m_171488_(0.5263F, -1.4397F, 0.6707F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1543F, -1.9603F, 2.5279F, -1.3694F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r85", CubeListBuilder.m_171558_().m_171514_(52, 42).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9503F, -1.4959F, 2.0104F, -1.2385F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r86", CubeListBuilder.m_171558_().m_171514_(68, 53).m_171488_(-0.5F, -0.2238F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0722F, -1.6262F, 0.9578F, -1.1949F, -0.8461F, 0.096F));

		Left_Flap.m_171599_("cube_r87", CubeListBuilder.m_171558_().m_171514_(58, 67).m_171488_(-0.5F, -0.4004F, 0.2561F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4918F, -1.7496F, 2.0095F, -1.1076F, -0.8461F, 0.096F));

		// Mirror of cube_r66: -(-2.4763) - 3 = -0.5237. The fifth and sixth pose values flip sign,
		// while the fourth stays at -3.1416.
		Left_Flap.m_171599_("cube_r88", CubeListBuilder.m_171558_().m_171514_(38, 54).m_171488_(-0.5237F, 0.0F, -1.7836F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.47F, -1.0F, 3.3537F, -3.1416F, -1.309F, -3.1416F));

		Left_Flap.m_171599_("cube_r89", CubeListBuilder.m_171558_().m_171514_(50, 36).m_171488_(-0.0152F, 0.0F, -4.1737F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-2.0326F, -1.0F, 4.8222F, 0.0F, -0.3054F, 0.0F));

		Left_Flap.m_171599_("cube_r90", CubeListBuilder.m_171558_().m_171514_(44, 15).m_171488_(-2.0F, -0.5F, 0.2013F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -0.5F, 0.0F, 0.0F, -0.4363F, 0.0F));

		Left_Flap.m_171599_("cube_r91", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(0.0F, -1.5F, 0.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0207F)), PartPose.m_171423_(-0.3491F, 0.0F, 0.1408F, 0.0F, -0.5463F, 0.0F));

		Left_Flap.m_171599_("cube_r92", CubeListBuilder.m_171558_().m_171514_(62, 19).m_171488_(-1.0F, -1.5F, 0.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(-0.928F, 0.0F, 1.5013F, 0.0F, -0.829F, 0.0F));

		Left_Flap.m_171599_("cube_r93", CubeListBuilder.m_171558_().m_171514_(24, 68).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5531F, 0.0F, 4.2391F, 0.0F, -0.0436F, 0.0F));

		Left_Flap.m_171599_("cube_r94", CubeListBuilder.m_171558_().m_171514_(26, 48).m_171488_(-2.0F, -1.5F, -5.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(-0.0005F)), PartPose.m_171423_(-4.5958F, 0.0F, 5.1945F, 0.0F, -0.6213F, 0.0F));

		// Here the left cube carries m_171480_ and m_171555_(false), while its right partner
		// cube_r71, with the same (62, 41), does not. Which side holds the calls varies from pair
		// to pair.
		Left_Flap.m_171599_("cube_r95", CubeListBuilder.m_171558_().m_171514_(62, 41).m_171480_().m_171488_(-3.0F, -1.5F, 0.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0259F)).m_171555_(false), PartPose.m_171423_(-0.4082F, 0.0F, -0.7915F, 0.0F, 0.2548F, 0.0F));

		Left_Flap.m_171599_("cube_r96", CubeListBuilder.m_171558_().m_171514_(50, 67).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0003F)), PartPose.m_171423_(-2.0F, 0.0F, 4.0F, 0.0F, 0.3491F, 0.0F));

		// Larger_Spikes sits on Body's x = 0.5 centre line. Its first value, 0.5, cancels Body's
		// own -0.25 offset only in part, so its children use 0 as their centre line.
		PartDefinition Larger_Spikes = Body.m_171599_("Larger_Spikes", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, -2.8796F, -4.4218F));

		Larger_Spikes.m_171599_("cube_r97", CubeListBuilder.m_171558_().m_171514_(26, 31).m_171488_(-1.0F, -0.8F, 0.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0005F)), PartPose.m_171423_(0.0F, -1.3986F, 1.0926F, 0.3299F, 0.0F, 0.0F));

		Larger_Spikes.m_171599_("cube_r98", CubeListBuilder.m_171558_().m_171514_(64, 35).m_171488_(-0.5F, -4.5F, -0.7339F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.02F)), PartPose.m_171423_(0.0F, -3.5479F, 4.4339F, -0.7854F, 0.0F, 0.0F));

		Larger_Spikes.m_171599_("cube_r99", CubeListBuilder.m_171558_().m_171514_(36, 58).m_171488_(-0.5F, -5.0F, -1.0F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, -1.5F, 3.0F, -0.6109F, 0.0F, 0.0F));

		// One builder here chains two m_171514_ and m_171488_ pairs, so Back_Spike owns two boxes
		// under a single pose. Tail hangs from this part, so the tail follows Back_Spike's pose.
		PartDefinition Back_Spike = Larger_Spikes.m_171599_("Back_Spike", CubeListBuilder.m_171558_()
				.m_171514_(26, 22).m_171488_(-4.0F, -1.1014F, -0.0926F, 8.0F, 6.0F, 3.0F,
						new CubeDeformation(0.0335F)).m_171514_(28, 7)
				.m_171488_(-3.0F, 0.8986F, 0.9074F, 6.0F, 4.0F, 4.0F,
						new CubeDeformation(0.0303F)),
				PartPose.m_171419_(0.0F, -1.3986F, 10.0926F));

		// cube_r100 to cube_r104 all have first pose value 0 and turn only by their fourth value.
		// That keeps the row of spikes on Back_Spike's centre line.
		Back_Spike.m_171599_("cube_r100",
				CubeListBuilder.m_171558_().m_171514_(66, 48).m_171488_(-0.5F, -6.1014F, -0.6426F, 1.0F, 3.0F, 2.0F,
						new CubeDeformation(-0.02F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.3526F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r101",
				CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-0.5F, -4.6014F, -0.8926F, 1.0F, 4.0F, 3.0F,
						new CubeDeformation(0.0001F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.2654F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r102",
				CubeListBuilder.m_171558_().m_171514_(54, 48).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -0.9341F, 1.8337F, -0.9599F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r103",
				CubeListBuilder.m_171558_().m_171514_(44, 65).m_171488_(-0.5F, -4.5F, -0.6249F, 1.0F, 4.0F, 2.0F,
						new CubeDeformation(-0.02F)),
				PartPose.m_171423_(0.0F, -2.2037F, -1.4677F, -1.2654F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r104",
				CubeListBuilder.m_171558_().m_171514_(52, 54).m_171488_(-0.5F, -5.0F, -1.9F, 1.0F, 6.0F, 3.0F,
						new CubeDeformation(0.0001F)),
				PartPose.m_171423_(0.0F, -0.1014F, -3.0926F, -1.0472F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r105",
				CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-2.0F, 0.2F, 0.0F, 2.0F, 2.0F, 6.0F,
						new CubeDeformation(0.0003F)),
				PartPose.m_171423_(1.0F, -2.8987F, -3.5565F, -0.1309F, 0.0F, 0.0F));

		Back_Spike.m_171599_("cube_r106",
				CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-3.0F, -1.5F, -2.0F, 7.0F, 3.0F, 7.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 4.532F, -2.7691F, 0.2182F, 0.0F, 0.0F));

		// Tail's box starts at -2.5 with width 4, so it centres on -0.5. Its 0.5 offset brings
		// that back to Back_Spike's x = 0.
		PartDefinition Tail = Back_Spike.m_171599_("Tail", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(
				-2.5F, 0.0F, -1.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0001F)),
				PartPose.m_171419_(0.5F, 1.8986F, 4.9074F));

		PartDefinition Tail_Tip = Tail.m_171599_("Tail_Tip", CubeListBuilder.m_171558_().m_171514_(60, 60)
				.m_171488_(-1.5F, 1.0F, -0.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.01F)),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));

		// The first value -0.5 cancels Tail's 0.5, so Tail_Spike's cubes, all with first pose
		// value 0, stay on Back_Spike's centre line. Its negative third value pulls its origin
		// back, while its cubes' third values of 3.6887 to 8.8257 reach forward.
		PartDefinition Tail_Spike = Tail_Tip.m_171599_("Tail_Spike", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-0.5F, 1.8974F, -4.363F, -0.0873F, 0.0F, 0.0F));

		Tail_Spike.m_171599_("cube_r107",
				CubeListBuilder.m_171558_().m_171514_(60, 13)
						.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0005F)),
				PartPose.m_171423_(0.0F, 1.4109F, 5.1741F, 0.2182F, 0.0F, 0.0F));

		// Like Back_Spike, this builder chains two boxes, (50, 0) and (16, 33), under a single
		// pose.
		Tail_Spike.m_171599_("cube_r108",
				CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-0.5F, 0.0F, -2.0F, 1.0F, 2.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171514_(16, 33)
						.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0007F)),
				PartPose.m_171423_(0.0F, -1.5331F, 6.1754F, -0.2618F, 0.0F, 0.0F));

		Tail_Spike.m_171599_("cube_r109",
				CubeListBuilder.m_171558_().m_171514_(14, 46).m_171488_(-0.5F, -1.5F, -3.5F, 1.0F, 3.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.6102F, 3.6887F, -0.4363F, 0.0F, 0.0F));

		Tail_Spike.m_171599_("cube_r110",
				CubeListBuilder.m_171558_().m_171514_(14, 54).m_171488_(-0.5F, -1.5F, -2.5F, 1.0F, 4.0F, 4.0F,
						new CubeDeformation(0.0009F)),
				PartPose.m_171423_(0.0F, -1.8898F, 3.6887F, -0.3927F, 0.0F, 0.0F));

		Tail_Spike.m_171599_("cube_r111",
				CubeListBuilder.m_171558_().m_171514_(26, 63).m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F,
						new CubeDeformation(0.0211F)),
				PartPose.m_171423_(0.0F, 0.0076F, 8.8257F, 0.6981F, 0.0F, 0.0F));

		// Wraps the finished mesh together with the two 128 values. This is the only value the
		// method returns.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is drawn here, and the light, overlay and colour arguments are passed
		// through unchanged. A part added in createBodyLayer is drawn only if it hangs somewhere
		// under Dirt_Urchin_Velocimorph.
		this.Dirt_Urchin_Velocimorph.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
