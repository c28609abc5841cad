package norvora.serviceauthorization.impl;

import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.util.persistence.StandardEntity;

/**
 * Interface describing the ServiceAuthorizationClient accessor methods.
 * 
 */
public interface ServiceAuthorizationClientAccessor extends StandardEntity {

  /**
   * <p>
   * Get the concern role for the service authorization client.
   * </p>
   * 
   * @return The ConcernRole for the service authorization client.
   */
  ConcernRole getConcernRole();

  /**
   * <p>
   * Get the case participant role for the service authorization client.
   * </p>
   * 
   * @return The CaseParticipantRole for the service authorization client.
   */
  CaseParticipantRole getCaseParticipantRole();

  /**
   * <p>
   * Get the case for the service authorization client.
   * </p>
   * 
   * @return The Case for the service authorization client.
   */
  long getCase();

  /**
   * <p>
   * Get the service authorization for the service authorization client.
   * </p>
   * 
   * @return The ServiceAuthorization for the service authorization client.
   */
  ServiceAuthorization getServiceAuthorization();
}
