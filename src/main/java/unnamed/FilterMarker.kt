/*
 * The type of the values a filtering flow step lets through (the step drops every value that is
 * not one); it has no members of its own.
 */
package unnamed

interface FilterMarker
