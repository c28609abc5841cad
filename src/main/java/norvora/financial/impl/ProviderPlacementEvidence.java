/*
 * Provider placement evidence entity. It combines the read accessor with evidence, insert,
 * optimistic-lock modify and date-range behaviour, and adds setters for the payment amount, the
 * placement and the date range.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.infrastructure.impl.EvidenceInterface;
import norvora.place.impl.Placement;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.Money;

@ImplementedBy(ProviderPlacementEvidenceImpl.class)
public interface ProviderPlacementEvidence extends
  ProviderPlacementEvidenceAccessor, EvidenceInterface,
  Insertable, OptimisticLockModifiable, DateRanged {

  public void setAmountPayment(Money amountPayment);

  /**
   * Narrows the accessor's getPlacement, which returns PlacementAccessor, to a modifiable
   * Placement.
   */
  public Placement getPlacement();

  public void setPlacement(Placement placement);

  public void setDateRange(DateRange dateRange);

  /**
   * @return {@code true} if associated Placement is active.
   * @throws AppException
   * @throws InformationalException
   */
  public boolean isActive() throws AppException, InformationalException;

}
