/*
 * Defines a model made of one fixed tree of named parts, with Thugglet_Velocimorph as the single
 * part placed on the mesh root. The static createBodyLayer method builds that tree: each named
 * part is added under a parent, and many parts called cube_rN hang under those named parts, each
 * holding its own boxes. The constructor is later handed a root part and walks the same names
 * through the same parent chain, storing each named part in a public final field. The animation
 * method leaves every part as built, and the draw method passes its pose stack, buffer, light,
 * overlay and colour values to Thugglet_Velocimorph only.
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
 * Accepts any Entity subtype as T, but no code here reads anything from an entity, so every entity
 * drawn with it gets the same pose.
 */
public class ModelThuggletFlying<T extends Entity> extends EntityModel<T> {
	/**
	 * Public constant pairing the namespace slugterra and the path model_thugglet_flying with the
	 * layer name main; nothing inside this class reads it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("slugterra", "model_thugglet_flying"), "main");
	/**
	 * Top of the stored parts and the only one the draw method calls on; the constructor fetches
	 * it first because every later field is reached through it or through one of its descendants.
	 */
	public final ModelPart Thugglet_Velocimorph;
	public final ModelPart Hair;
	public final ModelPart Hair_Base;
	/**
	 * Parent of Left_Pupil, Right_Pupil, Right_Horn, Left_Horn, Eyebrows, Nose and LowerJaw, so
	 * those fields are fetched from this part rather than from the root.
	 */
	public final ModelPart Head;
	public final ModelPart Left_Pupil;
	public final ModelPart Right_Pupil;
	public final ModelPart Right_Horn;
	public final ModelPart Left_Horn;
	/**
	 * Group part whose only children are Right_Eyebrow and Left_Eyebrow; it has no boxes of its
	 * own.
	 */
	public final ModelPart Eyebrows;
	public final ModelPart Right_Eyebrow;
	public final ModelPart Left_Eyebrow;
	public final ModelPart Nose;
	public final ModelPart LowerJaw;
	/**
	 * Start of a five-level chain, Left_Arm, Left_Upper_Arm, Left_Lower_Arm, Left_Hand, then the
	 * three finger parts, each stored so it can be reached without walking the tree again.
	 */
	public final ModelPart Left_Arm;
	public final ModelPart Left_Upper_Arm;
	public final ModelPart Left_Lower_Arm;
	public final ModelPart Left_Hand;
	public final ModelPart Left_Index_Finger;
	public final ModelPart Left_Pinky_Finger;
	public final ModelPart Left_Thumb;
	/**
	 * Right-side counterpart of the Left_Arm chain, with the same depth and the same three finger
	 * parts under Right_Hand.
	 */
	public final ModelPart Right_Arm;
	public final ModelPart Right_Upper_Arm;
	public final ModelPart Right_Lower_Arm;
	public final ModelPart Right_Hand;
	public final ModelPart Right_Index_Finger;
	public final ModelPart Right_Pinky_Finger;
	public final ModelPart Right_Thumb;

	/**
	 * Expects a root whose tree has the shape createBodyLayer builds; each string below repeats a
	 * name given there, and each lookup is made on the part that was the parent there, so renaming
	 * or moving a part in createBodyLayer needs the matching change here.
	 */
	public ModelThuggletFlying(ModelPart root) {
		// Only the named parts are fetched; the cube_rN parts stay reachable just through the tree
		// and have no fields.
		this.Thugglet_Velocimorph = root.m_171324_("Thugglet_Velocimorph");
		this.Hair = this.Thugglet_Velocimorph.m_171324_("Hair");
		this.Hair_Base = this.Thugglet_Velocimorph.m_171324_("Hair_Base");
		this.Head = this.Thugglet_Velocimorph.m_171324_("Head");
		// Pupils, horns, eyebrows, nose and jaw were added under Head, not under
		// Thugglet_Velocimorph, so this and the next lines look them up on the Head field set just
		// above.
		this.Left_Pupil = this.Head.m_171324_("Left_Pupil");
		this.Right_Pupil = this.Head.m_171324_("Right_Pupil");
		this.Right_Horn = this.Head.m_171324_("Right_Horn");
		this.Left_Horn = this.Head.m_171324_("Left_Horn");
		this.Eyebrows = this.Head.m_171324_("Eyebrows");
		// The two eyebrows sit one level deeper, under Eyebrows, so they must be fetched after
		// Eyebrows is assigned.
		this.Right_Eyebrow = this.Eyebrows.m_171324_("Right_Eyebrow");
		this.Left_Eyebrow = this.Eyebrows.m_171324_("Left_Eyebrow");
		this.Nose = this.Head.m_171324_("Nose");
		this.LowerJaw = this.Head.m_171324_("LowerJaw");
		this.Left_Arm = this.Thugglet_Velocimorph.m_171324_("Left_Arm");
		// Each arm line uses the field assigned on the line before it as its parent, so the order
		// Left_Arm, upper, lower, hand, fingers cannot be rearranged without breaking the chain.
		this.Left_Upper_Arm = this.Left_Arm.m_171324_("Left_Upper_Arm");
		this.Left_Lower_Arm = this.Left_Upper_Arm.m_171324_("Left_Lower_Arm");
		this.Left_Hand = this.Left_Lower_Arm.m_171324_("Left_Hand");
		// All three fingers share Left_Hand as parent, so their order among themselves does not
		// matter.
		this.Left_Index_Finger = this.Left_Hand.m_171324_("Left_Index_Finger");
		this.Left_Pinky_Finger = this.Left_Hand.m_171324_("Left_Pinky_Finger");
		this.Left_Thumb = this.Left_Hand.m_171324_("Left_Thumb");
		this.Right_Arm = this.Thugglet_Velocimorph.m_171324_("Right_Arm");
		// Same chained order as the left arm, ending with the three finger parts under Right_Hand.
		this.Right_Upper_Arm = this.Right_Arm.m_171324_("Right_Upper_Arm");
		this.Right_Lower_Arm = this.Right_Upper_Arm.m_171324_("Right_Lower_Arm");
		this.Right_Hand = this.Right_Lower_Arm.m_171324_("Right_Hand");
		this.Right_Index_Finger = this.Right_Hand.m_171324_("Right_Index_Finger");
		this.Right_Pinky_Finger = this.Right_Hand.m_171324_("Right_Pinky_Finger");
		this.Right_Thumb = this.Right_Hand.m_171324_("Right_Thumb");
	}

	/**
	 * Builds a new MeshDefinition on every call and fills it from scratch, so the returned
	 * LayerDefinition shares no part objects with earlier calls; the names it gives to named parts
	 * are the ones the constructor fetches.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// This part is the mesh root; Thugglet_Velocimorph is the only part added directly to it,
		// so every other part in the tree hangs below Thugglet_Velocimorph.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Four boxes are chained onto one builder here, so they belong to Thugglet_Velocimorph
		// itself, unlike the cube_rN parts, which each get a builder of their own.
		PartDefinition Thugglet_Velocimorph = partdefinition.m_171599_("Thugglet_Velocimorph", CubeListBuilder.m_171558_().m_171514_(18, 34).m_171488_(-2.0842F, -0.0889F, 5.9631F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0003F))
		.m_171514_(32, 40).m_171488_(-1.0962F, 0.9111F, 7.9631F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 40).m_171488_(-2.5962F, -3.0889F, 3.9631F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.0842F, -3.6889F, -3.0369F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.1799F, 12.8889F, -0.0938F, 0.0F, 1.5708F, 1.5708F));

		// cube_r1 to cube_r10 are siblings directly under Thugglet_Velocimorph; cube_r1 and
		// cube_r5 share the placement values -0.0848, -1.2591, -4.708 and differ only in their
		// first angle, -0.6109 against -0.5236.
		Thugglet_Velocimorph.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(8, 61).m_171488_(-0.4994F, 1.3702F, -0.6289F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0848F, -1.2591F, -4.708F, -0.6109F, 0.0015F, 0.0003F));

		Thugglet_Velocimorph.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-2.0F, -1.0F, -1.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.085F, 0.0874F, -4.3205F, 0.2181F, 0.0011F, 0.0011F));

		Thugglet_Velocimorph.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(50, 32).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4158F, 0.2561F, -5.0925F, -0.0865F, -0.0114F, -0.1304F));

		// cube_r4 and cube_r6 are a negated pair: their first placement values 2.0359 and -2.2042
		// average to -0.0842, and their last two values flip sign, from -1.3361 and 0.3746 to
		// 1.3361 and -0.3746, while the rest match.
		Thugglet_Velocimorph.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(46, 43).m_171488_(-0.5F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0359F, 0.221F, -5.4946F, -0.3841F, -1.3361F, 0.3746F));

		Thugglet_Velocimorph.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(38, 32).m_171488_(-2.4994F, 0.0F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0848F, -1.2591F, -4.708F, -0.5236F, 0.0015F, 0.0003F));

		Thugglet_Velocimorph.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(56, 57).m_171488_(-1.5F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2042F, 0.221F, -5.4946F, -0.3841F, 1.3361F, -0.3746F));

		// cube_r7, cube_r8 and cube_r9 all start at -0.0842, the same centre value that the
		// cube_r4 and cube_r6 pair averages to, and their only nonzero angle is the first one.
		Thugglet_Velocimorph.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(34, 34).m_171488_(-2.0F, -1.0911F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0842F, -0.3978F, 6.7822F, -0.6981F, 0.0F, 0.0F));

		Thugglet_Velocimorph.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-3.0F, -1.0F, -1.5F, 6.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0842F, 1.275F, 2.0029F, 0.1745F, 0.0F, 0.0F));

		Thugglet_Velocimorph.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(26, 11).m_171488_(-3.0F, -1.0F, -1.0F, 6.0F, 2.0F, 3.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(-0.0842F, 1.1882F, -1.0967F, -0.1745F, 0.0F, 0.0F));

		// cube_r10 is the one sibling here placed at 0.4158 rather than -0.0842; its box starts at
		// -3.5 instead of -3.0 like cube_r8 and cube_r9.
		Thugglet_Velocimorph.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(20, 29).m_171488_(-3.5F, -1.0F, -1.1593F, 6.0F, 2.0F, 3.0F, new CubeDeformation(0.0004F)), PartPose.m_171423_(0.4158F, 0.57F, -3.4776F, -0.3927F, 0.0F, 0.0F));

		// Hair gets an empty builder and a placement with three values, so it carries no boxes
		// itself and only positions its children cube_r11 to cube_r17.
		PartDefinition Hair = Thugglet_Velocimorph.m_171599_("Hair", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.0962F, -0.6162F, 9.7423F));

		// Every cube_rN under Hair has a zero among its three sizes and uses only the first of its
		// three angles.
		Hair.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.0F, 0.1233F, -0.0912F, 4.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.3877F, -3.0549F, -0.3927F, 0.0F, 0.0F));

		Hair.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-2.5121F, -0.242F, -0.7183F, 5.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0121F, -2.9727F, -5.4792F, -0.1309F, 0.0F, 0.0F));

		Hair.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-3.0F, 0.0F, 0.5F, 6.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0121F, -3.2804F, -9.4407F, 0.1309F, 0.0F, 0.0F));

		Hair.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(20, 24).m_171488_(-3.0F, 0.0F, 0.5F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0121F, -3.2804F, -11.4407F, 0.2182F, 0.0F, 0.0F));

		Hair.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(20, 19).m_171488_(-4.0F, 0.0F, 0.5F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0121F, -3.3008F, -12.4487F, 0.3491F, 0.0F, 0.0F));

		Hair.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(-2.5121F, 0.0F, -1.0F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0121F, -3.215F, -13.0848F, 0.6981F, 0.0F, 0.0F));

		// cube_r17 sits at the Hair origin itself, with only its first angle, -0.4363, set.
		Hair.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(44, 5).m_171488_(-2.0F, 0.0F, -1.0F, 4.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		// Unlike Hair, Hair_Base has one box of its own as well as the children cube_r18 to
		// cube_r23.
		PartDefinition Hair_Base = Thugglet_Velocimorph.m_171599_("Hair_Base", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-2.1387F, -1.0959F, 1.3808F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0546F, -2.993F, -3.6177F));

		// cube_r18, cube_r20 and cube_r21 are placed with third values from 11.3 to 13.6, far
		// along from the Hair_Base origin, while cube_r19 and cube_r23 stay near it.
		Hair_Base.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(32, 53).m_171488_(-0.5F, -0.6F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1508F, 3.9041F, 13.6229F, -0.3054F, 0.0F, 0.0F));

		Hair_Base.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1387F, -0.1657F, 0.6261F, 0.4363F, 0.0F, 0.0F));

		Hair_Base.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(8, 54).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1508F, 2.9791F, 12.8988F, -0.6981F, 0.0F, 0.0F));

		Hair_Base.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-1.0F, 0.0641F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1508F, 0.9399F, 11.3463F, -0.6981F, 0.0F, 0.0F));

		Hair_Base.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(44, 12).m_171488_(-1.5121F, 0.1F, -1.6579F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1387F, -0.5959F, 8.8808F, -0.3491F, 0.0F, 0.0F));

		Hair_Base.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(40, 57).m_171488_(-1.1387F, 0.0041F, -1.5192F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.8727F, 0.0F, 0.0F));

		// Head holds one box of its own and is the parent of all face parts; its deformation of
		// 0.0006 is one of several small nonzero values in this method, none above 0.0009.
		PartDefinition Head = Thugglet_Velocimorph.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(26, 5).m_171488_(-3.0F, -4.0F, -1.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0006F)), PartPose.m_171419_(-0.0842F, 2.1111F, -4.0369F));

		// cube_r24 sits at -1.5, but its twin is not under Head: cube_r3 above, a child of
		// Thugglet_Velocimorph, uses the same three angles with the second and third signs
		// flipped.
		Head.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(8, 50).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, -1.855F, -1.0557F, -0.0865F, 0.0114F, 0.1304F));

		Head.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(42, 19).m_171488_(-2.5F, -1.6F, 0.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.5F, 0.0F, -0.6981F, 0.0F, 0.0F));

		// cube_r26 and cube_r27 are a negated pair at -1.3013 and 1.3013, with the last two angles
		// 0.1745 and 0.0873 flipped in sign between them.
		Head.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.0F, -0.5F, -0.8851F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3013F, -1.8314F, -1.3149F, 0.0F, 0.1745F, 0.0873F));

		Head.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(54, 16).m_171488_(-1.0F, -0.5F, -0.8851F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3013F, -1.8314F, -1.3149F, 0.0F, -0.1745F, -0.0873F));

		// The pupils are empty group parts at -1.4544 and 1.4544; each holds one box, and their
		// angles repeat those of cube_r26 and cube_r27 on the same side.
		PartDefinition Left_Pupil = Head.m_171599_("Left_Pupil", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.4544F, -1.8448F, -3.1866F));

		Left_Pupil.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(46, 4).m_171488_(-1.0F, -0.5F, 0.9366F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0873F));

		PartDefinition Right_Pupil = Head.m_171599_("Right_Pupil", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.4544F, -1.8448F, -3.1866F));

		Right_Pupil.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(14, 45).m_171488_(-1.0F, -0.5F, 0.9366F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, -0.0873F));

		// Right_Horn holds cube_r30 to cube_r41 and Left_Horn holds cube_r42 to cube_r53, twelve
		// each; the two horn parts differ only in the sign of their first value and of their last
		// two angles, 0.082 and 0.0299.
		PartDefinition Right_Horn = Head.m_171599_("Right_Horn", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.9034F, -4.28F, 1.0519F, -0.3503F, -0.082F, 0.0299F));

		Right_Horn.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(56, 19).m_171488_(-1.1034F, -0.0779F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, -1.0F, 0.895F, -0.283F, 0.0407F));

		// cube_r31 chains two boxes that differ only in their third start value, -0.2123 against
		// -0.8123, and in deformation, 0.0 against 0.0009.
		Right_Horn.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(56, 60).m_171488_(-0.9034F, -2.3779F, -0.2123F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 59).m_171488_(-0.9034F, -2.3779F, -0.8123F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(1.0F, 0.0F, -1.0F, 0.9079F, -0.2516F, -0.0256F));

		Right_Horn.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(60, 42).m_171488_(-0.4034F, -2.3779F, -0.2123F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0009F))
		.m_171514_(14, 60).m_171488_(-0.4034F, -2.3779F, -0.8123F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, -1.0F, 0.8823F, -0.3538F, 0.0602F));

		// cube_r33, cube_r34 and cube_r40 share the placement 1.506, -2.639, -2.4995 and differ
		// only in their angles.
		Right_Horn.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(24, 53).m_171488_(-0.9295F, -0.1389F, -1.8528F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.506F, -2.639F, -2.4995F, 1.6295F, -0.2849F, 0.0479F));

		Right_Horn.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(52, 43).m_171488_(-0.5F, -0.1389F, -1.8528F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.506F, -2.639F, -2.4995F, 1.6551F, -0.2863F, -0.0431F));

		Right_Horn.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(12, 61).m_171488_(-0.0748F, -0.5F, -0.2712F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6714F, -4.2152F, -0.341F, 1.3805F, -0.2858F, 0.0024F));

		// cube_r36, cube_r37 and cube_r38 share the placement 1.1981, -3.9964, -2.1297 and the
		// last two angles -0.2858 and 0.0024; only the first angle changes, from 1.0314 to 1.7295.
		Right_Horn.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(-0.5015F, -0.0815F, -0.3126F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1981F, -3.9964F, -2.1297F, 1.7295F, -0.2858F, 0.0024F));

		Right_Horn.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(62, 57).m_171488_(-0.39F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 55).m_171488_(-0.61F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(1.1981F, -3.9964F, -2.1297F, 1.0314F, -0.2858F, 0.0024F));

		Right_Horn.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(58, 5).m_171488_(-0.39F, 0.2185F, -1.3826F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1981F, -3.9964F, -2.1297F, 1.075F, -0.2858F, 0.0024F));

		Right_Horn.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(34, 49).m_171488_(-0.5F, -0.5F, -1.8536F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(1.3046F, -2.6395F, -2.5587F, 1.4241F, -0.2858F, 0.0024F));

		Right_Horn.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(26, 49).m_171488_(-0.4095F, -0.5F, -1.8528F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.506F, -2.639F, -2.4995F, 1.4369F, -0.292F, -0.0427F));

		Right_Horn.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-0.5841F, -0.5F, -1.8513F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1607F, -2.6399F, -2.601F, 1.4116F, -0.2792F, 0.0473F));

		PartDefinition Left_Horn = Head.m_171599_("Left_Horn", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.9034F, -4.28F, 1.0519F, -0.3503F, 0.082F, -0.0299F));

		// Each Left_Horn child matches a Right_Horn child with its first value and last two angles
		// negated; cube_r42 pairs with cube_r30, both at first value 1 or -1 with first angle
		// 0.895.
		Left_Horn.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(56, 11).m_171488_(-0.8966F, -0.0779F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, 0.895F, 0.283F, -0.0407F));

		Left_Horn.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(48, 59).m_171488_(-0.0966F, -2.3779F, -0.2123F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 41).m_171488_(-0.0966F, -2.3779F, -0.8123F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, 0.9079F, 0.2516F, 0.0256F));

		Left_Horn.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(60, 60).m_171488_(-0.5966F, -2.3779F, -0.2123F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0009F))
		.m_171514_(44, 59).m_171488_(-0.5966F, -2.3779F, -0.8123F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, 0.8823F, 0.3538F, -0.0602F));

		Left_Horn.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(48, 53).m_171488_(-0.4159F, -0.5F, -1.8513F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1606F, -2.6399F, -2.601F, 1.4116F, 0.2792F, -0.0473F));

		Left_Horn.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(62, 53).m_171488_(-0.39F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0009F))
		.m_171514_(62, 26).m_171488_(-0.61F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1981F, -3.9964F, -2.1297F, 1.0314F, 0.2858F, -0.0024F));

		// cube_r47 and cube_r35 above have a zero first size, and their first start values, 0.0748
		// and -0.0748, are also negated.
		Left_Horn.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(6, 58).m_171488_(0.0748F, -0.5F, -0.2712F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6714F, -4.2152F, -0.341F, 1.3805F, 0.2858F, -0.0024F));

		Left_Horn.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(60, 46).m_171488_(-0.4985F, -0.0815F, -0.3126F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1981F, -3.9964F, -2.1297F, 1.7295F, 0.2858F, -0.0024F));

		Left_Horn.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171488_(-0.61F, 0.2185F, -1.3826F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1981F, -3.9964F, -2.1297F, 1.075F, 0.2858F, -0.0024F));

		Left_Horn.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(16, 51).m_171488_(-0.0705F, -0.1389F, -1.8528F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.506F, -2.639F, -2.4995F, 1.6295F, 0.2849F, -0.0479F));

		Left_Horn.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(50, 49).m_171488_(-0.5F, -0.1389F, -1.8528F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.506F, -2.639F, -2.4995F, 1.6551F, 0.2863F, 0.0431F));

		Left_Horn.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(18, 47).m_171488_(-0.5905F, -0.5F, -1.8528F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.506F, -2.639F, -2.4995F, 1.4369F, 0.292F, 0.0427F));

		Left_Horn.m_171599_("cube_r53", CubeListBuilder.m_171558_().m_171514_(10, 46).m_171488_(-0.5F, -0.5F, -1.8536F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(-1.3046F, -2.6395F, -2.5587F, 1.4241F, 0.2858F, -0.0024F));

		// Eyebrows is offset by 2.1201, -1.8902, -1.4578 from Head, and each eyebrow adds its own
		// offset: 2.1201 - 0.6201 gives 1.5 for the right one and 2.1201 - 3.6201 gives -1.5 for
		// the left, both at -2.5 and -2.0 on the other two values.
		PartDefinition Eyebrows = Head.m_171599_("Eyebrows", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.1201F, -1.8902F, -1.4578F));

		PartDefinition Right_Eyebrow = Eyebrows.m_171599_("Right_Eyebrow", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.6201F, -0.6098F, -0.5422F));

		// The eyebrow boxes start at -1.16 and -0.84, and their last two angles, -0.0872 and
		// -0.1747, flip sign between sides while the first, 0.0038, stays.
		Right_Eyebrow.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(54, 24).m_171488_(-1.16F, -0.5F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0038F, -0.0872F, -0.1747F));

		PartDefinition Left_Eyebrow = Eyebrows.m_171599_("Left_Eyebrow", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.6201F, -0.6098F, -0.5422F));

		Left_Eyebrow.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(16, 55).m_171488_(-0.84F, -0.5F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0038F, 0.0872F, 0.1747F));

		// Nose is tilted by -0.2182 on its first angle only, and its four children form two
		// negated pairs: cube_r56 with cube_r57 at 1.332 and -1.332, and cube_r58 with cube_r59 at
		// -0.4466 and 0.4466.
		PartDefinition Nose = Head.m_171599_("Nose", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -1.3029F, -1.7154F, -0.2182F, 0.0F, 0.0F));

		Nose.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(14, 58).m_171488_(-1.5F, -0.7088F, -0.4165F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.332F, 0.0328F, 0.262F, 0.3493F, -0.4981F, -0.1683F));

		Nose.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(26, 47).m_171488_(-0.5F, -0.7088F, -0.4165F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.332F, 0.0328F, 0.262F, 0.3493F, 0.4981F, 0.1683F));

		Nose.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(58, 31).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4466F, -0.0915F, -0.0589F, 0.3905F, 0.6599F, 0.2472F));

		Nose.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(58, 33).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4466F, -0.0915F, -0.0589F, 0.3905F, -0.6599F, -0.2472F));

		// LowerJaw holds ten children: cube_r64 and cube_r69 sit at first value 0, and the rest
		// form negated pairs, cube_r60 with cube_r62, cube_r61 with cube_r67, cube_r63 with
		// cube_r66 and cube_r65 with cube_r68.
		PartDefinition LowerJaw = Head.m_171599_("LowerJaw", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -1.5076F, 1.0868F, 0.0436F, 0.0F, 0.0F));

		// cube_r60 and cube_r62 each chain two boxes under one placement, so both boxes turn
		// together by the same three angles.
		LowerJaw.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(18, 63).m_171488_(-0.5F, -1.9104F, -1.3126F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 50).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4835F, 1.118F, -2.3743F, 0.3783F, 0.6194F, 0.2268F));

		LowerJaw.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(10, 63).m_171488_(-0.5F, -1.5F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9235F, 0.7645F, -2.6178F, 0.8091F, -1.1423F, -0.7617F));

		LowerJaw.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(8, 63).m_171488_(-0.5F, -1.9104F, -1.3126F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 49).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4835F, 1.118F, -2.3743F, 0.3783F, -0.6194F, -0.2268F));

		LowerJaw.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(24, 51).m_171488_(-0.4608F, -0.9844F, 0.4527F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1608F, 0.992F, -4.3395F, 0.3057F, -0.0416F, -0.0131F));

		LowerJaw.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(44, 8).m_171488_(-2.0F, -1.5F, -0.5301F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.603F, -2.0567F, 0.3054F, 0.0F, 0.0F));

		LowerJaw.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(32, 46).m_171488_(-1.5F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-1.3667F, 0.8576F, -1.5484F, 0.7448F, 1.1111F, 0.6905F));

		LowerJaw.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(42, 61).m_171488_(-0.5392F, -0.9844F, 0.4527F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1608F, 0.992F, -4.3395F, 0.3057F, 0.0416F, 0.0131F));

		LowerJaw.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(18, 32).m_171488_(-0.5F, -1.5F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9235F, 0.7645F, -2.6178F, 0.8091F, 1.1423F, 0.7617F));

		LowerJaw.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(44, 16).m_171488_(-1.5F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(1.3667F, 0.8576F, -1.5484F, 0.7448F, -1.1111F, -0.6905F));

		LowerJaw.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(42, 24).m_171488_(-1.0F, -0.5F, -1.8868F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.0F, 1.0F, -2.0F, 0.3054F, 0.0F, 0.0F));

		// Left_Arm at -3.3842 and Right_Arm at 3.2158 average to -0.0842, the same centre value
		// found for the body cubes above; each arm part also holds one box of its own.
		PartDefinition Left_Arm = Thugglet_Velocimorph.m_171599_("Left_Arm", CubeListBuilder.m_171558_().m_171514_(40, 53).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.3842F, -0.993F, -0.6177F));

		// cube_r70 and cube_r86 under Right_Arm use only the last angle, 0.7854 and -0.7854, and
		// their deformations differ, 0.0002 against 0.0007.
		Left_Arm.m_171599_("cube_r70", CubeListBuilder.m_171558_().m_171514_(56, 53).m_171488_(-0.5F, -1.2959F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0002F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// Both upper arms share the first angle 0.3491 and sit at -0.8387 and 0.8387; since their
		// last two angles are zero, negating them changes nothing.
		PartDefinition Left_Upper_Arm = Left_Arm.m_171599_("Left_Upper_Arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.8387F, 1.5F, 0.5F, 0.3491F, 0.0F, 0.0F));

		Left_Upper_Arm.m_171599_("cube_r71", CubeListBuilder.m_171558_().m_171514_(32, 59).m_171488_(-2.0F, -0.5F, -1.1192F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(-0.2555F, 0.8234F, -1.0242F, 0.3692F, -0.1234F, -0.8444F));

		Left_Upper_Arm.m_171599_("cube_r72", CubeListBuilder.m_171558_().m_171514_(26, 59).m_171488_(-2.0F, -0.5F, -1.1192F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.4976F, -0.7223F, -1.1415F));

		Left_Upper_Arm.m_171599_("cube_r73", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0006F)), PartPose.m_171423_(-0.1982F, 0.5878F, -0.7017F, 0.4976F, -0.7223F, -1.1415F));

		Left_Upper_Arm.m_171599_("cube_r74", CubeListBuilder.m_171558_().m_171514_(62, 24).m_171488_(-0.5613F, -0.5F, -1.0192F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3666F, -0.042F, -0.8129F));

		Left_Upper_Arm.m_171599_("cube_r75", CubeListBuilder.m_171558_().m_171514_(56, 14).m_171488_(-3.0F, -0.5F, -1.1192F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0008F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3937F, -0.3666F, -0.9446F));

		// Left_Lower_Arm hangs from Left_Upper_Arm, not from Left_Arm, so its placement is read
		// inside the upper arm's already turned frame.
		PartDefinition Left_Lower_Arm = Left_Upper_Arm.m_171599_("Left_Lower_Arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0179F, 2.7611F, -1.1341F, -0.3931F, 0.1308F, -0.2239F));

		// cube_r76 chains two boxes, one of which has a zero second size; the right arm spreads
		// the same two boxes over cube_r93 and cube_r94 instead.
		Left_Lower_Arm.m_171599_("cube_r76", CubeListBuilder.m_171558_().m_171514_(56, 40).m_171488_(-2.0F, -0.5F, -1.1192F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 16).m_171488_(-3.0F, -0.074F, -1.1192F, 6.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6252F, -0.483F, 0.046F, 0.7384F, -1.0098F, -1.4534F));

		Left_Lower_Arm.m_171599_("cube_r77", CubeListBuilder.m_171558_().m_171514_(52, 47).m_171488_(-3.0F, -0.5F, -1.1192F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0006F)), PartPose.m_171423_(-0.6235F, -0.4918F, 0.0587F, 0.621F, -0.9077F, -1.3102F));

		Left_Lower_Arm.m_171599_("cube_r78", CubeListBuilder.m_171558_().m_171514_(20, 59).m_171488_(-2.0F, -0.5F, -0.1192F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.0F, 0.0F, -2.0F, 0.517F, -0.7604F, -1.1703F));

		// Left_Hand and Right_Hand differ only in the sign of their first value, 0.372, and of
		// their last two angles, -0.4244 and -0.3089.
		PartDefinition Left_Hand = Left_Lower_Arm.m_171599_("Left_Hand", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.372F, 0.823F, -2.8062F, -0.2212F, -0.4244F, -0.3089F));

		Left_Hand.m_171599_("cube_r79", CubeListBuilder.m_171558_().m_171514_(46, 40).m_171488_(-3.0F, -0.5F, -0.7895F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.621F, -0.9077F, -1.3102F));

		// The finger parts are empty groups placed with three values each; all their turning comes
		// from the angles on their cube_rN children.
		PartDefinition Left_Index_Finger = Left_Hand.m_171599_("Left_Index_Finger", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.2903F, 1.6629F, -2.5389F));

		Left_Index_Finger.m_171599_("cube_r80", CubeListBuilder.m_171558_().m_171514_(34, 61).m_171488_(-1.9469F, -0.5F, -0.7895F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2668F, -0.0601F, -0.4617F, 1.0767F, -0.7213F, -1.8791F));

		Left_Index_Finger.m_171599_("cube_r81", CubeListBuilder.m_171558_().m_171514_(56, 3).m_171488_(-3.247F, -0.5F, -0.7895F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0658F, -0.8983F, 1.5639F, 0.7881F, -1.0413F, -1.5115F));

		PartDefinition Left_Pinky_Finger = Left_Hand.m_171599_("Left_Pinky_Finger", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.4865F, 2.3715F, -1.4348F));

		Left_Pinky_Finger.m_171599_("cube_r82", CubeListBuilder.m_171558_().m_171514_(56, 22).m_171488_(-2.7854F, -0.5F, -0.7895F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.6006F, -1.3074F, 1.1473F, 0.4802F, -0.6837F, -1.1147F));

		Left_Pinky_Finger.m_171599_("cube_r83", CubeListBuilder.m_171558_().m_171514_(26, 61).m_171488_(-1.7854F, -0.5F, -0.7895F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2166F, -0.164F, -0.1369F, 0.6581F, -0.5176F, -1.4266F));

		PartDefinition Left_Thumb = Left_Hand.m_171599_("Left_Thumb", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.2413F, 0.3215F, -0.136F));

		Left_Thumb.m_171599_("cube_r84", CubeListBuilder.m_171558_().m_171514_(38, 61).m_171488_(-1.4597F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2362F, -0.6262F, -1.6143F, 1.8292F, -0.8773F, -2.6317F));

		Left_Thumb.m_171599_("cube_r85", CubeListBuilder.m_171558_().m_171514_(58, 49).m_171488_(-2.4597F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.9987F, -1.1662F, -2.8282F));

		// Right_Arm repeats the Left_Arm layout: one box of its own, then upper arm, lower arm,
		// hand and three finger parts, each nested in the one before.
		PartDefinition Right_Arm = Thugglet_Velocimorph.m_171599_("Right_Arm", CubeListBuilder.m_171558_().m_171514_(50, 36).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.2158F, -0.993F, -0.6177F));

		Right_Arm.m_171599_("cube_r86", CubeListBuilder.m_171558_().m_171514_(8, 57).m_171488_(-0.5F, -1.2959F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0007F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition Right_Upper_Arm = Right_Arm.m_171599_("Right_Upper_Arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.8387F, 1.5F, 0.5F, 0.3491F, 0.0F, 0.0F));

		Right_Upper_Arm.m_171599_("cube_r87", CubeListBuilder.m_171558_().m_171514_(58, 35).m_171488_(0.0F, -0.5F, -1.1192F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.2555F, 0.8234F, -1.0242F, 0.3692F, 0.1234F, 0.8444F));

		Right_Upper_Arm.m_171599_("cube_r88", CubeListBuilder.m_171558_().m_171514_(62, 16).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0006F)), PartPose.m_171423_(0.1982F, 0.5878F, -0.7017F, 0.4976F, 0.7223F, 1.1415F));

		Right_Upper_Arm.m_171599_("cube_r89", CubeListBuilder.m_171558_().m_171514_(32, 57).m_171488_(0.0F, -0.5F, -1.1192F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0008F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3937F, 0.3666F, 0.9446F));

		Right_Upper_Arm.m_171599_("cube_r90", CubeListBuilder.m_171558_().m_171514_(38, 59).m_171488_(0.0F, -0.5F, -1.1192F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.4976F, 0.7223F, 1.1415F));

		Right_Upper_Arm.m_171599_("cube_r91", CubeListBuilder.m_171558_().m_171514_(4, 61).m_171488_(-0.4387F, -0.5F, -1.0192F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3666F, 0.042F, 0.8129F));

		// Right_Lower_Arm hangs from Right_Upper_Arm; its first angle is -0.3494, while the left
		// one uses -0.3931.
		PartDefinition Right_Lower_Arm = Right_Upper_Arm.m_171599_("Right_Lower_Arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0179F, 2.7611F, -1.1341F, -0.3494F, -0.1308F, 0.2239F));

		Right_Lower_Arm.m_171599_("cube_r92", CubeListBuilder.m_171558_().m_171514_(54, 27).m_171488_(0.0F, -0.5F, -1.1192F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0006F)), PartPose.m_171423_(0.6235F, -0.4918F, 0.0587F, 0.621F, 0.9077F, 1.3102F));

		Right_Lower_Arm.m_171599_("cube_r93", CubeListBuilder.m_171558_().m_171514_(38, 29).m_171488_(-3.0F, -0.074F, -1.1192F, 6.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6011F, -0.483F, 0.046F, 0.7384F, 1.0098F, 1.4534F));

		Right_Lower_Arm.m_171599_("cube_r94", CubeListBuilder.m_171558_().m_171514_(24, 57).m_171488_(-1.0F, -0.5F, -1.1192F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6252F, -0.483F, 0.046F, 0.7384F, 1.0098F, 1.4534F));

		Right_Lower_Arm.m_171599_("cube_r95", CubeListBuilder.m_171558_().m_171514_(58, 37).m_171488_(0.0F, -0.5F, -0.1192F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.0F, 0.0F, -2.0F, 0.517F, 0.7604F, 1.1703F));

		// Right_Hand has a single box on cube_r96, whose angles are those of the left cube_r79
		// with the last two signs flipped.
		PartDefinition Right_Hand = Right_Lower_Arm.m_171599_("Right_Hand", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.372F, 0.823F, -2.8062F, -0.2212F, 0.4244F, 0.3089F));

		Right_Hand.m_171599_("cube_r96", CubeListBuilder.m_171558_().m_171514_(42, 46).m_171488_(0.0F, -0.5F, -0.7895F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0009F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.621F, 0.9077F, 1.3102F));

		PartDefinition Right_Index_Finger = Right_Hand.m_171599_("Right_Index_Finger", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.2903F, 1.6629F, -2.5389F));

		Right_Index_Finger.m_171599_("cube_r97", CubeListBuilder.m_171558_().m_171514_(48, 57).m_171488_(0.2469F, -0.5F, -0.7895F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(-0.0658F, -0.8983F, 1.5639F, 0.7881F, 1.0413F, 1.5115F));

		Right_Index_Finger.m_171599_("cube_r98", CubeListBuilder.m_171558_().m_171514_(30, 61).m_171488_(-0.0531F, -0.5F, -0.7895F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0389F, 0.6554F, -1.122F, 1.0767F, 0.7213F, 1.8791F));

		// Right_Pinky_Finger sits at 0.886, 1.0641, -0.2875, which does not negate the left
		// finger's -1.4865, 2.3715, -1.4348, unlike the thumbs at -0.2413 and 0.2413.
		PartDefinition Right_Pinky_Finger = Right_Hand.m_171599_("Right_Pinky_Finger", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.886F, 1.0641F, -0.2875F));

		Right_Pinky_Finger.m_171599_("cube_r99", CubeListBuilder.m_171558_().m_171514_(18, 61).m_171488_(0.7854F, -0.5F, -0.7895F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8171F, 1.1433F, -1.2842F, 0.6581F, 0.5176F, 1.4266F));

		Right_Pinky_Finger.m_171599_("cube_r100", CubeListBuilder.m_171558_().m_171514_(56, 29).m_171488_(-0.2146F, -0.5F, -0.7895F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.4802F, 0.6837F, 1.1147F));

		PartDefinition Right_Thumb = Right_Hand.m_171599_("Right_Thumb", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.2413F, 0.3215F, -0.136F));

		Right_Thumb.m_171599_("cube_r101", CubeListBuilder.m_171558_().m_171514_(22, 61).m_171488_(0.4597F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2362F, -0.6262F, -1.6143F, 1.8292F, 0.8773F, 2.6317F));

		Right_Thumb.m_171599_("cube_r102", CubeListBuilder.m_171558_().m_171514_(58, 51).m_171488_(0.4597F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.9987F, 1.1662F, 2.8282F));

		// Every pair passed to m_171514_ in this method has both values between 0 and 63, well
		// inside the 128 by 128 given here.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Overrides the per-frame hook that receives entity motion and head angles; its body is empty,
	 * so every input is ignored and every part keeps the pose set in createBodyLayer.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static pose, no animation
	}

	/**
	 * The light, overlay and colour values arrive from the caller and are passed on unchanged,
	 * with no scaling or tint applied here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only Thugglet_Velocimorph is called on; no other field is drawn directly.
		Thugglet_Velocimorph.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
