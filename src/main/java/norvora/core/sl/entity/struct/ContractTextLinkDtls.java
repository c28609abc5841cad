package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a contract text link record.
 */
public final class ContractTextLinkDtls extends Struct<ContractTextLinkDtls> {

  /**
   * The contract text link ID.
   */
  public long contractTextLinkID;

  /**
   * The contract text ID.
   */
  public long contractTextID;

  /**
   * The related ID.
   */
  public long relatedID;

  /**
   * The related type.
   */
  public String relatedType;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Leave this unchanged, or links serialized under it stop loading.
   */
  private static final long serialVersionUID = -1197887111L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ContractTextLinkDtls() {

    contractTextLinkID = 0L;
    // Both IDs start at zero, so a link built but not filled points at ID zero for both the text
    // and the related record.
    contractTextID = 0L;
    relatedID = 0L;
    relatedType = "";
    versionNo = 0;
  }

}
