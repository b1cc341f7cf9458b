/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.zenbeto.cmn.vo.actv;

public class ExportOprVO {
}
