/*
 * Lets a player carry one of their own slugs on the shoulder. A 3x3x3 box around a point ahead of
 * the player is searched for TamableAnimal entities in the slugterra:slug entity-type tag that
 * pass m_21824_ and whose m_269323_ is this player, and the closest one is taken. A SlugEntity
 * with trustLevel of at least 5 is saved to a CompoundTag and handed to the player through
 * m_36360_. It is removed from the world only when that call accepts the tag.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SlugRideOwnerProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		// Only a ServerPlayer can pick up a slug; null or any other entity ends the call.
		if (entity == null || !(entity instanceof ServerPlayer player))
			return;

		TagKey<EntityType<?>> slugTag = TagKey.m_203882_(Registries.f_256939_,
				new ResourceLocation("slugterra:slug"));
		Vec3 eyePos = player.m_20299_(1.0f);
		// The m_20252_ vector is scaled by 2.0, so a direction (1,0,0) becomes (2,0,0) and
		// targetPos is eyePos moved 2 units along it.
		Vec3 lookVec = player.m_20252_(1.0f).m_82490_(2.0D);
		Vec3 targetPos = eyePos.m_82549_(lookVec);
		AABB aabb = AABB.m_165882_(targetPos, 3D, 3D, 3D);

		// Candidates are sorted by m_20275_ to targetPos and the first is kept, so the closest
		// match wins; an empty result gives null.
		Entity targetEntity = world
				.m_6443_(Entity.class, aabb, e -> e.m_6095_().m_204039_(slugTag)
						&& (e instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == player))
				.stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20275_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_)))
				.findFirst().orElse(null);

		// Null or any match that is not a SlugEntity ends the call without a message.
		if (!(targetEntity instanceof SlugEntity slug))
			return;

		// The same owner check as the filter, now made on the SlugEntity itself.
		if (!slug.m_21824_() || slug.m_269323_() != player)
			return;

		// Below trust level 5 the player gets a red (§c) message and the slug stays where it is.
		if (slug.trustLevel < 5) {
			player.m_5661_(Component.m_237113_("§c" + slug.m_5446_().getString() + " doesn't trust you enough yet!")
					.m_130938_(style -> style.m_131155_(true)), true);
			return;
		}

		// These four values are set to 0 before saving, so the stored tag carries zeros for them
		// rather than the slug's current values.
		slug.m_146922_(0);
		slug.f_19859_ = 0;
		slug.m_5616_(0);
		slug.f_20886_ = 0;

		slug.m_21530_();

		CompoundTag nbt = new CompoundTag();
		slug.m_20223_(nbt);
		// m_20223_ fills nbt with the slug's data, and the "id" key from m_20078_ is added next to
		// it.
		nbt.m_128359_("id", slug.m_20078_());

		// The slug is removed only after m_36360_ returns true; when it returns false the slug
		// stays in the world and the player is told both shoulders are occupied.
		if (player.m_36360_(nbt)) {
			slug.m_146870_();
			player.m_5661_(Component.m_237113_("§a" + slug.m_5446_().getString() + " hopped onto your shoulder!")
					.m_130938_(style -> style.m_131155_(true)), true);
		} else {
			player.m_5661_(Component.m_237113_("§cBoth shoulders are occupied!"), true);
		}
	}
}
