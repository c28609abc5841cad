/*
 * Declares the writable side of a service invoice request, bound by Guice to
 * ServiceInvoiceRequestImpl, and adds setters to the read-only accessor and Request contracts. The
 * nested listener interfaces are called before and after an insert or a modify.
 */
package norvora.externaluseraccess.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;

@ImplementedBy(ServiceInvoiceRequestImpl.class)
public interface ServiceInvoiceRequest
  extends
    Request,
    ServiceInvoiceRequestAccessor {

  public void setReferenceNumber(String referenceNumber);

  public void setExternalReferenceNumber(String externalReferenceNumber);

  /**
   * A supertype already declares setComments; this override restates it.
   */
  @Override
  public void setComments(String comments);

  public interface ServiceInvoiceRequestInsertEvents {

    /**
     * Hooks may throw InformationalException and receive only the read-only accessor, not the
     * setters.
     */
    public void preInsert(ServiceInvoiceRequestAccessor serviceInvoiceRequest)
      throws InformationalException;

    public void postInsert(ServiceInvoiceRequestAccessor serviceInvoiceRequest)
      throws InformationalException;
  }

  public interface ServiceInvoiceRequestModifyEvents {

    public void preModify(ServiceInvoiceRequestAccessor serviceInvoiceRequest,
      Integer modifyType)
      throws InformationalException;

    public void postModify(ServiceInvoiceRequestAccessor serviceInvoiceRequest,
      Integer modifyType)
      throws InformationalException;
  }
}
