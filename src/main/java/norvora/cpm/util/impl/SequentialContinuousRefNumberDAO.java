package norvora.cpm.util.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

/**
 * A DAO that uses the entity framework to perform additional operations on
 * the SequentialContinuousRefNumber table.
 */
@ImplementedBy(SequentialContinuousRefNumberDAOImpl.class)
public interface SequentialContinuousRefNumberDAO extends
  StandardDAO<SequentialContinuousRefNumber> {

  /**
   * Implements the logic to generate the next Sequential Continuous Reference
   * Number.
   *
   * @param referenceNumberCodeName The reference table key for which the
   * reference number has to be generated.
   *
   * @return Generated Sequential Continuous Reference Number
   *
   * @throws InformationalException Generic Exception Signature
   */
  public long generateSequentialContinuousReferenceNumber(
    String referenceNumberCodeName) throws InformationalException;

}
