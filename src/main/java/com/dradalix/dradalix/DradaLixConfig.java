/*
 * Builds a Forge config spec with one list of mob buff entries under a "mobs" section, all inside
 * a static initializer. Each entry is a comma-separated registry id followed by five numbers.
 * isValidEntry checks that shape both as the list's element validator and from the event handler
 * before parsing. register attaches the spec as the common file dradalix-common.toml.
 */
package com.dradalix.dradalix;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class DradaLixConfig {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * Read through get() on every entity join, and its defaults buff four vanilla bosses.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> MOB_ENTRIES;

    static {
        BUILDER.comment(
            "DradaLix - Universal Mob Buff Config",
            "",
            "Add any mob from any mod using this format:",
            "  \"modid:mobname,maxHealth,attackDamage,armor,armorToughness,movementSpeed\"",
            "",
            "Use -1 to keep the default value for that attribute.",
            "",
            "Attribute reference:",
            "  maxHealth      - Max HP  (Wither=300, Warden=500, Dragon=200, ElderGuardian=80)",
            "  attackDamage   - Melee damage per hit",
            "  armor          - Damage reduction (0-30)",
            "  armorToughness - Ignores armor piercing (0-20)",
            "  movementSpeed  - Walk speed (zombie~0.23, wither~0.6)",
            "",
            "Examples from other mods:",
            "  \"alexsmobs:warped_mosco,800,25,-1,-1,-1\"",
            "  \"irons_spellbooks:archlich,1200,40,10,5,-1\"",
            "  \"quark:stoneling,150,12,-1,-1,-1\""
        ).push("mobs");

        // Default entries to get you started
        MOB_ENTRIES = BUILDER
                .comment("List of mob entries to buff")
                .defineListAllowEmpty(
                        "entries",
                        Arrays.asList(
                            // minecraft vanilla bosses
                            "minecraft:wither,600,16,8,-1,0.75",
                            "minecraft:ender_dragon,400,12,-1,-1,-1",
                            "minecraft:warden,1000,45,6,4,-1",
                            "minecraft:elder_guardian,200,18,14,-1,-1"
                        ),
                        // Validate each entry is a correctly formatted string
                        entry -> entry instanceof String s && isValidEntry(s)
                );

        // pop closes the "mobs" section opened by push, so the key becomes mobs.entries, and build
        // must follow every define.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    /**
     * Checks if a config entry string is correctly formatted.
     * Expected: "modid:mobname,maxHealth,attackDamage,armor,armorToughness,movementSpeed"
     */
    public static boolean isValidEntry(String entry) {
        // split drops trailing empty strings, so "a:b,1,2,3,4," yields five parts and fails, while
        // "a:b,1,2,3,4,5" yields six and passes.
        String[] parts = entry.split(",");
        if (parts.length != 6) return false;
        // Requires only a colon somewhere in the id, which is not checked against any registry.
        if (!parts[0].contains(":")) return false;
        for (int i = 1; i < 6; i++) {
            try {
                // Trim allows spaces after commas, and parseDouble also accepts "-1", "NaN" or
                // "1e3", so no range is enforced here.
                Double.parseDouble(parts[i].trim());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC, "dradalix-common.toml");
    }
}
