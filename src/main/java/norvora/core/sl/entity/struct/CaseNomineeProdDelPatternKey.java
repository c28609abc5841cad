package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case nominee product delivery pattern.
 */
public final class CaseNomineeProdDelPatternKey extends Struct<CaseNomineeProdDelPatternKey> {

  /**
   * The case nominee product delivery pattern ID.
   */
  public long caseNomineeProdDelPatternID;

  /**
   * Changing this value breaks reading back keys serialized under the old one.
   */
  private static final long serialVersionUID = -422803509L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseNomineeProdDelPatternKey() {

    caseNomineeProdDelPatternID = 0L;
  }

}
