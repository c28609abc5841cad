package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a contract text record.
 */
public final class ContractTextDtls extends Struct<ContractTextDtls> {

  /**
   * The contract text ID.
   */
  public long contractTextID;

  /**
   * The contract text.
   */
  public String contractText;

  /**
   * The language code.
   */
  public String languageCode;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Java serialization rejects a stream whose value differs from this one.
   */
  private static final long serialVersionUID = -418415009L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ContractTextDtls() {

    // Zero is also a valid long, so nothing marks the ID as unset.
    contractTextID = 0L;
    contractText = "";
    languageCode = "";
    recordStatus = "";
    typeCode = "";
    versionNo = 0;
  }

}
