package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.util.persistence.Insertable;

/**
 * Interface describing the mutator methods of the ServiceAuthorizationClient
 * entity.
 * 
 */
@ImplementedBy(ServiceAuthorizationClientImpl.class)
public interface ServiceAuthorizationClient extends
  ServiceAuthorizationClientAccessor, Insertable {

  /**
   * <p>
   * Method set the CaseParticipantRole for the ServiceAuthorizationClient.
   * </p>
   * 
   * @param caseparticipantrole
   *          Case Participant role for the ServiceAuthorizationClient.
   */
  void setCaseParticipantRole(CaseParticipantRole caseparticipantrole);

  /**
   * <p>
   * Method set the ServiceAuthorization for the ServiceAuthorizationClient.
   * </p>
   * 
   * @param serviceauthorization
   *          ServiceAuthorization for the ServiceAuthorizationClient.
   */
  void setServiceAuthorization(ServiceAuthorization serviceauthorization);
}
