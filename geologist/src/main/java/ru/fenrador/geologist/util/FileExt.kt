package ru.fenrador.geologist.util

import java.io.File

/**
 * Creates the directories that this file is to be written in.
 */
fun File.createDirectoryForFile() {
    // A bare file name has no parent, so nothing is created.
    parentFile?.mkdirs()
}
