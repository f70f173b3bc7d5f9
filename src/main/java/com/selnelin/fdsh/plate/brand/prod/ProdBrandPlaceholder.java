/*
 * Empty package-private class with only a public no-argument constructor.
 */
package com.selnelin.fdsh.plate.brand.prod;

class ProdBrandPlaceholder {

    public ProdBrandPlaceholder() {}
}
