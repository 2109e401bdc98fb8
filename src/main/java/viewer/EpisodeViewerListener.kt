package viewer

/**
 * The episode a viewer screen shows, by id.
 */
interface EpisodeViewerListener {
    val episodeId: String
}
