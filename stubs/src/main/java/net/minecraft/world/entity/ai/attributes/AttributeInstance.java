// Stand-in for the game's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {

    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        baseValue = attribute.defaultValue();
    }

    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getBaseValue() {
        return baseValue;
    }
}
