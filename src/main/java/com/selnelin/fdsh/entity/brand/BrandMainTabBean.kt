package com.selnelin.fdsh.entity.brand

import com.selnelin.fdsh.entity.Function

/**
 * A brand-home tab or nav-grid entry: a name or an image, and the function a tap opens.
 */
data class BrandMainTabBean(var name: String? = "",
                            var image: String? = "",
                            var functionCode: String? = "",
                            var functionModel: Function.FunctionModel? = null)
