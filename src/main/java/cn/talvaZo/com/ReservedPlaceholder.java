/*
 * Empty package-private class with no fields or methods.
 */
package cn.talvaZo.com;

class ReservedPlaceholder {
}
