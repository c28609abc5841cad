package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case nominee delivery pattern records.
 */
public final class CaseNomineeProdDelPatternDtlsList extends Struct<CaseNomineeProdDelPatternDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseNomineeProdDelPatternDtls> dtls;

  private static final long serialVersionUID = -2027996460L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseNomineeProdDelPatternDtlsList() {

    // The class argument keeps the element type at run time; dtls is final, so this is its only
    // assignment.
    dtls = new ValueList<CaseNomineeProdDelPatternDtls>(CaseNomineeProdDelPatternDtls.class);
  }

}
