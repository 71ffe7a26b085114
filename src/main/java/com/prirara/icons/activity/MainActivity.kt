package com.prirara.icons.activity

const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

/**
 * This is a length in milliseconds, so 3000L is three seconds.
 */
const val GAME_LENGTH_MILLISECONDS = 3000L
