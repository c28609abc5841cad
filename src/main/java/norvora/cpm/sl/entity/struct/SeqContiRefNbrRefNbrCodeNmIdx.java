package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The SeqContinuousRefNumber records can be searched by reference number
 * name.
 * The search key structure is ReferenceNumberCodeName field on the
 * SeqContinuousRefNumber data object
 *
 *
 */
public final class SeqContiRefNbrRefNbrCodeNmIdx extends Struct<SeqContiRefNbrRefNbrCodeNmIdx> {

  /**
   * The reference number code name of the sequential continuous ref number
   * record
   */
  public String referenceNumberCodeName;

  /**
   * Default constructor for the struct.
   */
  public SeqContiRefNbrRefNbrCodeNmIdx() {
    // The index key is the code name alone, and it starts empty.
    super();
    referenceNumberCodeName = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -1726826593L;
}
