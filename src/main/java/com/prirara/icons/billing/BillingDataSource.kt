package com.prirara.icons.billing

/**
 * Reconnect timer bounds are 1,000 ms to start and 900,000 ms at most.
 */
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15 * 60 * 1000L // 15 minutes
private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
private const val SKU_DETAILS_REQUERY_TIME = 4 * 60 * 60 * 1000L // 4 hours
