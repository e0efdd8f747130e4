/*
 * Builds a fixed, unanimated model. createBodyLayer assembles a MeshDefinition tree of seven
 * top-level parts, each holding named child cube groups, and returns it wrapped in a
 * LayerDefinition. The constructor expects a root ModelPart whose children carry those same seven
 * names, and keeps each one in a final field. m_7695_ hands the same arguments to all seven parts
 * in a fixed order, while the m_6973_ override does nothing. Part-name strings are the only link
 * between the definition and the constructor, so the two must be edited together.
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
 * The type parameter only satisfies EntityModel; neither override reads the entity.
 */
public class ModelEnigmoFlyingAlteredModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key made of the "slugterra" namespace, the "model_enigmo_flying_altered_model" path
	 * and the "main" layer name; it is a public constant so other code can refer to this model's
	 * layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("slugterra", "model_enigmo_flying_altered_model"), "main");
	/**
	 * Parts never change after the constructor runs, and nothing in this class alters them, so
	 * they keep the poses from createBodyLayer.
	 */
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone6;
	public final ModelPart bb_main;

	/**
	 * Each lookup string must equal a top-level name passed to m_171599_ on partdefinition in
	 * createBodyLayer; a child name such as "cube_r1" would not be found here, because it sits one
	 * level lower.
	 */
	public ModelEnigmoFlyingAlteredModel(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone2 = root.m_171324_("bone2");
		this.bone3 = root.m_171324_("bone3");
		this.bone4 = root.m_171324_("bone4");
		this.bone5 = root.m_171324_("bone5");
		this.bone6 = root.m_171324_("bone6");
		this.bb_main = root.m_171324_("bb_main");
	}

	/**
	 * Static, so it can be called before any instance exists. It returns a fresh definition on
	 * each call, and no fields are touched. Top-level parts bone to bone6 get empty builders, so
	 * their geometry lives only in their cube_r children. bb_main also carries a cube of its own.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone is the only one of the six bone parts whose first pose value is -4.3; bone2 to
		// bone6 all use 4.3 with otherwise identical values.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-4.3F, 14.0F, 0.4F, -0.1047F, 0.0F, 0.0F));

		// bone holds six children, cube_r1 to cube_r6. Their sign-flipped counterparts are spread
		// over bone2 to bone6 and bb_main rather than grouped under one part.
		bone.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(60, 54).m_171488_(-5.0449F, 3.6992F, -0.7402F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.7F, 1.6F, -1.4054F, -0.7536F, 0.1028F, 0.0987F));

		bone.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(60, 43).m_171488_(-4.8692F, 3.7543F, -1.7127F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.1F, 1.3F, -1.2054F, -0.6122F, -0.3882F, 0.535F));

		bone.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(38, 61).m_171488_(-2.0234F, 3.7598F, -3.681F, 1.0F, 1.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8F, 2.9F, -2.9054F, -0.5585F, 0.0F, 0.5934F));

		bone.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(6, 61).m_171488_(-3.0234F, 3.6353F, -2.8374F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.7F, 5.3F, -1.2054F, -1.0647F, 0.0F, 0.5934F));

		bone.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(50, 25).m_171488_(-3.0234F, 3.7278F, -1.7079F, 3.0F, 2.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.2F, 2.8F, -2.3054F, -0.6632F, 0.0F, 0.5934F));

		// cube_r31 under bb_main is this cube's counterpart. Ignoring bone's -0.1047 tilt, bone's
		// -4.3 plus -0.1 gives -4.4, 14 plus 0.4 gives 14.4, and 0.4 plus -2.8054 gives -2.4054.
		// These match cube_r31's 4.4 in sign-flipped form, and 24 minus 9.6 is 14.4. cube_r31 gets
		// no such tilt.
		bone.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.1F, 0.4F, -2.8054F, -0.4014F, 0.0F, 0.5934F));

		// bone2 has two children: cube_r7, and cube_r8, the counterpart of cube_r1.
		PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(4.3F, 14.0F, 0.4F, -0.1047F, 0.0F, 0.0F));

		// Not sign-flipped from anything. Its first pose value of -4.3 cancels bone2's 4.3, giving
		// a sum of 0. bone2's only nonzero rotation value is the one on the first axis, so that
		// sum is not shifted by it.
		bone2.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(42, 38).m_171488_(-3.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.3F, 4.3F, -5.0054F, -0.2269F, 0.0F, 0.0F));

		// Repeats cube_r1's numbers with the pose's first, fifth and sixth values negated. The
		// first box value becomes the negation of -5.0449 plus 2, that is 3.0449, which places the
		// span on the mirrored side of zero.
		bone2.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(3.0449F, 3.6992F, -0.7402F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.7F, 1.6F, -1.4054F, -0.7536F, -0.1028F, -0.0987F));

		PartDefinition bone3 = partdefinition.m_171599_("bone3", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(4.3F, 14.0F, 0.4F, -0.1047F, 0.0F, 0.0F));

		// Counterpart of cube_r2: -4.8692 plus 2 gives -2.8692, negated to 2.8692, and the pose
		// values -2.1, -0.3882 and 0.535 flip sign.
		bone3.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(60, 46).m_171488_(2.8692F, 3.7543F, -1.7127F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.1F, 1.3F, -1.2054F, -0.6122F, 0.3882F, -0.535F));

		PartDefinition bone4 = partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(4.3F, 14.0F, 0.4F, -0.1047F, 0.0F, 0.0F));

		// Counterpart of cube_r5: -3.0234 plus 3 is -0.0234, flipped to 0.0234, and the pose
		// values 1.2 and -0.5934 mirror -1.2 and 0.5934.
		bone4.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(50, 49).m_171488_(0.0234F, 3.7278F, -1.7079F, 3.0F, 2.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.2F, 2.8F, -2.3054F, -0.6632F, 0.0F, -0.5934F));

		PartDefinition bone5 = partdefinition.m_171599_("bone5", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(4.3F, 14.0F, 0.4F, -0.1047F, 0.0F, 0.0F));

		// Counterpart of cube_r4: -3.0234 plus 2 is -1.0234, flipped to 1.0234, with the same
		// second through fifth pose values.
		bone5.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(32, 61).m_171488_(1.0234F, 3.6353F, -2.8374F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.7F, 5.3F, -1.2054F, -1.0647F, 0.0F, -0.5934F));

		PartDefinition bone6 = partdefinition.m_171599_("bone6", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(4.3F, 14.0F, 0.4F, -0.1047F, 0.0F, 0.0F));

		// Counterpart of cube_r3: -2.0234 plus 1 is -1.0234, flipped to 1.0234. This is the last
		// child under the bone parts.
		bone6.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(1.0234F, 3.7598F, -3.681F, 1.0F, 1.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.8F, 2.9F, -2.9054F, -0.5585F, 0.0F, -0.5934F));

		// Uses m_171419_ with three values instead of the six-value m_171423_ used elsewhere. It
		// also puts a cube directly on the part, and every cube_r13 to cube_r43 child hangs from
		// it.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main",
				CubeListBuilder.m_171558_().m_171514_(36, 46).m_171488_(-1.0F, -11.9F, -7.2054F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// One child may carry several cubes. Here two builder chains share a single pose, and
		// cube_r14 and cube_r18 do the same with three and two.
		bb_main.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(22, 0)
						.m_171488_(-4.0F, -2.0F, -7.0F, 8.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(26, 16)
						.m_171488_(-3.5F, 2.0F, -7.0F, 7.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -10.5F, 0.0946F, -0.0524F, 0.0F, 0.0F));

		// cube_r14 and cube_r23 share the pose's last three values (0.1222, 0, 0), and cube_r24
		// and cube_r27 share 0.2443, so editing one of a pair's rotation without the other changes
		// their relative angle.
		bb_main
				.m_171599_("cube_r14",
						CubeListBuilder.m_171558_()
								.m_171514_(50, 7).m_171488_(-2.95F, -3.0F, 1.0F, 7.0F, 3.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 24).m_171488_(-3.45F, -4.0F, -4.0F, 8.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
								.m_171514_(42, 43).m_171488_(-2.45F, -3.0F, 2.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-0.55F, -9.0F, -0.5054F, 0.1222F, 0.0F, 0.0F));

		// Sign-flipped pair with cube_r22: -4.8 plus 2 is -2.8, flipped to 2.8, and the pose
		// values -0.8, 0.01 and 0.1917 negate. cube_r43 and cube_r21 follow the same rule from
		// -5.0 to 3.0.
		bb_main.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(48, 30).m_171488_(-4.8F, -8.0F, -7.0F, 2.0F, 2.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8F, -9.6F, 0.0946F, -0.0514F, 0.01F, 0.1917F));

		bb_main.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(16, 60).m_171488_(-2.0F, -2.0F, 8.0F, 2.0F, 1.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, -6.9F, -0.9054F, 0.2618F, 0.0F, 0.0F));

		// cube_r17 and cube_r42 have identical box values and rotations and differ only in their
		// first pose value (-0.1 against -0.3) and their first builder call. cube_r20 and cube_r41
		// are likewise identical apart from 0.3 against 0.1. Each of the four has a sign-flipped
		// partner among the others.
		bb_main.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(42, 55).m_171488_(-4.0F, -6.0F, -7.0F, 1.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.1F, -10.5F, 1.9946F, 0.1057F, 0.01F, 0.1917F));

		bb_main.m_171599_("cube_r18",
				CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.1F, -4.0F, -7.0F, 6.0F, 3.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171514_(16, 51)
						.m_171488_(-3.1F, -7.0F, -8.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.1F, -11.0F, 0.0946F, -0.0524F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(22, 38).m_171488_(-3.1F, -6.0F, -7.0F, 5.0F, 3.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.6F, -12.0F, 0.0946F, -0.0524F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(48, 57).m_171488_(3.0F, -6.0F, -7.0F, 1.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.3F, -10.5F, 1.9946F, 0.1057F, -0.01F, -0.1917F));

		bb_main.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(62, 15).m_171488_(3.0F, -8.0F, -8.0F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.1F, -9.6F, 0.0946F, -0.0514F, -0.01F, -0.1917F));

		bb_main.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(2.8F, -8.0F, -7.0F, 2.0F, 2.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.8F, -9.6F, 0.0946F, -0.0514F, -0.01F, -0.1917F));

		bb_main.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(27, 9).m_171488_(-1.9F, -2.0F, -3.0F, 6.0F, 2.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.1F, -7.0F, -1.3054F, 0.1222F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(18, 46).m_171488_(-2.0F, -1.0F, -2.0F, 5.0F, 1.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, -6.3F, -1.1054F, 0.2443F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r25",
				CubeListBuilder.m_171558_().m_171514_(50, 54).m_171488_(-2.0F, -2.0F, 7.0F, 4.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -10.3F, -1.3054F, -0.1047F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r26",
				CubeListBuilder.m_171558_().m_171514_(36, 49).m_171488_(-3.0F, -4.0F, 4.0F, 5.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, -8.9F, -0.3054F, -0.1047F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r27",
				CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-2.0F, -2.0F, -2.0F, 5.0F, 3.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, -8.5F, 2.4946F, 0.2443F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r28",
				CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2.0F, -2.0F, 0.0F, 5.0F, 2.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, -11.2F, -0.7054F, -0.3491F, 0.0F, 0.0F));

		// The fourth box value here is 0.0, the only zero among all the cube sizes in this method.
		bb_main.m_171599_("cube_r29",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(1.1F, -4.0F, -1.0F, 0.0F, 4.0F, 11.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, -12.0F, 0.4946F, -0.1745F, 0.0F, 0.0F));

		// Pairs with cube_r34: the box start 0 with width 1 flips to -1, and the pose values 2.3
		// and -0.1745 negate.
		bb_main.m_171599_("cube_r30",
				CubeListBuilder.m_171558_().m_171514_(22, 12).m_171488_(0.0F, -2.6F, -0.9F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.3F, -9.3F, -6.4054F, 0.0F, 0.0F, -0.1745F));

		bb_main.m_171599_("cube_r31",
				CubeListBuilder.m_171558_().m_171514_(8, 53).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.4F, -9.6F, -2.4054F, -0.4014F, 0.0F, -0.5934F));

		// Pairs with cube_r33: -1 plus 3 is 2, flipped to -2, and the pose values 5.1 and -0.5934
		// negate. cube_r35 and cube_r36 pair the same way from 2 to -4.
		bb_main.m_171599_("cube_r32",
				CubeListBuilder.m_171558_().m_171514_(50, 18).m_171488_(-1.0F, -3.0F, -2.0F, 3.0F, 4.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.1F, -9.3F, -2.5054F, 0.0F, 0.0F, -0.5934F));

		bb_main.m_171599_("cube_r33",
				CubeListBuilder.m_171558_().m_171514_(50, 11).m_171488_(-2.0F, -3.0F, -2.0F, 3.0F, 4.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.1F, -9.3F, -2.5054F, 0.0F, 0.0F, 0.5934F));

		bb_main.m_171599_("cube_r34",
				CubeListBuilder.m_171558_().m_171514_(22, 9).m_171488_(-1.0F, -2.6F, -0.9F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.3F, -9.3F, -6.4054F, 0.0F, 0.0F, 0.1745F));

		bb_main.m_171599_("cube_r35",
				CubeListBuilder.m_171558_().m_171514_(62, 3).m_171488_(2.0F, -7.0F, -8.0F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.6F, -4.2F, 0.1946F, -0.0506F, -0.0135F, -0.2615F));

		bb_main.m_171599_("cube_r36",
				CubeListBuilder.m_171558_().m_171514_(30, 51).m_171488_(-4.0F, -7.0F, -8.0F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.6F, -4.2F, 0.1946F, -0.0506F, 0.0135F, 0.2615F));

		bb_main.m_171599_("cube_r37",
				CubeListBuilder.m_171558_().m_171514_(16, 58).m_171488_(-2.0F, -7.0F, -8.0F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -4.5F, 0.0946F, -0.0524F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r38",
				CubeListBuilder.m_171558_().m_171514_(54, 57).m_171488_(-1.8F, -7.0F, -8.0F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2F, -8.0F, 0.0946F, -0.0524F, 0.0F, 0.0F));

		// cube_r39 and cube_r40 share the first pose value of 0.4 and the rotation of 0.0698, and
		// are stacked at -15.4 and -12.9 on the second value.
		bb_main.m_171599_("cube_r39",
				CubeListBuilder.m_171558_().m_171514_(26, 53).m_171488_(-1.9F, -2.0F, -1.0F, 3.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4F, -15.4F, -6.1054F, 0.0698F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r40",
				CubeListBuilder.m_171558_().m_171514_(16, 53).m_171488_(-1.9F, -2.0F, -1.0F, 3.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4F, -12.9F, -6.3054F, 0.0698F, 0.0F, 0.0F));

		bb_main.m_171599_("cube_r41",
				CubeListBuilder.m_171558_().m_171514_(36, 55).m_171488_(3.0F, -6.0F, -7.0F, 1.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.1F, -10.5F, 1.9946F, 0.1057F, -0.01F, -0.1917F));

		bb_main.m_171599_("cube_r42",
				CubeListBuilder.m_171558_().m_171514_(26, 57).m_171488_(-4.0F, -6.0F, -7.0F, 1.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3F, -10.5F, 1.9946F, 0.1057F, 0.01F, 0.1917F));

		bb_main.m_171599_("cube_r43",
				CubeListBuilder.m_171558_().m_171514_(62, 13).m_171488_(-5.0F, -8.0F, -8.0F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.1F, -9.6F, 0.0946F, -0.0514F, 0.01F, 0.1917F));

		// The two 128 values are fixed here. Every integer pair given to m_171514_ above lies
		// between 0 and 62.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Empty body: none of the six arguments are read, so the model has no per-frame pose changes.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	/**
	 * Each of the seven parts receives the same pose stack, consumer, light, overlay and colour
	 * values. A part added to createBodyLayer and the constructor also needs a call here to
	 * receive them.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// bb_main is passed the arguments last, after the six bone parts, in the same order the
		// fields are declared.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
