// Stand-in for the game server: starts the mod, loads its configs, lets the named mobs join a level.
package net.minecraftforge.server;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;

import java.nio.file.Path;

import com.dradalix.dradalix.DradaLix;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class StandInServer {

    public static void main(String[] args) {
        new DradaLix();
        ModLoadingContext.get().configs.forEach((fileName, spec) -> spec.load(Path.of("config", fileName)));
        Attribute[] attributes = {f_22276_, f_22281_, f_22284_, f_22285_, f_22279_};
        for (String id : args) {
            EntityType type = new EntityType();
            ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
            LivingEntity mob = new LivingEntity(type, attributes);
            MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(mob, new Level(false)));
            String line = id + " health=" + mob.getHealth();
            for (Attribute attribute : attributes) {
                line += " " + attribute.name() + "=" + mob.m_21051_(attribute).getBaseValue();
            }
            System.out.println(line);
        }
    }
}
