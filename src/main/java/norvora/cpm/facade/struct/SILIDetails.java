package norvora.cpm.facade.struct;

import norvora.util.type.Money;

/**
 * Servince Invoice Line Item detail
 */
public final class SILIDetails extends
  norvora.util.type.struct.Struct<SILIDetails> {

  /**
   * This has the same defaults as SILIDetail for the fields they share, plus an empty client
   * details string. Here the line item record is named details and the service details are named
   * dtls, which is the reverse naming pattern from SILIDetail, so the two classes cannot be copied
   * across field by field by name.
   */
  public SILIDetails() {
    super();
    this.serviceAuthorizationID = 0L;
    this.clientName = "";
    this.amountPaid = Money.kZeroMoney;
    this.deleteSILIInd = false;
    this.SILIIDVersionNo = "";
    this.flag = false;
    this.excprocInd = false;
    this.derivedSA = false;
    this.exceptionTaskCreated = "";
    this.approvalExceptionTaskInd = false;
    this.clientDetails = "";
    this.desc = new ServiceInvoiceLineItemContextDescription();
    this.details = new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls();
    this.dtls = new ServiceDetails();
  }

  /**
   * Service Authorization identifier
   */
  public long serviceAuthorizationID;

  /**
   * Name of the first client in the case of multiple clients
   */
  public String clientName;

  /**
   * Total amount paid for the given service invoice line item
   */
  public Money amountPaid;

  /**
   * This value indicates whether this is the delte retore button within the row
   */
  public boolean deleteSILIInd;

  /**
   * util variable
   */
  public String SILIIDVersionNo;

  /**
   * util variable
   */
  public boolean flag;

  /**
   * util variable
   */
  public boolean excprocInd;

  /**
   * util variable
   */
  public boolean derivedSA;

  /**
   * Util variable
   */
  public String exceptionTaskCreated;

  /**
   * util variable
   */
  public boolean approvalExceptionTaskInd;

  /**
   * Clients Details
   */
  public String clientDetails;

  /**
   * Contain the information of the client name and service name of
   * the Service Invoice Line Item.
   */
  public ServiceInvoiceLineItemContextDescription desc;

  /**
   * Holds the details of the SIU selected by the user via the EDIT link
   */
  public norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls details;

  /**
   * Details for the case when ServiceID is set
   */
  public ServiceDetails dtls;

  private static final long serialVersionUID = 1255595761L;
}
