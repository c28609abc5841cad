/*
 * Stores, validates and updates a service invoice record and manages the line items that belong to
 * it. String setters trim their input into the details struct, and the validation callbacks add
 * errors to the shared validation manager. Insert and modify first resolve the originator by
 * searching providers and provider groups by name and reference number, then hand off to the
 * logically deletable base entity. A derived status is built from the invoice's lifecycle state
 * and its line items' statuses, and addLineItem uses it to decide whether a new line item may be
 * created. Insert, modify, cancel, remove, addLineItem, bulkApprove and the derived-status query
 * each wrap their work in pre and post calls on an injected event dispatcher.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.util.impl.ReferenceNumberUtility;
import norvora.financial.ServiceInvoiceDerivedStatus;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.message.impl.SERVICEINVOICEExceptionCreator;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Service Invoices are notifications of provision of Service to clients.
 *
 */
public class ServiceInvoiceImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceInvoiceDtls> implements
    ServiceInvoice {

  /**
   * Each dispatcher factory below is asked for its events interface on every call, and the
   * matching operation fires the pre event before its work and the post event after it.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceAddLineItemEvents> addLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceBulkApproveEvents> bulkApproveEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRemoveEvents> removeEventDispatcherFactory;

  /**
   * Fired around getServiceInvoiceDerivedStatus, which means addLineItem triggers these events
   * too, because it computes the derived status first.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceGetServiceInvoiceDerivedStatusEvents> derivedStatusEventDispatcherFactory;

  /**
   * Used to list this invoice's line items for the derived status, and to find every line item on
   * a service authorization line item during bulk approval.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Used together with providerGroupDAO by matchOriginator, which searches both tables with the
   * same name and reference number.
   */
  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Supplies the new, unsaved line item that addLineItem fills in and inserts.
   */
  @Inject
  protected ServiceInvoiceLineItemCreatorDAO serviceInvoiceLineItemCreatorDAO;

  /**
   * Resolves the service offering linked to a new line item from the serviceID in its details.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Decides, from this invoice and its derived status, whether addLineItem may create another line
   * item.
   */
  @Inject
  protected ServiceInvoiceLineItemValidator serviceInvoiceLineItemValidator;

  /**
   * getOriginator looks up the originator through this DAO by the stored originatorID on every
   * call, so nothing is cached on the entity.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Generates the invoice reference number when a new instance receives its defaults.
   */
  @Inject
  protected ReferenceNumberUtility referenceNumberUtility;

  protected ServiceInvoiceImpl() {
    super();
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

    // Both dates are required, and each missing one adds its own error, so an invoice with neither
    // date reports two errors.
    if (getDtls().receiptDate.isZero()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_THE_RECEIPT_DATE_MUST_BE_ENTERED(), "b", 0);
    }

    if (getDtls().creationDate.isZero()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_THE_CREATION_DATE_MUST_BE_ENTERED(), "b", 0);
    }

  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

    // Receipt date must be less than or equal to the creation date
    if (getDtls().receiptDate.after(getDtls().creationDate)) {

      // Example: a receipt date of tomorrow against a creation date of today is reported, while
      // equal dates pass. For a new instance the creation date is today, set in
      // setNewInstanceDefaults.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
        SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_RECEIPT_DATE_MUST_BE_TODAY_OR_EARLIER(), "b", 0);

    }
    // Either Originator Reference Number or Originator name must be specified.
    if (getDtls().originatorReferenceNo.equals("")
      && getDtls().originatorName.equals("")) {

      // matchOriginator raises this same message when both fields are empty, so an invoice saved
      // with neither field can get it from both checks.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_EITHER_ORIGINATOR_REFERENCE_NUMBER_OR_ORIGINATOR_NAME_MUST_BE_ENTERED(),
          "b", 0);

    }
  }

  /**
   * {@inheritDoc}
   * <p>
   * <li> Sets the service invoice reference number from reference data.
   * <li> Sets the creation date for the service invoice.
   *
   */
  @Override
  public void setNewInstanceDefaults() {
    // The reference number is generated before super.setNewInstanceDefaults runs, and the creation
    // date is set after it.
    try {
      // Set the service invoice reference number from reference data
      setServiceInvoiceReferenceNumber();
    } catch (InformationalException e) {
      // This override declares no checked exceptions, so both failures from reference number
      // generation are wrapped in an unchecked AppRuntimeException.
      throw new AppRuntimeException(e);
    } catch (AppException ae) {
      throw new AppRuntimeException(ae);
    }

    // Set the creation date as system date.
    getDtls().creationDate = Date.getCurrentDate();
    // Call super
    super.setNewInstanceDefaults();
  }

  /**
   * Sets the reference number for a new instance, from reference data.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void setServiceInvoiceReferenceNumber()
    throws AppException,
      InformationalException {

    // The generated value goes straight into the details struct instead of through setReferenceNo,
    // so it is not trimmed.
    getDtls().referenceNo = referenceNumberUtility
      .generateReferenceNumber("SIREFNO");

  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {
  }

  /*
   * Verifies if a string is null or empty
   */
  protected boolean isEmpty(final String string) {
    // Only null and the empty string count as empty; no trimming happens here.
    return string == null || string.equals("");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert()
    throws InformationalException {

    // The pre-insert event runs before originator matching, so listeners can still change the
    // originator name or reference number that the match uses.
    insertEventDispatcherFactory.get(ServiceInvoiceInsertEvents.class)
      .preInsert(this);
    try {
      // An AppException from matching becomes a validation error and the insert goes on. An
      // InformationalException is not caught here, so it leaves insert before super.insert runs.
      matchOriginator();
    } catch (final AppException appExp) {
      ValidationHelper.addValidationError(appExp);
    }
    super.insert();
    insertEventDispatcherFactory.get(ServiceInvoiceInsertEvents.class)
      .postInsert(this);

  }

  /**
   * Adds a validation error when no originators matched.
   */
  protected void noOriginatorsMatched() {

    // The message is chosen by which search fields were filled: both, only the reference number,
    // or otherwise only the name.
    if (!isEmpty(getOriginatorReferenceNo())
      && !isEmpty(getOriginatorName())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_NAME_AND_REFERENCE_NO(
            getOriginatorReferenceNo(), getOriginatorName()), "b", 0);
    } else if (!isEmpty(getOriginatorReferenceNo())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_REFERENCE_NO(getOriginatorReferenceNo()),
          "b", 0);
    } else {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_NAME(getOriginatorName()),
          "b", 0);
    }

  }

  /**
   * Adds a validation error when more than one originator matched.
   */
  protected void manyOriginatorsMatched() {

    // Chooses among the same three cases as noOriginatorsMatched, but uses the messages for more
    // than one match.
    if (!isEmpty(getOriginatorReferenceNo())
      && !isEmpty(getOriginatorName())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_NAME_AND_REFERENCE_NO(
            getOriginatorReferenceNo(), getOriginatorName()), "b", 0);
    } else if (!isEmpty(getOriginatorReferenceNo())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_REFERENCE_NO(getOriginatorReferenceNo()),
          "b", 0);
    } else {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_NAME(getOriginatorName()),
          "b", 0);
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getReferenceNo() {

    return getDtls().referenceNo;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getExternalReferenceNo() {

    return getDtls().externalReferenceNo;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRole getOriginator() {

    // The originator is resolved from originatorID each time, so it reflects whatever
    // setOriginator or matchOriginator last stored.
    return concernRoleDAO.get(getDtls().originatorID);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getOriginatorReferenceNo() {

    return getDtls().originatorReferenceNo;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getOriginatorName() {

    return getDtls().originatorName;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getReceiptDate() {

    return getDtls().receiptDate;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCreationDate() {

    return getDtls().creationDate;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReferenceNo(final String value) {

    // Every string setter trims its value with StringHelper.trim before storing it in the details
    // struct.
    getDtls().referenceNo = StringHelper.trim(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExternalReferenceNo(final String value) {

    getDtls().externalReferenceNo = StringHelper.trim(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOriginatorReferenceNo(final String value) {

    getDtls().originatorReferenceNo = StringHelper.trim(value);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOriginatorName(final String value) {
    getDtls().originatorName = StringHelper.trim(value);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String value) {
    getDtls().comments = StringHelper.trim(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReceiptDate(final Date value) {

    getDtls().receiptDate = value;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreationDate(final Date value) {
    getDtls().creationDate = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOriginator(final ConcernRole value) {
    // Only the ID of the concern role is kept; getOriginator loads the role again from it.
    getDtls().originatorID = value.getID();
  }

  /**
   * {@inheritDoc}
   * <p>
   * <li> If the service invoice is canceled, the derived status is
   * "Canceled".
   * <li> Otherwise the derived status is computed from the statuses of the
   * service invoice line items.
   *
   */
  @Override
  public ServiceInvoiceDetails getServiceInvoiceDerivedStatus() {
    // The pre event fires before anything is read, so listeners see the invoice before its line
    // items are counted.
    derivedStatusEventDispatcherFactory.get(
      ServiceInvoiceGetServiceInvoiceDerivedStatusEvents.class)
      .preGetServiceInvoiceDerivedStatus(this);

    // Instantiate the details, this is returned
    final ServiceInvoiceDetails serviceInvoiceDetails = new ServiceInvoiceDetails();
    // Counts of line items in the Open and Canceled states. Items in any other state, such as
    // Approved or Paid, add to neither count.
    int siliOpenCount = 0;
    int siliCancelledCount = 0;
    // If service invoice is cancelled, set the derived status to "CANCELED".
    if (!getLifecycleState().getCode().equals(RECORDSTATUS.CANCELLED)) {
      // Get the ServiceInvoiceLineItems for this ServiceInvoice
      final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
        serviceInvoiceLineItemDAO.listServiceInvoiceLineItems(this);
      // Count the open and canceled service invoice line items
      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
        // By operator precedence this reads as Pending Approval, or (Open and in exception
        // processing). A Pending Approval item alone is enough, but an Open item needs exception
        // processing too.
        if (serviceInvoiceLineItem.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.PENDINGAPPROVAL)
          || serviceInvoiceLineItem.getStatus().getCode()
            .equals(ServiceInvoiceLineItemStatus.OPEN)
            && serviceInvoiceLineItem.isInExceptionProcessing()) {

          // set the Service Invoice derived status and short circuit out.
          // In Progress = At least one SI line item in 'Pending Approval', or
          // 'Open' and in exception processing
          serviceInvoiceDetails.serviceInvoiceDerivedStatus =
            ServiceInvoiceDerivedStatus.INPROGRESS;
          // Once the status is In Progress, no later item can change it, so the counting stops
          // here.
          break;
        } else if (serviceInvoiceLineItem.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.OPEN)) {

          // Open items that are not in exception processing are counted here, because those that
          // are were handled above.
          siliOpenCount++;
        } else if (serviceInvoiceLineItem.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.CANCELED)) {

          siliCancelledCount++;
        }
      }
      // The loop's break is the only earlier assignment of the status, so this branch applies the
      // count rules only when no item forced In Progress.
      if (serviceInvoiceDetails.serviceInvoiceDerivedStatus.equals("")) {
        // Open = No service invoice line items, or all of them are 'Open'.
        if (serviceInvoiceLineItems.size() == 0
          || siliOpenCount == serviceInvoiceLineItems.size()) {
          // Example: no line items, or three items that are all plain Open, gives Open.
          serviceInvoiceDetails.serviceInvoiceDerivedStatus =
            ServiceInvoiceDerivedStatus.OPEN;
        } else if (siliOpenCount == 0
          || siliOpenCount == serviceInvoiceLineItems.size()) {
          // Complete: All of them are either 'Paid', 'Approved', 'Denied' or
          // 'Canceled'
          // Canceled: All of them are 'Canceled'
          if (siliCancelledCount == serviceInvoiceLineItems.size()) {
            // Example: two items that are both Canceled gives Canceled, while one Canceled and one
            // Approved gives Complete.
            serviceInvoiceDetails.serviceInvoiceDerivedStatus =
              ServiceInvoiceDerivedStatus.CANCELED;
          } else {
            // Reached when no item is Open and at least one is not Canceled, for example a mix of
            // Approved, Denied and Paid items.
            serviceInvoiceDetails.serviceInvoiceDerivedStatus =
              ServiceInvoiceDerivedStatus.COMPLETE;
          }
        } else {
          // 'Some are open', 'some are Approved' etc.
          // In Progress = Neither of the above
          serviceInvoiceDetails.serviceInvoiceDerivedStatus =
            ServiceInvoiceDerivedStatus.INPROGRESS;
        }
      }
    } else {
      // A canceled invoice is reported as Canceled without loading its line items, whatever state
      // they are in.
      serviceInvoiceDetails.serviceInvoiceDerivedStatus =
        ServiceInvoiceDerivedStatus.CANCELED;
    }
    // The post event receives the details object that is about to be returned, so a listener can
    // still change the derived status.
    derivedStatusEventDispatcherFactory.get(
      ServiceInvoiceGetServiceInvoiceDerivedStatusEvents.class)
      .postGetServiceInvoiceDerivedStauts(this, serviceInvoiceDetails);
    return serviceInvoiceDetails;
  }

  /**
   * Fills originatorID, originatorReferenceNo and originatorName from the one provider or provider
   * group that matches. It adds errors when no originator matches or when the match is ambiguous.
   */
  protected void matchOriginator()
    throws AppException,
      InformationalException {
    // The provider search takes these two flags to know which criteria to apply. The provider
    // group search is passed the raw name and reference number with no flags.
    boolean searchByName = false;
    boolean searchByReferenceNumber = false;
    Set<Provider> providers = null;
    Set<ProviderGroup> providerGroups = null;
    // checks to see if the search is to be made using reference number
    searchByReferenceNumber = !isEmpty(getOriginatorReferenceNo());
    // checks to see if the search is to be made using name
    searchByName = !isEmpty(getOriginatorName());
    // Both searches run before the check for empty criteria below, so they happen even when
    // neither field is filled.
    providerGroups =
      providerGroupDAO.searchBy(getOriginatorName(),
        getOriginatorReferenceNo(), "", "");

    providers = providerDAO.searchBy(
      getOriginatorName(), getOriginatorReferenceNo(), searchByName,
      searchByReferenceNumber, "", "", false, false, false);

    if (isEmpty(getOriginatorReferenceNo())
      && isEmpty(getOriginatorName())) {

      // Both search fields are empty, so this error is added and failIfErrorsExist is called right
      // away instead of going on to report a failed match.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEExceptionCreator.ERR_SERVICEINVOICE_XRV_EITHER_ORIGINATOR_REFERENCE_NUMBER_OR_ORIGINATOR_NAME_MUST_BE_ENTERED(),
          "b", 1);
      ValidationHelper.failIfErrorsExist();
    }
    // Nothing matched in either table. The error is only recorded, and the assignments below are
    // skipped because both sets are empty.
    if (providers.size() == 0 && providerGroups.size() == 0) {
      noOriginatorsMatched();
    }

    // If more than 1 match of below providers and providerGroups then raise
    // an exception, else the originator details are assigned
    if (providers.size() > 1 || providerGroups.size() > 1
      || providers.size() == 1 && providerGroups.size() == 1) {
      // Example: one provider plus one provider group counts as ambiguous, just like two
      // providers. In both cases the error is only recorded and execution goes on.
      manyOriginatorsMatched();

    }

    // A single provider wins over provider groups: it is assigned even if groups matched too, in
    // which case the ambiguity error above has already been added.
    if (providers.size() == 1) {

      // A one-element array is enough for toArray to fill in place, and index 0 is the single
      // matching provider.
      final Provider[] providersArr = new Provider[1];

      setOriginator(providers.toArray(providersArr)[0]);
      setOriginatorReferenceNo(providers.toArray(providersArr)[0]
        .getPrimaryAlternateID());
      // When the user searched by name, that name is kept; otherwise the provider's own name fills
      // in the missing name.
      if (!searchByName) {
        setOriginatorName(providers.toArray(providersArr)[0].getName());
      }

    } else if (providerGroups.size() == 1) {

      // Unlike the provider branch, the group branch always replaces the originator name with the
      // group's own name.
      final ProviderGroup[] providerGroupsArr = new ProviderGroup[1];
      setOriginator(providerGroups.toArray(providerGroupsArr)[0]);
      setOriginatorReferenceNo(providerGroups.toArray(providerGroupsArr)[0]
        .getPrimaryAlternateID());
      setOriginatorName(providerGroups.toArray(providerGroupsArr)[0].getName());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo)
    throws InformationalException {
    // Originator matching runs again on every modify, so changing the name or reference number
    // re-resolves originatorID before the base modify stores the record.
    modifyEventDispatcherFactory.get(ServiceInvoiceModifyEvents.class)
      .preModify(this, versionNo);
    try {
      // As in insert, an AppException becomes a validation error, while an InformationalException
      // leaves modify before super.modify runs.
      matchOriginator();
    }
    catch (final AppException appExp) {
      ValidationHelper.addValidationError(appExp);
    }
    // call the super modify method
    super.modify(versionNo);
    modifyEventDispatcherFactory.get(ServiceInvoiceModifyEvents.class)
      .postModify(this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo)
    throws InformationalException {

    // Cancel does no originator matching; it only surrounds the base logical cancel with the pre
    // and post cancel events.
    cancelEventDispatcherFactory.get(ServiceInvoiceCancelEvents.class)
      .preCancel(this, versionNo);

    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(ServiceInvoiceCancelEvents.class)
      .postCancel(this, versionNo);
  }

  @Override
  public void remove(final Integer versionNo)
    throws InformationalException {

    // Remove surrounds the base remove with the pre and post remove events, and the same version
    // number is passed to both events.
    removeEventDispatcherFactory.get(ServiceInvoiceRemoveEvents.class)
      .preRemove(this, versionNo);

    super.remove(versionNo);

    removeEventDispatcherFactory.get(ServiceInvoiceRemoveEvents.class)
      .postRemove(this, versionNo);
  }

  /**
   * {@inheritDoc}
   * <p>
   * A service invoice line item can be added to the service invoice if
   * <li> Status of the service invoice is not canceled
   * <li> Derived status of the service invoice allows the addition
   */
  @Override
  public ServiceInvoiceLineItemKey addLineItem(
    final ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls)
    throws InformationalException,
      AppException {
    // The pre event fires before any checks, so it runs even for an add that is then rejected.
    addLineItemEventDispatcherFactory.get(ServiceInvoiceAddLineItemEvents.class)
      .preAddLineItem(this, serviceInvoiceLineItemDtls);
    // This key is filled with the invoice ID, but nothing later in the method reads it.
    final ServiceInvoiceKey serviceInvoicekey = new ServiceInvoiceKey();
    serviceInvoicekey.serviceInvoiceID = getID();
    // Get the derived status for this service invoice
    final ServiceInvoiceDetails serviceInvoiceDetails =
      getServiceInvoiceDerivedStatus();

    // The cancelled check and the validator check each add an error, so a rejected add can report
    // both before failIfErrorsExist stops it.
    if (getLifecycleState().getCode().equals(RECORDSTATUS.CANCELLED)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_INVOICE_LINE_ITEM_CANNOT_BE_ADDED_TO_SERVICE_INVOICE(RECORDSTATUSEntry.CANCELLED.getCodeTableItemIdentifier()),
          "b", 1);
    }
    if (!serviceInvoiceLineItemValidator.isSILIAdditionAllowed(this,
      serviceInvoiceDetails)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_INVOICE_LINE_ITEM_CANNOT_BE_ADDED_TO_SERVICE_INVOICE(ServiceInvoiceDerivedStatusEntry
            .get(serviceInvoiceDetails.serviceInvoiceDerivedStatus)
            .getCodeTableItemIdentifier()), "b", 0);
    }
    // Nothing is created unless both checks above passed; the line item is built only after this
    // point.
    ValidationHelper.failIfErrorsExist();
    // Validation passed, now create the instance and set its details
    final ServiceInvoiceLineItemKey key = new ServiceInvoiceLineItemKey();
    ServiceInvoiceLineItemCreator serviceInvoiceLineItem;
    // The new line item is given this invoice, its copied details and an Open status by
    // setServiceInvoiceLineItemFields before it is inserted, so its ID exists only after insert.
    serviceInvoiceLineItem = serviceInvoiceLineItemCreatorDAO.newInstance();
    setServiceInvoiceLineItemFields(serviceInvoiceLineItem,
      serviceInvoiceLineItemDtls);
    serviceInvoiceLineItem.insert();
    // The ID is read from the inserted line item and returned in the key; the post event receives
    // the same key.
    key.serviceInvoiceLineItemID = (Long) serviceInvoiceLineItem.getID();

    addLineItemEventDispatcherFactory.get(ServiceInvoiceAddLineItemEvents.class)
      .postAddLineItem(this, serviceInvoiceLineItemDtls, key);

    return key;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Approves (Bulk) all line items in the passed list by calling approve() for
   * each line item.
   *
   */
  @Override
  public void bulkApprove( final List<ServiceInvoiceLineItem> serviceInvoiceLineItems)
    throws InformationalException,
      AppException {
    // Line items are handled in groups that share a service authorization line item, so the unit
    // checks see the combined units of a group before any item in it is approved.
    bulkApproveEventDispatcherFactory.get(ServiceInvoiceBulkApproveEvents.class)
      .preBulkApprove(this, serviceInvoiceLineItems);
    // Working copy of the caller's list; items are removed from it as their group is processed,
    // and the loop ends when it is empty.
    final List<ServiceInvoiceLineItem> un_ProcessedServiceInvoiceLineItems =
      new ArrayList<>();
    // Holds the current group. It is reused across passes and cleared at the end of each one.
    final List<ServiceInvoiceLineItem> siliWithSameSALI =
      new ArrayList<>();
    un_ProcessedServiceInvoiceLineItems.addAll(serviceInvoiceLineItems);

    while (un_ProcessedServiceInvoiceLineItems.size() > 0) {
      final List<ServiceInvoiceLineItem> processedServiceInvoiceLineItems =
        new ArrayList<>();
      // The first unprocessed item decides which service authorization line item the current group
      // is for.
      final ServiceInvoiceLineItem currentSILI =
        un_ProcessedServiceInvoiceLineItems.get(0);

      final ServiceInvoiceLineItem silin =
        un_ProcessedServiceInvoiceLineItems.get(0);
      siliWithSameSALI.add(silin);
      un_ProcessedServiceInvoiceLineItems.remove(0);
      // A snapshot of the remaining items is scanned, so the working list is not changed while the
      // loop below looks through it.
      processedServiceInvoiceLineItems.addAll(un_ProcessedServiceInvoiceLineItems);
      for (int i = 0; i < processedServiceInvoiceLineItems.size(); i++) {
        // Items are grouped by comparing service authorization line item IDs. Example: A and C on
        // authorization line item 5 and B on 7 give the group [A, C] first, then [B] on the next
        // pass.
        if (currentSILI.getServiceAuthorizationLineItem().getID().equals(processedServiceInvoiceLineItems.get(i)
          .getServiceAuthorizationLineItem().getID())) {
          siliWithSameSALI.add(processedServiceInvoiceLineItems.get(i));
        }
      }
      // Both unit checks run on the whole group before any of its items is approved.
      validateNumberOfUnitsForBulkApproval(siliWithSameSALI);
      validateUnitsRemaining(siliWithSameSALI);
      // The whole group leaves the working list, so no item is approved twice and each pass
      // removes at least one item.
      un_ProcessedServiceInvoiceLineItems.removeAll(siliWithSameSALI);
      for (final ServiceInvoiceLineItem sili : siliWithSameSALI) {
        try {
          sili.approve(sili.getVersionNo());

        } catch (final AppException ae) {
          // Skip failed items.
        }
      }

      siliWithSameSALI.clear();
    }
    bulkApproveEventDispatcherFactory.get(ServiceInvoiceBulkApproveEvents.class)
      .postBulkApprove(this, serviceInvoiceLineItems);
  }

  /**
   * Checks that the combined units of a group fit within what is left on its service authorization
   * line item. The list must not be empty, because the first item supplies that line item and the
   * names used in the message.
   */
  protected void validateNumberOfUnitsForBulkApproval(
    final List<ServiceInvoiceLineItem> serviceInvoiceLineItems)
    throws AppException,
      InformationalException {
    long unitsInvoiced = 0;
    long unitsRemaining = 0;
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceInvoiceLineItems.get(0).getServiceAuthorizationLineItem();
    for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
      unitsInvoiced =
        unitsInvoiced + serviceInvoiceLineItem.getNumberOfUnits();
    }
    // Example: 10 units authorized and 4 consumed leaves 6 remaining. A group invoicing 3 and 4
    // units totals 7, which exceeds 6, so the error is added.
    unitsRemaining =
      serviceAuthorizationLineItem.getUnitsAuthorized()
        - serviceAuthorizationLineItem.getUnitsConsumed();

    // -1 units authorized means there is no limit
    if (serviceAuthorizationLineItem.getUnitsAuthorized() != -1
      && unitsRemaining < unitsInvoiced) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_UNITSAUTHORIZED_MUST_NOT_BE_LT_TOTAL_UNITSINVOICED(
            unitsInvoiced, unitsRemaining,
            serviceInvoiceLineItems.get(0).getClientFirstName() + " "
              + serviceInvoiceLineItems.get(0).getClientLastName(),
            serviceInvoiceLineItems.get(0).getServiceOffering().getName()),
          "b", 0);
    }
    // Called right after the single possible error is added, so any pending validation error,
    // including ones added earlier, is acted on here.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Unlike the group check above, this one sums the units of every line item stored against the
   * service authorization line item whose status is Pending Approval, not just the items passed
   * in.
   */
  protected void validateUnitsRemaining(
    final List<ServiceInvoiceLineItem> serviceInvoiceLineItems)
    throws AppException,
      InformationalException {
    long unitsInvoiced = 0;
    long unitsRemaining = 0;
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceInvoiceLineItems.get(0).getServiceAuthorizationLineItem();
    // The search is by the service authorization line item of the first passed item, so only that
    // item's authorization is checked.
    final Set<ServiceInvoiceLineItem> siliWithSameSALI =
      serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

    for (final ServiceInvoiceLineItem serviceInvoiceLineItem : siliWithSameSALI) {
      if (serviceInvoiceLineItem.getStatus().equals(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL)) {
        unitsInvoiced =
          unitsInvoiced + serviceInvoiceLineItem.getNumberOfUnits();
      }
    }
    // Example: 10 authorized and 7 consumed leaves 3. Two stored Pending Approval items of 2 units
    // each total 4, which is more than 3, so the error is added.
    unitsRemaining =
      serviceAuthorizationLineItem.getUnitsAuthorized()
        - serviceAuthorizationLineItem.getUnitsConsumed();
    // The same unlimited rule applies: an authorization of -1 units never raises this error.
    if (serviceAuthorizationLineItem.getUnitsAuthorized() != -1
      && unitsRemaining < unitsInvoiced) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_UNITSAUTHORIZED_MUST_NOT_BE_LT_PENDINGAPPROVAL_SILIS(
            unitsRemaining,
            serviceInvoiceLineItems.get(0).getClientFirstName() + " "
              + serviceInvoiceLineItems.get(0).getClientLastName(),
            serviceInvoiceLineItems.get(0).getServiceOffering().getName()),
          "b", 0);
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Copies the caller's line item details onto the new line item, sets it to Open, links this
   * invoice and the service offering, and checks that the client can be identified.
   */
  protected void setServiceInvoiceLineItemFields(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls)
    throws AppException,
      InformationalException {
    serviceInvoiceLineItem.setServiceInvoice(this);
    serviceInvoiceLineItem
      .setExternalReferenceNumber(serviceInvoiceLineItemDtls.externalReferenceNo);
    serviceInvoiceLineItem
      .setCaseReferenceNumber(serviceInvoiceLineItemDtls.caseReferenceNo);
    serviceInvoiceLineItem
      .setClientReferenceNumber(serviceInvoiceLineItemDtls.clientReferenceNo);
    serviceInvoiceLineItem
      .setClientFirstName(serviceInvoiceLineItemDtls.clientFirstName);
    serviceInvoiceLineItem
      .setClientLastName(serviceInvoiceLineItemDtls.clientLastName);
    serviceInvoiceLineItem
      .setPayeeName(serviceInvoiceLineItemDtls.payeeName);
    serviceInvoiceLineItem
      .setPayeeReferenceNumber(serviceInvoiceLineItemDtls.payeeReferenceNo);
    serviceInvoiceLineItem
      .setProviderName(serviceInvoiceLineItemDtls.providerName);
    serviceInvoiceLineItem
      .setProviderReferenceNumber(serviceInvoiceLineItemDtls.providerReferenceNo);
    serviceInvoiceLineItem
      .setAmountInvoiced(serviceInvoiceLineItemDtls.amountInvoiced);
    serviceInvoiceLineItem
      .setClientDateOfBirth(serviceInvoiceLineItemDtls.clientDOB);
    serviceInvoiceLineItem
      .setNumberOfUnits(serviceInvoiceLineItemDtls.noOfUnits);
    serviceInvoiceLineItem
      .setServiceDateFrom(serviceInvoiceLineItemDtls.serviceDateFrom);
    serviceInvoiceLineItem
      .setServiceDateTo(serviceInvoiceLineItemDtls.serviceDateTo);
    serviceInvoiceLineItem
      .setUnitAmount(serviceInvoiceLineItemDtls.unitAmount);
    serviceInvoiceLineItem
      .setServiceAuthorizationReferenceNumber(serviceInvoiceLineItemDtls.saReferenceNo);
    // Every line item created through addLineItem starts as Open, whatever status the passed
    // details carry.
    serviceInvoiceLineItem.setStatus(ServiceInvoiceLineItemStatusEntry.OPEN);
    // Get the ServiceOffering instance
    final ServiceOffering serviceOffering =
      (ServiceOffering) serviceOfferingDAO
        .get(serviceInvoiceLineItemDtls.serviceID);
    // Link the ServiceOffering object to the ServiceInvoiceLineItem object
    serviceInvoiceLineItem.setServiceOffering(serviceOffering);
    // error should be raised if the person details are not entered
    // along with client ref no. if serviceInvoiceLineItemID of
    // serviceInvoiceLineItemDtls is zero then indicates new instance
    // is being created else existing instance is being modified
    if (0 == serviceInvoiceLineItemDtls.serviceInvoiceLineItemID
      && serviceInvoiceLineItemDtls.clientReferenceNo.equals("")
      && (serviceInvoiceLineItemDtls.clientFirstName.equals("")
        || serviceInvoiceLineItemDtls.clientLastName.equals("") || serviceInvoiceLineItemDtls.clientDOB
          .isZero())) {
      // Example: a new item (ID 0) with no client reference number and a blank last name gets this
      // error. The error is only added here; nothing in this method stops on it.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICE_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED(),
          "b", 1);
    }
  }

}
