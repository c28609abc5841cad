package norvora.servicedelivery.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.ServiceDeliveryLinkDtls;
import norvora.message.impl.SERVICEDELIVERYExceptionCreator;
import norvora.message.impl.SERVICEDELIVERYLINKExceptionCreator;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.StringHelper;

import java.util.List;

/**
 * An instance of a service delivery link.  This is a link between
 * a service delivery and a record, such as a case
 * participant role.
 *
 */
public class ServiceDeliveryLinkImpl extends SingleTableLogicallyDeleteableEntityImpl<ServiceDeliveryLinkDtls>
  implements ServiceDeliveryLink {

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  @Inject
  protected ServiceDeliveryLinkDAO serviceDeliveryLinkDAO;

  /**
   * Only case participant role links are blocked by the delivery's status on cancel, and any other
   * link type can always be cancelled.
   */
  @Override
  public void cancel(final int versionNo)
    throws InformationalException {

    // If the related type is 'Case Participant Role' then
    // Validate that the associated service delivery is in a
    //status that allows modification
    if (this.getRelatedType().equals(SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE)) {
      validateServiceDeliveryStatus();
    }
    super.cancel(versionNo);
  }

  @Override
  public void insert()
    throws InformationalException {

    // If the related type is 'Case Participant Role' then
    // Validate that the associated service delivery is in a
    //status that allows modification
    // Validate that the service delivery and related entity have not been selected together before
    // Validate that the related service delivery for this recipient
    // is not a duplicate
    // Validate that the related participant role has not been cancelled
    if (this.getRelatedType().equals(SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE)) {
      // These checks only add to the validation manager, so every failure is collected and
      // reported together rather than stopping at the first one.
      validateDuplicateServiceDeliveryLink(this.getServiceDelivery());
      validateDuplicateRecipientOfServiceOffering(this.getServiceDelivery());
      validateActiveParticipantRole();
      // The status check runs last so that its error follows the duplicate and participant errors.
      validateServiceDeliveryStatus();
    }
    // The checks above run before the insert so that their errors are added before the record is
    // written.
    super.insert();
  }

  @Override
  public void crossEntityValidation() {

    // Validate that the service delivery has not been Cancelled
    if (this.getServiceDelivery().getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.CANCELLED)) {
      // Linking to a cancelled delivery is rejected whatever the related type is.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYLINKExceptionCreator.ERR_CREATELINK_XRV_SERVICE_DELIVERY_CANCELLED(),
          "b", 0);
    }
  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

    // Zero means the ID was never set, because setMandatoryFields is the only place the shown code
    // fills these fields.
    if (0 == getDtls().serviceDeliveryID) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYLINKExceptionCreator.ERR_CREATELINK_FV_SERVICE_DELIVERY_MUST_BE_ENTERED(),
          "b", 0);
    }
    if (0 == getDtls().relatedID) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYLINKExceptionCreator.ERR_CREATELINK_FV_RELATED_ID_MUST_BE_ENTERED(),
          "b", 0);
    }
    if (StringHelper.isEmpty(getDtls().relatedType)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYLINKExceptionCreator.ERR_CREATELINK_FV_RELATED_TYPE_MUST_BE_ENTERED(),
          "b", 0);
    }
  }

  @Override
  public long getRelatedID() {
    return getDtls().relatedID;
  }

  @Override
  public ServiceDelivery getServiceDelivery() {
    // The delivery is read again on every call, so validations that call this method several times
    // repeat the lookup.
    return serviceDeliveryDAO.get(getDtls().serviceDeliveryID);
  }

  @Override
  public SERVICEDELRELATEDTYPEEntry getRelatedType() {
    return SERVICEDELRELATEDTYPEEntry.get(getDtls().relatedType);
  }

  @Override
  public void setMandatoryFields(final ServiceDelivery serviceDelivery, final long relatedID, final SERVICEDELRELATEDTYPEEntry relatedType) {
    // getID returns an Object, so it is cast to Long and unboxed into the details record.
    getDtls().serviceDeliveryID = ((Long) serviceDelivery.getID()).longValue();
    getDtls().relatedID = relatedID;
    getDtls().relatedType = relatedType.getCode();
  }

  /**
   * Validate that the service delivery is not in a status that
   * prevents the service recipient from being modified
   */
  void validateServiceDeliveryStatus() {

    final ServiceDelivery serviceDelivery = this.getServiceDelivery();

    // All four listed states raise the error. For case participant roles, links can therefore only
    // be changed in states not listed here, such as SUBMITTED.
    if (serviceDelivery.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED) ||
      serviceDelivery.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS) ||
      serviceDelivery.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.COMPLETED) ||
      serviceDelivery.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.CANCELLED)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator.ERR_UPDATESERVICEDELIVERY_XFV_SERVICE_RECIPIENT_CANNOT_BE_MODIFIED(), "b", 0);
    }
  }

  /**
   * Validate that the related service delivery link is not a duplicate
   *
   * @param serviceDelivery
   */
  void validateDuplicateServiceDeliveryLink(final ServiceDelivery serviceDelivery) {

    final ServiceDeliveryLink existingParticipantServiceDeliveryLink =
      serviceDeliveryLinkDAO.readByServiceDeliveryRelatedIDTypeAndStatus(serviceDelivery, this.getRelatedID(),
        SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE, RECORDSTATUSEntry.NORMAL);

    // Any active link for the same delivery and participant role counts as a duplicate, whatever
    // state the delivery is in.
    if (existingParticipantServiceDeliveryLink != null) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYLINKExceptionCreator.ERR_CREATELINK_XRV_LINK_EXISTS_FOR_SERVICE_DELIVERY_AND_RELATED_RECORD(),
          "b", 0);
    }
  }

  /**
   * Validate that the related service delivery for this recipient is not a duplicate
   *
   * @param serviceDelivery
   */
  void validateDuplicateRecipientOfServiceOffering(final ServiceDelivery serviceDelivery) {

    // This finds every active link for this participant role, across all deliveries.
    final List<ServiceDeliveryLink> clientServiceDeliveries =
      serviceDeliveryLinkDAO.searchServiceDeliveryLinksByRelatedIDTypeAndStatus(getRelatedID(), SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE,
        RECORDSTATUSEntry.NORMAL);

    for (final ServiceDeliveryLink link : clientServiceDeliveries) {

      // The delivery is fetched again by ID from the link.
      final ServiceDelivery existingServiceDelivery = serviceDeliveryDAO.get(link.getServiceDelivery().getID());

      // A clash needs the same service offering and a delivery that is in progress, submitted or
      // not started, so completed and cancelled deliveries never block a new link.
      if (existingServiceDelivery.getServiceOffering().getID().equals(serviceDelivery.getServiceOffering().getID()) &&
        !existingServiceDelivery.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.CANCELLED) &&
        (existingServiceDelivery.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS) ||
          existingServiceDelivery.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.SUBMITTED) ||
          existingServiceDelivery.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED))) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_XRV_SERVICE_DELIVERY_ALREADY_EXISTS_FOR_CLIENT_FOR_SERVICE(), "b", 0);
      }
    }
  }

  /**
   * Validate that the related case participant role is not cancelled
   */
  void validateActiveParticipantRole() {

    // The related ID is read as a case participant role ID, so this check is only valid for that
    // related type.
    final CaseParticipantRole caseParticipantRole = caseParticipantRoleDAO.get(getRelatedID());

    if (caseParticipantRole.getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYLINKExceptionCreator.ERR_CREATELINK_XRV_TYPE_PARTICIPANT_CANCELLED(), "b", 0);
    }
  }

}
