/*
 * Declares a package-private class with no members.
 */
package co.ronash.pushe.activities;

class EmptyPlaceholder {
}
