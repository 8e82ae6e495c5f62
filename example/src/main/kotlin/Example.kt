// One example session: the stand-in host launches the mod; a scripted player collects samples around an iron
// vein, opens the kit, analyzes for iron and reads the result screen.
import net.minecraft.class_1268
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2960
import net.minecraft.class_4185
import net.minecraft.class_437
import net.minecraft.class_7842
import net.minecraft.class_7923
import ru.fenrador.geologist.gui.BlockButtonWidget
import ru.fenrador.geologist.gui.GeologistKitResultScreen
import standin.Host

/**
 * Builds a stone world, collects four samples, opens the kit, presses the iron button and polls
 * until the result screen appears, printing each stage.
 */
fun main() {
    val host = Host()

    // A world of stone with an iron vein east of the middle, on both sides.
    for (x in -10..10) for (y in 55..65) for (z in -10..10) {
        host.setBlock(class_2338(x, y, z), class_2246.field_10340.method_9564())
    }
    // The vein fills x 3..4, y 59..60, z -1..0, which is eight blocks east of the probes' centre
    // at the origin.
    for (x in 3..4) for (y in 59..60) for (z in -1..0) {
        host.setBlock(class_2338(x, y, z), class_2246.field_10212.method_9564())
    }

    // The kit is looked up by id in the item registry, which was filled when Host() launched the
    // mod.
    val kit = class_7923.field_41178.method_10223(class_2960("geologist", "geologist_kit1"))
    host.give(class_1268.field_5808, class_1799(kit))
    println("Holding: ${host.clientPlayer.method_6047()}")

    // The probes sit six blocks out on each horizontal axis, so their centre is the origin.
    for (pos in listOf(class_2338(-6, 60, 0), class_2338(0, 60, -6), class_2338(6, 60, 0), class_2338(0, 60, 6))) {
        host.attack(pos)
        println("Hit $pos: ${host.client.field_1705.field_2018?.method_10851()}")
        repeat(10) { host.tick() }
    }
    val serverKit = host.serverPlayer.method_6047()
    // CollectProbesTest counts one damage per sample, so four hits give 4 on the server.
    println("Kit damage: server ${serverKit.method_7919()}/${serverKit.method_7936()}, client ${host.clientPlayer.method_6047().method_7919()}")

    host.use(class_1268.field_5808)
    // A null frame means no screen opened, and error then stops the run.
    val selection = host.frame() ?: error("the kit's screen did not open")
    printScreen(selection)

    // first throws when no iron button exists, as it does with fewer than four samples.
    val ironButton = selection.method_25396().filterIsInstance<BlockButtonWidget>().first { it.block == class_2246.field_10212 }
    println("Pressing ${ironButton.block.method_9518().method_10851()}")
    ironButton.method_25306()

    var screen: class_437? = null
    // The result screen arrives after some ticks, not at once. This polls up to 200 times, 10 ms
    // apart, so it waits about two seconds before failing below.
    for (frame in 1..200) {
        host.tick()
        screen = host.frame()
        if (screen is GeologistKitResultScreen) break
        Thread.sleep(10)
    }
    if (screen !is GeologistKitResultScreen) error("no result screen")
    printScreen(screen)
    println("Server kit: ${host.serverPlayer.method_6047().method_7919()} damage, sounds ${host.serverWorld.sounds}")
}

/**
 * The when branches are tried in order, so a BlockButtonWidget prints its block name even if it is
 * also a class_4185. Children that match no branch print nothing.
 */
fun printScreen(screen: class_437) {
    println("== ${screen.method_25440().method_10851()} ==")
    for (child in screen.method_25396()) {
        when (child) {
            is BlockButtonWidget -> println("  [${child.block.method_9518().method_10851()}]")
            is class_4185 -> println("  [${child.method_25369().method_10851()}]")
            is class_7842 -> println("  ${child.method_25369().method_10851()}")
        }
    }
}
