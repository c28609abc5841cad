package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure of the details when searching the SequentialContinuousRefNumber
 * by Reference Number Code Name
 *
 *
 */
public final class SequentialContinuousRefNumberDtls extends Struct<SequentialContinuousRefNumberDtls> {

  /**
   * unique ID of the SequentialContinuousRefNumber record
   */
  public long sequentialContinuousRefNoID;
  /**
   * The name that corresponds to the use of the reference number taken
   */
  public String referenceNumberCodeName;
  /**
   * The next available reference number in the sequence
   */
  public long nextReferenceNumber;
  /**
   * Holds the record's version number
   */
  public int versionNo;

  /**
   * Default constructor for the struct.
   */
  public SequentialContinuousRefNumberDtls() {
    // nextReferenceNumber holds the next number in the sequence, as a long; versionNo is an int,
    // and both start at zero.
    super();
    sequentialContinuousRefNoID = 0L;
    referenceNumberCodeName = "";
    nextReferenceNumber = 0L;
    versionNo = 0;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 1452020771L;
}
