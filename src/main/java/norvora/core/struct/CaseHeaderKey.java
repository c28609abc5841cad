package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case header.
 */
public final class CaseHeaderKey extends Struct<CaseHeaderKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Changing this value breaks the reading of instances serialized before the change.
   */
  private static final long serialVersionUID = -381185277L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseHeaderKey() {

    caseID = 0L;
  }

}
