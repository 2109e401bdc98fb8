package app.text

import retrofit2.HttpException

/** True if this throwable is a Retrofit [HttpException] with status code 404. */
fun Throwable.isHttpNotFound(): Boolean = this is HttpException && this.code() == 404
