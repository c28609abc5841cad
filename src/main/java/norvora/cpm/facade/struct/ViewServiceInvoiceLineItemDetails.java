package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;

/**
 * Details about a service invoice line item.
 * Linked Entities: norvora.core.struct.InformationalMsgDtlsList
 * norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails
 */
public final class ViewServiceInvoiceLineItemDetails extends norvora.util.type.struct.Struct<ViewServiceInvoiceLineItemDetails> {

  /**
   * @param dtls
   * Linked Entities: norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails.
   */
  public ServiceInvoiceLineItemDetails dtls = new ServiceInvoiceLineItemDetails();;

  /**
   * @param msgList
   * Linked Entities: norvora.core.struct.InformationalMsgDtlsList.
   */
  public InformationalMsgDtlsList msgList = new InformationalMsgDtlsList();;

  /**
   * Default constructor
   */
  public ViewServiceInvoiceLineItemDetails() {
  }

  /**
   * Pairs invoice line item details with informational messages. Both members start as empty
   * instances rather than null.
   */
  private static final long serialVersionUID = -510484746L;

}
