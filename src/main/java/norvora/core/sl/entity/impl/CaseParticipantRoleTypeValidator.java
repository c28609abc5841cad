package norvora.core.sl.entity.impl;

import java.util.List;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Names the participant (concern role) types that may take a role in a case. Modules add
 * their validators to the set that Guice binds; a case participant role is valid when its
 * participant's type is one that a validator gives.
 */
public interface CaseParticipantRoleTypeValidator {

  /**
   * The concern role types that may take part in cases, as this module sees it.
   *
   * @return the types
   * @throws AppException when the types cannot be read
   * @throws InformationalException when the types cannot be read, with messages
   */
  List<CONCERNROLETYPEEntry> getConcernRoleTypesForValidation() throws AppException,
    InformationalException;
}
