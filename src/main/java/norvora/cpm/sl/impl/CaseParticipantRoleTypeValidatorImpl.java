/*
 * Supplies the list of concern role types that case participant role type validation uses; here it
 * holds only the provider role.
 */
package norvora.cpm.sl.impl;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.core.sl.entity.impl.CaseParticipantRoleTypeValidator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.ArrayList;
import java.util.List;

/**
 * To validate Case Participant Role Type.
 */
public class CaseParticipantRoleTypeValidatorImpl
  implements CaseParticipantRoleTypeValidator {

  @Override
  public List<CONCERNROLETYPEEntry> getConcernRoleTypesForValidation() throws AppException,
    InformationalException {
    // A new list is built on each call, so a caller that changes it does not affect later calls.
    List<CONCERNROLETYPEEntry> listConcernRoleType =
      new ArrayList<CONCERNROLETYPEEntry>();

    listConcernRoleType.add(CONCERNROLETYPEEntry.PROVIDER);

    return listConcernRoleType;
  }
}
