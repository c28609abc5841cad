/*
 * Implements a service offering approval criterion: a criterion type, a date range and comments,
 * stored in one details record reached through getDtls() and tied to a parent service offering by
 * its ID. Setters store values and report bad input through the validation manager. The validation
 * hooks check that a type is chosen and that no other normal-status criterion of the same type on
 * the same offering has an overlapping date range. Insert, modify and cancel each call their
 * pre-listener, the superclass step, a service offering event carrying this record's ID, and then
 * their post-listener.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.events.SERVICEOFFERING;
import norvora.message.impl.SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * The entity implementation class to be used for working with the
 * {@link ServiceOfferingApprovalCriterion} entity.
 */
public class ServiceOfferingApprovalCriterionImpl extends
  SingleTableLogicallyDeleteableEntityImpl<SOApprovalCriterionDtls> implements
  ServiceOfferingApprovalCriterion {

  /**
   * Each factory supplies the listener object whose pre and post methods wrap the matching
   * persistence operation below.
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingApprovalCriterionInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceOfferingApprovalCriterionModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceOfferingApprovalCriterionCancelEvents> cancelEventDispatcherFactory;

  /**
   * Constructor for the ServiceOfferingApprovalCriterionImpl class.
   */
  protected ServiceOfferingApprovalCriterionImpl() {

  }

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Override
  public ApprovalCriterionEntry getCriterionType() {

    return ApprovalCriterionEntry.get(getDtls().criterion);
  }

  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  @Override
  public String getComments() {

    return getDtls().comments;
  }

  @Override
  public ServiceOffering getServiceOffering() {

    long serviceOfferingID = getDtls().serviceOfferingID;

    // An ID of zero means no offering has been set, so null is returned instead of looking up the
    // DAO.
    return (serviceOfferingID == 0) ? null : serviceOfferingDAO
      .get(serviceOfferingID);
  }

  @Override
  public void setCriterionType(final ApprovalCriterionEntry value) {

    getDtls().criterion = value.getCode();
  }

  @Override
  public void setDateRange(final DateRange value) {

    // Both dates are written before the range checks run, so the new range is stored even when a
    // check objects to it.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
    value.validateRange();
    value.validateStarted();
  }

  @Override
  public void setComments(final String value) {

    // The value is trimmed before the 300 character check, so surrounding spaces do not count; for
    // example, 298 characters plus five trailing spaces passes.
    getDtls().comments = StringHelper.trim(value);

    if (getComments().length() > 300) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator.ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_COMMENTS_LONG(300),
          "b", 0);
      
    } 
  }

  @Override
  public void setServiceOffering(final ServiceOffering value) {

    getDtls().serviceOfferingID = (Long)value.getID();

    // This only applies to rows already on the database. The new ID is compared with the
    // originally read one, so a criterion cannot move to another offering; the new ID is still
    // stored before the error is recorded.
    if (getRowManager().isOnDatabase()
      && getDtls().serviceOfferingID != getRowManager().getOriginalDtls().serviceOfferingID) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator.ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_MODIFY_SERVICE_OFFERING_ID(),
          "b", 0);
    }
    
    // Locks the parent offering in the current transaction after the link is set.
    getTransactionHelper().lock(value);
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

    // A criterion's date range must already have started to pass mandatory validation.
    getDateRange().validateStarted();

    // NOT_SPECIFIED counts as an empty criterion type.
    if (getCriterionType().equals(ApprovalCriterionEntry.NOT_SPECIFIED)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator.ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_CRITERION_EMPTY(),
          "b", 1);
    }

  }

  public void crossFieldValidation() {

  }

  public void crossEntityValidation() {

    // Reads every criterion of the parent offering, copies them into a local HashSet, then keeps
    // only NORMAL status records for the overlap check.
    final Set<ServiceOfferingApprovalCriterion> unModifiableSOApprovalCriterion = getServiceOffering()
      .getApprovalCriteria();

    final Set<ServiceOfferingApprovalCriterion> sOApprovalCriterion = new HashSet<>();

    sOApprovalCriterion.addAll(unModifiableSOApprovalCriterion);

    for (final ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion : LifecycleHelper.filter(
      sOApprovalCriterion, RECORDSTATUSEntry.NORMAL)) {

      // The ID test skips this record itself, which is among the offering's criteria once saved.
      // For example, an existing criterion of the same type from 1 January to 31 March overlaps a
      // new one starting 1 March, so an error is added.
      if (!serviceOfferingApprovalCriterion.getID().equals(getID())
        && serviceOfferingApprovalCriterion.getCriterionType().equals(
          getCriterionType())
        && serviceOfferingApprovalCriterion.getDateRange().overlapsWith(
          getDateRange())) {

        final DateRange overlappingDateRange = serviceOfferingApprovalCriterion.getDateRange();
        final CodeTableItemIdentifier criterion = getCriterionType().getCodeTableItemIdentifier();

        // An ended range is reported with its start and end dates; an open-ended one is reported
        // with its start date only.
        if (overlappingDateRange.isEnded()) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator.ERR_SERVICEROFFERINGAPPROVALCRITERION_XRV_CANNOT_CREATE_CRITERION_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE(
                criterion, overlappingDateRange.start(),
                overlappingDateRange.end()), "b",
              0);
          
        } else {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator.ERR_SERVICEROFFERINGAPPROVALCRITERION_XRV_CANNOT_CREATE_CRITERION_ALREADY_EXISTS_WITH_STARTDATE(
                criterion, overlappingDateRange.start()),
              "b", 0);
        }
      }
    }
  }

  /**
   * Inserts a new instance of this entity in the persistent store.
   *
   * @throws InformationalException
   *           If the entity cannot be inserted because of an error that is
   *           neither a validation error nor a transaction deadlock.
   */
  @Override
  public void insert() throws InformationalException {

    insertEventDispatcherFactory.get(ServiceOfferingApprovalCriterionInsertEvents.class)
      .preInsert(this);

    // Runs after preInsert and before the event, so the event can carry the ID of the saved row.
    super.insert();

    final Event event = new Event();

    event.eventKey = SERVICEOFFERING.SOAPPROVALCRITERIA_INSERTED;
    event.primaryEventData = getID();

    try {

      EventService.raiseEvent(event);

    } catch (final AppException ex) {

      // A failure to raise the event does not stop the insert; it becomes a validation error and
      // postInsert still runs.
      ValidationHelper.addValidationError(ex);
    }
    insertEventDispatcherFactory.get(ServiceOfferingApprovalCriterionInsertEvents.class)
    .postInsert(this);

  }

  /**
   * Modifies this entity in the persistent store.
   *
   * @param versionNo
   *          The version number of the entity. This must match with the version
   *          number of the entity in the persistent store.
   *
   * @throws InformationalException
   *           If the entity cannot be modified because of an error that is
   *           neither a validation error nor a transaction deadlock.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(ServiceOfferingApprovalCriterionModifyEvents.class)
    .preModify(this, versionNo);

    // Passes the caller's version number to the superclass, which is expected to match the stored
    // version.
    super.modify(versionNo);

    final Event event = new Event();

    event.eventKey = SERVICEOFFERING.SOAPPROVALCRITERIA_MODIFIED;
    event.primaryEventData = getID();

    try {

      EventService.raiseEvent(event);

    } catch (final AppException ex) {

      // As with insert, an event failure is recorded as a validation error and postModify still
      // runs.
      ValidationHelper.addValidationError(ex);
    }
    modifyEventDispatcherFactory.get(ServiceOfferingApprovalCriterionModifyEvents.class)
      .postModify(this, versionNo);

  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(ServiceOfferingApprovalCriterionCancelEvents.class)
      .preCancel(this, versionNo);
    
    // Logical deletion is done by the superclass; this class adds only the listeners and the
    // cancel event.
    super.cancel(versionNo);
    
    final Event event = new Event();
    
    event.eventKey = SERVICEOFFERING.SOAPPROVALCRITERIA_CANCELED;
    event.primaryEventData = getID();
    
    try {

      EventService.raiseEvent(event);
      
    } catch (final AppException ex) {

      // An event failure here is also recorded as a validation error rather than thrown, and
      // postCancel is still called.
      ValidationHelper.addValidationError(ex);
    }

    cancelEventDispatcherFactory.get(ServiceOfferingApprovalCriterionCancelEvents.class)
      .postCancel(this, versionNo);

  }
}
