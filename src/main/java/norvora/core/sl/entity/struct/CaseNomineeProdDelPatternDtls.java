package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case nominee product delivery pattern record.
 */
public final class CaseNomineeProdDelPatternDtls extends Struct<CaseNomineeProdDelPatternDtls> {

  /**
   * The case nominee product delivery pattern ID.
   */
  public long caseNomineeProdDelPatternID;

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * The record status.
   */
  public String recordStatus;

  private static final long serialVersionUID = -222201301L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseNomineeProdDelPatternDtls() {

    caseNomineeProdDelPatternID = 0L;
    caseNomineeID = 0L;
    // fromDate starts at kZeroDate until a caller sets it.
    fromDate = Date.kZeroDate;
    productDeliveryPatternID = 0L;
    // recordStatus starts empty, not null, so it can be compared before it is set.
    recordStatus = "";
  }

}
