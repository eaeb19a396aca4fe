/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.renlator.ada;

public final class AdaApplication_ComponentTreeDeps {
}
