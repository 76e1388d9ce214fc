/*
 * Named TrueCondition.Marker implementation with no members, usable wherever a Marker is required.
 */
package trust

class EmptyMarker : TrueCondition.Marker
