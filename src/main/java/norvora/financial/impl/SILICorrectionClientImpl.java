/*
 * Stores a client attached to a service invoice line item correction, and checks and resolves that
 * client before insert, modify and remove. Insert and remove first require the parent correction
 * to be open. Insert also needs a reference number or a full name with birth date. It then
 * resolves the details to exactly one person through matchClient, which stores that person's ID,
 * and checks the correction for a duplicate client. After insert or modify, the parent correction
 * re-validates its line item against authorization. Pre and post event dispatchers wrap each
 * operation.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.SILICorrectionClientDtls;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.message.impl.SILICORRECTIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Implementation of a client recorded against a service invoice line item
 * correction.
 *
 */

public class SILICorrectionClientImpl extends
SingleTableEntityImpl<SILICorrectionClientDtls> implements
SILICorrectionClient {

  /**
   * Supplies the dispatcher whose preInsert and postInsert hooks bracket insert.
   */
  @Inject
  protected EventDispatcherFactory<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<SILICorrectionClient.SILICorrectionClientModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<SILICorrectionClient.SILICorrectionClientRemoveEvents> removeEventDispatcherFactory;

  /**
   * Loads the parent correction from the stored siliCorrectionID each time
   * getServiceInvoiceLineItemCorrection is called.
   */
  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO serviceInvoiceLineItemCorrectionDAO;

  /**
   * Finds the persons that match the entered reference number, names and birth date.
   */
  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  /**
   * Used by insert to find a duplicate client and by remove to count the clients on the
   * correction.
   */
  @Inject
  protected SILICorrectionClientDAO siliCorrectionClientDAO;

  /**
   * Turns the resolved clientID into a concern role for the duplicate lookup in insert.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Default Constructor.
   */
  protected SILICorrectionClientImpl() {

  }

  /**
   * These four hooks are empty; the checks for this entity are made directly in insert, modify and
   * remove.
   */
  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

  }

  @Override
  public void setNewInstanceDefaults() {

  }

  @Override
  @Deprecated
  public void setClientDOB(Date clientDOB) {
    getDtls().clientDOB = clientDOB;

  }

  @Override
  @Deprecated
  public void setClientFirstName(String clientFirstName) {

    getDtls().clientFirstName = clientFirstName;

  }

  /**
   * matchClient also calls this to store the single matched person's ID, so a directly set ID is
   * replaced whenever exactly one person matches.
   */
  @Override
  @Deprecated
  public void setClientID(long clientID) {
    getDtls().clientID = clientID;

  }

  @Override
  @Deprecated
  public void setClientLastName(String clientLastName) {
    getDtls().clientLastName = clientLastName;

  }

  @Override
  @Deprecated
  public void setClientReferenceNo(String clientReferenceNo) {
    getDtls().clientReferenceNo = clientReferenceNo;

  }

  @Override
  public Date getClientDOB() {
    return getDtls().clientDOB;
  }

  @Override
  public String getClientFirstName() {
    return getDtls().clientFirstName;
  }

  @Override
  public long getClientID() {
    return getDtls().clientID;
  }

  @Override
  public String getClientLastName() {
    return getDtls().clientLastName;
  }

  @Override
  public String getClientReferenceNo() {
    return getDtls().clientReferenceNo;
  }

  @Override
  public ServiceInvoiceLineItemCorrection getServiceInvoiceLineItemCorrection() {
    // A zero ID means no correction is linked and null is returned; insert and remove call
    // getLifecycleState on the result, so the link must be set before either runs.
    return (getDtls().siliCorrectionID == 0) ? null
      : (ServiceInvoiceLineItemCorrection) serviceInvoiceLineItemCorrectionDAO
        .get(getDtls().siliCorrectionID);
  }

  @Override
  @Deprecated
  public void setServiceInvoiceLineItemCorrection(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {
    // Only the ID is kept; the correction object itself is reloaded through the DAO on each get.
    getDtls().siliCorrectionID = serviceInvoiceLineItemCorrection.getID();
  }

  @Override
  public void insert() throws InformationalException {

    // Pre-insert hooks run before any check, so a change they make to the details is what gets
    // validated and matched.
    insertEventDispatcherFactory.get(SILICorrectionClientInsertEvents.class)
      .preInsert(this);

    // A correction that is not open adds an error here but does not stop the method; it is raised
    // with the next failIfErrorsExist call.
    if (!(ServiceInvoiceLineItemCorrectionStatusEntry.OPEN.equals(getServiceInvoiceLineItemCorrection().
      getLifecycleState()))) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
              SILICORRECTIONExceptionCreator.ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_IS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED(),
              "b", 0);
    }

    // With an empty reference number, first name, last name and birth date are all needed. For
    // example, reference "" with names "Ann" and "Lee" and a zero birth date adds the error, and
    // failIfErrorsExist stops before matching. Any non-empty reference number skips this check.
    if (getDtls().clientReferenceNo.equals("")
        && (getDtls().clientFirstName.equals("") || getDtls().clientLastName.equals("") || getDtls().clientDOB
          .isZero())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
              SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICE_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED(),
              "b", 2);
      ValidationHelper.failIfErrorsExist();
    }

    // matchClient throws AppException when zero or several persons match; raising it at once means
    // the duplicate lookup below only runs once a single match has set clientID.
    try {
      matchClient();
    } catch (AppException appException) {
      ValidationHelper.addValidationError(appException);
      ValidationHelper.failIfErrorsExist();
    }
    // This record is not yet stored, so any record found here is another entry for the same person
    // on the same correction.
    final SILICorrectionClient existingClient =
      siliCorrectionClientDAO.readByClientAndServiceInvoiceLineItemCorrection(
        (ConcernRole) concernRoleDAO.get(getClientID()),
        getServiceInvoiceLineItemCorrection());
    if (null != existingClient) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
              SILICORRECTIONExceptionCreator.ERR_SILICORRECTION_XRV_THE_CLIENT_ALREADY_EXISTS(),
              "b", 0);

    }
    super.insert();
    // Runs after the row is stored so the authorization check sees the new client.
    getServiceInvoiceLineItemCorrection()
      .validateLineItemAgainstAuthorization();
    insertEventDispatcherFactory.get(
      SILICorrectionClientInsertEvents.class).postInsert(this);

  }

  @Override
  public void modify(final Integer versionNo) throws InformationalException {
    modifyEventDispatcherFactory.get(
      SILICorrectionClientModifyEvents.class).preModify(this, versionNo);

    // Unlike insert, a failed match is only added as an error here and not raised at once;
    // clientID keeps its previous value because setClientID is never reached.
    try {
      matchClient();
    } catch (AppException appException) {
      ValidationHelper.addValidationError(appException);
    }

    super.modify(versionNo);
    getServiceInvoiceLineItemCorrection()
      .validateLineItemAgainstAuthorization();

    modifyEventDispatcherFactory.get(
      SILICorrectionClientModifyEvents.class).postModify(this, versionNo);

  }

  @Override
  public void remove() throws InformationalException {
    removeEventDispatcherFactory.get(
      SILICorrectionClientRemoveEvents.class).preRemove(this);

    // Same open-state rule as insert, with the matching error for removal.
    if (!(ServiceInvoiceLineItemCorrectionStatusEntry.OPEN.equals(getServiceInvoiceLineItemCorrection().
      getLifecycleState()))) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
              SILICORRECTIONExceptionCreator.ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_IS_NOT_OPEN_CLIENT_CANNOT_BE_REMOVED(),
              "b", 0);
    }

    // The last client can be removed only if the correction itself carries client details. For
    // example, when the search returns one client and the correction's own client fields are all
    // empty, removing it would leave no client, so an error is added.
    if (siliCorrectionClientDAO.searchByServiceInvoiceLineItemCorrection(
      getServiceInvoiceLineItemCorrection()).size() == 1
        && isSILICorrectionClientEmpty(getServiceInvoiceLineItemCorrection())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
              SILICORRECTIONExceptionCreator.ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_MUST_HAVE_ATLEAST_ONE_CLIENT(),
              "b", 1);
    }

    super.remove();

    removeEventDispatcherFactory.get(
        SILICorrectionClientRemoveEvents.class).postRemove(this);

  }

  /**
   * Matches the client details to the details provided
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void matchClient()
    throws InformationalException, AppException {

    // The size of the returned set decides the outcome: zero, several, or exactly one person.
    final Set<Person> macthedClients = serviceInvoiceLineItemHelper
      .matchClient(getClientReferenceNo(), getClientFirstName(),
        getClientLastName(), getClientDOB());

    if (macthedClients.isEmpty()) {
      handleNoClientFound();
    } else if (macthedClients.size() > 1) {
      handleMultipleClientsFound();
    } else {
      // Exactly one match: its ID becomes this record's clientID.
      setClientID((macthedClients.iterator().next()).getID());
    }
  }

  /**
   * Raise an informational error for multiple clients being returned.
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleMultipleClientsFound()
    throws InformationalException, AppException {
    // The message depends on which details were entered. Reference "R1" with last name "Lee" takes
    // the first branch, with name argument " Lee". An empty reference always takes the last
    // branch, even when both names are empty.
    if ((getClientReferenceNo().length() != 0)
        && ((getClientFirstName().length() != 0) || (getClientLastName()
          .length() != 0))) {
      ValidationManagerFactory
        .getManager()
        .throwWithLookup(
              new AppException(
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO)
                .arg(getClientReferenceNo()).arg(
                  getClientFirstName() + " " + getClientLastName()),
              "b", 4);
    } else if (getClientReferenceNo().length() != 0) {
      ValidationManagerFactory
        .getManager()
        .throwWithLookup(
              new AppException(
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
                .arg(getClientReferenceNo()),
              "b", 4);
    } else {
      ValidationManagerFactory
        .getManager()
        .throwWithLookup(
              new AppException(
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME)
                .arg(getClientFirstName() + " " + getClientLastName()),
              "b", 4);
    }
  }

  /**
   * Raise an informational error for no client being returned.
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleNoClientFound()
    throws InformationalException, AppException {

    // Picks the no-match message by the same rule as handleMultipleClientsFound: reference plus a
    // name, reference only, or name only.
    if ((getClientReferenceNo().length() != 0)
        && ((getClientFirstName().length() != 0) || (getClientLastName()
          .length() != 0))) {
      ValidationManagerFactory
        .getManager()
        .throwWithLookup(
              new AppException(
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO)
                .arg(getClientReferenceNo()).arg(
                  getClientFirstName() + " " + getClientLastName()),
              "b", 4);
    } else if (getClientReferenceNo().length() != 0) {
      ValidationManagerFactory
        .getManager()
        .throwWithLookup(
              new AppException(
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO)
                .arg(getClientReferenceNo()),
              "b", 4);
    } else {
      ValidationManagerFactory
        .getManager()
        .throwWithLookup(
              new AppException(
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME)
                .arg(getClientFirstName() + " " + getClientLastName()),
              "b", 4);
    }
  }

  /**
   * Compare fields to check if they are empty.
   *
   * @param serviceInvoiceLineItemCorrection
   *          the correction whose client fields are checked
   *
   * @return isEmpty flag
   */
  protected boolean isSILICorrectionClientEmpty(
   final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {
    boolean isEmpty = false;
    // Returns true only when all five fields on the correction are unset: zero birth date, empty
    // first name, last name and reference number, and client ID 0. One filled field makes it
    // false.
    if (serviceInvoiceLineItemCorrection.getClientDateOfBirth().isZero()
        && "".equals(serviceInvoiceLineItemCorrection.getClientFirstName())
        && "".equals(serviceInvoiceLineItemCorrection.getClientLastName())
        && "".equals(serviceInvoiceLineItemCorrection
          .getClientReferenceNumber())
        && 0l == serviceInvoiceLineItemCorrection.getClientID()) {
      isEmpty = true;
    }
    return isEmpty;
  }

}
