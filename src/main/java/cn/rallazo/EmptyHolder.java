/*
 * Declares an empty holder type with no fields or methods.
 */
package cn.rallazo;

class EmptyHolder {
}
