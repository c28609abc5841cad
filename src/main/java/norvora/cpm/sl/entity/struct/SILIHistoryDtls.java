package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Generated structure for entity attributes.
 */
public final class SILIHistoryDtls extends
  norvora.util.type.struct.Struct<SILIHistoryDtls> {

  /**
   * Attribute siliHistoryID
   */
  public long siliHistoryID = 0L;

  /**
   * Attribute serviceInvoiceLineItemID
   */
  public long serviceInvoiceLineItemID = 0L;

  /**
   * Attribute status
   */
  public String status = "";

  /**
   * Attribute dateTimeChanged
   */
  public DateTime dateTimeChanged = DateTime.kZeroDateTime;

  /**
   * Attribute saReferenceNo
   */
  public String saReferenceNo = "";

  /**
   * Attribute serviceID
   */
  public long serviceID = 0L;

  /**
   * Attribute serviceDateFrom
   */
  public Date serviceDateFrom = Date.kZeroDate;

  /**
   * Attribute serviceDateTo
   */
  public Date serviceDateTo = Date.kZeroDate;

  /**
   * Attribute noOfUnits
   */
  public int noOfUnits = 0;

  /**
   * Attribute unitAmount
   */
  public Money unitAmount = Money.kZeroMoney;

  /**
   * Attribute amountInvoiced
   */
  public Money amountInvoiced = Money.kZeroMoney;

  /**
   * Attribute caseReferenceNo
   */
  public String caseReferenceNo = "";

  /**
   * Attribute providerReferenceNo
   */
  public String providerReferenceNo = "";

  /**
   * Attribute providerName
   */
  public String providerName = "";

  /**
   * Attribute payeeReferenceNo
   */
  public String payeeReferenceNo = "";

  /**
   * Attribute payeeName
   */
  public String payeeName = "";

  /**
   * Attribute clientReferenceNo
   */
  public String clientReferenceNo = "";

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
   * Attribute siliCorrectionID
   */
  public long siliCorrectionID = 0L;

  /**
   * Serialization version; the many fields are a snapshot of a line item at dateTimeChanged.
   */
  private static final long serialVersionUID = 246687470L;
}
