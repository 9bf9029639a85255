/*
 * Unchecked exception that DependencyValidator throws when any listed class fails to load.
 */
package com.bratarex.picturebackgroundchanger;

class DependencyException extends RuntimeException {
}
