/*
 * Holds shared numeric constants; JvmName sets the class name Java callers use.
 */
@file:JvmName("ConstsKt")

package rtx.sha.dersmn16

const val ZERO = 0
const val ONE = 1
const val THIRDY = 30L
const val HUNDRED = 100;
