/*
 * Holds one service invoice request row and validates its fields, on top of the shared request
 * base class that keeps a base row and a concrete row. Setters trim the value and add a validation
 * error when it is longer than 20 characters; they do not throw. New instances get a generated
 * reference number and a fixed request category and type. Submit validation reloads the request
 * through the injected DAO and requires at least one OPEN line item. Insert and modify wrap the
 * base persistence calls in injected pre and post event dispatchers.
 */
package norvora.externaluseraccess.impl;

import com.google.inject.Inject;

import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.UniqueID;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.UniqueIDKeySet;
import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls;
import norvora.cpm.message.impl.SERVICEINVOICEREQUESTExceptionCreator;
import norvora.externaluseraccess.RequestCategory;
import norvora.externaluseraccess.RequestType;
import norvora.financial.impl.ServiceInvoiceRequestLineItemStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.StringHelper;

/**
 * This class performs validation rules applicable for SERVICEINVOICEREQUEST
 * request fields.
 */
public class ServiceInvoiceRequestImpl
  extends RequestImpl<ServiceInvoiceRequest, ServiceInvoiceRequestDtls>
  implements ServiceInvoiceRequest {

  /**
   * constructor.
   */
  protected ServiceInvoiceRequestImpl() {

    super();

  }

  /** {@inheritDoc} */
  public String getReferenceNumber() {

    // Reads straight from the concrete row, so the value is whatever the setter or the generated
    // number last stored.
    return getConcreteRowDtls().referenceNumber;
  }

  /** {@inheritDoc} */
  public void setReferenceNumber(final String referenceNumber) {

    // Trimming happens before the length check, so surrounding spaces do not count: "  AB123  " is
    // stored and measured as 5 characters.
    getConcreteRowDtls().referenceNumber = StringHelper.trim(referenceNumber);

    // An over-long value is still stored; a 21-character value only adds an error with 21 and the
    // limit of 20, so the caller must check the validation manager.
    if (getReferenceNumber().length() > 20) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ(
            getReferenceNumber().length(), 20), "b", 0);

    }

  }

  /** {@inheritDoc} */
  protected void mapBaseKeyToConcreteDtls() {

    // Copies the key from the base row so both rows of the request share one requestID.
    getConcreteRowDtls().requestID = getBaseRowDtls().requestID;
  }

  /** {@inheritDoc} */
  protected String getDiscriminatorValue() {

    return RequestCategory.SERVICE_INVOICE_REQUEST;
  }

  /** {@inheritDoc} */
  public void setNewInstanceDefaults() {

    // The base defaults run first, so the category and type set below take precedence over
    // anything the base class set.
    super.setNewInstanceDefaults();

    // Set a Unique service invoice Reference Number for a service Invoice Request.
    try {

      // The method declares checked exceptions that this override cannot throw, so each is wrapped
      // in an unchecked AppRuntimeException.
      setServiceInvoiceRequestReferenceNumber();
    } catch (InformationalException e) {

      throw new AppRuntimeException(e);
    } catch (AppException ae) {

      throw new AppRuntimeException(ae);

    }

    // As a Service Invoice Request's Request Category and RequestType always remains constant with the value as 'SERVICEINVOICEREQUEST' and 'SUBMITSERVICEINVOICEREQUEST' respectively we set it to its default
    getBaseRowDtls().requestCategory = RequestCategory.SERVICE_INVOICE_REQUEST;
    getBaseRowDtls().requestType = RequestType.SUBMIT_SERVICE_INVOICE_REQUEST;

  }

  /** {@inheritDoc} */
  public void mandatoryFieldValidation() {

    // Adds no rules of its own; only the base class checks run.
    super.mandatoryFieldValidation();

  }

  /** {@inheritDoc} */
  public void crossFieldValidation() {

    super.crossFieldValidation();
  }

  /** {@inheritDoc} */
  public void crossEntityValidation() {

  }

  /** {@inheritDoc} */
  public void submitValidation() {

    // Reloads the request by ID so its line items can be found through the line item DAO.
    final ServiceInvoiceRequest serviceInvoiceRequest = serviceInvoiceRequestDAO.get(getID());
    // Searching for an open service invoice line item; if none of the
    // line items is open, a validation error is added.
    boolean openFound = false;

    // Stops at the first OPEN line item; a request with no line items at all leaves the flag
    // false.
    for (final ServiceInvoiceRequestLineItem serviceInvoiceRequestLIs : serviceInvoiceRequestLineItemDAO.searchByServiceInvoiceRequest(serviceInvoiceRequest)) {

      if (serviceInvoiceRequestLIs.getLifecycleState().equals(ServiceInvoiceRequestLineItemStatusEntry.OPEN)) {

        openFound = true;
        break;
      }
    }

    // Only one error is added, however many line items are not open.
    if (!openFound) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_OF_TYPE_SERVICE_INVOICE_MUST_HAVE_SERVICE_INVOICE_LINE_ITEM(),
          "b", 0);

    }
  }

  /** {@inheritDoc} */
  public String getExternalReferenceNumber() {

    return getConcreteRowDtls().externalRefNum;
  }

  /** {@inheritDoc} */
  public void setExternalReferenceNumber(final String externalReferenceNumber) {

    if (getBaseRowDtls().requestStatus.equals(
        RequestStatusEntry.CANCELLED.getCode())) {

    }

    // The same trim and 20-character check as the reference number applies here.
    getConcreteRowDtls().externalRefNum = StringHelper.trim(externalReferenceNumber);

    if (getExternalReferenceNumber().length() > 20) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_EXTERNALREF_MUST_BE_LT_OR_EQ(
            getExternalReferenceNumber().length(), 20), "b", 0);
    }
  }

  /**
   * Injected dispatcher that delivers the insert events to their listeners.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequest.ServiceInvoiceRequestInsertEvents>
    insertEventDispatcherFactory;

  @Override
  public void insert() throws InformationalException {

    // If a pre-insert listener throws, the row is not inserted and post-insert never runs.
    insertEventDispatcherFactory.get(
      ServiceInvoiceRequest.ServiceInvoiceRequestInsertEvents.class).preInsert(this);
    super.insert();
    insertEventDispatcherFactory.get(
      ServiceInvoiceRequest.ServiceInvoiceRequestInsertEvents.class).postInsert(this);

  }

  /**
   * Injected dispatcher that delivers the modify events, each given the same version number.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequest.ServiceInvoiceRequestModifyEvents>
    modifyEventDispatcherFactory;

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // The version number passes unchanged to the listeners and to the optimistic-lock modify in
    // the base class.
    modifyEventDispatcherFactory.get(
      ServiceInvoiceRequest.ServiceInvoiceRequestModifyEvents.class).preModify(this,
        versionNo);
    super.modify(versionNo);
    modifyEventDispatcherFactory.get(
      ServiceInvoiceRequest.ServiceInvoiceRequestModifyEvents.class).postModify(this,
        versionNo);
  }

  /**
   * Sets the reference number to the next ID from the SIREFNO key set.
   */
  protected void setServiceInvoiceRequestReferenceNumber()
    throws AppException, InformationalException {

    // Each call draws the next number from the SIREFNO key set, so two new requests get different
    // reference numbers.
    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
    final UniqueIDKeySet uniqueIDKeySet = new UniqueIDKeySet();

    uniqueIDKeySet.keySetName = "SIREFNO";

    // Writes the row field directly, skipping setReferenceNumber, so the generated number is
    // neither trimmed nor length-checked.
    getConcreteRowDtls().referenceNumber = String.valueOf(uniqueIDObj.getNextIDFromKeySet(uniqueIDKeySet));

  }

  /**
   * Used by submitValidation to list the line items of this request.
   */
  @Inject
  protected ServiceInvoiceRequestLineItemDAO serviceInvoiceRequestLineItemDAO;

  /**
   * Used by submitValidation to reload this request by ID.
   */
  @Inject
  protected ServiceInvoiceRequestDAO serviceInvoiceRequestDAO;

}
