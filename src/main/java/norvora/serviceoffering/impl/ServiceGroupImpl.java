package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.events.SERVICEGROUP;
import norvora.message.impl.SERVICEGROUPExceptionCreator;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.StringHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Represents a ServiceGroup.
 *
 *
 */
public class ServiceGroupImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceGroupDtls>
  implements ServiceGroup {

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupAddServiceOfferingEvents> addServiceOfferingEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupRemoveServiceOfferingEvents> removeServiceOfferingEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupGetServiceOfferingsEvents> getServiceOfferingsEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents> removeServiceGroupFromParentServiceGroupEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupAddServiceGroupToParentServiceGroupEvents> addServiceGroupToParentServiceGroupEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceGroup.ServiceGroupRetrieveServiceGroupByReferenceEvents> retrieveServiceGroupByReferenceEventsEventsDispatcherFactory;

  /**
   * Minimum Length for Service Group Name field.
   */
  protected final static int kSGNameMinLength = 3;

  @Inject
  protected ServiceGroupDAO serviceGroupDAO;

  @Inject
  protected ServiceOfferingGroupDAO serviceOfferingGroupLinkDAO;

  /**
   * Default constructor.
   */
  protected ServiceGroupImpl() {
  }

  @Override
  public String getComments() {
    return getDtls().comments;
  }

  @Override
  public String getName() {
    return getDtls().name;
  }

  /*
   * Retrieves the description of the service group
   *
   * @return - the value for description
   */
  @Override
  public String getDescription() {
    return getDtls().description;
  }

  @Override
  public ServiceGroup getParentServiceGroup() {

    // A parentServiceGroupID of 0 means the group has no parent. setParentServiceGroup stores 0
    // when it is given null.
    return (getDtls().parentServiceGroupID == 0) ? null : serviceGroupDAO.get(
      getDtls().parentServiceGroupID);

  }

  @Override
  public Set<ServiceOffering> getServiceOfferings() {

    // Dispatch preGetServiceOfferings event
    getServiceOfferingsEventDispatcherFactory.get(
      ServiceGroupGetServiceOfferingsEvents.class).preGetServiceOfferings(
        this);

    final Set<ServiceOfferingGroup> serviceOfferingGroupLinks = getServiceOfferingGroupLinks();

    // A group is added once per link, so if two links point to the same offering the set holds it
    // only once.
    Set<ServiceOffering> serviceOfferings = new HashSet<>(
      serviceOfferingGroupLinks.size());

    for (ServiceOfferingGroup serviceOfferingGroupLink : serviceOfferingGroupLinks) {
      serviceOfferings.add(serviceOfferingGroupLink.getServiceOffering());
    }

    // Dispatch postGetServiceOfferings event
    getServiceOfferingsEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupGetServiceOfferingsEvents.class).postGetServiceOfferings(
        this, serviceOfferings);

    // Collections.unmodifiableSet() makes the returned Set immutable
    // i.e, caller cannot add or remove elements from the returned Set
    serviceOfferings = Collections.unmodifiableSet(serviceOfferings);

    return serviceOfferings;
  }

  @Override
  public List<ServiceGroup> getChildren() {
    return serviceGroupDAO.searchByParentServiceGroup(getID());

  }

  /**
   * Finds all service group offerings linked to this service group
   *
   * @return set of service group offerings
   */
  protected Set<ServiceOfferingGroup> getServiceOfferingGroupLinks() {
    return serviceOfferingGroupLinkDAO.searchBy(this);
  }

  /*
   * Finds the active service groups that have the same name as this one.
   */
  protected Set<ServiceGroup> getNameDuplicates() {
    return LifecycleHelper.filter(
      serviceGroupDAO.searchByName(getName()), RECORDSTATUSEntry.NORMAL);
  }

  @Override
  public void setName(String value) {
    // Trimming comes before the length checks, so leading and trailing blanks never count toward
    // the 3..50 character range.
    getDtls().name = StringHelper.trim(value);
    if (getName().length() < kSGNameMinLength) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_FV_NAME_SHORT(
          kSGNameMinLength), "b", 0);

    }
    if (getName().length() > 50) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_FV_NAME_LONG(50),
        "b", 0);
    }
    // Upper-casing can lengthen a string, for example "ß" becomes "SS", so a name that passes the
    // 50-character check can still give a nameUpper longer than 50. The error reports the excess,
    // so a 50-character name that grows to 52 when upper-cased reports 2.
    if (getName().toUpperCase().length() > 50) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_FV_UPPERNAME_EXCEEDED_LIMIT(
          getName().toUpperCase().length() - 50), "b", 0);
    }

    // nameUpper is always derived from the trimmed name, so a name and its nameUpper never differ
    // except in case.
    getDtls().nameUpper = getName().toUpperCase();
  }

  /**
   * Sets user entered value for setParentServiceGroup associated with the
   * entity.
   *
   */
  @Override
  public void setParentServiceGroup(ServiceGroup value) {
    // Passing null clears the parent by storing 0, the same value getParentServiceGroup reads as
    // "no parent".
    getDtls().parentServiceGroupID = (value != null) ? ((Long) value.getID())
      .longValue() : 0;
  }

  @Override
  public void setComments(String value) {
    getDtls().comments = StringHelper.trim(value);

    if (getComments().length() > 300) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_FV_COMMENTS_LONG(
          300), "b", 0);
    }
  }

  /**
   * Sets the description of the Service Group
   *
   * @param value user entered description value
   */
  @Override
  public void setDescription(String value) {
    getDtls().description = StringHelper.trim(value);
    if (getDescription().length() > 300) {
      ValidationHelper.addValidationError(SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_FV_DESCRIPTION_LONG(300));
    }
  }

  /**
   * Validates the mandatory fields.
   */
  @SuppressWarnings("boxing")
  public void mandatoryFieldValidation() {

    if (StringHelper.isEmpty(getName())) {
      ValidationHelper.addValidationError(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_FV_NAME_MUST_BE_ENTERED());
    }

  }

  /**
   * Validates the fields which must be taken together.
   */
  public void crossFieldValidation() {

  }

  /**
   * Validates the fields which must be taken together.
   */
  public void crossEntityValidation() {
    // The duplicate-name search runs only when the name differs from the stored value, so saving a
    // record with an unchanged name skips the query.
    if (!getName().equals(getRowManager().getOriginalDtls().name)) {
      Set<ServiceGroup> nameDuplicates = getNameDuplicates();
      Set<ServiceGroup> activeNameDuplicates = LifecycleHelper.filter(
        nameDuplicates, RECORDSTATUSEntry.NORMAL);
      // getNameDuplicates already keeps only NORMAL records, and the search also finds this
      // record, so a count above 1 means another active group has the same name. Filtering a
      // second time leaves the set unchanged.
      if (activeNameDuplicates.size() > 1) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_NAME_ALREADY_EXISTS(
            getName()), "b", 0);
      }
    }
    // Reference duplicates are checked only when the reference has changed. The count includes
    // this record, so only a size above 1 is an error.
    if (!getReference().equals(getRowManager().getOriginalDtls().reference)) {
      Set<ServiceGroup> referenceDuplicates = getReferenceDuplicates();
      if (referenceDuplicates.size() > 1) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_REFERENCE_ALREADY_EXISTS(
            getReference()), "b", 0);
      }
    }

    // A reference with a blank inside it is rejected on every save, whether or not the reference
    // changed. setReference has already trimmed leading and trailing blanks.
    if (getReference().contains(" ")) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_FV_REFERENCE_MUST_NOT_CONTAIN_BLANK_SPACES(),
        "b", 0);
    }

  }

  /**
   * Cancel operation for the service group. Cancels the service group and all
   * service group offerings linked to this service group
   *
   */
  @Override
  public void cancel(int versionNo)
    throws InformationalException {

    // Dispatch preCancel event
    cancelEventDispatcherFactory.get(ServiceGroup.ServiceGroupCancelEvents.class).preCancel(
      this, versionNo);

    boolean hasAssociatedServiceGroups = false;
    StringBuffer associatedGroups = new StringBuffer("");

    // A group with a parent or with children cannot be cancelled. Their names are collected into
    // one comma-separated list for the error message. For example, parent "A" and children "B" and
    // "C" build "A,B,C,", which becomes "A,B,C".
    if (getParentServiceGroup() != null) {
      hasAssociatedServiceGroups = true;
      associatedGroups.append(getParentServiceGroup().getName());
    }

    List<ServiceGroup> associtedServiceGroups = this.getChildren();
    if (!associtedServiceGroups.isEmpty()) {
      // The comma goes between the parent name and the first child name. Without it, the parent
      // and child names would run together.
      if (getParentServiceGroup() != null)
        associatedGroups.append(",");

      hasAssociatedServiceGroups = true;

      for (ServiceGroup group : associtedServiceGroups) {
        associatedGroups.append(group.getName());
        associatedGroups.append(",");
      }
    }

    if (hasAssociatedServiceGroups) {
      // Drop the trailing separator only when one was appended
      final String associatedGroupNames = associatedGroups.charAt(associatedGroups.length()
        - 1) == ',' ? associatedGroups.substring(0, associatedGroups.length()
          - 1) : associatedGroups.toString();
      // The error is queued rather than thrown, so the lock, the link removal and super.cancel
      // below still run in this call.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_IS_ASSOCIATED_TO_ANOTHER_SERVICEGROUP_CANNOT_DELETE(
          getName(), associatedGroupNames), "b", 0);
    }

    // Lock service group
    getTransactionHelper().lock(this);

    // Remove all existing SG/SO associations
    for (ServiceOfferingGroup serviceOfferingGroupLink : getServiceOfferingGroupLinks()) {
      serviceOfferingGroupLink.remove();
    }

    super.cancel(versionNo);

    // Raise the SERVICEGROUP_CANCELED event for the cancelled service group
    final Event event = new Event();
    event.eventKey = SERVICEGROUP.SERVICEGROUP_CANCELED;
    event.primaryEventData = getID();
    // A failure to raise the event becomes a validation error instead of breaking out of the
    // cancel, so postCancel is still dispatched.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    // Dispatch postCancel event
    cancelEventDispatcherFactory.get(ServiceGroup.ServiceGroupCancelEvents.class).postCancel(
      this, versionNo);
  }

  /**
   * Adds a service offering to this service group. If the service offering to
   * add is already linked to this service group, it does nothing. Added service
   * offering will be valid only if this service group has not been canceled and
   * service offering requested to link is also not canceled.
   *
   * @param serviceOffering
   *          The service offering to be added.
   *
   * @return true if service offering is added to service group, otherwise
   *         returns false
   *
   *
   */
  @Override
  public boolean addServiceOffering(ServiceOffering serviceOffering)
    throws InformationalException {

    // Dispatch preAddServiceOffering event
    addServiceOfferingEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupAddServiceOfferingEvents.class).preAddServiceOffering(
        this, serviceOffering);

    // Lock the service group instance
    getTransactionHelper().lock(this);

    // Lock the service offering instance to be added
    getTransactionHelper().lock(serviceOffering);

    // Validation to check whether the service group is already cancelled
    if (getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_CANNOT_CHANGE_SERVICEOFFERINGS_FOR_CANCELED_GROUP(),
        "b", 0);
    }

    // Validation to check whether the service offering added is already
    // canceled
    if (((RECORDSTATUSEntry) serviceOffering.getLifecycleState()).equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_CANNOT_ADD_CANCELLED_SERVICEOFFERING(),
        "b", 0);
    }

    Set<ServiceOffering> unModifiableServiceOffering = getServiceOfferings();
    // getServiceOfferings returns an unmodifiable set, so it is copied into a plain HashSet before
    // the membership check.
    Set<ServiceOffering> serviceOfferingSet = new HashSet<>();
    serviceOfferingSet.addAll(unModifiableServiceOffering);

    // Check whether the service offering is already associated to this
    // service group
    if (serviceOfferingSet.contains(serviceOffering)) {
      // Dispatch postAddServiceOffering event
      addServiceOfferingEventDispatcherFactory.get(
        ServiceGroup.ServiceGroupAddServiceOfferingEvents.class).postAddServiceOffering(
          this, serviceOffering, false);

      return false;
    }
    // These are links from any group to this offering. Any link found here belongs to another
    // group, because links to this group were handled above. An offering may belong to only one
    // group, so each such link adds an error.
    Set<ServiceOfferingGroup> serviceOfferingGroupSet = serviceOfferingGroupLinkDAO.searchBy(serviceOffering);

    if (serviceOfferingGroupSet.size() > 0) {

      for (ServiceOfferingGroup serviceOfferingGroup : serviceOfferingGroupSet) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_SERVICE_OFFERING_IS_ALREADY_ASSOCIATED_SERVICE_GROUP_CANNOT_ADD(
            serviceOffering.getName(),
            serviceOfferingGroup.getServiceGroup().getName()),
          "b", 0);

      }
    }

    // associate service group to service offering
    ServiceOfferingGroup serviceOfferingGroupLink = serviceOfferingGroupLinkDAO.newInstance();
    serviceOfferingGroupLink.setServiceGroup(this);
    serviceOfferingGroupLink.setServiceOffering(serviceOffering);
    // The link is inserted even when errors were queued above, because queued validation errors
    // are not thrown here.
    serviceOfferingGroupLink.insert();

    // Dispatch postAddServiceOffering event
    addServiceOfferingEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupAddServiceOfferingEvents.class).postAddServiceOffering(
        this, serviceOffering, true);

    return true;
  }

  /**
   * Removes a service offering from this service group. If the service offering
   * to remove is not linked to this service group, it does nothing.
   *
   * @param serviceOffering
   *          The service offering to be removed.
   *
   */
  @Override
  public boolean removeServiceOffering(ServiceOffering serviceOffering)
    throws InformationalException {

    // Dispatch preRemoveServiceOffering event
    removeServiceOfferingEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupRemoveServiceOfferingEvents.class).preRemoveServiceOffering(
        this, serviceOffering);

    // Lock the service group instance
    getTransactionHelper().lock(this);

    // Lock the service offering instance to be removed
    getTransactionHelper().lock(serviceOffering);

    // Validation to check whether the service group is already cancelled
    if (this.getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_CANNOT_CHANGE_SERVICEOFFERINGS_FOR_CANCELED_GROUP(),
        "b", 1);
    }

    final Set<ServiceOfferingGroup> serviceOfferingGroupLinks = getServiceOfferingGroupLinks();

    // Remove the Service Offering group instance if present
    for (ServiceOfferingGroup serviceOfferingGroupLink : serviceOfferingGroupLinks) {
      if (serviceOfferingGroupLink.getServiceOffering()
        .getID()
        .equals(serviceOffering.getID())) {
        serviceOfferingGroupLink.remove();

        // Dispatch postRemoveServiceOffering event
        removeServiceOfferingEventDispatcherFactory.get(
          ServiceGroup.ServiceGroupRemoveServiceOfferingEvents.class).postRemoveServiceOffering(
            this, serviceOffering, true);

        // Only the first matching link is removed, and the method returns at once. A matching link
        // returns true; no match returns false.
        return true;
      }
    }

    // Dispatch postRemoveServiceOffering event
    removeServiceOfferingEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupRemoveServiceOfferingEvents.class).postRemoveServiceOffering(
        this, serviceOffering, false);

    return false;

  }

  /**
   * Same as modify in super class, added eventDispatcher
   *
   */
  @Override
  public void modify(Integer versionNo)
    throws InformationalException {

    // Dispatch preModify event
    modifyEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupModifyEvents.class).preModify(this, versionNo);

    // Perform modify
    super.modify(versionNo);

    // Dispatch postModify event
    modifyEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupModifyEvents.class).postModify(this, versionNo);
  }

  /**
   * Same as insert in super class, added eventDispatcher
   */
  @Override
  public void insert()
    throws InformationalException {

    // Dispatch preInsert event
    insertEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupInsertEvents.class).preInsert(this);

    // Raise error if parent service group is cancelled
    final ServiceGroup parentServiceGroup = getParentServiceGroup();

    // A group cannot be inserted under a parent that is already cancelled. A group with no parent
    // skips the check.
    if (parentServiceGroup != null
      && ((RECORDSTATUSEntry) parentServiceGroup.getLifecycleState()).equals(RECORDSTATUSEntry.CANCELLED)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_SERVICEGROUP_IS_CANCELED_CANNOT_ADD_ANOTHER_SERVICEGROUP(
          parentServiceGroup.getName(),
          ((RECORDSTATUSEntry) parentServiceGroup.getLifecycleState()).getCodeTableItemIdentifier(),
          this.getName()), "b", 0);

    }

    // Perform insert
    super.insert();

    // Dispatch postInsert event
    insertEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupInsertEvents.class).postInsert(this);
  }

  /**
   * Removes the parent service group from the service group.
   * 
   * @param versionNo
   *          Version number for instance.
   * 
   */
  @Override
  public void removeServiceGroupFromParentServiceGroup(Integer versionNo)
    throws InformationalException {

    // Dispatch preRemoveServiceGroupFromParentServiceGroup event
    removeServiceGroupFromParentServiceGroupEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents.class).preRemoveServiceGroupFromParentServiceGroup(
        this, versionNo);

    // Remove the parent service group
    setParentServiceGroup(null);

    // Perform modify
    super.modify(versionNo);

    // Dispatch postRemoveServiceGroupFromParentServiceGroup event
    removeServiceGroupFromParentServiceGroupEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents.class).postRemoveServiceGroupFromParentServiceGroup(
        this, versionNo);

  }

  /**
   * Adds the parent service group to the service group.
   * 
   * @param versionNo
   *          Version number for instance.
   * 
   */
  @Override
  public void addServiceGroupToParentServiceGroup(Integer versionNo)
    throws InformationalException {

    // Dispatch preAddServiceGroupToParentServiceGroup event
    addServiceGroupToParentServiceGroupEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupAddServiceGroupToParentServiceGroupEvents.class).preAddServiceGroupToParentServiceGroup(
        this, versionNo);

    // Checking if the parent service group ID has the same ID
    if (getRowManager().getOriginalDtls().parentServiceGroupID == ((Long) getParentServiceGroup().getID())
      .longValue()) {

      // Existing parent service group
      final ServiceGroup existingParentServiceGroup = serviceGroupDAO.get(
        getRowManager().getOriginalDtls().parentServiceGroupID);

      // Error msg service group is already associated with parent service group
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_IS_ALREADY_ASSOCIATED_CANNOT_ADD(
          getName(), existingParentServiceGroup.getName()),
        "b", 0);

    }
    // Checking if the parent service group ID has a different ID
    else if (getRowManager().getOriginalDtls().parentServiceGroupID != 0) {

      // Existing parent service group
      final ServiceGroup existingParentServiceGroup = serviceGroupDAO.get(
        getRowManager().getOriginalDtls().parentServiceGroupID);

      // Err Msg service group is child service group cannot be added to
      // another parent service group
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_IS_ASSOCIATED_TO_ANOTHER_SERVICEGROUP_CANNOT_ADD(
          getName(), existingParentServiceGroup.getName()),
        "b", 0);

    }
    // Checking if the service group added as a child to self
    else if (getDtls().serviceGroupID == ((Long) getParentServiceGroup().getID())
      .longValue()) {

      // Error msg service group added as a child to self
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_CANNOT_SAME_SERVICE_GROUP_TO_SELF(),
        "b", 0);
    }
    // Checking if the parent service group added as a child service group
    else if (getParentServiceGroup().getParentServiceGroup() != null
      && getDtls().serviceGroupID == ((Long) getParentServiceGroup().getParentServiceGroup()
        .getID())
        .longValue()) {

      // Error msg service group is the parent of the chosen parent and cannot
      // be added as its child
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_IS_PARENT_CANNOT_BE_ADDED_AS_CHILD(
          getParentServiceGroup().getParentServiceGroup().getName()),
        "b", 0);

    }

    // Adding the parent service group to the service group
    super.modify(versionNo);

    // Dispatch postAddServiceGroupToParentServiceGroup event
    addServiceGroupToParentServiceGroupEventDispatcherFactory.get(
      ServiceGroup.ServiceGroupAddServiceGroupToParentServiceGroupEvents.class).postAddServiceGroupToParentServiceGroup(
        this, versionNo);
  }

  /**
   * Retrieves value for Reference
   *
   * @return the reference
   *
   *         {@link ServiceGroupDtls#reference}
   */
  @Override
  public String getReference() {
    return getDtls().reference;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceGroup retrieveServiceGroupByReference(
    String reference) throws AppException, InformationalException {

    // Dispatch preRetrieveServiceGroupByReference event
    retrieveServiceGroupByReferenceEventsEventsDispatcherFactory.get(
      ServiceGroup.ServiceGroupRetrieveServiceGroupByReferenceEvents.class).preRetrieveServiceGroupByReference(
        this, reference);

    // This instance is replaced when a match is found. When none is found, failIfErrorsExist stops
    // the method before the return.
    ServiceGroup serviceGroup = serviceGroupDAO.newInstance();

    Set<ServiceGroup> serviceGroups;

    serviceGroups = serviceGroupDAO.searchByReference(reference);

    Iterator<ServiceGroup> serviceGroupIterator = serviceGroups.iterator();
    if (serviceGroupIterator.hasNext()) {
      // When several groups share the reference, the first one the iterator returns is used.
      serviceGroup = serviceGroupIterator.next();
    } else {
      ValidationHelper.addValidationError(SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_XRV_REFERENCE_DOES_NOT_EXIST(reference));
      ValidationHelper.failIfErrorsExist();
    }

    // Dispatch postRetrieveServiceGroupByReference event
    retrieveServiceGroupByReferenceEventsEventsDispatcherFactory.get(
      ServiceGroup.ServiceGroupRetrieveServiceGroupByReferenceEvents.class).postRetrieveServiceGroupByReference(
        this, reference);

    return serviceGroup;

  }

  /**
   * Sets the value for Reference
   *
   * @param value
   *          The reference to set.
   *
   *          {@link ServiceGroupDtls#reference}
   */
  @Override
  public void setReference(String value) {

    // Unlike the other setters, this calls trim directly on the argument, so a null reference is
    // not allowed.
    String reference = value.trim();

    if (reference.length() > 50) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEGROUPExceptionCreator.ERR_SERVICEGROUP_FV_REFERENCE_LONG(
          50), "b", 0);
    }

    getDtls().reference = reference;
    // referenceUpper is kept in step with reference. getReferenceDuplicates searches by the
    // upper-cased value, so references that differ only in case count as duplicates.
    getDtls().referenceUpper = reference.toUpperCase();
  }

  protected Set<ServiceGroup> getReferenceDuplicates() {
    // Only active (NORMAL) records count as duplicates, so a cancelled group's reference can be
    // reused.
    return LifecycleHelper.filter(
      serviceGroupDAO.searchByReference(getReference().toUpperCase()),
      RECORDSTATUSEntry.NORMAL);
  }
}
