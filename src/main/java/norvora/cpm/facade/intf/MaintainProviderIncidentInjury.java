package norvora.cpm.facade.intf;

import norvora.core.facade.struct.CreateIncidentInjuryDetails;
import norvora.core.facade.struct.IncidentAndInjuryKey;
import norvora.core.facade.struct.IncidentInjuryDetails;
import norvora.core.facade.struct.IncidentInjuryDetailsList;
import norvora.core.facade.struct.IncidentInjuryIDAndVersionNoDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade contract for injuries recorded against an incident, marked EXTERNAL at both type and
 * method level. viewIncidentInjury and listIncidentInjury both take IncidentAndInjuryKey, and
 * createIncidentInjury returns that same key. deleteIncidentInjury instead takes an ID together
 * with a version number, so a stale version must be expected to fail. All operations declare both
 * AppException and InformationalException.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainProviderIncidentInjury {

  /**
   * Creates an Incident Injury
   * 
   * @param dtls
   *        The Incident Injury Details
   * @return The Incident and Injury key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentAndInjuryKey
    createIncidentInjury(CreateIncidentInjuryDetails dtls)
      throws AppException, InformationalException;

  /**
   * Deletes an Incident Injury
   * 
   * @param dtls
   *        The KeyVersion Details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteIncidentInjury(IncidentInjuryIDAndVersionNoDetails dtls)

    throws AppException, InformationalException;

  /**
   * Modify Incident Injury
   * 
   * @param dtls
   *        The Incident Injury Details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)

  public void modifyIncidentInjury(
    IncidentInjuryDetails dtls)
    throws AppException, InformationalException;

  /**
   * @param key
   *        The Incident and Injury key
   * @return The Incident Injury Details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentInjuryDetails
    viewIncidentInjury(
      IncidentAndInjuryKey key)
      throws AppException, InformationalException;

  /**
   * @param key
   *        The Incident and Injury key
   * @return The List of Injuries for the Provided Incident ID
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentInjuryDetailsList
    listIncidentInjury(
      IncidentAndInjuryKey key)
      throws AppException, InformationalException;

}
