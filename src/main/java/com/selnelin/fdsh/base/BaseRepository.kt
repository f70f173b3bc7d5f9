package com.selnelin.fdsh.base

/**
 * Base of the repositories.
 */
open class BaseRepository
