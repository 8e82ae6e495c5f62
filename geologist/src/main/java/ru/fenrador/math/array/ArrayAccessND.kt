/*
 * Declares no members, so any type can implement it without extra code.
 */
package ru.fenrador.math.array

interface ArrayAccessND
