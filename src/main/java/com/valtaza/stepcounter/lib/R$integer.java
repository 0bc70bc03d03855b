/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.valtaza.stepcounter.lib;

public final class R$integer {
}
