/*
 * An empty final class that declares no fields or methods.
 */
package com.bratarex.picturebackgroundchanger;

public final class UtilityHolder {
}
