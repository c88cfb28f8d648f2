/*
 * Holds the coin amounts a settings response carries, each read by Gson from the JSON key named in
 * its SerializedName annotation.
 */
package com.dorsaza.findthedifference.network.models.responces

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it has no generated equals, copy or toString. Parsing
 * follows SerializedName, so the Kotlin property names, including the finis-prefixed ones, can
 * change without altering which JSON keys are read.
 */
class SettingsResponseData(
    @SerializedName("start_coin_count")
    val startCoinCount: Int,
    @SerializedName("daily_bonus_coin_count")
    val dailyBonusCoinCount: Int,
    @SerializedName("open_level_coin_count")
    val openLevelCoinCount: Int,
    @SerializedName("watch_video_coin_count")
    val watchVideoCoinCount: Int,
    @SerializedName("first_single_diff_find_coin_count")
    val firstSingleDiffFindCoinCount: Int,
    @SerializedName("second_single_diff_find_coin_count")
    val secondSingleDiffFindCoinCount: Int,
    @SerializedName("third_single_diff_find_coin_count")
    val thirdSingleDiffFindCoinCount: Int,
    @SerializedName("fourth_single_diff_find_coin_count")
    val fourthSingleDiffFindCoinCount: Int,
    @SerializedName("fifth_single_diff_find_coin_count")
    val fifthSingleDiffFindCoinCount: Int,
    @SerializedName("skip_level_coin_count")
    val skipLevelCoinCount: Int,
    @SerializedName("finish_level_no_video_coin_count")
    val finisLevelNoVideoCoinCount: Int,
    @SerializedName("finish_level_video_coin_count")
    val finisLevelVideoCoinCount: Int
)
