/*
 * Declares an empty domain class with no fields, methods or constructors.
 */
package com.zenbeto.cmn.domain;

public class JlDesignGoods {
}
