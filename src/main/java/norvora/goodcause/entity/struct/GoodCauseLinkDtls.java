package norvora.goodcause.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a link between a good cause and a related record.
 */
public final class GoodCauseLinkDtls extends Struct<GoodCauseLinkDtls> {

  /**
   * The good cause link ID.
   */
  public long goodCauseLinkID;

  /**
   * The good cause ID.
   */
  public long goodCauseID;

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
   * Changing this value makes instances serialized under the current value unreadable.
   */
  private static final long serialVersionUID = -200658313L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public GoodCauseLinkDtls() {

    // The IDs stay zero until a setter or a read fills them.
    goodCauseLinkID = 0L;
    goodCauseID = 0L;
    relatedID = 0L;
    // relatedType starts as an empty string, so it is never null before it is set.
    relatedType = "";
    versionNo = 0;
  }

}
