/*
 * Declares an empty class with no properties, constructor parameters or behaviour.
 */
package com.selnelin.fdsh.entity.welfare

class RedBagCashEdit
