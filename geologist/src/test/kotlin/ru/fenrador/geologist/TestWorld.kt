package ru.fenrador.geologist

import net.minecraft.class_1268
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2960
import net.minecraft.class_339
import net.minecraft.class_437
import net.minecraft.class_7923
import ru.fenrador.geologist.model.GeologistKitItem
import standin.Host

/** A kit from the item registry; the first session launches the mod. */
fun kit(level: Int): GeologistKitItem {
    // This reuses the running session, so repeated calls do not launch the mod again.
    Host.current() ?: Host()
    return class_7923.field_41178.method_10223(class_2960("geologist", "geologist_kit$level")) as GeologistKitItem
}

/** A session with stone around the origin, an iron vein at x 3..4, and geologist_kit1 in the main hand. */
fun stoneWorldWithKit(): Host {
    val host = Host()
    // A solid stone box of 21 by 11 by 21 blocks.
    for (x in -10..10) for (y in 55..65) for (z in -10..10) host.setBlock(class_2338(x, y, z), class_2246.field_10340.method_9564())
    // A 2x2x2 vein of eight iron ore blocks inside the stone.
    for (x in 3..4) for (y in 59..60) for (z in -1..0) host.setBlock(class_2338(x, y, z), class_2246.field_10212.method_9564())
    host.give(class_1268.field_5808, class_1799(kit(1)))
    return host
}

/** Probes on four sides of the vein, which lies east of their centre. */
val fourSides = listOf(class_2338(-6, 60, 0), class_2338(0, 60, -6), class_2338(6, 60, 0), class_2338(0, 60, 6))

/**
 * The ten ticks after each hit let the next hit count as a new sample.
 */
fun Host.hitAll(positions: List<class_2338>) = positions.forEach {
    attack(it)
    repeat(10) { tick() }
}

/**
 * This is null while no overlay message is shown.
 */
fun Host.hud() = client.field_1705.field_2018?.method_10851()

/**
 * Only class_339 widgets give labels. All other children are skipped.
 */
fun class_437.labels() = method_25396().mapNotNull { (it as? class_339)?.method_25369()?.method_10851() }

/**
 * If no button carries the label, first throws NoSuchElementException.
 */
fun class_437.press(label: String) = method_25396().filterIsInstance<net.minecraft.class_4264>().first { it.method_25369().method_10851() == label }.method_25306()
