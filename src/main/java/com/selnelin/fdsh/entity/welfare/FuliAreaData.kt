/*
 * Wraps a single nullable list of Function entries in one value.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function

data class FuliAreaData(val fuliData: List<Function>?){
}
