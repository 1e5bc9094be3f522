/*
 * Declares an empty class with no fields, methods or base type.
 */
package com.telvorio.onlian.popwindow;

public class DetectionPopWin {
}
