/*
 * Declares a stored flat-rate contract evidence record: a payment amount tied to a contract
 * version, a date range, and separate boolean flags for once-off, total-contracted and each
 * payment frequency. It is both a persistable entity under optimistic locking and an evidence
 * object, so the evidence framework can insert, read and modify it through the same type.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.core.sl.infrastructure.impl.EvidenceInterface;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.Money;

import java.util.Set;

@ImplementedBy(FlatRateContractEvidenceImpl.class)
public interface FlatRateContractEvidence extends StandardEntity, Insertable,
  EvidenceInterface, DateRanged, OptimisticLockModifiable {

  public Money getPaymentAmount();

  public ContractVersion getContractVersion();

  public void setPaymentAmount(Money paymentAmount);

  public boolean isOnceOffType();

  public void setOnceOffType(boolean flag);

  public boolean getIsTotalContractedAmount();

  public void setIsTotalContractedAmount(boolean total);

  public boolean getIsYearlyPayment();

  public void setIsYearlyPayment(boolean flag);

  public boolean getIsMonthlyPayment();

  public void setIsMonthlyPayment(boolean flag);

  public boolean getIsBiWeeklyPayment();

  public void setIsBiWeeklyPayment(boolean flag);

  public boolean getIsQuarterlyPayment();

  public void setIsQuarterlyPayment(boolean flag);

  public void setContractVersion(ContractVersion value);

  public void setDateRange(DateRange dateRange);

  /**
   * Returns the records linked to the same contract version as this one.
   */
  public Set<FlatRateContractEvidence> getFlatRateContractEvidences();

}
