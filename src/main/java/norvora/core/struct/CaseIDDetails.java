package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case ID.
 */
public final class CaseIDDetails extends Struct<CaseIDDetails> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case type.
   */
  public String caseType;

  private static final long serialVersionUID = 502362936L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseIDDetails() {

    caseID = 0L;
    // caseType starts empty rather than null until a type is assigned.
    caseType = "";
  }

}
