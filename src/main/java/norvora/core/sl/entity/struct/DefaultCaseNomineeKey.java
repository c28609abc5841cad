package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: default case nominee.
 */
public final class DefaultCaseNomineeKey extends Struct<DefaultCaseNomineeKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Indicator: default nominee.
   */
  public boolean defaultNomInd;

  private static final long serialVersionUID = -773578090L;

  /**
   * No field is left unset: numbers at zero and indicators false.
   */
  public DefaultCaseNomineeKey() {

    caseID = 0L;
    // False is also a real indicator value, so a default key can't be told from one set to false.
    defaultNomInd = false;
  }

}
