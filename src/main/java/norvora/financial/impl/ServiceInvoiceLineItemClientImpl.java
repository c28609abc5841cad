/*
 * Stores one client entry of a service invoice line item, optionally linked to a line item
 * correction, and guards each write with status, completeness and duplicate checks. The getters
 * and setters read and write a shared details struct. The line item and correction are held there
 * as IDs and loaded through DAOs, with 0 meaning none. insert, remove and modify each fire
 * pre-events and run their checks. insert and modify also try to resolve the entered details to
 * one existing person. Each then calls the base-class write, insert and remove record a history
 * entry, and post-events fire. The two correction variants skip all checks and history.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientDtls;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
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
 * All state lives in the struct returned by getDtls(). The plain getters and setters read or write
 * it directly, with no checks of their own.
 */
public class ServiceInvoiceLineItemClientImpl
  extends
  SingleTableEntityImpl<ServiceInvoiceLineItemClientDtls>
  implements ServiceInvoiceLineItemClient {

  /**
   * These five dispatcher factories supply the listeners notified around each write. Each public
   * write method pairs one pre call with one post call, so the post call never happens if anything
   * between them throws.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents> removeClientDueToCorrectionEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents> addClientDueToCorrectionEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents> removeEventDispatcherFactory;

  /**
   * These DAOs turn the IDs held in the details back into entities for the status, duplicate and
   * last-client checks. siliHistoryCreatorDAO supplies the history rows written after insert and
   * remove.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected ServiceInvoiceLineItemClientDAO serviceInvoiceLineItemClientDAO;

  @Inject
  protected ServiceInvoiceLineItemHistoryCreatorDAO siliHistoryCreatorDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Performs the person search that matchClient uses to resolve the entered reference, names and
   * date of birth.
   */
  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO serviceInvoiceLineItemCorrectionDAO;

  protected ServiceInvoiceLineItemClientImpl() {}

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public ServiceInvoiceLineItem getServiceInvoiceLineItem() {

    // A zero ID means no line item is linked, so null is returned without a DAO lookup. The status
    // checks in insert and remove read this result directly when no correction is linked, so they
    // expect a line item to be set.
    if (getDtls().serviceInvoiceLineItemID == 0) {

      return null;

    } else {

      return (ServiceInvoiceLineItem) (serviceInvoiceLineItemDAO
        .get(Long.valueOf(getDtls().serviceInvoiceLineItemID)));
    }
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public Date getClientDOB() {

    return getDtls().clientDOB;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public String getClientFirstName() {

    return getDtls().clientFirstName;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public String getClientLastName() {

    return getDtls().clientLastName;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public String getClientReferenceNo() {

    return getDtls().clientReferenceNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public long getClientID() {

    return getDtls().clientID;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public void setClientDOB(Date clientDOB) {

    getDtls().clientDOB = clientDOB;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public void setClientFirstName(String clientFirstName) {

    getDtls().clientFirstName = clientFirstName;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public void setClientLastName(String clientLastName) {

    getDtls().clientLastName = clientLastName;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public void setClientReferenceNo(String clientReferenceNo) {

    getDtls().clientReferenceNo = clientReferenceNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public void setServiceInvoiceLineItem(
    ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // The ID is cast to Long and unboxed, so the argument must be non-null.
    getDtls().serviceInvoiceLineItemID = (Long) serviceInvoiceLineItem.getID();
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public void setClientID(long clientID) {

    getDtls().clientID = clientID;
  }

  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {

  }

  public void setNewInstanceDefaults() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // Listeners run before any check, so they see the entry exactly as the caller built it.
    insertEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents.class)
      .preInsert(this);

    // a client may only be added while the line item (or its correction) is
    // open
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection =
      getServiceInvoiceLineItemCorrection();

    // A linked correction decides the status rule: its status code must be OPEN, and the line item
    // status is not consulted. Without a correction, the line item itself must be OPEN. Example:
    // an open line item with a non-open correction yields the error with index 0, and no
    // correction with a non-open line item yields index 1. These errors are only queued, so the
    // method carries on.
    if (null != serviceInvoiceLineItemCorrection
      && !ServiceInvoiceLineItemCorrectionStatusEntry.OPEN.getCode()
        .equals(serviceInvoiceLineItemCorrection.getStatus().getCode())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED(),
        "b", 0);
    } else if ((null == serviceInvoiceLineItemCorrection && !ServiceInvoiceLineItemStatusEntry.OPEN
      .equals(getServiceInvoiceLineItem().getStatus()))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED(),
        "b", 1);
    }
    // lookup index for the missing client details exception
    final int eNoClientReferenceField = 0;
    // if CLIENTREFERENCENO field is empty AND ((CLIENTFIRSTNAME is empty or
    // CLIENTLASTNAME is empty or CLIENTDOB not set)), throw an exception
    if (getDtls().clientReferenceNo.equals("")
      && (getDtls().clientFirstName.equals("")
        || getDtls().clientLastName.equals("")
        || getDtls().clientDOB.isZero())) {

      // Example: reference "" with both names filled and a zero date of birth fails. A non-empty
      // reference passes whatever the other three fields hold. The fields are read with .equals,
      // so they must be non-null here.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICE_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED(),
        "b", eNoClientReferenceField);
      // failIfErrorsExist is called only on this branch, straight after queuing the error, so
      // matching is not attempted with incomplete details. Other errors in this method are only
      // queued.
      ValidationHelper.failIfErrorsExist();
    }

    InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();

    InformationalElement.InformationalType informationalType =
      InformationalElement.InformationalType.kWarning;

    try {

      // matchClient can set clientID from a single match, so it has to run before the duplicate
      // check below, which reads that ID. Any AppException for no match or several matches becomes
      // a warning, so the insert goes on with whatever clientID the entry already held.
      matchClient();

    } catch (AppException appException) {

      informationalManager.addInformationalMsg(appException, "",
        informationalType);
    }

    // Only a non-zero client ID can be checked, so an entry identified by details alone skips the
    // duplicate check. A duplicate only queues an error.
    if (0 != getClientID()) {

      ServiceInvoiceLineItemClient existingClient =
        serviceInvoiceLineItemClientDAO.readByClientAndServiceInvoiceLineItem(
          (ConcernRole) concernRoleDAO.get(getClientID()),
          getServiceInvoiceLineItem());

      if (null != existingClient) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THE_CLIENT_ALREADY_EXISTS(),
          "b", 0);
      }
    }

    // Insert.
    super.insert();

    // The history row is built only after the base insert succeeds. It is attached to the line
    // item first and, when a correction is linked, also gets the correction and a copy of its
    // current status before being inserted.
    ServiceInvoiceLineItemHistoryCreator siliCreatorHistory =
      siliHistoryCreatorDAO.newInstance();

    // create the SVLI history record so that the history
    // record of the created service invoice can be traced
    // in the siliHistory entity and its operation performed
    // can be tracked using the history
    getServiceInvoiceLineItem().setSILIHistory(siliCreatorHistory);

    // Each call to getServiceInvoiceLineItemCorrection goes to the DAO again, so this block
    // performs three lookups for the same ID.
    if (null != getServiceInvoiceLineItemCorrection()) {

      siliCreatorHistory
        .setServiceInvoiceLineItemCorrection(getServiceInvoiceLineItemCorrection());

      siliCreatorHistory
        .setCorrectionStatus(getServiceInvoiceLineItemCorrection().getStatus());
    }

    siliCreatorHistory.insert();

    // Post-insert listeners fire only once both the client row and its history row have been
    // written.
    insertEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents.class)
      .postInsert(this);
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */

  @Override
  public void remove() throws InformationalException {

    removeEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents.class)
      .preRemove(this);

    // Records whether a correction is linked, so the last-client check below counts the
    // correction's client entries rather than the line item's.
    boolean isSILICorrection = false;

    if (null != getServiceInvoiceLineItemCorrection()) {

      isSILICorrection = true;

      // Same status rule as insert, with the cannot-be-removed message: index 0 for a non-open
      // correction, index 1 for a non-open line item.
      if (!ServiceInvoiceLineItemCorrectionStatusEntry.OPEN.getCode()
        .equals(getServiceInvoiceLineItemCorrection().getStatus().getCode())) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_CLIENT_CANNOT_BE_REMOVED(),
          "b", 0);
      }
    } else if (!ServiceInvoiceLineItemStatusEntry.OPEN
      .equals(getServiceInvoiceLineItem().getStatus())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_CLIENT_CANNOT_BE_REMOVED(),
        "b", 1);
    }

    // the last client may not be removed when the line item itself holds no
    // client details
    if (isSILICorrection) {

      // The count is taken before the base remove. Example: exactly one entry is found for the
      // correction, and the correction has a zero date of birth, empty names and reference, and
      // client ID 0, so error index 2 is queued. If the correction holds any one of those details,
      // the last entry may go.
      if (serviceInvoiceLineItemClientDAO.searchBySILIAndCorrection(
        getServiceInvoiceLineItemCorrection()).size() == 1) {
        if (isSILICorrectionClientEmpty(getServiceInvoiceLineItemCorrection())) {

          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_MUST_HAVE_ATLEAST_ONE_CLIENT(),
            "b", 2);
        }
      }
    } else {

      if (serviceInvoiceLineItemClientDAO
        .searchByServiceInvoiceLineItem(getServiceInvoiceLineItem()).size() == 1) {
        // Same last-entry rule applied to the line item's own client fields, queuing index 1.
        if (isSILIClientEmpty(getServiceInvoiceLineItem())) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_MUST_HAVE_ATLEAST_ONE_CLIENT(),
            "b", 1);
        }
      }
    }

    // Errors queued above are left with the validation manager, because this method itself never
    // calls failIfErrorsExist before removing.
    super.remove();

    // Unlike insert, this history row links only the line item. No correction or correction status
    // is copied, even when one is linked.
    ServiceInvoiceLineItemHistoryCreator siliCreatorHistory =
      siliHistoryCreatorDAO.newInstance();

    // create the SVLI history record so that the history
    // record of the created service invoice can be traced
    // in the siliHistory entity and its operation performed
    // can be tracked using the history
    getServiceInvoiceLineItem().setSILIHistory(siliCreatorHistory);

    siliCreatorHistory.insert();

    removeEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents.class)
      .postRemove(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // Listeners receive the same versionNo that the base modify later uses.
    modifyEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents.class)
      .preModify(this, versionNo);

    // Same completeness rule as insert, but "".equals treats a null field as not empty instead of
    // throwing. The error (index 1) is only queued, so matching still runs afterwards.
    if ("".equals(getDtls().clientReferenceNo)
      && ("".equals(getDtls().clientFirstName)
        || "".equals(getDtls().clientLastName)
        || getDtls().clientDOB.isZero())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICE_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED(),
        "b", 1);
    }

    InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();

    InformationalElement.InformationalType informationalType =
      InformationalElement.InformationalType.kWarning;

    try {

      // Matching runs again so that edited details can re-resolve clientID. Failures again become
      // warnings, and unlike insert no duplicate check follows.
      matchClient();

    } catch (AppException appException) {

      informationalManager.addInformationalMsg(appException, "",
        informationalType);
    }
    super.modify(versionNo);

    modifyEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents.class)
      .postModify(this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeClientDueToCorrection()
    throws InformationalException {

    // Used for corrections: only the listeners and the base remove run, with no status,
    // last-client or history steps.
    removeClientDueToCorrectionEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents.class)
      .preRemoveClientDueToCorrection(this);

    // Delete existing Client
    super.remove();

    removeClientDueToCorrectionEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents.class)
      .postRemoveClientDueToCorrection(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addClientDueToCorrection() throws InformationalException {

    // The base insert runs directly, so this path skips the status, completeness, matching and
    // duplicate checks as well as history.
    addClientDueToCorrectionEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents.class)
      .preAddClientDueToCorrection(this);

    // insert clientCorrectionDetails as new client
    super.insert();

    addClientDueToCorrectionEventDispatcherFactory
      .get(ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents.class)
      .postAddClientDueToCorrection(this);

  }

  /**
   * Returns true only when all five client fields on the line item are blank: zero date of birth,
   * empty first name, last name and reference, and client ID 0. A single filled field makes it
   * false. remove uses it to decide whether the last client entry may be deleted.
   */
  protected boolean isSILIClientEmpty(
    ServiceInvoiceLineItem serviceInvoiceLineItem) {

    if (serviceInvoiceLineItem.getClientDateOfBirth().isZero()
      && "".equals(serviceInvoiceLineItem.getClientFirstName())
      && "".equals(serviceInvoiceLineItem.getClientLastName())
      && "".equals(serviceInvoiceLineItem.getClientReferenceNumber())
      && 0 == serviceInvoiceLineItem.getClientID()) {
      return true;
    }

    return false;
  }

  // ___________________________________________________________________________
  /**
   * Tries to determine an existing client record that matches the client
   * reference number, first name, last name and date of birth held on this
   * class instance. If exactly one client is found, its ID is set on this
   * class; otherwise an exception is thrown.
   *
   * @throws InformationalException
   * Informational Exception
   */
  protected void matchClient()
    throws InformationalException, AppException {

    // The size of the returned set decides the branch: 0 goes to handleNoClientFound, more than 1
    // goes to handleMultipleClientsFound, and exactly 1 stores that person's ID. Both handlers end
    // every branch in throwWithLookup, so clientID changes only on the single-match path.
    Set<Person> macthedClients = serviceInvoiceLineItemHelper.matchClient(
      getClientReferenceNo(), getClientFirstName(), getClientLastName(),
      getClientDOB());

    if (macthedClients.isEmpty()) {

      handleNoClientFound();

    } else if (macthedClients.size() > 1) {

      handleMultipleClientsFound();

    } else {

      // The person's ID is cast to Long and then unboxed into setClientID.
      setClientID(
        (Long)macthedClients.iterator().next().getID());
    }
  }

  /**
   * Handles error/informational case if more than one matching client is found
   * during the client search. Throws exceptions in all cases.
   *
   * @throws InformationalException
   * Informational Exception
   */
  protected void handleMultipleClientsFound()
    throws InformationalException, AppException {

    // The message depends on what was entered. A reference plus at least one name part uses the
    // combined message, a reference alone uses the reference message, and anything else uses the
    // name message. Example: reference "", first "A", last "" gives the name message with argument
    // "A " (the join always adds a space). length() requires non-null fields.
    if (getClientReferenceNo().length() != 0
      && ((getClientFirstName().length() != 0)
        || (getClientLastName().length() != 0))) {

      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO)
            .arg(getClientReferenceNo())
            .arg(getClientFirstName() + " " + getClientLastName()),
        "b", 3);

    } else if (getClientReferenceNo().length() != 0) {

      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
            .arg(getClientReferenceNo()),
        "b", 3);

    } else {

      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME)
            .arg(getClientFirstName() + " " + getClientLastName()),
        "b", 3);
    }
  }

  /**
   * Handles error/informational case if no matching client is found during the
   * client search. Throws exceptions in all cases.
   *
   * @throws InformationalException
   * Informational Exception
   */
  protected void handleNoClientFound()
    throws InformationalException, AppException {

    // Same three-way choice as handleMultipleClientsFound, using the no-match messages. Example:
    // reference "R1" with both names empty gives the reference-only message with argument "R1".
    if (getClientReferenceNo().length() != 0
      && ((getClientFirstName().length() != 0)
        || (getClientLastName().length() != 0))) {

      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO)
            .arg(getClientReferenceNo())
            .arg(getClientFirstName() + " " + getClientLastName()),
        "b", 3);

    } else if (getClientReferenceNo().length() != 0) {

      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO)
            .arg(getClientReferenceNo()),
        "b", 3);

    } else {

      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME)
            .arg(getClientFirstName() + " " + getClientLastName()),
        "b", 3);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceInvoiceLineItemCorrection(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {

    // A null correction stores 0, the same value that getServiceInvoiceLineItemCorrection reads as
    // no correction.
    if (null != serviceInvoiceLineItemCorrection) {

      getDtls().siliCorrectionID =
        ((Long) serviceInvoiceLineItemCorrection.getID()).longValue();
    } else {

      getDtls().siliCorrectionID = 0;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceInvoiceLineItemCorrection getServiceInvoiceLineItemCorrection() {

    // 0 means no correction is linked. Any other value is looked up through the DAO on every call.
    if (0 != getDtls().siliCorrectionID) {

      return serviceInvoiceLineItemCorrectionDAO.get(getDtls().siliCorrectionID);
    }

    return null;
  }

  /**
   * Same all-blank test as isSILIClientEmpty, applied to the correction's client fields. remove
   * uses it when the entry belongs to a correction.
   */
  protected boolean isSILICorrectionClientEmpty(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {

    if (serviceInvoiceLineItemCorrection.getClientDateOfBirth().isZero()
      && "".equals(serviceInvoiceLineItemCorrection.getClientFirstName())
      && "".equals(serviceInvoiceLineItemCorrection.getClientLastName())
      && "".equals(serviceInvoiceLineItemCorrection.getClientReferenceNumber())
      && 0L == serviceInvoiceLineItemCorrection.getClientID()) {
      return true;
    }

    return false;
  }

}
