/*
 * Implements a tool item that records the positions of sample blocks in the stack's stored kit
 * data and later runs an ore scan from them. addProbeAction reads the clicked block and hands it
 * to addProbe, which checks the sample-block rule, the per-level probe limit and duplicates before
 * writing the larger probe set back through GeologistKitNbt. scan needs a block from the level's
 * config list and at least level.minProbes probes; it runs GeologistScanner over them and replaces
 * the stored data with an empty probe set plus the result. dropProbes clears the probes without
 * scanning, and the client-only callbacks let the client react when the kit is used or a probe is
 * tried.
 */
package ru.fenrador.geologist.model

import kotlin.time.measureTimedValue

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_124
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1271
import net.minecraft.class_1304
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1831
import net.minecraft.class_1836
import net.minecraft.class_1838
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2561
import net.minecraft.class_2680
import net.minecraft.class_2960
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3481
import net.minecraft.class_7923

import ru.fenrador.geologist.GeologistMod
import ru.fenrador.geologist.data.GeologistKitData
import ru.fenrador.geologist.data.GeologistKitNbt
import ru.fenrador.geologist.util.toVector3i
import ru.fenrador.math.vector.int32.Vector3i

/**
 * A geologist's kit item.
 *
 * Collects probes from sample blocks and scans the area for ores.
 * Per-level specifics of this item are managed by [GeologistKitLevel] instance.
 */

class GeologistKitItem(
    val level: GeologistKitLevel,
    settings: class_1792.class_1793?,
) :
    class_1831(GeologistKitTool, settings) {

    /**
     * Null until assigned elsewhere; it is invoked only when the player's world is the client,
     * from both use overrides.
     */
    @Environment(EnvType.CLIENT)
    var onOpenKit: ((class_1657, class_1799, GeologistKitItem) -> Unit)? = null

    /**
     * Gets the full CollectResult, including the ones that failed, but only on the client.
     */
    @Environment(EnvType.CLIENT)
    var onAddProbe: ((class_1657, class_1799, GeologistKitItem, CollectResult) -> Unit)? = null

    /**
     * Returns the same value for every stack and block state.
     */
    override fun method_7865(stack: class_1799, state: class_2680): Float {
        return 0.5f
    }

    /**
     * Looks up a block by its string identifier; returns null if it resolves to air.
     */
    private fun getBlockByIdentifier(name: String): class_2248? {
        // Identifiers equal to the block compared on the next line give null, so analyzeItems
        // drops them through mapNotNull.
        val block = class_7923.field_41175.method_10223(class_2960(name))
        if (block == class_2246.field_10124) return null
        return block
    }

    /**
     * Check if the given block can be analyzed by the Kit.
     */
    fun canAnalyzeBlock(block: class_2248): Boolean {
        // analyzeItems is rebuilt from the config on every call, so a config change is seen at
        // once.
        return analyzeItems.contains(block)
    }

    /**
     * Get the config matching the Kit level.
     */
    val kitConfig: GeologistKitItemConfig
        get() {
            val config: GeologistConfig = GeologistMod.config
            // The when covers the four levels used here and returns that level's section of the
            // global config.
            return when (level) {
                GeologistKitLevel.LOW -> config.lowKit
                GeologistKitLevel.MEDIUM -> config.mediumKit
                GeologistKitLevel.HIGH -> config.highKit
                GeologistKitLevel.MASTER -> config.masterKit
            }
        }

    /**
     * Get list of blocks, that can be analyzed by the Kit.
     */
    val analyzeItems: List<class_2248>
        get() {
            // Names that resolve to the excluded block are skipped quietly and no error is raised.
            return kitConfig.allowedBlockNames.mapNotNull {
                getBlockByIdentifier(it)
            }
        }

    /**
     * Missing data counts as EMPTY, so a stack with no stored data and no probes returns false and
     * plays no sound.
     */
    fun dropProbes(stack: class_1799, player: class_1657): Boolean {
        val isClient = player.method_37908().field_9236
        val lastData = GeologistKitNbt.get(stack) ?: GeologistKitData.EMPTY
        val nextData = lastData.copy(collectedProbes = setOf())

        // Data class equality: if lastData already holds no probes, the copy is equal and nothing
        // is written.
        if (lastData == nextData) return false
        GeologistKitNbt.put(stack, nextData)

        // play break sound on client
        if (isClient) {
            player.method_5783(class_3417.field_15075, 1F, 1F)
        }
        return true
    }

    /**
     * Checks the integrity of the player's action and adds it to the list of collected probes if success.
     */
    fun addProbeAction(world: class_1937, blockPos: class_2338, stack: class_1799, player: class_1657): Boolean {
        val isClient = player.method_37908().field_9236
        val blockState = world.method_8320(blockPos)
        // A null block state ends the action with false before any sound is played.
        val targetBlock = blockState?.method_26204() ?: return false

        val result = addProbe(player, stack, targetBlock, blockPos.toVector3i())
        if (isClient) {
            // The callback runs before the sound, with whatever result addProbe gave, failures
            // included.
            onAddProbe?.invoke(player, stack, this, result)
        }

        // This when covers all four CollectResultState values, so a new value must be given a
        // sound here.
        val soundEvent = when (result.state) {
            CollectResultState.SUCCESS_ADDED -> class_3417.field_34376
            CollectResultState.BLOCK_NOT_SUPPORTED -> class_3417.field_14624.comp_349()
            CollectResultState.ALREADY_COLLECTED -> class_3417.field_15204.comp_349()
            CollectResultState.LIMIT_REACHED -> class_3417.field_14624.comp_349()
        }

        player.method_5783(soundEvent, 1F, 1F)
        // Only a newly added probe counts as success; a duplicate or a block at the limit returns
        // false.
        return result.state == CollectResultState.SUCCESS_ADDED
    }

    override fun method_7836(world: class_1937, player: class_1657, hand: class_1268): class_1271<class_1799> {
        val stack = player.method_5998(hand)
        val isClient = player.method_37908().field_9236
        if (isClient) {
            onOpenKit?.invoke(player, stack, this)
        }
        // The stack is read again from the hand and returned unchanged, on the server as well as
        // the client.
        return class_1271.method_22427(player.method_5998(hand))
    }

    override fun method_7884(context: class_1838): class_1269 {
        // Without a player the call returns a fixed result and does not open the kit.
        val player = context.method_8036() ?: return class_1269.field_5811
        val isClient = player.method_37908().field_9236

        val stack = context.method_8041()
        if (isClient) {
            onOpenKit?.invoke(player, stack, this)
        }

        return class_1269.field_5812
    }

    override fun method_7851(
        stack: class_1799?,
        world: class_1937?,
        tooltip: MutableList<class_2561>,
        context: class_1836?,
    ) {
        tooltip.add(
            class_2561.method_43471("item.geologist.geologist_kit.tooltip.main").method_27692(class_124.field_1080)
        )
    }

    /* LOGIC */

    private fun addProbe(player: class_1657, stack: class_1799, sampleBlock: class_2248, targetPos: Vector3i): CollectResult {
        // Stacks with no stored data start from EMPTY, so the first probe can be added to a fresh
        // kit.
        val currentData = GeologistKitNbt.get(stack) ?: GeologistKitData.EMPTY

        if (!isSampleBlock(sampleBlock)) return CollectResult(
            state = CollectResultState.BLOCK_NOT_SUPPORTED,
            data = currentData,
            targetBlock = sampleBlock,
            targetPos = targetPos
        )
        // The limit is checked before duplicates. With maxProbes 3 and three stored probes,
        // clicking one of those positions again gives LIMIT_REACHED, not ALREADY_COLLECTED.
        if (currentData.collectedProbes.size >= level.maxProbes) return CollectResult(
            state = CollectResultState.LIMIT_REACHED,
            data = currentData,
            targetBlock = sampleBlock,
            targetPos = targetPos
        )

        val newData = currentData.copy(collectedProbes = currentData.collectedProbes + targetPos)
        // Adding a position the set already holds yields an equal set, so nothing is written and
        // the stack takes no damage.
        if (currentData == newData) {
            return CollectResult(
                state = CollectResultState.ALREADY_COLLECTED,
                data = newData,
                targetBlock = sampleBlock,
                targetPos = targetPos
            )
        }

        // The write also runs on the client, so the client's copy of the stack shows the new probe
        // at once.
        GeologistKitNbt.put(stack, newData)

        // Damage and the cooldown call are applied only when the world is not the client.
        if (!player.method_37908().field_9236) {
            stack.method_7956(level.damagePerProbe, player) {
                it.method_20235(class_1304.field_6173)
            }
            player.method_7357().method_7906(this, 8)
        }
        return CollectResult(
            state = CollectResultState.SUCCESS_ADDED,
            data = newData,
            targetBlock = sampleBlock,
            targetPos = targetPos
        )
    }

    fun scan(player: class_1657, stack: class_1799, oreBlock: class_2248):Boolean {
        // Throws if it is called from the client; callers must run scan on the server only.
        require(!player.method_37908().field_9236)
        if (!canAnalyze(stack, oreBlock)) return false

        // canAnalyze has already rejected missing data, so this return is only a second guard.
        val lastKitState = GeologistKitNbt.get(stack) ?: return false

        val world = player.method_37908()

        val (result, time) = measureTimedValue {
            // The probe set is turned into a list for the scanner; their order is whatever the set
            // iterates.
            GeologistScanner(world, lastKitState.collectedProbes.toList(), oreBlock, kitConfig).scan()
        }

        GeologistMod.logger.info("Scan for ${time.inWholeMilliseconds}ms")

        // The probes are used up by a scan: only the scanner result is kept, so more probes must
        // be gathered for the next scan.
        val nextKitState = GeologistKitData(emptySet(), result)
        GeologistKitNbt.put(stack, nextKitState)

        if (!player.method_37908().field_9236) {
            stack.method_7956(level.damagePerAnalyze, player) {
                it.method_20235(class_1304.field_6173)
            }
            player.method_7357().method_7906(this, 8)
        }

        world.method_8396(
            null,
            player.method_24515(),
            class_3417.field_14978,
            class_3419.field_15248,
            1F,
            1F
        )

        return true
    }

    private fun canAnalyze(stack: class_1799, oreBlock: class_2248): Boolean {
        // The block must be in the level's configured list, and the stored probes must number at
        // least level.minProbes. With minProbes 2 and one probe stored, the result is false.
        if (!canAnalyzeBlock(oreBlock)) return false

        val currentData = GeologistKitNbt.get(stack) ?: return false
        if (currentData.collectedProbes.size < level.minProbes) return false

        return true
    }

    private fun isSampleBlock(block: class_2248): Boolean {
        // A block qualifies if its default state carries any of the four tags or it is one of the
        // four listed blocks.
        return block.method_9564().method_26164(class_3481.field_25806)
                || block.method_9564().method_26164(class_3481.field_29822)
                || block.method_9564().method_26164(class_3481.field_15466)
                || block.method_9564().method_26164(class_3481.field_36265)
                || block == class_2246.field_10255
                || block == class_2246.field_10460
                || block == class_2246.field_10515
                || block == class_2246.field_10471
    }


    /**
     * Carries the data as it was after the attempt (unchanged unless SUCCESS_ADDED) so that
     * onAddProbe can show it.
     */
    data class CollectResult(
        val state: CollectResultState,
        val data: GeologistKitData, val targetBlock: class_2248,
        val targetPos: Vector3i,
    )

    enum class CollectResultState {
        SUCCESS_ADDED, BLOCK_NOT_SUPPORTED, ALREADY_COLLECTED, LIMIT_REACHED
    }
}
