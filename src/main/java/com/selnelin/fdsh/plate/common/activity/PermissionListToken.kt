/*
 * Gson type token that keeps the List<String> type at runtime for parsing JSON arrays.
 */
package com.selnelin.fdsh.plate.common.activity

import com.google.gson.reflect.TypeToken

class PermissionListToken : TypeToken<List<String>>()
