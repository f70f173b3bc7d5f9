/*
 * Exception type that carries only a message string, passed straight to Exception.
 */
package com.selnelin.fdsh.entity.exception

class FdNetworkDataException (message:String) :Exception(message)
