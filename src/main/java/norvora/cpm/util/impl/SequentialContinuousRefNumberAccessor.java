package norvora.cpm.util.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Interface to provide access to a row in the SequentialContinuousRefNumber
 * table.
 */
public interface SequentialContinuousRefNumberAccessor extends
  StandardEntity {

  /**
   * Accesses the nextReferenceNumber property value in the
   * SequentialContinuousRefNumber.
   */
  public long getNextReferenceNumber();
}
