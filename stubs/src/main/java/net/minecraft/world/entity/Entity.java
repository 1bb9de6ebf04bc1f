// Stand-in for the game's Entity.
package net.minecraft.world.entity;

public class Entity {

    private final EntityType type;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType m_6095_() {
        return type;
    }
}
