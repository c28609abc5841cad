package norvora.serviceauthorization.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientDtls;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * Service Authorization Client entity object implementation class.
 */
public class ServiceAuthorizationClientImpl extends SingleTableEntityImpl<ServiceAuthorizationClientDtls>
implements ServiceAuthorizationClient {

  // ___________________________________________________________________________
  /**
   * Injected ELO class member vars.
   */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /**
   * Used by getConcernRole to resolve the stored concern role ID.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Used by getServiceAuthorization to resolve the stored authorization ID.
   */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  // ___________________________________________________________________________
  /**
   * Default constructor.
   */
  protected ServiceAuthorizationClientImpl() {
  }

  // ___________________________________________________________________________
  /**
   * Default implementation of cross field validation, which does nothing.
   * This can be overridden where required by the ELO concrete subclass.
   */
  public void crossFieldValidation() {
  }

  // ___________________________________________________________________________
  /**
   * Default implementation of cross entity validation, which does nothing.
   * This can be overridden where required by the ELO concrete subclass.
   */
  public void crossEntityValidation() {
  }

  // ___________________________________________________________________________
  /**
   * Default implementation of setting field defaults at creation
   * time, which does nothing.
   * This can be overridden where required by the ELO concrete subclass.
   */
  public void setNewInstanceDefaults() {
  }

  // ___________________________________________________________________________
  /**
   * Default implementation of mandatory field validation, which does nothing.
   * This can be overridden where required by the ELO concrete subclass.
   */
  public void mandatoryFieldValidation() {
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public long getCase() {
    // Returns the raw stored case ID; it is zero until a case participant role has been set.
    return getDtls().caseID;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public CaseParticipantRole getCaseParticipantRole() {
    // A stored ID of zero means no case participant role is linked, so null is returned instead of
    // calling the DAO; callers must handle null.
    return getDtls().caseParticipantRoleID == 0 ? null
        : caseParticipantRoleDAO.get(getDtls().caseParticipantRoleID);
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRole getConcernRole() {
    // Zero means no concern role is linked; null is returned in that case without a DAO lookup.
    return getDtls().concernRoleID == 0 ? null
        : concernRoleDAO.get(getDtls().concernRoleID);
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceAuthorization getServiceAuthorization() {
    // Zero means no service authorization is linked; null is returned and the DAO is not called.
    return getDtls().serviceAuthorizationID == 0 ? null
        : serviceAuthorizationDAO.get(getDtls().serviceAuthorizationID);
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setCaseParticipantRole(
    CaseParticipantRole caseParticipantRole) {

    // The ID is cast to Long and unboxed into the primitive field, so a null ID would throw a
    // NullPointerException here.
    getDtls().caseParticipantRoleID =
      (Long) caseParticipantRole.getID();

    // The case and concern role are copied from the role so the record stays consistent with it;
    // changing the role always overwrites both, and they are never set independently through
    // public setters.
    setCase((Long) caseParticipantRole.getCase().getID());
    setConcernRole(caseParticipantRole.getConcernRole());
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceAuthorization(
    ServiceAuthorization serviceAuthorization) {

    // Only the ID is stored; the linked authorization is fetched again on each call to
    // getServiceAuthorization.
    getDtls().serviceAuthorizationID =
      (Long) serviceAuthorization.getID();
  }

  // ___________________________________________________________________________
  /**
   * Setter for the concernRole on the ServiceAuthorizationClient record.
   */
  protected void setConcernRole(ConcernRole concernRole) {

    // Protected because the concern role is derived from the case participant role in
    // setCaseParticipantRole.
    getDtls().concernRoleID = (Long) concernRole.getID();
  }

  // ___________________________________________________________________________
  /**
   * Setter for the case denormalized on the ServiceAuthorizationClient
   * record.
   */
  protected void setCase(long caseHeader) {

    // Protected because the case is derived from the case participant role rather than set
    // directly.
    getDtls().caseID = caseHeader;
  }
}
