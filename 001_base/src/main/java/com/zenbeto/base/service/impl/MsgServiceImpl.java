/*
 * Declares a class with no fields or methods.
 */
package com.zenbeto.base.service.impl;

public class MsgServiceImpl {
}
