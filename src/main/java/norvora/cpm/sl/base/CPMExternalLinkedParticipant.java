/*
 * Marked deprecated; an empty abstract base class that leaves the interface with the same name to
 * its subclasses.
 */
package norvora.cpm.sl.base;

@Deprecated
public abstract class CPMExternalLinkedParticipant implements norvora.cpm.sl.intf.CPMExternalLinkedParticipant {

}
