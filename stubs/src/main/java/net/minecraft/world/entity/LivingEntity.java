// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity extends Entity {

    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health;

    public LivingEntity(EntityType type, Attribute... attributes) {
        super(type);
        for (Attribute attribute : attributes) {
            this.attributes.put(attribute, new AttributeInstance(attribute));
        }
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21233_() {
        return (float) m_21051_(Attributes.f_22276_).getBaseValue();
    }

    /**
     * This stores any value as given, unlike the game, which clamps health between zero and the
     * maximum health.
     */
    public void m_21153_(float health) {
        this.health = health;
    }

    public float getHealth() {
        return health;
    }
}
