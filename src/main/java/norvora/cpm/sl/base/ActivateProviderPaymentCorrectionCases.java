/*
 * Empty abstract base class; subclasses must supply every method of the interface with the same
 * name.
 */
package norvora.cpm.sl.base;

public abstract class ActivateProviderPaymentCorrectionCases implements
    norvora.cpm.sl.intf.ActivateProviderPaymentCorrectionCases {

}
