package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.STAFFACTIONTYPEEntry;
import norvora.cpm.facade.struct.IncidentStaffActionDetails;
import norvora.cpm.facade.struct.IncidentStaffActionDetailsList;
import norvora.cpm.facade.struct.IncidentStaffActionKey;
import norvora.cpm.facade.struct.IncidentStaffActionKeyVersionDtls;
import norvora.incident.impl.IncidentDAO;
import norvora.provider.impl.IncidentStaffAction;
import norvora.provider.impl.IncidentStaffActionDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the actions that staff took during an incident: recording, changing, viewing,
 * cancelling and listing them, with the name of the member of staff (participant role IDs are
 * the concern role IDs of the participants).
 */
public abstract class MaintainIncidentStaffAction extends
  norvora.cpm.facade.base.MaintainIncidentStaffAction {

  /**
   * Reads the incidents.
   */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * Reads and creates the staff actions.
   */
  @Inject
  protected IncidentStaffActionDAO incidentStaffActionDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainIncidentStaffAction() {

    // The facade is not built by Guice, so its fields are injected here; without this call both
    // DAOs stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentStaffActionKey createIncidentStaffAction(
    final IncidentStaffActionDetails details) throws AppException,
    InformationalException {

    final IncidentStaffAction incidentStaffAction = incidentStaffActionDAO.newInstance();

    // The incident is read by its ID first, and the same ID is returned in the key.
    incidentStaffAction.setIncident(incidentDAO.get(details.dtls.incidentID));
    // Every new staff action starts with the normal record status; the user's values come after
    // it.
    incidentStaffAction.setStatus(RECORDSTATUSEntry.NORMAL);
    setDetails(incidentStaffAction, details);
    // The ID is read only after the insert, once every value has been set.
    incidentStaffAction.insert();

    final IncidentStaffActionKey key = new IncidentStaffActionKey();

    key.incidentStaffActionID = incidentStaffAction.getID();
    key.incidentID = details.dtls.incidentID;
    return key;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyIncidentStaffAction(final IncidentStaffActionDetails details)
    throws AppException, InformationalException {

    final IncidentStaffAction incidentStaffAction = incidentStaffActionDAO.get(
      details.dtls.incidentStaffActionID);

    setDetails(incidentStaffAction, details);
    // The version number is the one the caller holds, not the one just read.
    incidentStaffAction.modify(details.dtls.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentStaffActionDetails viewIncidentStaffAction(
    final IncidentStaffActionKey key) throws AppException, InformationalException {

    return toDetails(incidentStaffActionDAO.get(key.incidentStaffActionID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelIncidentStaffAction(final IncidentStaffActionKeyVersionDtls key)
    throws AppException, InformationalException {

    incidentStaffActionDAO.get(key.incidentStaffActionID).cancel(key.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentStaffActionDetailsList listIncidentStaffAction(
    final IncidentStaffActionKey key) throws AppException, InformationalException {

    // The search result is copied to a list so it can be sorted by ID ascending, giving the same
    // order on every call.
    final List<IncidentStaffAction> staffActions = new ArrayList<IncidentStaffAction>(
      incidentStaffActionDAO.searchByIncident(incidentDAO.get(key.incidentID)));

    Collections.sort(staffActions, new Comparator<IncidentStaffAction>() {
      @Override
      public int compare(final IncidentStaffAction first,
        final IncidentStaffAction second) {

        return first.getID().compareTo(second.getID());
      }
    });

    final IncidentStaffActionDetailsList result = new IncidentStaffActionDetailsList();

    for (final IncidentStaffAction incidentStaffAction : staffActions) {
      result.dtls.addRef(toDetails(incidentStaffAction));
    }
    return result;
  }

  /**
   * Sets the values of a staff action that the user enters.
   *
   * @param incidentStaffAction the staff action.
   * @param details the details entered.
   */
  protected void setDetails(final IncidentStaffAction incidentStaffAction,
    final IncidentStaffActionDetails details) {

    incidentStaffAction.setStaffParticipantRoleID(details.dtls.staffParticipantRoleID);
    incidentStaffAction.setStaffActionType(STAFFACTIONTYPEEntry.get(
      details.dtls.typeCode));
    incidentStaffAction.setStaffActionDescription(details.dtls.description);
  }

  /**
   * The details of a staff action, with the name of the member of staff.
   *
   * @param incidentStaffAction the staff action.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected IncidentStaffActionDetails toDetails(
    final IncidentStaffAction incidentStaffAction) throws AppException,
    InformationalException {

    final IncidentStaffActionDetails details = new IncidentStaffActionDetails();

    details.dtls.incidentStaffActionID = incidentStaffAction.getID();
    details.dtls.incidentID = incidentStaffAction.getIncident().getID();
    details.dtls.staffParticipantRoleID = incidentStaffAction.getStaffParticipantRoleID();
    details.dtls.typeCode = incidentStaffAction.getStaffActionType().getCode();
    details.dtls.description = incidentStaffAction.getStaffActionDescription();
    details.dtls.recordStatus = incidentStaffAction.getLifecycleState().getCode();
    details.dtls.versionNo = incidentStaffAction.getVersionNo();
    // Only the normal lifecycle state sets the indicator.
    details.statusInd = RECORDSTATUSEntry.NORMAL.equals(
      incidentStaffAction.getLifecycleState());
    // An ID of 0 or a concern role that is not found gives an empty name.
    details.staffParticipantName = MaintainIncidentRestraint.participantName(
      incidentStaffAction.getStaffParticipantRoleID());
    return details;
  }
}
