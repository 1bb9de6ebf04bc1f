/*
 * Forge mod entry point whose constructor registers the common config and subscribes the event
 * handler class to the Forge event bus.
 */
package com.dradalix.dradalix;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(DradaLix.MOD_ID)
public class DradaLix {

    /**
     * Also used as the modid in the event handler's subscriber annotation.
     */
    public static final String MOD_ID = "dradalix";
    public static final Logger LOGGER = LogUtils.getLogger();

    public DradaLix() {
        // Register our config
        DradaLixConfig.register();

        // Register event handler on the Forge event bus
        MinecraftForge.EVENT_BUS.register(DradaLixEventHandler.class);

        LOGGER.info("[DradaLix] Mod initialized! Bosses will be much harder now.");
    }
}
