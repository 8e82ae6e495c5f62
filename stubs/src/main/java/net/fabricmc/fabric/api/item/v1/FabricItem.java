// Stand-in for Fabric API's FabricItem, which Fabric injects into every item.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1799;

public interface FabricItem {
    /**
     * Always empty here; Fabric gives the vanilla recipe remainder.
     */
    default class_1799 getRecipeRemainder(class_1799 stack) { return class_1799.field_8037; }
}
