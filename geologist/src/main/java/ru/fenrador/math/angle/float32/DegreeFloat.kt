/*
 * Holds a degree angle as a Float; RadianFloat.toDegree produces it.
 */
package ru.fenrador.math.angle.float32

@JvmInline
value class DegreeFloat(val value: Float)
