package norvora.core.sl.infrastructure.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: EC retrieve evidence.
 */
public final class ECRetrieveEvidenceKey extends Struct<ECRetrieveEvidenceKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The date of calculation.
   */
  public Date dateOfCalculation;

  /**
   * The evidence type.
   */
  public String evidenceType;

  private static final long serialVersionUID = 1388009957L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public ECRetrieveEvidenceKey() {

    caseID = 0L;
    // The zero date is used instead of null, so a new key holds a Date that can be used without a
    // null check.
    dateOfCalculation = Date.kZeroDate;
    evidenceType = "";
  }

}
