package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: default case nominee.
 */
public final class DefaultCaseNomineeDetails extends Struct<DefaultCaseNomineeDetails> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * A change here rejects streams written under the current value.
   */
  private static final long serialVersionUID = -1260354823L;

  /**
   * No field is left unset: numbers at zero.
   */
  public DefaultCaseNomineeDetails() {

    caseNomineeID = 0L;
  }

}
