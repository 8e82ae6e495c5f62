/*
 * Shows the outcome of one ore scan: the signals are reduced once, at construction, to an
 * approximation, and every display value (direction and vertical advice, ore percent and
 * indicator, confidence percent and tier) is derived from it in field initializers. method_25426
 * then stacks text rows 15 pixels apart, adding each row only when its data exists, followed by
 * tips from buildHelpers and a close button. method_25394 paints the background texture before the
 * superclass output.
 */
package ru.fenrador.geologist.gui

import kotlin.math.roundToInt

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_124
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_437

import ru.fenrador.geologist.model.GeologistScanner
import ru.fenrador.geologist.signal.approximate
import ru.fenrador.geologist.types.DirectionAdvice
import ru.fenrador.geologist.types.OreIndicator
import ru.fenrador.geologist.types.VerticalAdvice
import ru.fenrador.geologist.util.byComponent
import ru.fenrador.geologist.util.move
import ru.fenrador.math.axis_aligned.int32.Box2i
import ru.fenrador.math.vector.int32.Vector2i

@Environment(EnvType.CLIENT)
class GeologistKitResultScreen(
    val scanResult: GeologistScanner.ScanResult,
) : class_437(class_2561.method_43471("item.geologist.gui.results.title")) {
    val BACKGROUND_RESULT = class_2960("geologist", "textures/gui/background_result.png")

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above every field
     * that reads approximation.
     */
    val approximation = scanResult.signals.approximate()

    val directionAdvice = approximation.direction?.let { DirectionAdvice.from(it) }
    val verticalAdvice = approximation.direction?.let { VerticalAdvice.from(it) }
    /**
     * A missing strength counts as 0; an average of 0.437 gives 43.7, rounded to 44, and values
     * above 1 clamp to 100.
     */
    val orePercent = (((approximation.strength?.average ?: 0f) * 100).roundToInt()).coerceIn(0, 100)
    val oreIndicator = approximation.strength?.let { OreIndicator.from(it) }
    /**
     * The tier is chosen from the rounded percent: summary 0.746 gives 75 and EXCEPTIONAL, while
     * 0.744 gives 74 and HIGH.
     */
    val confidencePercent = ((approximation.confidence.summary * 100).roundToInt()).coerceIn(0, 100)
    val confidenceState = when {
        confidencePercent >= 75 -> ConfidenceState.EXCEPTIONAL
        confidencePercent >= 50 -> ConfidenceState.HIGH
        confidencePercent >= 25 -> ConfidenceState.MODERATE
        else -> ConfidenceState.LOW
    }

    @Environment(EnvType.CLIENT)
    enum class ConfidenceState {
        /**
         * Lowercased constant names become translation key suffixes, so renaming a constant
         * changes which key is looked up.
         */
        LOW, MODERATE, HIGH, EXCEPTIONAL
    }

    override fun method_25426() {
        super.method_25426()
        // Zero-height, 200-wide row template, offset from half of field_22789 and field_22790; the
        // first row sits 115 pixels above the button's top.
        var templateArea = Box2i.byComponent(
            field_22789 / 2 - 115,
            field_22790 / 2 - 65, 200, 0,
        )

        // Returns the current box and then shifts the template down 15, so a skipped row leaves no
        // gap; the third call yields offset +30.
        fun nextArea() = templateArea.also {
            templateArea = templateArea.move(Vector2i(0, 15))
        }

        // 1. Название руды
        val targetName = scanResult.targetOre.method_9518()
        GUIBuilder.addText(this, nextArea(), targetName, GUIBuilder.DEFAULT_TEXT_COLOR, false, null)

        // 2. Достоверность
        val confidenceText = class_2561.method_43469("geologist.gui.results.confidence", class_2561.method_43471(
            "geologist.gui.results.confidence.${confidenceState.name.lowercase()}"), confidencePercent)
            .method_27692(
            when (confidenceState) {
                ConfidenceState.EXCEPTIONAL -> class_124.field_1060
                ConfidenceState.HIGH -> class_124.field_1077
                ConfidenceState.MODERATE -> class_124.field_1054
                ConfidenceState.LOW -> class_124.field_1061
            }
        )
        GUIBuilder.addText(this, nextArea(), confidenceText, GUIBuilder.DEFAULT_TEXT_COLOR, true, HorizontalAlign.LEFT)

        // 3. Направление по горизонтали и вертикали
        val horizontal = directionAdvice?.name?.lowercase()
        val vertical = verticalAdvice?.name?.lowercase()

        // The combined key takes both advice names as arguments, whereas the vertical-only key
        // embeds the name in the key itself.
        if (horizontal != null && vertical != null) {
            GUIBuilder.addText(
                this,
                nextArea(),
                class_2561.method_43469(
                    "geologist.gui.results.horizontal_and_vertical",
                    class_2561.method_43471("geologist.gui.results.horizontal.$horizontal"),
                    class_2561.method_43471("geologist.gui.results.vertical.$vertical")
                ).method_27692(class_124.field_1075),
                GUIBuilder.DEFAULT_TEXT_COLOR,
                true,
                HorizontalAlign.LEFT
            )
        } else if (horizontal != null) {
            GUIBuilder.addText(
                this,
                nextArea(),
                class_2561.method_43469(
                    "geologist.gui.results.horizontal_only",
                    class_2561.method_43471("geologist.gui.results.horizontal.$horizontal")
                ).method_27692(class_124.field_1075),
                GUIBuilder.DEFAULT_TEXT_COLOR,
                true,
                HorizontalAlign.LEFT
            )
        } else if (vertical != null) {
            GUIBuilder.addText(
                this,
                nextArea(),
                class_2561.method_43471("geologist.gui.results.vertical_only.$vertical")
                    .method_27692(class_124.field_1075),
                GUIBuilder.DEFAULT_TEXT_COLOR,
                true,
                HorizontalAlign.LEFT
            )
        }

        // 4. Прогноз запасов
        if (oreIndicator != null) {
            GUIBuilder.addText(
                this,
                nextArea(),
                class_2561.method_43469(
                    "geologist.gui.results.ore_indicator",
                    class_2561.method_43471("geologist.gui.results.ore_indicator.${oreIndicator.name.lowercase()}"),
                    orePercent
                ).method_27692(class_124.field_1065),
                GUIBuilder.DEFAULT_TEXT_COLOR,
                true,
                HorizontalAlign.LEFT
            )
        }

        // 5. Подсказки
        val helpers = buildHelpers()
        // At most eight rows occur (name, confidence, direction, ore, tips header, three tips), so
        // the last starts at +40, above the button at +50.
        if (helpers.isNotEmpty()) {
            GUIBuilder.addText(
                this,
                nextArea(),
                class_2561.method_43471("item.geologist.gui.results.tips").method_27692(class_124.field_1080),
                GUIBuilder.DEFAULT_TEXT_COLOR,
                true,
                HorizontalAlign.LEFT
            )
            for (tip in helpers) {
                // Each tip gets a literal bullet prefix and the same formatting as the header.
                GUIBuilder.addText(
                    this,
                    nextArea(),
                    class_2561.method_43470("• ").method_10852(tip).method_27692(class_124.field_1080),
                    GUIBuilder.DEFAULT_TEXT_COLOR,
                    true,
                HorizontalAlign.LEFT
                )
            }
        }

        // Кнопка — по центру по горизонтали
        val buttonArea = Box2i.byComponent(
            field_22789 / 2 - 50,
            field_22790 / 2 + 50,
            100, 20
        )

        val buttonTitle = class_2561.method_43471("item.geologist.gui.results.close")

        // Clicking calls method_25419 on this screen.
        GUIBuilder.addButton(this, buttonArea, buttonTitle) {
            method_25419()
        }
    }


    /**
     * Integer division centers the fixed 250x150 image; a width of 480 gives centerX 115, and an
     * odd remainder rounds toward zero.
     */
    private fun drawWindowBackground(graphics: class_332, width: Int, height: Int) {
        val textureWidth = 250  // Ширина текстуры (фиксированная)
        val textureHeight = 150  // Высота текстуры

        // Центрируем фон
        val centerX = (width - textureWidth) / 2
        val centerY = (height - textureHeight) / 2

        // Вся текстура в натуральном размере
        graphics.method_25293(
            BACKGROUND_RESULT,
            centerX,           // экранный X
            centerY,           // экранный Y
            textureWidth, textureHeight,  // размеры на экране = размер текстуры
            0f, 0f,            // UV начало
            textureWidth, textureHeight,  // размер области в текстуре — ВСЁ изображение
            textureWidth, textureHeight   // размер текстуры — 250x150
        )
    }


    /**
     * Calls draw in sequence, so later output overlays earlier; drawing the texture before super
     * keeps the superclass output on top of it.
     */
    override fun method_25394(graphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        this.method_25420(graphics)
        drawWindowBackground(graphics, field_22789, field_22790)
        super.method_25394(graphics, mouseX, mouseY, partialTick)
    }

    /**
     * Tips depend on confidence scores with inclusive 0.5 limits: a countScore of exactly 0.5
     * still asks for more probes, so the list holds zero to three entries.
     */
    private fun buildHelpers(): List<class_2561> {
        val tips = mutableListOf<class_2561>()
        val strength = approximation.strength

        if (approximation.confidence.countScore <= 0.5f) {
            tips.add(class_2561.method_43471("item.geologist.gui.tip.more_probes"))
        }
        if (approximation.confidence.geometryScore <= 0.5f) {
            tips.add(class_2561.method_43471("item.geologist.gui.tip.spread_probes"))
        }


        // no_ore and ambiguous_results exclude each other; the ambiguity tip applies only when a
        // strength was found but the direction is absent or scores at most 0.5.
        if (strength == null) {
            tips.add(class_2561.method_43471("item.geologist.gui.tip.no_ore"))
        } else {
            if (approximation.direction == null || approximation.confidence.directionScore <= 0.5f) {
                tips.add(class_2561.method_43471("item.geologist.gui.tip.ambiguous_results"))
            }
        }
        return tips
    }

}
