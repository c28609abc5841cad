package norvora.core.sl.struct;

import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: case nominee creation.
 */
public final class CaseNomineeCreationDetails extends Struct<CaseNomineeCreationDetails> {

  /**
   * The case nominee creation details.
   */
  public final norvora.core.sl.entity.struct.CaseNomineeCreationDetails caseNomineeCreationDetails;

  /**
   * The case nominee details.
   */
  public final CaseNomineeDtls caseNomineeDtls;

  private static final long serialVersionUID = 1537232352L;

  /**
   * No field is left unset: nested structs new.
   */
  public CaseNomineeCreationDetails() {

    // Fully qualified because the entity struct shares this class's name. Both nested structs are
    // final and made here, so neither is ever null.
    caseNomineeCreationDetails = new norvora.core.sl.entity.struct.CaseNomineeCreationDetails();
    caseNomineeDtls = new CaseNomineeDtls();
  }

}
