package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case rules link.
 */
public final class CaseRulesLinkKey extends Struct<CaseRulesLinkKey> {

  /**
   * The case rules link ID.
   */
  public long caseRulesLinkID;

  /**
   * Fixed serial version. Changing it breaks the reading of older serialized instances.
   */
  private static final long serialVersionUID = 2107056727L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseRulesLinkKey() {

    caseRulesLinkID = 0L;
  }

}
