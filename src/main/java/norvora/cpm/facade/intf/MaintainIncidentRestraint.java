package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.IncidentRestraintDetails;
import norvora.cpm.facade.struct.IncidentRestraintDetailsList;
import norvora.cpm.facade.struct.IncidentRestraintKey;
import norvora.cpm.facade.struct.IncidentRestraintKeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of the restraints used during an incident: who was restrained, by whom, how and for
 * how long.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainIncidentRestraint {

  /**
   * Records a restraint used during an incident.
   *
   * @param details the details of the restraint.
   * @return the key of the restraint recorded, with its incident.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentRestraintKey createIncidentRestraint(
    IncidentRestraintDetails details) throws AppException,
    InformationalException;

  /**
   * Changes a restraint; the incident it belongs to stays as it is.
   *
   * @param details the new details of the restraint, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyIncidentRestraint(IncidentRestraintDetails details)
    throws AppException, InformationalException;

  /**
   * Reads a restraint, with the names of the participants involved.
   *
   * @param key the key of the restraint.
   * @return the details of the restraint.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentRestraintDetails viewIncidentRestraint(IncidentRestraintKey key)
    throws AppException, InformationalException;

  /**
   * Cancels a restraint.
   *
   * @param key the key of the restraint and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelIncidentRestraint(IncidentRestraintKeyVersionDetails key)
    throws AppException, InformationalException;

  /**
   * Lists all the restraints of an incident, active and cancelled.
   *
   * @param key contains the incident ID.
   * @return the restraints of the incident.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentRestraintDetailsList listIncidentRestraint(
    IncidentRestraintKey key) throws AppException, InformationalException;

  /**
   * Lists the active restraints of an incident.
   *
   * @param key contains the incident ID.
   * @return the active restraints of the incident.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentRestraintDetailsList listActiveIncidentRestraint(
    IncidentRestraintKey key) throws AppException, InformationalException;
}
