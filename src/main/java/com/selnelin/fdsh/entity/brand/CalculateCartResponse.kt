/*
 * Carries a total as text plus per-product results, both defaulting to null.
 */
package com.selnelin.fdsh.entity.brand

data class CalculateCartResponse(var total: String? = null, var list: List<ProdResponse>? = null)
