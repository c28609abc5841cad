package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: deduction client.
 */
public final class DeductionClientDetails extends Struct<DeductionClientDetails> {

  private static final long serialVersionUID = 386890193L;

  /**
   * The case whose client is wanted.
   */
  public long caseID;

  /**
   * The reference of the case, used when no case ID is given.
   */
  public String caseReference;

  /**
   * No field is left unset.
   */
  public DeductionClientDetails() {
    // Left at zero, the case is found by caseReference instead.
    caseID = 0L;
    caseReference = "";
  }

}
