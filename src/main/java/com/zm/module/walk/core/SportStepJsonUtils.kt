package com.zm.module.walk.core

/**
 * Distance, time and calories of a walk, each worked out from its step count.
 */
object SportStepJsonUtils {
    /** Metres covered by one step. */
    private const val STRIDE_METRES = 0.7

    /** Steps walked in one minute. */
    private const val STEPS_PER_MINUTE = 100

    /** Kilocalories burnt by one step. */
    private const val KCAL_PER_STEP = 0.04

    /** Kilometres, two decimals. */
    fun getDistanceByStep(steps: Long): String = "%.2f".format(steps * STRIDE_METRES / 1000)

    /** Whole minutes. */
    fun getTimeByStep(steps: Long): String = (steps / STEPS_PER_MINUTE).toString()

    /** Kilocalories, one decimal. */
    fun getCalorieByStep(steps: Long): String = "%.1f".format(steps * KCAL_PER_STEP)
}
