// Stand-in for the game's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {

    public static final Attribute f_22276_ = new Attribute("max_health", 20);
    public static final Attribute f_22281_ = new Attribute("attack_damage", 2);
    public static final Attribute f_22284_ = new Attribute("armor", 0);
    public static final Attribute f_22285_ = new Attribute("armor_toughness", 0);
    public static final Attribute f_22279_ = new Attribute("movement_speed", 0.7);
}
