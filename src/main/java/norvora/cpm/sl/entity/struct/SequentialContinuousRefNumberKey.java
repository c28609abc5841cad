package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SequentialContinuousRefNumber records can be searched by either
 * ReferenceNumberCodeName or ID.
 * This is the search key structure definition for
 * SequentialContinuousRefNumber ID
 *
 *
 */
public final class SequentialContinuousRefNumberKey extends Struct<SequentialContinuousRefNumberKey> {

  /**
   * The unique ID of the SeqContiRefNbr record to return
   */
  public long sequentialContinuousRefNoID;

  /**
   * Default constructor for the struct.
   */
  public SequentialContinuousRefNumberKey() {
    // This is the ID-based key for the record; the code-name lookup uses
    // SeqContiRefNbrRefNbrCodeNmIdx.
    super();
    sequentialContinuousRefNoID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 999795048L;
}
