/*
 * Declares the capebanner mod entry point; its constructor does nothing.
 */
package com.cytevia.capebanner;

import net.neoforged.fml.common.Mod;

@Mod("capebanner")
public class CapebannerNeoForge {
    public CapebannerNeoForge() {
    }
}
