/*
 * Declares an empty final class that holds no constants or methods.
 */
package com.valtaza.stepcounter.lib;

public final class R$animator {
}
