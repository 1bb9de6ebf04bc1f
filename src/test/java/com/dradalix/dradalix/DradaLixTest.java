/*
 * Tests run the mod against the stub game classes. start constructs DradaLix and, if given
 * entries, writes a mobs.entries list into a temporary dradalix-common.toml. It then loads the
 * spec registered under that name. join registers a fresh entity type under an id and posts a join
 * event for a living entity on the shared bus. The bus, registry and loading context are static,
 * so their state carries across calls and tests, but each join uses a new EntityType and the
 * registry keys by identity, so an earlier id never matches a later mob. Each entry is an id and
 * five numbers, and the tests check the first as max health, the second as attack damage, the
 * third as armor and the fifth as movement speed.
 */
package com.dradalix.dradalix;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

class DradaLixTest {

    @TempDir
    Path dir;

    private Path start(String... entries) throws Exception {
        new DradaLix();
        Path file = dir.resolve("dradalix-common.toml");
        // With no entries nothing is written, so the spec writes its default list into the file as
        // it loads.
        if (entries.length > 0) {
            Files.writeString(file, "[mobs]\nentries = [\"" + String.join("\", \"", entries) + "\"]\n");
        }
        // This throws if constructing DradaLix registered no spec under this file name, and
        // loading rewrites the file with the kept entries.
        ModLoadingContext.get().configs.get("dradalix-common.toml").load(file);
        return file;
    }

    private static LivingEntity join(String id, boolean clientSide, Attribute... attributes) {
        EntityType type = new EntityType();
        if (id != null) {
            ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
        }
        LivingEntity mob = new LivingEntity(type, attributes);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(mob, new Level(clientSide)));
        return mob;
    }

    private static double value(LivingEntity mob, Attribute attribute) {
        // This works only for attributes passed to join, because m_21051_ gives null for any
        // other.
        return mob.m_21051_(attribute).getBaseValue();
    }

    @Test
    void listedMobIsBuffedAndHealed() throws Exception {
        // No entries are given, so the wither's numbers come from the default list.
        start();
        LivingEntity wither = join("minecraft:wither", false, f_22276_, f_22281_, f_22284_, f_22285_, f_22279_);
        assertEquals(600, wither.getHealth());
        assertEquals(16, value(wither, f_22281_));
        assertEquals(8, value(wither, f_22284_));
        assertEquals(0.75, value(wither, f_22279_));
        // A repeat join leaves the lowered health of 100 in place rather than refilling it.
        wither.m_21153_(100);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(wither, new Level(false)));
        assertEquals(100, wither.getHealth());
    }

    @Test
    void configKeepsOnlyValidEntries() throws Exception {
        // The default list, as the spec writes it, ends with the elder guardian entry, and it has
        // four entries.
        assertTrue(Files.readString(start()).contains("\"minecraft:elder_guardian,200,18,14,-1,-1\"]"));
        assertEquals(4, DradaLixConfig.MOB_ENTRIES.get().size());

        // The second entry has an empty health field, so it is dropped from both the value and the
        // rewritten file.
        Path file = start("mymod:ogre,80,9,-1,-1,0.3", "mymod:bad,,1,2,3,4");
        assertEquals(List.of("mymod:ogre,80,9,-1,-1,0.3"), DradaLixConfig.MOB_ENTRIES.get());
        assertFalse(Files.readString(file).contains("mymod:bad"));

        // A space before a number is accepted, and -1 counts as a valid number.
        assertTrue(DradaLixConfig.isValidEntry("a:b, 1,2,3,4,-1"));
        // Seven fields, a trailing empty field, an id without a colon and a non-numeric field are
        // each rejected.
        assertFalse(DradaLixConfig.isValidEntry("a:b,1,2,3,4,5,6"));
        assertFalse(DradaLixConfig.isValidEntry("a:b,1,2,3,4,"));
        assertFalse(DradaLixConfig.isValidEntry("ab,1,2,3,4,5"));
        assertFalse(DradaLixConfig.isValidEntry("a:b,1,2,3,4,x"));
    }

    @Test
    void buffRules() throws Exception {
        // Two entries name the ogre, one in mixed case, and the wither's numbers other than health
        // are -1.
        start("MyMod:Ogre,-1,0,3,4,-5", "mymod:ogre,90,9,9,9,9", "minecraft:wither,600,-1,-1,-1,-1");
        LivingEntity ogre = join("mymod:ogre", false, f_22276_, f_22281_, f_22284_, f_22279_);
        // The ogre gets the first entry's numbers, not the second's. A health of -1 keeps 20, an
        // attack of 0 is applied as 0, armor becomes 3, and a speed of -5 keeps 0.7. The ogre has
        // no toughness attribute, and that does not stop the others.
        assertEquals(20, ogre.m_21233_());
        assertEquals(0, value(ogre, f_22281_));
        assertEquals(3, value(ogre, f_22284_));
        assertEquals(0.7, value(ogre, f_22279_));

        // The wither entry would give 600, but a client-side join leaves the default of 20.
        LivingEntity onClient = join("minecraft:wither", true, f_22276_);
        // A plain Entity with the wither's type, posted on the server side, has to be passed over
        // without an error.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(new Entity(onClient.m_6095_()), new Level(false)));
        assertEquals(20, onClient.m_21233_());
        // A type with no registered id is left unchanged.
        assertEquals(20, join(null, false, f_22276_).m_21233_());
        // A registered id that no entry lists is left unchanged.
        assertEquals(20, join("minecraft:husk", false, f_22276_).m_21233_());
    }
}
