// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * This event cannot be canceled, unlike Forge's event of the same name.
 */
public record EntityJoinLevelEvent(Entity getEntity, Level getLevel) {
}
