package repository

import okhttp3.OkHttpClient

/**
 * Settings shared by the connections to a remote repository: the HTTP client they go through.
 */
class RepositoryConfig(val okHttpClient: OkHttpClient = OkHttpClient())
