/*
 * Empty class with no fields or methods.
 */
package cn.talvaZo.com;

class ReservedStubA {
}
