package com.dradalix.dradalix;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = DradaLix.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DradaLixEventHandler {

    /**
     * Fires every time ANY entity is added to the world (loads in or spawns).
     * We check the registry ID and apply buffs if it matches our config.
     */
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        // Only run on the server side — never on the client
        if (event.getLevel().m_5776_()) return;
        // Non-living entities such as items and projectiles have no attributes to buff.
        if (!(event.getEntity() instanceof LivingEntity living)) return;

        // Get the mob's registry ID, e.g. "minecraft:wither" or "alexsmobs:warped_mosco"
        ResourceLocation registryName = ForgeRegistries.ENTITY_TYPES.getKey(living.m_6095_());
        // Entity types missing from the Forge registry cannot be matched against config ids.
        if (registryName == null) return;

        String entityKey = registryName.toString(); // "modid:mobname"

        // Search through config entries for a match
        for (String entry : DradaLixConfig.MOB_ENTRIES.get()) {
            // Config may be edited after loading, so each entry is revalidated before indexing
            // parts[1..5].
            if (!DradaLixConfig.isValidEntry(entry)) continue;

            String[] parts = entry.split(",");
            String configKey = parts[0].trim();

            // Comparison ignores case but not surrounding spaces in the stored id, only those
            // trimmed here.
            if (!configKey.equalsIgnoreCase(entityKey)) continue;

            // We found a match! Parse the stats.
            double maxHealth       = Double.parseDouble(parts[1].trim());
            double attackDamage    = Double.parseDouble(parts[2].trim());
            double armor           = Double.parseDouble(parts[3].trim());
            double armorToughness  = Double.parseDouble(parts[4].trim());
            double movementSpeed   = Double.parseDouble(parts[5].trim());

            float oldMax = living.m_21233_();
            // Apply each attribute — -1 means "keep the default"
            applyIfValid(living.m_21051_(Attributes.f_22276_),           maxHealth,      "maxHealth");
            applyIfValid(living.m_21051_(Attributes.f_22281_),        attackDamage,   "attackDamage");
            applyIfValid(living.m_21051_(Attributes.f_22284_),                armor,          "armor");
            applyIfValid(living.m_21051_(Attributes.f_22285_),      armorToughness, "armorToughness");
            applyIfValid(living.m_21051_(Attributes.f_22279_),       movementSpeed,  "movementSpeed");

            // Heal the mob to its new max HP
            if (living.m_21233_() != oldMax) living.m_21153_(living.m_21233_());

            DradaLix.LOGGER.info("[DradaLix] Buffed {} | HP={} DMG={} Armor={} Toughness={} Speed={}",
                    entityKey,
                    living.m_21233_(),
                    attackDamage == -1 ? "default" : attackDamage,
                    armor == -1 ? "default" : armor,
                    armorToughness == -1 ? "default" : armorToughness,
                    movementSpeed == -1 ? "default" : movementSpeed
            );

            // Only the first matching entry applies; later duplicates for the same mob are
            // ignored.
            return; // No need to check more entries for this entity
        }
    }

    /**
     * Helper method. If the attribute exists and value is not negative, set the attribute base value.
     */
    private static void applyIfValid(AttributeInstance attribute, double value, String attributeName) {
        // Attribute is null when the mob type has no such attribute registered, e.g. attack damage
        // on some mobs.
        if (attribute == null) return;
        // Any other negative is skipped too, so -5 also keeps the default; zero is applied, e.g.
        // speed 0 leaves a mob unable to walk.
        if (value == -1) return; // -1 means "don't touch this attribute"
        if (value < 0) return;   // Safety check for invalid values
        attribute.m_22100_(value);
    }
}
