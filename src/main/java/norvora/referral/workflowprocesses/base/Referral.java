/*
 * Empty abstract base for the Referral workflow process interface, extended by the implementation
 * class.
 */
package norvora.referral.workflowprocesses.base;

public abstract class Referral implements norvora.referral.workflowprocesses.intf.Referral {
}
