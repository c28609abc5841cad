package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.CASESTATUSEntry;
import norvora.codetable.impl.NOTEPRIORITYEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.casemanager.impl.CaseUserRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Guice injects CEFAbstractionImpl wherever this type is requested, unless an explicit binding
 * overrides it. In that implementation the priority and sensitivity entries must be non-null
 * because their codes are read. An empty code means the default when creating a note and the
 * stored value when modifying one. endDateCaseUserRole does nothing for a null role. setCaseStatus
 * ends the current status, if one is found, before inserting the new one, with empty reason and
 * comments. Both the ended status and the new one use the current date, so the old range ends on
 * the day the new one starts.
 */
@ImplementedBy(CEFAbstractionImpl.class)
public abstract class CEFAbstraction {

  /**
   * Creates an OrgObjectLink and a CaseUserRole linked to it.
   * 
   * @param caseID The case ID of the CaseUserRole
   * @param orgObjectType The orgObjectType of a OrgObjectLink
   * @param typeCode The typeCode of a CaseUserRole
   * @param userName The userName of a OrgObjectLink
   * @param orgObjectReference The orgObjectReference of a OrgObjectLink
   * @param reasonCode The reason code of the CaseUserRole
   * @param comments The comments of the CaseUserRole
   * @return CaseUserRole ID
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */

  public abstract long createCaseUserRole(long caseID,
    String orgObjectType, String typeCode,
    String userName, long orgObjectReference, String reasonCode,
    String comments) throws AppException, InformationalException;

  /**
   * This method gets CaseUserRole object and sets the end date of its date
   * range to the current date.
   * 
   * @param caseUserRole CaseUserRole Object
   * @throws InformationalException
   *           Generic Exception Signature
   * @throws AppException
   *           Generic Exception Signature
   */
  public abstract void endDateCaseUserRole(
    CaseUserRole caseUserRole) throws InformationalException,
      AppException;


  /**
   * This method saves the given inputs into the data base as a service
   * delivery note.
   * 
   * @param notesText - Details entered for service delivery note
   * @param priorityCode - priority of the note
   * @param sensitivityCode - indicates the sensitivity of note
   * @return ID of the note
   * @throws AppException - Generic exception signature
   * @throws InformationalException - Generic exception signature
   */
  public abstract long createNote(
    String notesText, NOTEPRIORITYEntry priorityCode,
    SENSITIVITYEntry sensitivityCode) throws AppException,
      InformationalException;

  /**
   * This method modifies the service delivery note according to the given
   * inputs.
   * 
   * @param noteID id of the note to be modified.
   * @param notesText Modified details entered for service delivery note
   * @param priorityCode priority of the note
   * @param sensitivityCode indicates the sensitivity of note
   * @throws AppException - Generic exception signature
   * @throws InformationalException - Generic exception signature
   */
  public abstract void modifyNote(
    long noteID, String notesText, NOTEPRIORITYEntry priorityCode,
    SENSITIVITYEntry sensitivityCode) throws AppException,
      InformationalException;

  /**
   * This method will cease any existing case status, if one exists and create
   * a status for the new case status.
   * 
   * @param caseStatusCode The case status to set.
   * @param caseHeader The case whose status is being set.
   * 
   * @throws InformationalException
   *           Generic Exception Signature.
   * @throws AppException
   *           Generic Exception Signature.
   *           
   */
  public abstract void setCaseStatus(
    CASESTATUSEntry caseStatusCode, CaseHeader caseHeader)
    throws AppException, InformationalException;

}
