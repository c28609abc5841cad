package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

/**
 *  Generated structure for entity attributes.
 */
public final class SILIClientHistoryDtls extends
  norvora.util.type.struct.Struct<SILIClientHistoryDtls> {

  /**
   * Attribute siliHistoryID
   */
  public long siliHistoryID = 0L;

  /**
   * Attribute clientReferenceNo
   */
  public String clientReferenceNo = "";

  /**
   * Attribute clientID
   */
  public long clientID = 0L;

  /**
   * Attribute clientFirstName
   */
  public String clientFirstName = "";

  /**
   * Attribute clientLastName
   */
  public String clientLastName = "";

  /**
   * Attribute clientDOB
   */
  public Date clientDOB = Date.kZeroDate;

  /**
   * Attribute siliClientHistoryID
   */
  public long siliClientHistoryID = 0L;

  /**
   * Attribute siliCorrectionID
   */
  public long siliCorrectionID = 0L;

  /**
   * Serialization version; clientDOB defaults to the zero date.
   */
  private static final long serialVersionUID = 692075511L;
}
