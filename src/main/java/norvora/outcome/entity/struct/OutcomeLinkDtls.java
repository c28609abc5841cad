package norvora.outcome.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a link between an outcome and a related record.
 */
public final class OutcomeLinkDtls extends Struct<OutcomeLinkDtls> {

  /**
   * The outcome link ID.
   */
  public long outcomeLinkID;

  /**
   * The outcome ID.
   */
  public long outcomeID;

  /**
   * The ID of the related record.
   */
  public long relatedID;

  /**
   * The type of the related record.
   */
  public String relatedType;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this number makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 830799012L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public OutcomeLinkDtls() {

    outcomeLinkID = 0L;
    outcomeID = 0L;
    relatedID = 0L;
    // Empty rather than null, so a new instance never holds a null relatedType.
    relatedType = "";
    versionNo = 0;
  }

}
