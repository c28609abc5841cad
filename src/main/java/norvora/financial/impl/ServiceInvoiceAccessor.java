package norvora.financial.impl;

import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Service invoice header accessor
 *
 */
public interface ServiceInvoiceAccessor extends StandardEntity {

  /**
   * Return originator
   *
   * @return originator
   */
  public ConcernRoleAccessor getOriginator();

  /**
   * Return originator reference number
   *
   * @return originator reference number
   */
  public String getOriginatorReferenceNo();

  /**
   * Return originator name
   *
   * @return originator name
   */
  public String getOriginatorName();

  /**
   * Return reference number
   *
   * @return reference number
   */
  public String getReferenceNo();

  /**
   * Return external reference number
   *
   * @return external reference number
   */
  public String getExternalReferenceNo();

  /**
   * Return receipt date
   *
   * @return receipt date
   */
  public Date getReceiptDate();

  /**
   * Return creation date
   *
   * @return creation date
   */
  public Date getCreationDate();

  /**
   * Return comments
   *
   * @return comments
   */
  public String getComments();

  /**
   * Returns the derived status of this service invoice record.
   *
   * @return details of service invoice details
   */
  public ServiceInvoiceDetails getServiceInvoiceDerivedStatus();

}
