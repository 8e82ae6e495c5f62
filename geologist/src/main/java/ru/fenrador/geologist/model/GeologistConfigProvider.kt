/*
 * Reads the kit settings from a JSON5 file into an in-memory cache. loadAndGet refreshes the cache
 * and get only returns it, so get gives defaults until loadAndGet runs.
 */
package ru.fenrador.geologist.model

import io.github.xn32.json5k.Json5
import kotlinx.serialization.builtins.nullable
import ru.fenrador.geologist.util.createDirectoryForFile
import java.nio.file.Paths

object GeologistConfigProvider {
    private val path = Paths.get("config/geologist.json5")
    private var config = GeologistConfig()

    private val JSON = Json5 {
        // Writes every field, even those equal to their defaults, so the saved file shows all
        // settings.
        encodeDefaults = true
        prettyPrint = true
    }

    fun loadAndGet(): GeologistConfig {
        val next = load()
        // A missing file, any read or parse error, or a file holding null all land here, and the
        // cached config is written over the file.
        if (next == null) {
            save(config)
        } else {
            config = next
        }
        return get()
    }

    private fun load(): GeologistConfig? {
        val file = path.toFile()
        if (!file.exists()) return null

        return try {
            JSON.decodeFromString(GeologistConfig.serializer().nullable, file.readText())
        } catch (e: Throwable) {
            null
        }
    }

    private fun save(config: GeologistConfig) {
        val file = path.toFile()
        // Creates the missing config directory first so the write can succeed.
        file.createDirectoryForFile()
        file.writeText(JSON.encodeToString(GeologistConfig.serializer(), config))
    }

    fun get(): GeologistConfig {
        return config
    }
}
