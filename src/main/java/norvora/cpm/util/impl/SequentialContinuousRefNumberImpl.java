package norvora.cpm.util.impl;

import norvora.cpm.sl.entity.struct.SequentialContinuousRefNumberDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * A row of the SequentialContinuousRefNumber table: for one kind of reference number (its code
 * name), the number that is handed out next. The code name is set when the row is made.
 */
public class SequentialContinuousRefNumberImpl extends
  SingleTableEntityImpl<SequentialContinuousRefNumberDtls> implements
  SequentialContinuousRefNumber {

  /**
   * Made by the DAO.
   */
  protected SequentialContinuousRefNumberImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getNextReferenceNumber() {

    // Returns the stored value without advancing it; the caller sets the next value.
    return getDtls().nextReferenceNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNextReferenceNumber(final long nextReferenceNumber) {

    // Only the held details change; nothing in this method writes the row.
    getDtls().nextReferenceNumber = nextReferenceNumber;
  }

  /**
   * {@inheritDoc}
   * <p>
   * The code name is set on a new row, before it is inserted; the row is found by it later.
   */
  @Override
  public void setReferenceNumberCodeName(final String referenceNumberCodeName) {

    getDtls().referenceNumberCodeName = referenceNumberCodeName;
  }
}
