package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: activate case key FO.
 */
public final class ActivateCaseKey_fo extends Struct<ActivateCaseKey_fo> {

  /**
   * The case ID.
   */
  public long caseID;

  private static final long serialVersionUID = 1957653771L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ActivateCaseKey_fo() {

    // Zero is only a starting value. The case to activate must be set by the caller.
    caseID = 0L;
  }

}
