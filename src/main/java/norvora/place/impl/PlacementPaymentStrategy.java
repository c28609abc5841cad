/*
 * Declares a replaceable rule that decides, for one placement, whether payment is made against
 * invoices.
 */
package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

@ImplementedBy(PlacementPaymentStrategyImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlacementPaymentStrategy {

	@AccessLevel(AccessLevelType.EXTERNAL)
	@Implementable
	public boolean isPaidAgainstInvoice(Placement placement);
}
