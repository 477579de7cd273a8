package com.example.tensuramagiculeengineering.compat;

import net.neoforged.fml.ModList;

/** Runtime mod-presence checks. Compat code only loads when its mod is present. */
public final class CompatMods {

    /**
     * Read once when the class is first loaded; changes to the mod list after that are not seen.
     */
    public static final boolean CREATE = ModList.get().isLoaded("create");
    public static final boolean IMMERSIVE_ENGINEERING = ModList.get().isLoaded("immersiveengineering");
    public static final boolean CURIOS = ModList.get().isLoaded("curios");
    public static final boolean TENSURA = ModList.get().isLoaded("tensura");

    private CompatMods() {}
}
