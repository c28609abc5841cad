package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * SILI client details
 */
public final class SILIClientDetails extends
  norvora.util.type.struct.Struct<SILIClientDetails> {

  /**
   * IDs start at zero, names and the reference start empty, and the date of birth starts at the
   * zero date, which stands for no date rather than null. Both correction IDs stay zero unless the
   * client belongs to a line item correction, so zero means no correction link.
   */
  public SILIClientDetails() {
    super();
    this.siliClientID = 0L;
    this.serviceInvoiceLineItemID = 0L;
    this.clientReferenceNo = "";
    this.clientID = 0L;
    this.clientFirstName = "";
    this.clientLastName = "";
    this.clientDOB = Date.kZeroDate;
    this.siliCorrectionID = 0L;
    this.siliCorrectionClientID = 0L;
  }

  /**
   * Service Invoice Line Item Client reference
   */
  public long siliClientID;

  /**
   * Service Invoice Line Item reference
   */
  public long serviceInvoiceLineItemID;

  /**
   * Reference for the SILI Client
   */
  public String clientReferenceNo;

  /**
   * Client reference for the SILI Client
   */
  public long clientID;

  /**
   * First name of the associated client
   */
  public String clientFirstName;

  /**
   * Last name of the associated client
   */
  public String clientLastName;

  /**
   * DOB of the Client
   */
  public Date clientDOB;

  /**
   * Service invoice line item correction identifier
   */
  public long siliCorrectionID;

  /**
   * Service invoice line item correction client identifier
   */
  public long siliCorrectionClientID;

  private static final long serialVersionUID = 2103088825L;
}
