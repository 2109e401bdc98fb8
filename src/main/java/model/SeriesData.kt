package model

/**
 * The series a screen shows, by id.
 */
interface SeriesData {
    val seriesId: String
}
