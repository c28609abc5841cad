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
   * The from date.
   */
  public Date fromDate;

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  private static final long serialVersionUID = -222201301L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public CaseNomineeProdDelPatternDtls() {

    caseNomineeProdDelPatternID = 0L;
    fromDate = Date.kZeroDate;
    productDeliveryPatternID = 0L;
  }

}
