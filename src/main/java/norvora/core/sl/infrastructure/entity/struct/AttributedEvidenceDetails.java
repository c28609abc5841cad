package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: attributed evidence.
 */
public final class AttributedEvidenceDetails extends Struct<AttributedEvidenceDetails> {

  /**
   * The attributed from date.
   */
  public Date attributedFromDate;

  /**
   * The attributed to date.
   */
  public Date attributedToDate;

  private static final long serialVersionUID = -1023862491L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public AttributedEvidenceDetails() {

    // attributedOn reads a zero from date as no lower bound and a zero to date as no upper bound.
    attributedFromDate = Date.kZeroDate;
    attributedToDate = Date.kZeroDate;
  }

}
