/*
 * The contract MainService implements: show the page at a route path.
 */
package service

interface OnBottomNavigationSelected {
    fun switchFragment(path: String)
}
