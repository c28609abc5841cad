package norvora.externaluseraccess.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientDtls;
import norvora.cpm.message.impl.SERVICEINVOICEREQUESTLINEITEMExceptionCreator;
import norvora.financial.impl.ServiceInvoiceLineItemHelper;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Entity for one client named on a service invoice request line item. Insert and remove require
 * the parent request to be open, and remove keeps at least one client on a line item that has no
 * client details of its own.
 */
public class ServiceInvoiceRequestLineItemClientImpl extends
  SingleTableEntityImpl<ServiceInvReqLineItemClientDtls>
  implements ServiceInvoiceRequestLineItemClient {

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequestLineItemClientInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequestLineItemClientModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequestLineItemClientRemoveEvents> removeEventDispatcherFactory;

  @Inject
  protected ServiceInvoiceRequestLineItemDAO serviceInvoiceRequestLineItemDAO;

  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  @Inject
  protected ServiceInvoiceRequestLineItemClientDAO serviceInvoiceRequestLineItemClientDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Constructor for the implementation class
   *
   */
  protected ServiceInvoiceRequestLineItemClientImpl() {

    super();
  }

  @Override
  public ServiceInvoiceRequestLineItem getServiceInvoiceRequestLineItem() {
    // A zero ID means no line item has been linked yet, so null is returned instead of calling the
    // DAO. insert and remove dereference the result directly, so the link must be set before
    // either is called.
    return getDtls().serviceInvReqLineItemID == 0 ? null
      : serviceInvoiceRequestLineItemDAO
        .get(getDtls().serviceInvReqLineItemID);
  }

  @Override
  public void setClientDateOfBirth(final Date clientDateOfBirth) {
    this.getDtls().clientDateOfBirth = clientDateOfBirth;

  }

  @Override
  public void setClientFirstName(final String clientFirstName) {
    this.getDtls().clientFirstName = clientFirstName;

  }

  @Override
  public void setClientID(final long clientID) {
    this.getDtls().clientID = clientID;

  }

  @Override
  public void setClientLastName(final String clientLastName) {
    this.getDtls().clientLastName = clientLastName;

  }

  @Override
  public void setClientReferenceNo(final String clientReferenceNo) {
    this.getDtls().clientReferenceNo = clientReferenceNo;

  }

  @Override
  public void setServiceInvoiceRequestLineItem(
    final ServiceInvoiceRequestLineItem serviceInvoiceRequestLineItem) {
    // Only the ID is stored. The line item passed in must already have one, because a zero ID
    // would later read back as "no line item".
    getDtls().serviceInvReqLineItemID =
      serviceInvoiceRequestLineItem.getID();
  }

  /**
   * Getter method for clientDateOfBirth
   *
   * @return
   */
  @Override
  public Date getClientDateOfBirth() {

    return getDtls().clientDateOfBirth;
  }

  /**
   * Getter method for clientFirstName
   *
   * @return
   */
  @Override
  public String getClientFirstName() {

    return getDtls().clientFirstName;
  }

  /**
   * Getter method for clientID
   *
   * @return
   */
  @Override
  public long getClientID() {

    return getDtls().clientID;
  }

  /**
   * Getter method for clientLastName
   *
   * @return
   */
  @Override
  public String getClientLastName() {

    return getDtls().clientLastName;
  }

  /**
   * Getter method for clientReferenceNo
   *
   * @return
   */
  @Override
  public String getClientReferenceNo() {

    return getDtls().clientReferenceNo;
  }

  /**
   * cross entity validation check
   *
   */
  public void crossEntityValidation() {

  }

  /**
   * Field level cross validation.
   *
   */
  public void crossFieldValidation() {

  }

  /**
   * Mandatory attribute value check
   *
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * Set default instance.
   *
   */
  public void setNewInstanceDefaults() {

  }

  /**
   * Inserts a new instance of ServiceInvoiceRequestLineItemClient
   *
   * @throws InformationalException
   * If information messages are generated during operation
   */
  @Override
  public void insert() throws InformationalException {

    // BEGIN XDR CODE
    // pre insert events
    insertEventDispatcherFactory.get(
      ServiceInvoiceRequestLineItemClientInsertEvents.class).preInsert(
        this);

    // This is read after preInsert, so a listener that changes the line item link affects which
    // request is checked here.
    final ServiceInvoiceRequest serviceInvoiceRequest =
      this.getServiceInvoiceRequestLineItem().getServiceInvoiceRequest();

    // If parent service invoice request is not open
    if (!RequestStatusEntry.OPEN.equals(
      serviceInvoiceRequest.getLifecycleState())) {

      // This error is added but not thrown. Later checks still run, and the failure surfaces only
      // when the validation manager is next flushed.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICE_INVOICE_REQUEST_MUST_BE_OPEN(
          ((RequestStatusEntry) serviceInvoiceRequest.getLifecycleState())
              .getCodeTableItemIdentifier()),
        "b", 0);
    }

    /**
     * If both client reference number and other client details are empty,
     * throw error
     */
    if ("".equals(this.getClientReferenceNo())
      && ("".equals(this.getClientFirstName())
        || "".equals(this.getClientLastName())
        || this.getClientDateOfBirth().isZero())) {

      // A reference number alone is enough. Without one, first name, last name and date of birth
      // must all be present. For example, an empty reference number with a zero date of birth
      // fails even when both names are given.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICEINVOICEREQLINEITEM_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED(),
        "b", 0);

      // The method stops here so matching never runs on input that cannot identify anyone. This
      // also flushes any "request must be open" error added above.
      ValidationHelper.failIfErrorsExist();
    }

    final InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();
    final InformationalElement.InformationalType warning =
      InformationalElement.InformationalType.kWarning;

    // match the client to read the clientID
    try {
      // A failed match is turned into a warning, not an error. The record is still inserted, and
      // clientID stays at whatever it held before, zero on a new record.
      this.matchClient();
    } catch (final AppException e) {
      informationalManager.addInformationalMsg(e, "", warning);
    }

    /**
     * If we found the matching client, make sure that we do not
     * already have a ServiceInvoiceRequestLineItemClient record for the
     * client to the same service invoice request line item
     */
    if (0 != this.getClientID()) {

      // The duplicate check is only possible once a match has set a client ID. Unmatched rows are
      // never checked for duplicates.
      final ServiceInvoiceRequestLineItemClient existingClient =
        serviceInvoiceRequestLineItemClientDAO
          .readByClientAndServiceInvoiceRequestLineItem(concernRoleDAO.get(
            this.getClientID()), this.getServiceInvoiceRequestLineItem());

      if (null != existingClient) {
        // This error is added without a fail call, so super.insert still runs. The duplicate is
        // rejected only if the framework flushes pending validation errors during the insert.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICEINVOICEREQLINEITEM_XRV_THE_CLIENT_ALREADY_EXISTS(),
          "b", 0);
      }
    }

    // Super class insert
    super.insert();

    // post insert events
    insertEventDispatcherFactory.get(
      ServiceInvoiceRequestLineItemClientInsertEvents.class).postInsert(
        this);

    // END XDR CODE
  }

  /**
   * Modifies a ServiceInvoiceRequestLineItemClient
   *
   * @param versionNo
   * Version number for the entity.
   *
   * @throws InformationalException
   * If information messages are generated during operation
   */
  @Override
  public void modify(final Integer versionNo)
    throws InformationalException {

    // BEGIN Entity Modify Code
    // pre modify events
    modifyEventDispatcherFactory.get(
      ServiceInvoiceRequestLineItemClientModifyEvents.class).preModify(
        this, versionNo);

    final InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();
    final InformationalElement.InformationalType warning =
      InformationalElement.InformationalType.kWarning;

    // match the client to read the clientID
    try {
      // Matching is repeated on every modify so that edited name, reference number or birth date
      // re-resolve clientID. On failure, the previous clientID is kept and only a warning is
      // recorded.
      this.matchClient();
    } catch (final AppException e) {
      informationalManager.addInformationalMsg(e, "", warning);
    }

    // Super class update
    super.modify(versionNo);

    // post modify events
    modifyEventDispatcherFactory.get(
      ServiceInvoiceRequestLineItemClientModifyEvents.class).postModify(
        this, versionNo);
    // END Entity Modify Code
  }

  /**
   * Removes a ServiceInvoiceRequestLineItemClient
   *
   * @throws InformationalException
   * If information messages are generated during operation
   */
  @Override
  public void remove() throws InformationalException {

    // BEGIN XDR CODE
    // pre remove events
    removeEventDispatcherFactory.get(
      ServiceInvoiceRequestLineItemClientRemoveEvents.class).preRemove(
        this);

    final ServiceInvoiceRequest serviceInvoiceRequest =
      this.getServiceInvoiceRequestLineItem().getServiceInvoiceRequest();

    // If parent service invoice request is not open
    if (!RequestStatusEntry.OPEN.equals(
      serviceInvoiceRequest.getLifecycleState())) {

      // Like insert, this is added rather than thrown, so the last-client check below still runs
      // and both errors can be reported together.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICE_INVOICE_REQUEST_MUST_BE_OPEN(
          ((RequestStatusEntry) serviceInvoiceRequest.getLifecycleState())
              .getCodeTableItemIdentifier()),
        "b", 1);

    }

    /**
     * If there is a single ServiceInvoiceRequestLineItemClient associated
     * with the parent ServiceInvoiceRequestLineItem, and it is this
     * ServiceInvoiceRequestLineItemClient we are about to delete, make sure
     * that ServiceInvoiceRequestLineItem is not empty
     */
    final Set<ServiceInvoiceRequestLineItemClient> ServiceInvoiceRequestLineItemClients =
      serviceInvoiceRequestLineItemClientDAO
        .searchByServiceInvoiceRequestLineItem(
          this.getServiceInvoiceRequestLineItem());
    // Removing the only client is blocked only when the line item itself carries no client
    // details. If the line item holds its own client, it may be left with zero client records.
    if (1 == ServiceInvoiceRequestLineItemClients.size()
      && this.isServiceInvoiceRequestLineItemClientEmpty(
        this.getServiceInvoiceRequestLineItem())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICEINVOICEREQLINEITEM_XRV_THIS_SERVICE_INVOICE_REQUEST_LINE_ITEM_MUST_HAVE_ATLEAST_ONE_CLIENT(),
        "b", 1);
    }

    // Super class remove
    super.remove();

    // post remove events
    removeEventDispatcherFactory.get(
      ServiceInvoiceRequestLineItemClientRemoveEvents.class).postRemove(
        this);
    // END XDR CODE
  }

  /**
   * Method that matches a client
   *
   @throws AppException
   @throws InformationalException
   */
  protected void matchClient()
    throws InformationalException, AppException {

    // The reference number, names and date of birth are passed as entered, and any of them may be
    // empty.
    final Set<Person> macthedClients =
      serviceInvoiceLineItemHelper.matchClient(this.getClientReferenceNo(),
        this.getClientFirstName(), this.getClientLastName(),
        this.getClientDateOfBirth());

    // Exactly one person must match for clientID to be set. Both zero matches and several matches
    // throw, and neither branch leaves a partial result.
    if (macthedClients.isEmpty()) {
      this.handleNoClientFound();
    } else if (macthedClients.size() > 1) {
      this.handleMultipleClientsFound();
    } else {
      // This is the only place in this class where clientID is derived. It is the sole element of
      // a one-element set.
      this.setClientID(macthedClients.iterator().next().getID());
    }
  }

  /**
   * Method that creates appropriate exception for multiple matched clients
   * found, and throws it
   *
   @throws InformationalException
   */
  protected void handleMultipleClientsFound()
    throws InformationalException, AppException {

    // The message is chosen by which inputs were given. A reference number plus at least one name
    // gives the combined message. A reference number alone gives the reference message. Otherwise
    // the name message is used, even when both names are empty.
    if (this.getClientReferenceNo().length() != 0
      && (this.getClientFirstName().length() != 0
        || this.getClientLastName().length() != 0)) {
      // Matched multiple clients for name and reference no
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO)
            .arg(this.getClientReferenceNo()).arg(
              this.getClientFirstName() + " " + this.getClientLastName()),
        "b", 1);
    } else if (this.getClientReferenceNo().length() != 0) {
      // Matched multiple clients for reference no
      ValidationManagerFactory.getManager().throwWithLookup(new AppException(
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
          .arg(this.getClientReferenceNo()), "b", 1);
    } else {
      // Matched multiple clients for name
      ValidationManagerFactory.getManager().throwWithLookup(new AppException(
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME)
          .arg(this.getClientFirstName() + " " + this.getClientLastName()),
        "b", 1);
    }

  }

  /**
   * Method that creates appropriate exception for no matched clients
   * found, and throws it
   *
   @throws InformationalException
   */
  protected void handleNoClientFound()
    throws InformationalException, AppException {

    // This uses the same branching as the multiple-match case, so "no match" and "many matches"
    // messages always cite the same inputs.
    if (this.getClientReferenceNo().length() != 0
      && (this.getClientFirstName().length() != 0
        || this.getClientLastName().length() != 0)) {
      // Could not match any clients for name and reference no
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO)
            .arg(this.getClientReferenceNo()).arg(
              this.getClientFirstName() + " " + this.getClientLastName()),
        "b", 1);
    } else if (this.getClientReferenceNo().length() != 0) {
      // Could not match any clients for reference no
      ValidationManagerFactory.getManager().throwWithLookup(new AppException(
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO)
          .arg(this.getClientReferenceNo()), "b", 1);
    } else {
      // Could not match any clients for name
      ValidationManagerFactory.getManager().throwWithLookup(new AppException(
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME)
          .arg(
            this.getClientFirstName() + " " + this.getClientLastName()),
        "b", 1);
    }

  }

  /**
   * Method that checks if the ServiceInvoiceRequestLineItem is empty or not
   *
   * @param serviceInvoiceRequestLineItem Entity of
   * ServiceInvoiceRequestLineItem
   *
   @return returns true if all client details are empty,
   * returns false otherwise
   */
  protected boolean isServiceInvoiceRequestLineItemClientEmpty(
    final ServiceInvoiceRequestLineItem serviceInvoiceRequestLineItem) {

    // Empty means no date of birth, no names, no reference number and no linked client ID are held
    // on the line item itself. A single non-empty field makes it false.
    if (serviceInvoiceRequestLineItem.getClientDateOfBirth().isZero()
      && "".equals(serviceInvoiceRequestLineItem.getClientFirstName())
      && "".equals(serviceInvoiceRequestLineItem.getClientLastName())
      && "".equals(
        serviceInvoiceRequestLineItem.getClientReferenceNumber())
      && 0 == serviceInvoiceRequestLineItem.getClientID()) {
      return true;
    } else {
      return false;
    }
  }
}
