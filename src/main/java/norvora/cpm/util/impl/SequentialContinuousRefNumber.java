package norvora.cpm.util.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;

/**
 * Interface to provide access to a row in the SequentialContinuousRefNumber
 * table.
 */
@ImplementedBy(SequentialContinuousRefNumberImpl.class)
public interface SequentialContinuousRefNumber extends
  SequentialContinuousRefNumberAccessor, Insertable,
  OptimisticLockModifiable {

  /**
   * Sets the next reference number.
   *
   * @param nextReferenceNumber
   */
  public void setNextReferenceNumber(long nextReferenceNumber);

  /**
   * Non-modifiable field.
   *
   * @param referenceNumberCodeName
   */
  public void setReferenceNumberCodeName(String referenceNumberCodeName);
}
