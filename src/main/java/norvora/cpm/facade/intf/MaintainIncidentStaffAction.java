package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.IncidentStaffActionDetails;
import norvora.cpm.facade.struct.IncidentStaffActionDetailsList;
import norvora.cpm.facade.struct.IncidentStaffActionKey;
import norvora.cpm.facade.struct.IncidentStaffActionKeyVersionDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of the actions that staff took during an incident.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainIncidentStaffAction {

  /**
   * Records an action a member of staff took during an incident.
   *
   * @param details the details of the staff action.
   * @return the key of the staff action recorded, with its incident.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentStaffActionKey createIncidentStaffAction(
    IncidentStaffActionDetails details) throws AppException,
    InformationalException;

  /**
   * Changes a staff action; the incident it belongs to stays as it is.
   *
   * @param details the new details of the staff action, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyIncidentStaffAction(IncidentStaffActionDetails details)
    throws AppException, InformationalException;

  /**
   * Reads a staff action, with the name of the member of staff.
   *
   * @param key the key of the staff action.
   * @return the details of the staff action.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentStaffActionDetails viewIncidentStaffAction(
    IncidentStaffActionKey key) throws AppException, InformationalException;

  /**
   * Cancels a staff action.
   *
   * @param key the key of the staff action and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelIncidentStaffAction(IncidentStaffActionKeyVersionDtls key)
    throws AppException, InformationalException;

  /**
   * Lists all the staff actions of an incident, active and cancelled.
   *
   * @param key contains the incident ID.
   * @return the staff actions of the incident.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentStaffActionDetailsList listIncidentStaffAction(
    IncidentStaffActionKey key) throws AppException, InformationalException;
}
